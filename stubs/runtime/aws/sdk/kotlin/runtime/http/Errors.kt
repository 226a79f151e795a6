// Stand-in for the SDK runtime's helpers of error responses.
package aws.sdk.kotlin.runtime.http

import aws.sdk.kotlin.runtime.AwsServiceException
import aws.sdk.kotlin.runtime.protocol.json.ErrorDetails
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * The same response with its body replaced by [payload], so that the body can be read again.
 */
public fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse =
    HttpResponse(status, headers, payload?.let { ByteArrayContent(it) } ?: HttpBody.Empty)

public fun AwsServiceException.setAseErrorMetadata(response: HttpResponse, errorDetails: ErrorDetails?) {
    errorCode = errorDetails?.code
    httpResponse = response
}
