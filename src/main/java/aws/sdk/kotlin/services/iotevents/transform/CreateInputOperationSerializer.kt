/*
 * Builds the HTTP request for creating an input: a POST to the fixed path "/inputs" whose JSON
 * body holds inputName, inputDescription and inputDefinition. serialize calls the private body
 * serializer, wraps the returned bytes as ByteArrayContent and then sets the content type. Each
 * member is written only when non-null.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.CreateInputRequest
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

internal class CreateInputOperationSerializer : HttpSerialize<CreateInputRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateInputRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/inputs"
        }

        // The body is computed fully in memory before it is attached.
        builder.body = ByteArrayContent(serializeCreateInputOperationBody(context, input))
        // A ByteArrayContent is not HttpBody.Empty, so the header is set even when every input
        // field is null and the body is just an empty object; setMissing keeps a Content-Type
        // already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

/**
 * Produces the JSON body bytes; member order is inputName, inputDescription, then inputDefinition,
 * following the calls below.
 */
private fun serializeCreateInputOperationBody(context: ExecutionContext, input: CreateInputRequest): ByteArray {
    val serializer = JsonSerializer()
    val INPUTDEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("inputDefinition"))
    val INPUTDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("inputDescription"))
    val INPUTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("inputName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INPUTDEFINITION_DESCRIPTOR)
        field(INPUTDESCRIPTION_DESCRIPTOR)
        field(INPUTNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.inputName?.let { field(INPUTNAME_DESCRIPTOR, it) }
        input.inputDescription?.let { field(INPUTDESCRIPTION_DESCRIPTOR, it) }
        // inputDefinition is a nested object, written through serializeInputDefinitionDocument.
        input.inputDefinition?.let { field(INPUTDEFINITION_DESCRIPTOR, it, ::serializeInputDefinitionDocument) }
    }
    // The bytes are taken only after serializeStruct has closed the object.
    return serializer.toByteArray()
}
