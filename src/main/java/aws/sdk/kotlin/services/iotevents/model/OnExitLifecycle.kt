package aws.sdk.kotlin.services.iotevents.model

/**
 * When exiting this state, perform these actions if the condition is TRUE.
 */
public class OnExitLifecycle private constructor(builder: Builder) {
    public val events: List<Event>? = builder.events

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): OnExitLifecycle = Builder().apply(block).build()
    }

    public class Builder {
        public var events: List<Event>? = null

        @PublishedApi
        internal fun build(): OnExitLifecycle = OnExitLifecycle(this)
    }
}
