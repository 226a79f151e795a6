/*
 * Immutable notification settings of an alarm model: a target action plus optional SMS and email
 * configuration lists, gathered on the Builder and fixed by build.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * Contains the notification settings of an alarm model.
 */
public class NotificationAction private constructor(builder: Builder) {
    /**
     * Nullable; each of the three fields is set independently, and nothing here requires any of
     * them.
     */
    public val action: NotificationTargetActions? = builder.action
    public val smsConfigurations: List<SmsConfiguration>? = builder.smsConfigurations
    public val emailConfigurations: List<EmailConfiguration>? = builder.emailConfigurations

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): NotificationAction = Builder().apply(block).build()
    }

    public class Builder {
        public var action: NotificationTargetActions? = null
        public var smsConfigurations: List<SmsConfiguration>? = null
        public var emailConfigurations: List<EmailConfiguration>? = null

        @PublishedApi
        internal fun build(): NotificationAction = NotificationAction(this)
    }
}
