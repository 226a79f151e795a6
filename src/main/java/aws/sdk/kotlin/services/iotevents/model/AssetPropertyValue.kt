/*
 * Groups a variant value, a timestamp and a quality string, with field-by-field equality that
 * relies on the equals of AssetPropertyVariant and AssetPropertyTimestamp, both of which also
 * compare by field.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * A structure that contains the value to send to an asset property.
 */
public class AssetPropertyValue private constructor(builder: Builder) {
    public val value: AssetPropertyVariant? = builder.value
    public val timestamp: AssetPropertyTimestamp? = builder.timestamp
    public val quality: String? = builder.quality

    /**
     * Two values are equal only when variant, timestamp and quality all match, with null matching
     * null.
     */
    override fun equals(other: Any?): Boolean = other is AssetPropertyValue &&
        value == other.value && timestamp == other.timestamp && quality == other.quality

    /**
     * Built from the same three fields as equals, so equal values hash alike.
     */
    override fun hashCode(): Int = listOf(value, timestamp, quality).hashCode()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): AssetPropertyValue = Builder().apply(block).build()
    }

    public class Builder {
        public var value: AssetPropertyVariant? = null
        public var timestamp: AssetPropertyTimestamp? = null
        public var quality: String? = null

        @PublishedApi
        internal fun build(): AssetPropertyValue = AssetPropertyValue(this)
    }
}
