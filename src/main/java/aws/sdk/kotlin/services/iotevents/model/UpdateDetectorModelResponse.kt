/*
 * Immutable result of UpdateDetectorModel that wraps a single nullable DetectorModelConfiguration,
 * set on the Builder and fixed by build.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * The output of the UpdateDetectorModel operation.
 */
public class UpdateDetectorModelResponse private constructor(builder: Builder) {
    public val detectorModelConfiguration: DetectorModelConfiguration? = builder.detectorModelConfiguration

    public companion object {
        /**
         * Each call builds from a new Builder.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateDetectorModelResponse = Builder().apply(block).build()
    }

    public class Builder {
        /**
         * Null unless assigned before build is called.
         */
        public var detectorModelConfiguration: DetectorModelConfiguration? = null

        @PublishedApi
        internal fun build(): UpdateDetectorModelResponse = UpdateDetectorModelResponse(this)
    }
}
