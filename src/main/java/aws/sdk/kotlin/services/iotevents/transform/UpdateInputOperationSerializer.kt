/*
 * Builds the HTTP PUT request for an UpdateInput call. serialize puts the label-encoded inputName
 * into the path /inputs/{name}. It then delegates to serializeUpdateInputOperationBody, which
 * writes inputDefinition and inputDescription as a JSON object, and wraps those bytes as the
 * request body with a JSON content type.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.UpdateInputRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal class UpdateInputOperationSerializer : HttpSerialize<UpdateInputRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateInputRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
            builder.method = HttpMethod.PUT
        builder.url {
            // The path is the joined segments with a leading slash. For example, inputName "abc"
            // gives "/inputs/abc". encodeLabel escapes characters that can't appear raw in a path
            // segment.
            path = listOf("inputs", input.inputName.toString().encodeLabel()).joinToString(separator = "/", prefix = "/")
        }

        val payload = serializeUpdateInputOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps a Content-Type header that is already present and only adds
            // application/json otherwise.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

private fun serializeUpdateInputOperationBody(context: ExecutionContext, input: UpdateInputRequest): ByteArray {
    val serializer = JsonSerializer()
    val INPUTDEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("inputDefinition"))
val INPUTDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("inputDescription"))
val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(INPUTDEFINITION_DESCRIPTOR)
field(INPUTDESCRIPTION_DESCRIPTOR)
}
serializer.serializeStruct(OBJ_DESCRIPTOR) {
    // Null properties are left out of the JSON rather than written as null. inputDefinition is
    // written as a nested object through serializeInputDefinitionDocument, while inputDescription
    // is written as a plain string.
    input.inputDefinition?.let { field(INPUTDEFINITION_DESCRIPTOR, it, ::serializeInputDefinitionDocument) }
input.inputDescription?.let { field(INPUTDESCRIPTION_DESCRIPTOR, it) }
}
    return serializer.toByteArray()
}
