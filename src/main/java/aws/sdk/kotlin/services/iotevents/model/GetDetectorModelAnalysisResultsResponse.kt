/*
 * Returns the analysis results as a nullable list of AnalysisResult, filled through the Builder; a
 * null list means none was set, which is distinct from an empty list.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * The output of the GetDetectorModelAnalysisResults operation.
 */
public class GetDetectorModelAnalysisResultsResponse private constructor(builder: Builder) {
    public val analysisResults: List<AnalysisResult>? = builder.analysisResults

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetDetectorModelAnalysisResultsResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var analysisResults: List<AnalysisResult>? = null

        @PublishedApi
        internal fun build(): GetDetectorModelAnalysisResultsResponse = GetDetectorModelAnalysisResultsResponse(this)
    }
}
