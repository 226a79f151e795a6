/*
 * Describes delivery to a Kinesis Data Firehose stream by stream name, record separator and
 * payload, all nullable and set through the Builder block. An unset separator stays null, with no
 * default put in here.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * Sends information about the detector model instance to an Amazon Kinesis Data Firehose delivery stream.
 */
public class FirehoseAction private constructor(builder: Builder) {
    public val deliveryStreamName: String? = builder.deliveryStreamName
    public val separator: String? = builder.separator
    public val payload: Payload? = builder.payload

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): FirehoseAction = Builder().apply(block).build()
    }

    public class Builder {
        public var deliveryStreamName: String? = null
        public var separator: String? = null
        public var payload: Payload? = null

        @PublishedApi
        internal fun build(): FirehoseAction = FirehoseAction(this)
    }
}
