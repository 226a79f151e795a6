/*
 * Error for a missing resource; the builder's message goes to IotEventsException, and the internal
 * build restricts creation to this module.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * The resource was not found.
 */
public class ResourceNotFoundException private constructor(builder: Builder) : IotEventsException(builder.message) {
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal fun build(): ResourceNotFoundException = ResourceNotFoundException(this)
    }
}
