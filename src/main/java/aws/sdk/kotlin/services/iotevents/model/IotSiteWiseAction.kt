package aws.sdk.kotlin.services.iotevents.model

/**
 * <p>Sends information about the detector model instance and the event that triggered the action to an asset
 *             property in AWS IoT SiteWise.</p>
 */
public class IotSiteWiseAction private constructor(builder: Builder) {
    /**
     * The ID of the asset that has the specified property.
     */
    public val assetId: kotlin.String? = builder.assetId

    /**
     * A unique identifier for this entry. You can use the entry ID to track which data entry causes an error in case of failure. The default is a new unique identifier.
     */
    public val entryId: kotlin.String? = builder.entryId

    /**
     * The alias that identifies the property.
     */
    public val propertyAlias: kotlin.String? = builder.propertyAlias

    /**
     * The ID of the asset property.
     */
    public val propertyId: kotlin.String? = builder.propertyId

    /**
     * <p>A structure that contains the value to be sent to an asset property.</p>
     */
    public val propertyValue: AssetPropertyValue? = builder.propertyValue

    /**
     * Every field prints, null ones as "null", e.g.
     * IotSiteWiseAction(assetId=null,entryId=e1,propertyAlias=null,propertyId=null,propertyValue=null).
     */
    override fun toString(): String = buildString {
        append("IotSiteWiseAction(")
        append("assetId=$assetId,")
        append("entryId=$entryId,")
        append("propertyAlias=$propertyAlias,")
        append("propertyId=$propertyId,")
        append("propertyValue=$propertyValue)")
    }

    /**
     * Folds the five fields in declaration order, multiplying by 31 at each step; all fields null
     * gives 0. A new field belongs both here and in equals.
     */
    override fun hashCode(): Int {
        var result = assetId?.hashCode() ?: 0
        result = 31 * result + (entryId?.hashCode() ?: 0)
        result = 31 * result + (propertyAlias?.hashCode() ?: 0)
        result = 31 * result + (propertyId?.hashCode() ?: 0)
        result = 31 * result + (propertyValue?.hashCode() ?: 0)
        return result
    }

    /**
     * Equal only when all five fields match, so two entries that differ only in entryId are not
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as IotSiteWiseAction

        if (assetId != other.assetId) return false
        if (entryId != other.entryId) return false
        if (propertyAlias != other.propertyAlias) return false
        if (propertyId != other.propertyId) return false
        if (propertyValue != other.propertyValue) return false

        return true
    }

    /**
     * Fields the block does not set keep this instance's values; this instance stays unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): IotSiteWiseAction =
        Builder(this).apply(block).build()

    public class Builder {
        /**
         * The ID of the asset that has the specified property.
         */
        public var assetId: kotlin.String? = null

        /**
         * A unique identifier for this entry. You can use the entry ID to track which data entry causes an error in case of failure. The default is a new unique identifier.
         */
        public var entryId: kotlin.String? = null

        /**
         * The alias that identifies the property.
         */
        public var propertyAlias: kotlin.String? = null

        /**
         * The ID of the asset property.
         */
        public var propertyId: kotlin.String? = null

        /**
         * <p>A structure that contains the value to be sent to an asset property.</p>
         */
        public var propertyValue: AssetPropertyValue? = null

        public constructor()

        // PublishedApi makes this reachable from the inline copy. The AssetPropertyValue reference
        // is shared with the source, not duplicated.
        @PublishedApi
        internal constructor(x: IotSiteWiseAction) : this() {
            this.assetId = x.assetId
            this.entryId = x.entryId
            this.propertyAlias = x.propertyAlias
            this.propertyId = x.propertyId
            this.propertyValue = x.propertyValue
        }

        @PublishedApi
        internal fun build(): IotSiteWiseAction = IotSiteWiseAction(this)

        // Overwrites any propertyValue set earlier with one built from the block.
        public inline fun propertyValue(block: AssetPropertyValue.Builder.() -> kotlin.Unit): kotlin.Unit {
            this.propertyValue = AssetPropertyValue.invoke(block)
        }
    }

    /**
     * Supports the IotSiteWiseAction { ... } construction syntax.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): IotSiteWiseAction = Builder().apply(block).build()
    }
}
