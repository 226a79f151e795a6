/*
 * Error for an unavailable service whose message may be null and is handed to IotEventsException,
 * with construction limited to module code.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * The service is currently unavailable.
 */
public class ServiceUnavailableException private constructor(builder: Builder) : IotEventsException(builder.message) {
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal fun build(): ServiceUnavailableException = ServiceUnavailableException(this)
    }
}
