/*
 * Builds a DELETE request whose only variable part is the input name placed in the path; no body
 * or headers are set.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.DeleteInputRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

internal class DeleteInputOperationSerializer : HttpSerialize<DeleteInputRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteInputRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // The name is encoded as one path segment, so "my input" gives "/inputs/my%20input"; a
            // null inputName is rendered by the string template as the text "null".
            path = listOf("inputs", "${input.inputName}".encodeLabel()).joinToString(separator = "/", prefix = "/")
        }

        return builder
    }
}
