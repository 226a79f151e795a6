/*
 * Immutable result of StartDetectorModelAnalysis that holds the analysis ID string, set through
 * the Builder and fixed by build.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * The output of the StartDetectorModelAnalysis operation.
 */
public class StartDetectorModelAnalysisResponse private constructor(builder: Builder) {
    public val analysisId: String? = builder.analysisId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): StartDetectorModelAnalysisResponse = Builder().apply(block).build()
    }

    public class Builder {
        /**
         * Null unless assigned before build, and nothing here checks its format.
         */
        public var analysisId: String? = null

        @PublishedApi
        internal fun build(): StartDetectorModelAnalysisResponse = StartDetectorModelAnalysisResponse(this)
    }
}
