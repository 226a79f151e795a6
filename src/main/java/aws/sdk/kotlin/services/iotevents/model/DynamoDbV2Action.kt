package aws.sdk.kotlin.services.iotevents.model

/**
 * Writes to the DynamoDB table that you created, the payload in one column.
 */
public class DynamoDbV2Action private constructor(builder: Builder) {
    public val tableName: String? = builder.tableName
    public val payload: Payload? = builder.payload

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DynamoDbV2Action = Builder().apply(block).build()
    }

    public class Builder {
        public var tableName: String? = null
        public var payload: Payload? = null

        @PublishedApi
        internal fun build(): DynamoDbV2Action = DynamoDbV2Action(this)
    }
}
