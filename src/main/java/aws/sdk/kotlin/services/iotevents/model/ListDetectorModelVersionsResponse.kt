/*
 * Immutable result of ListDetectorModelVersions that holds a nullable list of version summaries.
 * The Builder assembles it, and the value is fixed once build runs.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * The output of the ListDetectorModelVersions operation.
 */
public class ListDetectorModelVersionsResponse private constructor(builder: Builder) {
    public val detectorModelVersionSummaries: List<DetectorModelVersionSummary>? = builder.detectorModelVersionSummaries

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListDetectorModelVersionsResponse = Builder().apply(block).build()
    }

    public class Builder {
        /**
         * Stays null unless assigned, and the response then holds null rather than an empty list.
         */
        public var detectorModelVersionSummaries: List<DetectorModelVersionSummary>? = null

        @PublishedApi
        internal fun build(): ListDetectorModelVersionsResponse = ListDetectorModelVersionsResponse(this)
    }
}
