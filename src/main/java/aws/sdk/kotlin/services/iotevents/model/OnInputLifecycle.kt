package aws.sdk.kotlin.services.iotevents.model

/**
 * Specifies the actions performed when an input is received and a condition is TRUE.
 */
public class OnInputLifecycle private constructor(builder: Builder) {
    public val events: List<Event>? = builder.events
    public val transitionEvents: List<TransitionEvent>? = builder.transitionEvents

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): OnInputLifecycle = Builder().apply(block).build()
    }

    public class Builder {
        public var events: List<Event>? = null
        public var transitionEvents: List<TransitionEvent>? = null

        @PublishedApi
        internal fun build(): OnInputLifecycle = OnInputLifecycle(this)
    }
}
