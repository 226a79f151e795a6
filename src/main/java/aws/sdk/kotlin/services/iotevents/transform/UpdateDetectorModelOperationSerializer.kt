package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.UpdateDetectorModelRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

class UpdateDetectorModelOperationSerializer : HttpSerialize<UpdateDetectorModelRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateDetectorModelRequest): HttpRequestBuilder {

        return HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                // The name is label-encoded so it stays one path segment. For example, "m1" yields
                // "/detector-models/m1".
                path = listOf("detector-models", input.detectorModelName.toString().encodeLabel()).joinToString(separator = "/", prefix = "/")
            }
            val _serializedPayload = serializeUpdateDetectorModelOperationBody(context,input)

            body = ByteArrayContent(_serializedPayload)
            
            if (body !is HttpBody.Empty) {
                // setMissing keeps any Content-Type already set on the request.
                headers.setMissing("Content-Type", "application/json")
            }
        }
    }
}
