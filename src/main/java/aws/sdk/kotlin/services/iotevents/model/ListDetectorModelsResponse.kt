/*
 * Immutable result of ListDetectorModels that wraps a nullable list of detector model summaries,
 * set through the Builder and read after build.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * The output of the ListDetectorModels operation.
 */
public class ListDetectorModelsResponse private constructor(builder: Builder) {
    public val detectorModelSummaries: List<DetectorModelSummary>? = builder.detectorModelSummaries

    public companion object {
        /**
         * Each call makes a new Builder, so no builder state is shared between instances.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): ListDetectorModelsResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var detectorModelSummaries: List<DetectorModelSummary>? = null

        @PublishedApi
        internal fun build(): ListDetectorModelsResponse = ListDetectorModelsResponse(this)
    }
}
