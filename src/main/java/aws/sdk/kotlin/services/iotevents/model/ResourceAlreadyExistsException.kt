/*
 * Error for a resource that already exists; it hands its message to IotEventsException, and since
 * build is internal, only module code creates instances.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * The resource already exists.
 */
public class ResourceAlreadyExistsException private constructor(builder: Builder) : IotEventsException(builder.message) {
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal fun build(): ResourceAlreadyExistsException = ResourceAlreadyExistsException(this)
    }
}
