/*
 * Immutable logging settings whose equality compares the role ARN, level, enabled flag and debug
 * option list. The Builder collects these fields and build reads them in.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * The values of the AWS IoT Events logging options.
 */
public class LoggingOptions private constructor(builder: Builder) {
    public val roleArn: String? = builder.roleArn
    public val level: LoggingLevel? = builder.level
    public val enabled: Boolean = builder.enabled
    public val detectorDebugOptions: List<DetectorDebugOption>? = builder.detectorDebugOptions

    override fun equals(other: Any?): Boolean = other is LoggingOptions &&
        roleArn == other.roleArn && level == other.level && enabled == other.enabled &&
        detectorDebugOptions == other.detectorDebugOptions

    /**
     * Hashes the same four fields that equals compares, so equal instances always get equal hash
     * codes.
     */
    override fun hashCode(): Int = listOf(roleArn, level, enabled, detectorDebugOptions).hashCode()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): LoggingOptions = Builder().apply(block).build()
    }

    public class Builder {
        public var roleArn: String? = null
        public var level: LoggingLevel? = null
        /**
         * Unlike the other fields, this one is non-null and defaults to false when never set.
         */
        public var enabled: Boolean = false
        public var detectorDebugOptions: List<DetectorDebugOption>? = null

        @PublishedApi
        internal fun build(): LoggingOptions = LoggingOptions(this)
    }
}
