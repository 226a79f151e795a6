/*
 * Builds a ResourceAlreadyExistsException from an error HTTP response by reading the whole body
 * and pulling out its message field. The public HttpDeserialize class owns the builder and the
 * body read. The private helper parses the bytes as JSON into that builder. The exception is built
 * even when there is no body.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.ResourceAlreadyExistsException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public class ResourceAlreadyExistsExceptionDeserializer : HttpDeserialize<ResourceAlreadyExistsException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ResourceAlreadyExistsException {
        val builder = ResourceAlreadyExistsException.Builder()

        val payload = response.body.readAll()
        // readAll may return null. In that case the exception is built with no message and no
        // parsing takes place.
        if (payload != null) {
            deserializeResourceAlreadyExistsExceptionError(builder, payload)
        }

        return builder.build()
    }
}

private fun deserializeResourceAlreadyExistsExceptionError(builder: ResourceAlreadyExistsException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Only message is copied onto the builder, and other keys in the error body are
                // skipped. If message repeats, the last value is kept.
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
