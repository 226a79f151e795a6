/*
 * Builds the GET request that lists the versions of one detector model, with the model name as a
 * path segment.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.ListDetectorModelVersionsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

internal class ListDetectorModelVersionsOperationSerializer : HttpSerialize<ListDetectorModelVersionsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListDetectorModelVersionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // joinToString with prefix "/" adds the leading slash, so a name m1 becomes
            // /detector-models/m1/versions. encodeLabel is applied to the name before joining.
            path = listOf("detector-models", "${input.detectorModelName}".encodeLabel(), "versions").joinToString(separator = "/", prefix = "/")
        }

        return builder
    }
}
