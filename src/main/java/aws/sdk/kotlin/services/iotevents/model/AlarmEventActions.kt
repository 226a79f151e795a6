/*
 * Wraps a nullable list of AlarmAction values built through the companion invoke; a null list
 * means none was set, which differs from an empty list.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * Contains information about one or more alarm actions.
 */
public class AlarmEventActions private constructor(builder: Builder) {
    public val alarmActions: List<AlarmAction>? = builder.alarmActions

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): AlarmEventActions = Builder().apply(block).build()
    }

    public class Builder {
        public var alarmActions: List<AlarmAction>? = null

        @PublishedApi
        internal fun build(): AlarmEventActions = AlarmEventActions(this)
    }
}
