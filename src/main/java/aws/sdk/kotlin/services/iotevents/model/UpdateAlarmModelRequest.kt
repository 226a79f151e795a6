/*
 * Immutable request for UpdateAlarmModel that bundles the alarm model name with its description,
 * role ARN, severity, rule, notification, event actions and capabilities. Every field is nullable
 * and is read from the Builder when build runs, so a caller sets only what it needs inside the
 * invoke block.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * The input of the UpdateAlarmModel operation.
 */
public class UpdateAlarmModelRequest private constructor(builder: Builder) {
    public val alarmModelName: String? = builder.alarmModelName
    public val alarmModelDescription: String? = builder.alarmModelDescription
    public val roleArn: String? = builder.roleArn
    public val severity: Int? = builder.severity
    public val alarmRule: AlarmRule? = builder.alarmRule
    public val alarmNotification: AlarmNotification? = builder.alarmNotification
    public val alarmEventActions: AlarmEventActions? = builder.alarmEventActions
    public val alarmCapabilities: AlarmCapabilities? = builder.alarmCapabilities

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateAlarmModelRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var alarmModelName: String? = null
        public var alarmModelDescription: String? = null
        public var roleArn: String? = null
        /**
         * Nullable Int with no range check in this class, so any value assigned passes straight
         * through build.
         */
        public var severity: Int? = null
        public var alarmRule: AlarmRule? = null
        public var alarmNotification: AlarmNotification? = null
        public var alarmEventActions: AlarmEventActions? = null
        public var alarmCapabilities: AlarmCapabilities? = null

        /**
         * PublishedApi lets the public inline invoke call this internal function.
         */
        @PublishedApi
        internal fun build(): UpdateAlarmModelRequest = UpdateAlarmModelRequest(this)
    }
}
