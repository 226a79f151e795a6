/*
 * Builds the HTTP request that sets logging options: a PUT to /logging with a JSON body carrying
 * the request's loggingOptions. The class sets the method and path and delegates the body to a
 * private helper. That helper writes one JSON object and passes the nested value to
 * serializeLoggingOptionsDocument. The matching response is handled by
 * PutLoggingOptionsOperationDeserializer.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.PutLoggingOptionsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class PutLoggingOptionsOperationSerializer : HttpSerialize<PutLoggingOptionsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: PutLoggingOptionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            path = "/logging"
        }

        // The whole JSON body is encoded to a byte array before the request is returned. The JSON
        // content type is then attached to the headers of this freshly created builder.
        builder.body = ByteArrayContent(serializePutLoggingOptionsOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

private fun serializePutLoggingOptionsOperationBody(context: ExecutionContext, input: PutLoggingOptionsRequest): ByteArray {
    val serializer = JsonSerializer()
    val LOGGINGOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("loggingOptions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOGGINGOPTIONS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null loggingOptions omits the key, so the service receives an object without it rather
        // than a JSON null.
        input.loggingOptions?.let { field(LOGGINGOPTIONS_DESCRIPTOR, it, ::serializeLoggingOptionsDocument) }
    }
    return serializer.toByteArray()
}
