/*
 * Signals an invalid request; build passes the Builder's message, possibly null, up to
 * IotEventsException.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * The request was invalid.
 */
public class InvalidRequestException private constructor(builder: Builder) : IotEventsException(builder.message) {
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal fun build(): InvalidRequestException = InvalidRequestException(this)
    }
}
