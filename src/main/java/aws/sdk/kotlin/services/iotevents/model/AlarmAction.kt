/*
 * Holds an optional alarm action of each of nine kinds, all null by default; these are the kinds
 * that Action offers, without setVariable and the three timer actions. The companion invoke runs
 * the builder block, and build copies the builder's values into read-only vals.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * Specifies one of the actions that an alarm model takes when it responds to a change in state.
 */
public class AlarmAction private constructor(builder: Builder) {
    public val sns: SnsTopicPublishAction? = builder.sns
    public val iotTopicPublish: IotTopicPublishAction? = builder.iotTopicPublish
    public val lambda: LambdaAction? = builder.lambda
    public val iotEvents: IotEventsAction? = builder.iotEvents
    public val sqs: SqsAction? = builder.sqs
    public val firehose: FirehoseAction? = builder.firehose
    public val dynamoDb: DynamoDbAction? = builder.dynamoDb
    public val dynamoDbV2: DynamoDbV2Action? = builder.dynamoDbV2
    public val iotSiteWise: IotSiteWiseAction? = builder.iotSiteWise

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): AlarmAction = Builder().apply(block).build()
    }

    /**
     * Nothing limits how many of these are set; an AlarmAction with all nine left null still
     * builds.
     */
    public class Builder {
        public var sns: SnsTopicPublishAction? = null
        public var iotTopicPublish: IotTopicPublishAction? = null
        public var lambda: LambdaAction? = null
        public var iotEvents: IotEventsAction? = null
        public var sqs: SqsAction? = null
        public var firehose: FirehoseAction? = null
        public var dynamoDb: DynamoDbAction? = null
        public var dynamoDbV2: DynamoDbV2Action? = null
        public var iotSiteWise: IotSiteWiseAction? = null

        @PublishedApi
        internal fun build(): AlarmAction = AlarmAction(this)
    }
}
