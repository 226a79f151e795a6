/*
 * Immutable action that pairs a variable name with its new value, both kept as nullable strings
 * taken from the Builder.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * Information about the variable and its new value.
 */
public class SetVariableAction private constructor(builder: Builder) {
    public val variableName: String? = builder.variableName
    public val value: String? = builder.value

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): SetVariableAction = Builder().apply(block).build()
    }

    public class Builder {
        public var variableName: String? = null
        /**
         * Stored as a string exactly as given, since no parsing happens in this class.
         */
        public var value: String? = null

        @PublishedApi
        internal fun build(): SetVariableAction = SetVariableAction(this)
    }
}
