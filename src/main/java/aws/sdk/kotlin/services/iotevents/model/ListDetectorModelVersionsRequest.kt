/*
 * Immutable request for ListDetectorModelVersions whose only input is the detector model name,
 * which callers set on a Builder inside the invoke block.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * The input of the ListDetectorModelVersions operation.
 */
public class ListDetectorModelVersionsRequest private constructor(builder: Builder) {
    public val detectorModelName: String? = builder.detectorModelName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListDetectorModelVersionsRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var detectorModelName: String? = null

        /**
         * This is internal but marked PublishedApi, so the public inline invoke may call it.
         */
        @PublishedApi
        internal fun build(): ListDetectorModelVersionsRequest = ListDetectorModelVersionsRequest(this)
    }
}
