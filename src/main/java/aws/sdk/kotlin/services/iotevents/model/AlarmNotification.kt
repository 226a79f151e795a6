/*
 * Wraps a nullable list of NotificationAction values; the companion invoke runs the builder block,
 * and build stores whatever list the builder holds, with null meaning no list was set.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * Contains information about one or more notification actions.
 */
public class AlarmNotification private constructor(builder: Builder) {
    public val notificationActions: List<NotificationAction>? = builder.notificationActions

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): AlarmNotification = Builder().apply(block).build()
    }

    public class Builder {
        public var notificationActions: List<NotificationAction>? = null

        @PublishedApi
        internal fun build(): AlarmNotification = AlarmNotification(this)
    }
}
