/*
 * Holds a timestamp as two string expressions, seconds and a nanosecond offset, and compares
 * timestamps by these values rather than by identity.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * A structure that contains timestamp information.
 */
public class AssetPropertyTimestamp private constructor(builder: Builder) {
    public val timeInSeconds: String? = builder.timeInSeconds
    public val offsetInNanos: String? = builder.offsetInNanos

    /**
     * Two timestamps are equal when both fields match, nulls included, so two built with
     * timeInSeconds "10" and no offset are equal.
     */
    override fun equals(other: Any?): Boolean = other is AssetPropertyTimestamp &&
        timeInSeconds == other.timeInSeconds && offsetInNanos == other.offsetInNanos

    /**
     * Hashes the same two fields in the same order that equals compares them, which keeps the two
     * consistent; listOf accepts the nulls, and List.hashCode counts them as 0.
     */
    override fun hashCode(): Int = listOf(timeInSeconds, offsetInNanos).hashCode()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): AssetPropertyTimestamp = Builder().apply(block).build()
    }

    public class Builder {
        public var timeInSeconds: String? = null
        public var offsetInNanos: String? = null

        @PublishedApi
        internal fun build(): AssetPropertyTimestamp = AssetPropertyTimestamp(this)
    }
}
