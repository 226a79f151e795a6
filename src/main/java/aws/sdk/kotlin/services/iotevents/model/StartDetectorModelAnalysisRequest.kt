/*
 * Immutable request for StartDetectorModelAnalysis that carries the detector model definition to
 * analyze, set on the Builder inside the invoke block.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * The input of the StartDetectorModelAnalysis operation.
 */
public class StartDetectorModelAnalysisRequest private constructor(builder: Builder) {
    public val detectorModelDefinition: DetectorModelDefinition? = builder.detectorModelDefinition

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): StartDetectorModelAnalysisRequest = Builder().apply(block).build()
    }

    public class Builder {
        /**
         * Null by default, and this class does not check it before build.
         */
        public var detectorModelDefinition: DetectorModelDefinition? = null

        @PublishedApi
        internal fun build(): StartDetectorModelAnalysisRequest = StartDetectorModelAnalysisRequest(this)
    }
}
