/*
 * Wraps the fields for creating an input, namely its name, description and definition, set through
 * a Builder that invoke fills and build turns into a fixed object. Unset fields remain null.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * The input of the CreateInput operation.
 */
public class CreateInputRequest private constructor(builder: Builder) {
    public val inputName: String? = builder.inputName
    public val inputDescription: String? = builder.inputDescription
    /**
     * Holds the InputDefinition reference the builder had at build time; the attribute list inside
     * it is not re-read.
     */
    public val inputDefinition: InputDefinition? = builder.inputDefinition

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreateInputRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var inputName: String? = null
        public var inputDescription: String? = null
        public var inputDefinition: InputDefinition? = null

        @PublishedApi
        internal fun build(): CreateInputRequest = CreateInputRequest(this)
    }
}
