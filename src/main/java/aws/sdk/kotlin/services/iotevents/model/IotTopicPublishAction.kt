/*
 * Describes publishing to an MQTT topic with an optional payload. The topic is a plain String with
 * no format check here, and both fields come from the Builder block.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * Information required to publish the MQTT message through the IoT message broker.
 */
public class IotTopicPublishAction private constructor(builder: Builder) {
    public val mqttTopic: String? = builder.mqttTopic
    public val payload: Payload? = builder.payload

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): IotTopicPublishAction = Builder().apply(block).build()
    }

    public class Builder {
        public var mqttTopic: String? = null
        public var payload: Payload? = null

        @PublishedApi
        internal fun build(): IotTopicPublishAction = IotTopicPublishAction(this)
    }
}
