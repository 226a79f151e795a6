/*
 * Carries the analysis identifier whose results are wanted; the Builder block sets it, and build
 * reads it once, leaving it null if the block never assigns it.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * The input of the GetDetectorModelAnalysisResults operation.
 */
public class GetDetectorModelAnalysisResultsRequest private constructor(builder: Builder) {
    public val analysisId: String? = builder.analysisId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetDetectorModelAnalysisResultsRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var analysisId: String? = null

        @PublishedApi
        internal fun build(): GetDetectorModelAnalysisResultsRequest = GetDetectorModelAnalysisResultsRequest(this)
    }
}
