package aws.sdk.kotlin.services.iotevents.model

/**
 * The request could not be completed due to throttling.
 */
public class ThrottlingException private constructor(builder: Builder) : IotEventsException(builder.message) {
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal fun build(): ThrottlingException = ThrottlingException(this)
    }
}
