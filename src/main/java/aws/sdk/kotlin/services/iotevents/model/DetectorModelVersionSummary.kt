/*
 * Describes one version of a detector model: its ARN, name, version, evaluation method, role,
 * status and timestamps. It is filled through the Builder that the companion invoke applies the
 * block to, and build copies each field once into a read-only property. Status and evaluation
 * method use the sealed types DetectorModelVersionStatus and EvaluationMethod, so unknown wire
 * values arrive as their SdkUnknown cases.
 */
package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.time.Instant

/**
 * Information about the detector model version.
 */
public class DetectorModelVersionSummary private constructor(builder: Builder) {
    public val creationTime: Instant? = builder.creationTime
    public val detectorModelArn: String? = builder.detectorModelArn
    public val detectorModelName: String? = builder.detectorModelName
    public val detectorModelVersion: String? = builder.detectorModelVersion
    /**
     * A null here means unset, distinct from SdkUnknown, which means a value was present but
     * unrecognised.
     */
    public val evaluationMethod: EvaluationMethod? = builder.evaluationMethod
    public val lastUpdateTime: Instant? = builder.lastUpdateTime
    public val roleArn: String? = builder.roleArn
    public val status: DetectorModelVersionStatus? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DetectorModelVersionSummary = Builder().apply(block).build()
    }

    public class Builder {
        public var creationTime: Instant? = null
        public var detectorModelArn: String? = null
        public var detectorModelName: String? = null
        public var detectorModelVersion: String? = null
        public var evaluationMethod: EvaluationMethod? = null
        public var lastUpdateTime: Instant? = null
        public var roleArn: String? = null
        public var status: DetectorModelVersionStatus? = null

        @PublishedApi
        internal fun build(): DetectorModelVersionSummary = DetectorModelVersionSummary(this)
    }
}
