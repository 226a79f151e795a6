/*
 * Summarizes one detector model by creation time, description and name. invoke applies the block
 * to a fresh Builder and build copies each field into a read-only property, leaving unset ones
 * null. No equals override, so two summaries compare by identity.
 */
package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.time.Instant

/**
 * Information about the detector model.
 */
public class DetectorModelSummary private constructor(builder: Builder) {
    public val creationTime: Instant? = builder.creationTime
    public val detectorModelDescription: String? = builder.detectorModelDescription
    public val detectorModelName: String? = builder.detectorModelName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DetectorModelSummary = Builder().apply(block).build()
    }

    public class Builder {
        public var creationTime: Instant? = null
        public var detectorModelDescription: String? = null
        public var detectorModelName: String? = null

        @PublishedApi
        internal fun build(): DetectorModelSummary = DetectorModelSummary(this)
    }
}
