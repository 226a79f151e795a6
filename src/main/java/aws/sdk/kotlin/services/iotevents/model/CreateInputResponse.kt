/*
 * Holds the result of creating an input as an immutable value built through a nested mutable
 * Builder. Callers fill the Builder inside a lambda passed to the companion invoke, and build()
 * hands it to the private constructor, which reads inputConfiguration once. copy() seeds a fresh
 * Builder from an existing instance, so only the fields set in its lambda change.
 */
package aws.sdk.kotlin.services.iotevents.model

public class CreateInputResponse private constructor(builder: Builder) {
    /**
     * Information about the configuration of the input.
     */
    public val inputConfiguration: InputConfiguration? = builder.inputConfiguration

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreateInputResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateInputResponse(")
        append("inputConfiguration=$inputConfiguration)")
    }

    override fun hashCode(): kotlin.Int {
        // A null configuration hashes to 0, which agrees with equals treating two responses with
        // null configurations as equal.
        return inputConfiguration?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateInputResponse

        if (inputConfiguration != other.inputConfiguration) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CreateInputResponse = Builder(this).apply(block).build()

    public class Builder {
        /**
         * Information about the configuration of the input.
         */
        public var inputConfiguration: InputConfiguration? = null

        /**
         * Information about the configuration of the input.
         */
        public inline fun inputConfiguration(block: InputConfiguration.Builder.() -> Unit) { this.inputConfiguration = InputConfiguration(block) }

        public constructor()

        @PublishedApi
        internal constructor(x: CreateInputResponse) : this() {
            this.inputConfiguration = x.inputConfiguration
        }

        @PublishedApi
        internal fun build(): CreateInputResponse = CreateInputResponse(this)
    }
}
