/*
 * Immutable transition rule made of an event name, a condition string, the actions to run and the
 * name of the next state, all nullable and set on the Builder.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * Specifies the actions performed and the next state entered when a condition evaluates to TRUE.
 */
public class TransitionEvent private constructor(builder: Builder) {
    public val eventName: String? = builder.eventName
    public val condition: String? = builder.condition
    public val actions: List<Action>? = builder.actions
    public val nextState: String? = builder.nextState

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): TransitionEvent = Builder().apply(block).build()
    }

    public class Builder {
        public var eventName: String? = null
        public var condition: String? = null
        public var actions: List<Action>? = null
        /**
         * A plain state name string; nothing here checks that a state with this name exists.
         */
        public var nextState: String? = null

        @PublishedApi
        internal fun build(): TransitionEvent = TransitionEvent(this)
    }
}
