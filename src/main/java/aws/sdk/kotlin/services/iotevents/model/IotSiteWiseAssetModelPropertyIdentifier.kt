/*
 * Identifies an IoT SiteWise input by asset model ID and property ID, two nullable Strings set
 * through the Builder block and read once at build. Nothing checks that either is present.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * The asset model property identifier of the input routed from AWS IoT SiteWise.
 */
public class IotSiteWiseAssetModelPropertyIdentifier private constructor(builder: Builder) {
    public val assetModelId: String? = builder.assetModelId
    public val propertyId: String? = builder.propertyId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): IotSiteWiseAssetModelPropertyIdentifier = Builder().apply(block).build()
    }

    public class Builder {
        public var assetModelId: String? = null
        public var propertyId: String? = null

        @PublishedApi
        internal fun build(): IotSiteWiseAssetModelPropertyIdentifier = IotSiteWiseAssetModelPropertyIdentifier(this)
    }
}
