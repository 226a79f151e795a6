/*
 * Points to an input by either an IoT Events identifier or an IoT SiteWise identifier; both can be
 * set or left null, since nothing here enforces exactly one.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * The identifier of the input.
 */
public class InputIdentifier private constructor(builder: Builder) {
    public val iotEventsInputIdentifier: IotEventsInputIdentifier? = builder.iotEventsInputIdentifier
    public val iotSiteWiseInputIdentifier: IotSiteWiseInputIdentifier? = builder.iotSiteWiseInputIdentifier

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): InputIdentifier = Builder().apply(block).build()
    }

    public class Builder {
        public var iotEventsInputIdentifier: IotEventsInputIdentifier? = null
        public var iotSiteWiseInputIdentifier: IotSiteWiseInputIdentifier? = null

        @PublishedApi
        internal fun build(): InputIdentifier = InputIdentifier(this)
    }
}
