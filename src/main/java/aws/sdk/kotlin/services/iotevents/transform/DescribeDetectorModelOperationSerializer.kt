/*
 * Builds the HTTP request for describing one detector model: a GET with the model name as an
 * encoded path segment, and no body or headers set here.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.DescribeDetectorModelRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

internal class DescribeDetectorModelOperationSerializer : HttpSerialize<DescribeDetectorModelRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeDetectorModelRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // The joined path for the name "pump" is "/detector-models/pump". A null name is
            // templated as the text null before it is encoded.
            path = listOf("detector-models", "${input.detectorModelName}".encodeLabel()).joinToString(separator = "/", prefix = "/")
        }

        return builder
    }
}
