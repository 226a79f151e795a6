/*
 * Groups the sender, content and recipients of an email notification, each set through the Builder
 * block and fixed at build. Unset parts stay null; there is no check that recipients or content
 * are present.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * Contains the configuration information of email notifications.
 */
public class EmailConfiguration private constructor(builder: Builder) {
    public val from: String? = builder.from
    public val content: EmailContent? = builder.content
    public val recipients: EmailRecipients? = builder.recipients

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): EmailConfiguration = Builder().apply(block).build()
    }

    public class Builder {
        public var from: String? = null
        public var content: EmailContent? = null
        public var recipients: EmailRecipients? = null

        @PublishedApi
        internal fun build(): EmailConfiguration = EmailConfiguration(this)
    }
}
