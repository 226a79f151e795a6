/*
 * Error for a resource in use; its message goes to IotEventsException, and only module code can
 * build one.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * The resource is in use.
 */
public class ResourceInUseException private constructor(builder: Builder) : IotEventsException(builder.message) {
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal fun build(): ResourceInUseException = ResourceInUseException(this)
    }
}
