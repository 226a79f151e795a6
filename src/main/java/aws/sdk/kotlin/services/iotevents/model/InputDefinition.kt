/*
 * Defines an input by its list of attributes, kept as the builder's list reference and null when
 * unset.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * The definition of the input.
 */
public class InputDefinition private constructor(builder: Builder) {
    public val attributes: List<Attribute>? = builder.attributes

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): InputDefinition = Builder().apply(block).build()
    }

    public class Builder {
        public var attributes: List<Attribute>? = null

        @PublishedApi
        internal fun build(): InputDefinition = InputDefinition(this)
    }
}
