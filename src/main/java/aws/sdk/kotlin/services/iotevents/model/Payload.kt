package aws.sdk.kotlin.services.iotevents.model

/**
 * Information about the payload. You can use a string expression that includes the source of data, such as
 * `{{$input(myTemperatureInput).agent}}` , to specify the value that the payload
 * uses.
 */
public class Payload private constructor(builder: Builder) {
    /**
     * Information that contains the data structure type (for example, 'STRING') and the actual data itself, which
     * requires the data to be in the correct format as specified by the type. Examples of the actual data format
     * include CSV and other delimited strings, JSON format, and raw data in Base64 format.
     */
    public val contentExpression: String? = builder.contentExpression

    /**
     * The type of payload.
     */
    public val type: PayloadType? = builder.type

    /**
     * Building always goes through the Builder, so callers write Payload { type = PayloadType.Json
     * } and no instance exists half-filled.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Payload = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Payload(")
        append("contentExpression=$contentExpression,")
        append("type=$type)")
    }

    /**
     * Uses the same two fields as equals, in the same order, so equal payloads hash alike; both
     * null gives 0.
     */
    override fun hashCode(): Int {
        var result = contentExpression?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class rather than an `is` check, so a subclass instance
        // never compares equal.
        if (other == null || this::class != other::class) return false

        other as Payload

        if (contentExpression != other.contentExpression) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Starts from a Builder holding this payload's values, so the block changes only what it sets
     * and this instance is left as it is.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): Payload = Builder(this).apply(block).build()

    public class Builder {
        /**
         * Information that contains the data structure type (for example, 'STRING') and the actual data itself, which
         * requires the data to be in the correct format as specified by the type. Examples of the actual data format
         * include CSV and other delimited strings, JSON format, and raw data in Base64 format.
         */
        public var contentExpression: String? = null

        /**
         * The type of payload.
         */
        public var type: PayloadType? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: Payload) : this() {
            this.contentExpression = x.contentExpression
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): Payload = Payload(this)
    }
}
