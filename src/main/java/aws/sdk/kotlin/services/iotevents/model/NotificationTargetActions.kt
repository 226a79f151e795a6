/*
 * Immutable wrapper that holds an optional Lambda action used for alarm notifications, built
 * through the nested Builder.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * Specifies an AWS Lambda function to manage alarm notifications.
 */
public class NotificationTargetActions private constructor(builder: Builder) {
    public val lambdaAction: LambdaAction? = builder.lambdaAction

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): NotificationTargetActions = Builder().apply(block).build()
    }

    public class Builder {
        /**
         * If this is not assigned before build, the wrapper carries no action.
         */
        public var lambdaAction: LambdaAction? = null

        @PublishedApi
        internal fun build(): NotificationTargetActions = NotificationTargetActions(this)
    }
}
