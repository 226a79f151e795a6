/*
 * Carries one version of an alarm model as listed by the service: its names, ARNs, version, times,
 * status and status message, each nullable and null unless set. main reads alarmModelVersion,
 * status and lastUpdateTime from it, and the version stays a String rather than a number.
 */
package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.time.Instant

/**
 * Contains a summary of an alarm model version.
 */
public class AlarmModelVersionSummary private constructor(builder: Builder) {
    public val alarmModelName: String? = builder.alarmModelName
    public val alarmModelArn: String? = builder.alarmModelArn
    public val alarmModelVersion: String? = builder.alarmModelVersion
    public val roleArn: String? = builder.roleArn
    /**
     * Times use the runtime's Instant; main prints lastUpdateTime?.value, which shows "null" when
     * the time is absent.
     */
    public val creationTime: Instant? = builder.creationTime
    public val lastUpdateTime: Instant? = builder.lastUpdateTime
    public val status: AlarmModelVersionStatus? = builder.status
    public val statusMessage: String? = builder.statusMessage

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): AlarmModelVersionSummary = Builder().apply(block).build()
    }

    public class Builder {
        public var alarmModelName: String? = null
        public var alarmModelArn: String? = null
        public var alarmModelVersion: String? = null
        public var roleArn: String? = null
        public var creationTime: Instant? = null
        public var lastUpdateTime: Instant? = null
        public var status: AlarmModelVersionStatus? = null
        public var statusMessage: String? = null

        @PublishedApi
        internal fun build(): AlarmModelVersionSummary = AlarmModelVersionSummary(this)
    }
}
