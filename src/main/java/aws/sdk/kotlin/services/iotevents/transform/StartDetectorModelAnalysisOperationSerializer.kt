/*
 * Builds the HTTP request that starts a detector model analysis. serialize sets a POST to a fixed
 * path and fills the body with JSON from the private helper. It then adds a JSON content type only
 * when the body is not empty and no Content-Type is already present. The helper writes an object
 * with one member, detectorModelDefinition, and hands that member's contents to
 * serializeDetectorModelDefinitionDocument.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.StartDetectorModelAnalysisRequest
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

public class StartDetectorModelAnalysisOperationSerializer : HttpSerialize<StartDetectorModelAnalysisRequest> {

    override suspend fun serialize(context: ExecutionContext, input: StartDetectorModelAnalysisRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/analysis/detector-models"
        }

        // The body is assigned from the helper even when detectorModelDefinition is null, in which
        // case the helper writes the enclosing struct with no member inside.
        builder.body = ByteArrayContent(serializeStartDetectorModelAnalysisOperationBody(context, input))

        // set default content-type header if one hasn't already been set
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type placed earlier on the builder and only supplies
            // application/json when none exists.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

private fun serializeStartDetectorModelAnalysisOperationBody(context: ExecutionContext, input: StartDetectorModelAnalysisRequest): ByteArray {
    val serializer = JsonSerializer()
    
    val DETECTORMODELDEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("detectorModelDefinition"))

    // The field must be registered in the object descriptor so the serializer knows it as a member
    // of this struct.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DETECTORMODELDEFINITION_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null definition is skipped entirely instead of being written as a JSON null.
        input.detectorModelDefinition?.let { field(DETECTORMODELDEFINITION_DESCRIPTOR, it, ::serializeDetectorModelDefinitionDocument) }
    }

    return serializer.toByteArray()
}
