/*
 * Immutable state definition: a name plus separate input, enter and exit lifecycles, each optional
 * and each built independently through the Builder.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * Information that defines a state of a detector.
 */
public class State private constructor(builder: Builder) {
    public val stateName: String? = builder.stateName
    public val onInput: OnInputLifecycle? = builder.onInput
    public val onEnter: OnEnterLifecycle? = builder.onEnter
    public val onExit: OnExitLifecycle? = builder.onExit

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): State = Builder().apply(block).build()
    }

    public class Builder {
        public var stateName: String? = null
        /**
         * The three lifecycle fields do not depend on each other, so any subset may be null after
         * build.
         */
        public var onInput: OnInputLifecycle? = null
        public var onEnter: OnEnterLifecycle? = null
        public var onExit: OnExitLifecycle? = null

        @PublishedApi
        internal fun build(): State = State(this)
    }
}
