/*
 * Identifies which alarm model to describe by name, set through the Builder block and fixed at
 * build; leaving the name unset yields a request whose name is null.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * The input of the DescribeAlarmModel operation.
 */
public class DescribeAlarmModelRequest private constructor(builder: Builder) {
    public val alarmModelName: String? = builder.alarmModelName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeAlarmModelRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var alarmModelName: String? = null

        @PublishedApi
        internal fun build(): DescribeAlarmModelRequest = DescribeAlarmModelRequest(this)
    }
}
