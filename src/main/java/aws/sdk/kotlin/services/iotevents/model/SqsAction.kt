/*
 * Immutable action that describes delivery to a queue URL, with an optional base64 flag and
 * Payload, built through the Builder.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * Sends information about the detector model instance to an Amazon SQS queue.
 */
public class SqsAction private constructor(builder: Builder) {
    public val queueUrl: String? = builder.queueUrl
    public val useBase64: Boolean? = builder.useBase64
    public val payload: Payload? = builder.payload

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): SqsAction = Builder().apply(block).build()
    }

    public class Builder {
        public var queueUrl: String? = null
        /**
         * Nullable Boolean, so an unset value (null) is kept apart from an explicit false.
         */
        public var useBase64: Boolean? = null
        public var payload: Payload? = null

        @PublishedApi
        internal fun build(): SqsAction = SqsAction(this)
    }
}
