/*
 * Immutable result of ListAlarmModelVersions that carries one nullable list of version summaries.
 * The nested Builder fills it, and build then fixes the value.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * The output of the ListAlarmModelVersions operation.
 */
public class ListAlarmModelVersionsResponse private constructor(builder: Builder) {
    public val alarmModelVersionSummaries: List<AlarmModelVersionSummary>? = builder.alarmModelVersionSummaries

    public companion object {
        /**
         * Runs the block on a new Builder, then build reads the builder's field into the result.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): ListAlarmModelVersionsResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var alarmModelVersionSummaries: List<AlarmModelVersionSummary>? = null

        @PublishedApi
        internal fun build(): ListAlarmModelVersionsResponse = ListAlarmModelVersionsResponse(this)
    }
}
