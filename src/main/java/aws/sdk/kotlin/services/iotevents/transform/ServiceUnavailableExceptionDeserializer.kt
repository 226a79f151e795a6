/*
 * Builds a ServiceUnavailableException from an error HTTP response. throwPutLoggingOptionsError
 * calls it for the ServiceUnavailableException code, passing a response that already carries the
 * read body. The class reads those bytes and hands them with its builder to a private JSON helper
 * that fills only message.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.ServiceUnavailableException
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

public class ServiceUnavailableExceptionDeserializer : HttpDeserialize<ServiceUnavailableException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ServiceUnavailableException {
        val builder = ServiceUnavailableException.Builder()

        val payload = response.body.readAll()
        // If readAll gives null, the helper is not called and the exception is built with message
        // unset.
        if (payload != null) {
            deserializeServiceUnavailableExceptionError(builder, payload)
        }

        return builder.build()
    }
}

private fun deserializeServiceUnavailableExceptionError(builder: ServiceUnavailableException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // A message key seen twice leaves the later string on the builder. Other keys are
                // skipped, and the loop ends at the object's close.
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
