/*
 * Immutable SMS notification settings made of a sender ID, an extra message and the recipient
 * list, collected on the Builder and fixed by build.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * Contains the configuration information of SMS notifications.
 */
public class SmsConfiguration private constructor(builder: Builder) {
    public val senderId: String? = builder.senderId
    public val additionalMessage: String? = builder.additionalMessage
    public val recipients: List<RecipientDetail>? = builder.recipients

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): SmsConfiguration = Builder().apply(block).build()
    }

    public class Builder {
        public var senderId: String? = null
        public var additionalMessage: String? = null
        /**
         * Null and an empty list stay distinct here, and build passes on whichever one was set.
         */
        public var recipients: List<RecipientDetail>? = null

        @PublishedApi
        internal fun build(): SmsConfiguration = SmsConfiguration(this)
    }
}
