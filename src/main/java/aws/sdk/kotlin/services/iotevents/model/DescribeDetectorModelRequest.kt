/*
 * Selects a detector model by name; invoke runs the block on a new Builder and build fixes the
 * name, which stays null if unset.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * The input of the DescribeDetectorModel operation.
 */
public class DescribeDetectorModelRequest private constructor(builder: Builder) {
    public val detectorModelName: String? = builder.detectorModelName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeDetectorModelRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var detectorModelName: String? = null

        @PublishedApi
        internal fun build(): DescribeDetectorModelRequest = DescribeDetectorModelRequest(this)
    }
}
