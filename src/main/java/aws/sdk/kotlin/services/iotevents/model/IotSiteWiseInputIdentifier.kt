/*
 * Wraps a single SiteWise asset model property identifier as the SiteWise form of an input
 * identifier, set through the Builder and null when unset.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * The identifier of the input routed from AWS IoT SiteWise.
 */
public class IotSiteWiseInputIdentifier private constructor(builder: Builder) {
    public val iotSiteWiseAssetModelPropertyIdentifier: IotSiteWiseAssetModelPropertyIdentifier? = builder.iotSiteWiseAssetModelPropertyIdentifier

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): IotSiteWiseInputIdentifier = Builder().apply(block).build()
    }

    public class Builder {
        public var iotSiteWiseAssetModelPropertyIdentifier: IotSiteWiseAssetModelPropertyIdentifier? = null

        @PublishedApi
        internal fun build(): IotSiteWiseInputIdentifier = IotSiteWiseInputIdentifier(this)
    }
}
