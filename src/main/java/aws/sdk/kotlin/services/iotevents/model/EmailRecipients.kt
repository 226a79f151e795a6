package aws.sdk.kotlin.services.iotevents.model

/**
 * Contains the information of one or more recipients who receive the emails.
 */
public class EmailRecipients private constructor(builder: Builder) {
    public val to: List<RecipientDetail>? = builder.to

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): EmailRecipients = Builder().apply(block).build()
    }

    public class Builder {
        public var to: List<RecipientDetail>? = null

        @PublishedApi
        internal fun build(): EmailRecipients = EmailRecipients(this)
    }
}
