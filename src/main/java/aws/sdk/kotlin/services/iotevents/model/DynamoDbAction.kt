/*
 * Describes a DynamoDB write that places data in its own columns, naming the table, the hash and
 * range key fields with their types and values, the operation, and where the payload goes. All ten
 * fields are nullable Strings or a Payload, set through the Builder block and read once at build.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * Writes to the DynamoDB table that you created, one column per attribute.
 */
public class DynamoDbAction private constructor(builder: Builder) {
    /**
     * Key types, fields and values are plain Strings; no check here that a key type matches its
     * value.
     */
    public val hashKeyType: String? = builder.hashKeyType
    public val hashKeyField: String? = builder.hashKeyField
    public val hashKeyValue: String? = builder.hashKeyValue
    public val rangeKeyType: String? = builder.rangeKeyType
    public val rangeKeyField: String? = builder.rangeKeyField
    public val rangeKeyValue: String? = builder.rangeKeyValue
    /**
     * operation is a free String, not a sealed type, so any value passes through unchanged.
     */
    public val operation: String? = builder.operation
    public val payloadField: String? = builder.payloadField
    public val tableName: String? = builder.tableName
    /**
     * payload is the shared Payload type also used by the Firehose, IoT topic and Lambda actions.
     */
    public val payload: Payload? = builder.payload

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DynamoDbAction = Builder().apply(block).build()
    }

    public class Builder {
        public var hashKeyType: String? = null
        public var hashKeyField: String? = null
        public var hashKeyValue: String? = null
        public var rangeKeyType: String? = null
        public var rangeKeyField: String? = null
        public var rangeKeyValue: String? = null
        public var operation: String? = null
        public var payloadField: String? = null
        public var tableName: String? = null
        public var payload: Payload? = null

        @PublishedApi
        internal fun build(): DynamoDbAction = DynamoDbAction(this)
    }
}
