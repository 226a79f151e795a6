/*
 * Builds the HTTP request for listing input routings: a POST to /input-routings whose JSON body
 * carries the request's inputIdentifier. The serializer class sets the method and path, then hands
 * body encoding to the private helper. That helper writes one JSON object and passes the nested
 * identifier to serializeInputIdentifierDocument.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.ListInputRoutingsRequest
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

internal class ListInputRoutingsOperationSerializer : HttpSerialize<ListInputRoutingsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListInputRoutingsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // The method is POST and the identifier travels in the JSON body, not in the path or the
        // query string.
        builder.method = HttpMethod.POST
        builder.url {
            path = "/input-routings"
        }

        builder.body = ByteArrayContent(serializeListInputRoutingsOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

private fun serializeListInputRoutingsOperationBody(context: ExecutionContext, input: ListInputRoutingsRequest): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are rebuilt on each call. The JSON key inputIdentifier is the name the service
    // sees, and SerialKind.Struct marks its value as a nested object rather than a scalar.
    val INPUTIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("inputIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INPUTIDENTIFIER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When inputIdentifier is null, the field is left out entirely rather than written as a
        // JSON null.
        input.inputIdentifier?.let { field(INPUTIDENTIFIER_DESCRIPTOR, it, ::serializeInputIdentifierDocument) }
    }
    return serializer.toByteArray()
}
