/*
 * Turns an UpdateDetectorModelRequest into an HTTP request for the update-detector-model call. The
 * serializer class sets the method and URL path, then passes the request to
 * serializeUpdateDetectorModelOperationBody for the JSON body. That function lists a descriptor
 * for each body property and writes only the properties that are set.
 */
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
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class UpdateDetectorModelOperationSerializer : HttpSerialize<UpdateDetectorModelRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateDetectorModelRequest): HttpRequestBuilder {

        return HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                // The model name becomes the second path segment after a leading slash, so the
                // name myModel gives /detector-models/myModel.
                path = listOf("detector-models", input.detectorModelName.toString().encodeLabel()).joinToString(separator = "/", prefix = "/")
            }
            val payload = serializeUpdateDetectorModelOperationBody(context,input)

            body = ByteArrayContent(payload)
            
            // setMissing adds the JSON Content-Type only when no Content-Type header is already
            // present, so one set earlier is kept.
            if (body !is HttpBody.Empty) {
                headers.setMissing("Content-Type", "application/json")
            }
        }
    }
}

internal fun serializeUpdateDetectorModelOperationBody(context: ExecutionContext, input: UpdateDetectorModelRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a JSON key name with the kind of value it holds, and the object
    // descriptor below groups them for serializeStruct.
    val DETECTORMODELDEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("detectorModelDefinition"))
    val DETECTORMODELDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("detectorModelDescription"))
    val EVALUATIONMETHOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("evaluationMethod"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DETECTORMODELDEFINITION_DESCRIPTOR)
        field(DETECTORMODELDESCRIPTION_DESCRIPTOR)
        field(EVALUATIONMETHOD_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property writes no key, so an empty request gives {}. The nested definition is
        // written by its own document serializer.
        input.detectorModelDefinition?.let { field(DETECTORMODELDEFINITION_DESCRIPTOR, it, ::serializeDetectorModelDefinitionDocument) }
        input.detectorModelDescription?.let { field(DETECTORMODELDESCRIPTION_DESCRIPTOR, it) }
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
        // The enum is written as its string value, not as a nested object.
        input.evaluationMethod?.let { field(EVALUATIONMETHOD_DESCRIPTOR, it.value) }
    }
    return serializer.toByteArray()
}
