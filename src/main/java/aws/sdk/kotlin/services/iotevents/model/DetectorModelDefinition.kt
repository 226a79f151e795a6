/*
 * Defines a detector by its list of states and the name of the state it starts in, both set
 * through the Builder block and fixed at build. Nothing here checks that initialStateName matches
 * one of the states.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * Information that defines how a detector operates.
 */
public class DetectorModelDefinition private constructor(builder: Builder) {
    /**
     * Holds the same list reference the builder had; the list itself is not copied.
     */
    public val states: List<State>? = builder.states
    public val initialStateName: String? = builder.initialStateName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DetectorModelDefinition = Builder().apply(block).build()
    }

    public class Builder {
        public var states: List<State>? = null
        public var initialStateName: String? = null

        @PublishedApi
        internal fun build(): DetectorModelDefinition = DetectorModelDefinition(this)
    }
}
