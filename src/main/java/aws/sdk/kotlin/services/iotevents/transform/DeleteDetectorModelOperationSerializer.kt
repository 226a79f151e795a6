/*
 * Builds the DELETE request that removes a detector model, with no body and a path made only from
 * the detector model name.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.DeleteDetectorModelRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

internal class DeleteDetectorModelOperationSerializer : HttpSerialize<DeleteDetectorModelRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteDetectorModelRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.DELETE
        builder.url {
            val pathSegments = listOf(
                "detector-models",
                "${input.detectorModelName}".encodeLabel(),
            )
            // For a name of d1 this yields /detector-models/d1; encodeLabel is applied to the name
            // before the join so it goes in as a single label.
            path = pathSegments.joinToString(separator = "/", prefix = "/")
        }

        return builder
    }
}
