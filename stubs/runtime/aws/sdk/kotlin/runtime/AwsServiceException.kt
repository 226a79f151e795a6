// Stand-in for the SDK runtime's base exception of a service's errors.
package aws.sdk.kotlin.runtime

import aws.smithy.kotlin.runtime.http.response.HttpResponse

public open class AwsServiceException : RuntimeException {
    public constructor() : super()
    public constructor(message: String?) : super(message)
    public constructor(message: String?, cause: Throwable?) : super(message, cause)
    public constructor(cause: Throwable?) : super(cause)

    /**
     * The service's error code, such as "ResourceNotFoundException", when the error body gave one.
     */
    public var errorCode: String? = null

    public var httpResponse: HttpResponse? = null
}
