/*
 * Holds one flag built through the builder block; enabled is non-nullable and stays false whenever
 * the block leaves it unset, so an unset flag cannot be told apart from an explicit false.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * Specifies whether to get notified for alarm state changes.
 */
public class AcknowledgeFlow private constructor(builder: Builder) {
    public val enabled: Boolean = builder.enabled

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): AcknowledgeFlow = Builder().apply(block).build()
    }

    public class Builder {
        public var enabled: Boolean = false

        @PublishedApi
        internal fun build(): AcknowledgeFlow = AcknowledgeFlow(this)
    }
}
