/*
 * Names a Lambda function by ARN and an optional Payload to pass it, both set through the Builder
 * block and read once at build.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * Calls a Lambda function, passing in information about the detector model instance.
 */
public class LambdaAction private constructor(builder: Builder) {
    public val functionArn: String? = builder.functionArn
    public val payload: Payload? = builder.payload

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): LambdaAction = Builder().apply(block).build()
    }

    public class Builder {
        public var functionArn: String? = null
        public var payload: Payload? = null

        @PublishedApi
        internal fun build(): LambdaAction = LambdaAction(this)
    }
}
