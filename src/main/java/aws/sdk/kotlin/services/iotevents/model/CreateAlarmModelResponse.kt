/*
 * Carries the result of creating an alarm model, including its identity, version, timestamps and
 * status. Like the request types, it is assembled through the Builder: invoke applies the block to
 * a new Builder and build hands that Builder to the private constructor. Fields the block never
 * sets stay null.
 */
package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.time.Instant

/**
 * The output of the CreateAlarmModel operation.
 */
public class CreateAlarmModelResponse private constructor(builder: Builder) {
    public val alarmModelArn: String? = builder.alarmModelArn
    public val alarmModelVersion: String? = builder.alarmModelVersion
    /**
     * Both timestamps use the smithy runtime Instant type rather than a platform date class.
     */
    public val creationTime: Instant? = builder.creationTime
    public val lastUpdateTime: Instant? = builder.lastUpdateTime
    /**
     * Typed as AlarmModelVersionStatus, so a status is read only as that type's members.
     */
    public val status: AlarmModelVersionStatus? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreateAlarmModelResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var alarmModelArn: String? = null
        public var alarmModelVersion: String? = null
        public var creationTime: Instant? = null
        public var lastUpdateTime: Instant? = null
        public var status: AlarmModelVersionStatus? = null

        @PublishedApi
        internal fun build(): CreateAlarmModelResponse = CreateAlarmModelResponse(this)
    }
}
