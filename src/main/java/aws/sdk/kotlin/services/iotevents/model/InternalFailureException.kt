/*
 * Signals an internal failure as an IotEventsException, handing the builder's nullable message to
 * the superclass constructor; instances come only from the internal build.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * An internal failure occurred.
 */
public class InternalFailureException private constructor(builder: Builder) : IotEventsException(builder.message) {
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal fun build(): InternalFailureException = InternalFailureException(this)
    }
}
