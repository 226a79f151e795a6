/*
 * Signals an exceeded limit as an IotEventsException built from the Builder's nullable message.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * A limit was exceeded.
 */
public class LimitExceededException private constructor(builder: Builder) : IotEventsException(builder.message) {
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal fun build(): LimitExceededException = LimitExceededException(this)
    }
}
