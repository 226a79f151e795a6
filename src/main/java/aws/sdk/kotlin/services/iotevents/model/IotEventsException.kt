package aws.sdk.kotlin.services.iotevents.model

/**
 * Base class for exceptions thrown by the IoT Events service.
 */
public open class IotEventsException : aws.sdk.kotlin.runtime.AwsServiceException {
    /**
     * Each constructor passes its message and cause unchanged to AwsServiceException.
     */
    public constructor() : super()
    public constructor(message: kotlin.String?) : super(message)
    public constructor(message: kotlin.String?, cause: Throwable?) : super(message, cause)
    public constructor(cause: Throwable?) : super(cause)
}
