/*
 * Holds the value as up to four string expressions, one per type; build does not check how many
 * are set, and every field is kept as text, even integerValue and booleanValue.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * A structure that contains an asset property value; each value is an expression.
 */
public class AssetPropertyVariant private constructor(builder: Builder) {
    public val stringValue: String? = builder.stringValue
    public val integerValue: String? = builder.integerValue
    public val doubleValue: String? = builder.doubleValue
    public val booleanValue: String? = builder.booleanValue

    /**
     * All four fields take part, so a variant with integerValue "5" and one with stringValue "5"
     * are not equal.
     */
    override fun equals(other: Any?): Boolean = other is AssetPropertyVariant &&
        stringValue == other.stringValue && integerValue == other.integerValue && doubleValue == other.doubleValue &&
        booleanValue == other.booleanValue

    /**
     * Lists the fields in the same order that equals checks them, so equal variants produce equal
     * hashes.
     */
    override fun hashCode(): Int = listOf(stringValue, integerValue, doubleValue, booleanValue).hashCode()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): AssetPropertyVariant = Builder().apply(block).build()
    }

    public class Builder {
        public var stringValue: String? = null
        public var integerValue: String? = null
        public var doubleValue: String? = null
        public var booleanValue: String? = null

        @PublishedApi
        internal fun build(): AssetPropertyVariant = AssetPropertyVariant(this)
    }
}
