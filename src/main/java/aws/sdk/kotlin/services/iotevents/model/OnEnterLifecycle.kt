package aws.sdk.kotlin.services.iotevents.model

/**
 * When entering this state, perform these actions if the condition is TRUE.
 */
public class OnEnterLifecycle private constructor(builder: Builder) {
    public val events: List<Event>? = builder.events

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): OnEnterLifecycle = Builder().apply(block).build()
    }

    public class Builder {
        public var events: List<Event>? = null

        @PublishedApi
        internal fun build(): OnEnterLifecycle = OnEnterLifecycle(this)
    }
}
