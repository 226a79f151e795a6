/*
 * Models the empty result of a put-logging-options call. Because it has no fields, any two
 * instances of this class are equal. Its Builder carries no state and exists so the result is
 * created the same way as the other models.
 */
package aws.sdk.kotlin.services.iotevents.model

public class PutLoggingOptionsResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutLoggingOptionsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutLoggingOptionsResponse(")
        append(")")
    }

    /**
     * With no fields to hash, the class's own hash gives all equal instances the same value.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        return true
    }

    public class Builder {

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: PutLoggingOptionsResponse) : this()

        @PublishedApi
        internal fun build(): PutLoggingOptionsResponse = PutLoggingOptionsResponse(this)
    }
}
