/*
 * Pairs a condition string with the actions to run, under an event name. All three fields are set
 * through the Builder block; the condition stays a raw String here and is not parsed or checked.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * Specifies the actions to be performed when the condition evaluates to TRUE.
 */
public class Event private constructor(builder: Builder) {
    public val eventName: String? = builder.eventName
    public val condition: String? = builder.condition
    /**
     * Holds the builder's list reference as is; a null list and an empty list stay distinct.
     */
    public val actions: List<Action>? = builder.actions

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Event = Builder().apply(block).build()
    }

    public class Builder {
        public var eventName: String? = null
        public var condition: String? = null
        public var actions: List<Action>? = null

        @PublishedApi
        internal fun build(): Event = Event(this)
    }
}
