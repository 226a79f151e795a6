/*
 * Returns everything known about one alarm model: the fields accepted when creating it plus
 * server-side details such as ARN, version, timestamps, status and a status message. The layout
 * repeats CreateAlarmModelRequest's nine settings and CreateAlarmModelResponse's five results,
 * adding statusMessage, so the three types line up by property name. It is built through the same
 * invoke, Builder and build chain, and any field the block leaves unset stays null.
 */
package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.time.Instant

/**
 * The output of the DescribeAlarmModel operation.
 */
public class DescribeAlarmModelResponse private constructor(builder: Builder) {
    public val alarmModelArn: String? = builder.alarmModelArn
    public val alarmModelVersion: String? = builder.alarmModelVersion
    public val creationTime: Instant? = builder.creationTime
    public val lastUpdateTime: Instant? = builder.lastUpdateTime
    public val status: AlarmModelVersionStatus? = builder.status
    /**
     * statusMessage is the one field found in neither the create request nor the create response.
     */
    public val statusMessage: String? = builder.statusMessage
    public val alarmModelName: String? = builder.alarmModelName
    public val alarmModelDescription: String? = builder.alarmModelDescription
    public val roleArn: String? = builder.roleArn
    public val key: String? = builder.key
    /**
     * Same nullable Int as the create request's severity, with no bounds enforced here.
     */
    public val severity: Int? = builder.severity
    public val alarmRule: AlarmRule? = builder.alarmRule
    public val alarmNotification: AlarmNotification? = builder.alarmNotification
    public val alarmEventActions: AlarmEventActions? = builder.alarmEventActions
    /**
     * The nested AlarmRule, AlarmNotification, AlarmEventActions and AlarmCapabilities are held by
     * reference exactly as the builder had them.
     */
    public val alarmCapabilities: AlarmCapabilities? = builder.alarmCapabilities

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeAlarmModelResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var alarmModelArn: String? = null
        public var alarmModelVersion: String? = null
        public var creationTime: Instant? = null
        public var lastUpdateTime: Instant? = null
        public var status: AlarmModelVersionStatus? = null
        public var statusMessage: String? = null
        public var alarmModelName: String? = null
        public var alarmModelDescription: String? = null
        public var roleArn: String? = null
        public var key: String? = null
        public var severity: Int? = null
        public var alarmRule: AlarmRule? = null
        public var alarmNotification: AlarmNotification? = null
        public var alarmEventActions: AlarmEventActions? = null
        public var alarmCapabilities: AlarmCapabilities? = null

        /**
         * Internal but published so the inline invoke can call it from caller code; only the
         * Builder calls the private constructor.
         */
        @PublishedApi
        internal fun build(): DescribeAlarmModelResponse = DescribeAlarmModelResponse(this)
    }
}
