/*
 * Holds an email's subject and extra message text as two nullable Strings, filled through invoke
 * and the Builder and read once by build.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * Contains the subject and message of an email.
 */
public class EmailContent private constructor(builder: Builder) {
    public val subject: String? = builder.subject
    public val additionalMessage: String? = builder.additionalMessage

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): EmailContent = Builder().apply(block).build()
    }

    public class Builder {
        public var subject: String? = null
        public var additionalMessage: String? = null

        @PublishedApi
        internal fun build(): EmailContent = EmailContent(this)
    }
}
