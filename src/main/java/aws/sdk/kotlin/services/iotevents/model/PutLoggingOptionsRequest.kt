/*
 * Holds the logging options sent in a put-logging-options request as an immutable value built
 * through a nested mutable Builder. invoke runs a lambda on a fresh Builder, and build() hands
 * that Builder to the private constructor, which copies its field. copy instead starts from a
 * Builder seeded with this instance's field, so the block changes only what it sets.
 */
package aws.sdk.kotlin.services.iotevents.model

public class PutLoggingOptionsRequest private constructor(builder: Builder) {
    /**
     * The new values of the AWS IoT Events logging options.
     */
    public val loggingOptions: LoggingOptions? = builder.loggingOptions

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutLoggingOptionsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutLoggingOptionsRequest(")
        append("loggingOptions=$loggingOptions)")
    }

    /**
     * A null loggingOptions hashes to 0, which keeps hashCode in step with equals.
     */
    override fun hashCode(): Int {
        return loggingOptions?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutLoggingOptionsRequest

        if (loggingOptions != other.loggingOptions) return false

        return true
    }

    /**
     * With the default empty block, copy returns a new instance equal to this one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): PutLoggingOptionsRequest = Builder(this).apply(block).build()

    public class Builder {
        /**
         * The new values of the AWS IoT Events logging options.
         */
        public var loggingOptions: LoggingOptions? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: PutLoggingOptionsRequest) : this() {
            this.loggingOptions = x.loggingOptions
        }

        @PublishedApi
        internal fun build(): PutLoggingOptionsRequest = PutLoggingOptionsRequest(this)
    
        /**
         * The new values of the AWS IoT Events logging options.
         */
        public inline fun loggingOptions(block: LoggingOptions.Builder.() -> Unit) { this.loggingOptions = LoggingOptions.invoke(block) }
    }
}
