/*
 * Builds the GET request that lists detector models at the fixed path /detector-models.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.ListDetectorModelsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

internal class ListDetectorModelsOperationSerializer : HttpSerialize<ListDetectorModelsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListDetectorModelsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // No field of the request is read and no query or body is set, so every input produces
            // the same request.
            path = "/detector-models"
        }

        return builder
    }
}
