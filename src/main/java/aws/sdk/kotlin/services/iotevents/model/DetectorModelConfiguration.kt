/*
 * Carries the descriptive and status fields of one detector model version as an immutable value:
 * times, names, ARNs, key, evaluation method, role and status. The nested Builder is its only
 * construction path. The companion invoke builds from a fresh Builder, while copy seeds one from
 * an existing instance through the internal constructor and then applies the lambda over those
 * values. toString, hashCode and equals each walk the same ten fields in the same order, so all
 * three must change together when a field is added.
 */
package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.time.Instant

/**
 * Information about the detector model configuration.
 */
public class DetectorModelConfiguration private constructor(builder: Builder) {
    /**
     * The time the detector model was created.
     */
    public val creationTime: Instant? = builder.creationTime
    /**
     * The ARN of the detector model version.
     */
    public val detectorModelArn: String? = builder.detectorModelArn
    /**
     * A brief description of the detector model.
     */
    public val detectorModelDescription: String? = builder.detectorModelDescription
    /**
     * The name of the detector model.
     */
    public val detectorModelName: String? = builder.detectorModelName
    /**
     * The version of the detector model.
     */
    public val detectorModelVersion: String? = builder.detectorModelVersion
    /**
     * Information about the order in which events are evaluated and how actions are executed.
     */
    public val evaluationMethod: EvaluationMethod? = builder.evaluationMethod
    /**
     * The value used to identify a detector instance.
     */
    public val key: String? = builder.key
    /**
     * The date the detector model was last updated.
     */
    public val lastUpdateTime: Instant? = builder.lastUpdateTime
    /**
     * The ARN of a role that grants AWS IoT Events permission to perform its tasks.
     */
    public val roleArn: String? = builder.roleArn
    /**
     * The status of the detector model.
     */
    public val status: DetectorModelVersionStatus? = builder.status

    public companion object {
        /**
         * Any field left untouched in the lambda stays null, and build performs no checks, so an
         * empty lambda yields an instance with all ten fields null.
         */
        public operator fun invoke(block: Builder.() -> Unit): DetectorModelConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DetectorModelConfiguration(")
        append("creationTime=$creationTime,")
        append("detectorModelArn=$detectorModelArn,")
        append("detectorModelDescription=$detectorModelDescription,")
        append("detectorModelName=$detectorModelName,")
        append("detectorModelVersion=$detectorModelVersion,")
        append("evaluationMethod=$evaluationMethod,")
        append("key=$key,")
        append("lastUpdateTime=$lastUpdateTime,")
        append("roleArn=$roleArn,")
        append("status=$status)")
    }

    override fun hashCode(): Int {
        // Starts from the first field's hash, or 0 if null, and folds each later field in as 31 *
        // result + hash, letting Int overflow wrap; if only detectorModelName is set, with hash 7,
        // the result is 7 * 31^6 wrapped to Int.
        var result = creationTime?.hashCode() ?: 0
        result = 31 * result + (detectorModelArn?.hashCode() ?: 0)
        result = 31 * result + (detectorModelDescription?.hashCode() ?: 0)
        result = 31 * result + (detectorModelName?.hashCode() ?: 0)
        result = 31 * result + (detectorModelVersion?.hashCode() ?: 0)
        result = 31 * result + (evaluationMethod?.hashCode() ?: 0)
        result = 31 * result + (key?.hashCode() ?: 0)
        result = 31 * result + (lastUpdateTime?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requiring the same runtime class keeps equals symmetric, and a null or differently typed
        // argument gives false.
        if (other == null || this::class != other::class) return false

        other as DetectorModelConfiguration

        // Fields are checked in declaration order and the first mismatch returns false, so all ten
        // must match, where two nulls count as equal.
        if (creationTime != other.creationTime) return false
        if (detectorModelArn != other.detectorModelArn) return false
        if (detectorModelDescription != other.detectorModelDescription) return false
        if (detectorModelName != other.detectorModelName) return false
        if (detectorModelVersion != other.detectorModelVersion) return false
        if (evaluationMethod != other.evaluationMethod) return false
        if (key != other.key) return false
        if (lastUpdateTime != other.lastUpdateTime) return false
        if (roleArn != other.roleArn) return false
        if (status != other.status) return false

        return true
    }

    /**
     * With the default empty block, copy returns a new but equal instance; the Builder takes field
     * references as they are, so values such as the Instant fields are shared rather than
     * duplicated.
     */
    public inline fun copy(block: DetectorModelConfiguration.Builder.() -> Unit = {}): DetectorModelConfiguration = Builder(this).apply(block).build()

    public class Builder {
        public var creationTime: Instant? = null
        public var detectorModelArn: String? = null
        public var detectorModelDescription: String? = null
        public var detectorModelName: String? = null
        public var detectorModelVersion: String? = null
        public var evaluationMethod: EvaluationMethod? = null
        public var key: String? = null
        public var lastUpdateTime: Instant? = null
        public var roleArn: String? = null
        public var status: DetectorModelVersionStatus? = null

        public constructor()
        @PublishedApi
        internal constructor(x: DetectorModelConfiguration) : this() {
            this.creationTime = x.creationTime
            this.detectorModelArn = x.detectorModelArn
            this.detectorModelDescription = x.detectorModelDescription
            this.detectorModelName = x.detectorModelName
            this.detectorModelVersion = x.detectorModelVersion
            this.evaluationMethod = x.evaluationMethod
            this.key = x.key
            this.lastUpdateTime = x.lastUpdateTime
            this.roleArn = x.roleArn
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): DetectorModelConfiguration = DetectorModelConfiguration(this)

    }
}
