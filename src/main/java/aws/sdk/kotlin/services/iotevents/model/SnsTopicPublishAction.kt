/*
 * Immutable publish action that names a target ARN and an optional Payload, built through the
 * nested Builder.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * Information required to publish the Amazon SNS message.
 */
public class SnsTopicPublishAction private constructor(builder: Builder) {
    public val targetArn: String? = builder.targetArn
    public val payload: Payload? = builder.payload

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): SnsTopicPublishAction = Builder().apply(block).build()
    }

    public class Builder {
        public var targetArn: String? = null
        /**
         * Left null when unset, in which case the action carries only its target ARN.
         */
        public var payload: Payload? = null

        @PublishedApi
        internal fun build(): SnsTopicPublishAction = SnsTopicPublishAction(this)
    }
}
