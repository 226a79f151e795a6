/*
 * Pairs an optional initialization configuration with an optional acknowledge flow; both stay null
 * unless the builder block sets them, and build captures whatever the builder holds at that
 * moment.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * Contains the configuration information of alarm state changes.
 */
public class AlarmCapabilities private constructor(builder: Builder) {
    public val initializationConfiguration: InitializationConfiguration? = builder.initializationConfiguration
    /**
     * A null here differs from an AcknowledgeFlow whose enabled is false: null means no flow
     * object was supplied.
     */
    public val acknowledgeFlow: AcknowledgeFlow? = builder.acknowledgeFlow

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): AlarmCapabilities = Builder().apply(block).build()
    }

    public class Builder {
        public var initializationConfiguration: InitializationConfiguration? = null
        public var acknowledgeFlow: AcknowledgeFlow? = null

        @PublishedApi
        internal fun build(): AlarmCapabilities = AlarmCapabilities(this)
    }
}
