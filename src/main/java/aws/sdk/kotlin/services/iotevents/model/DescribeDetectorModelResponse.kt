/*
 * Wraps the described detector model in a single nullable DetectorModel field, set through the
 * Builder block and read once when build runs.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * The output of the DescribeDetectorModel operation.
 */
public class DescribeDetectorModelResponse private constructor(builder: Builder) {
    public val detectorModel: DetectorModel? = builder.detectorModel

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeDetectorModelResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var detectorModel: DetectorModel? = null

        @PublishedApi
        internal fun build(): DescribeDetectorModelResponse = DescribeDetectorModelResponse(this)
    }
}
