/*
 * Builds a LimitExceededException from an HTTP error response by reading the whole body and
 * copying the optional JSON "message" string into the exception builder. deserialize reads the
 * response and hands the bytes to the private body parser. Any other keys in the body are ignored.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.LimitExceededException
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

public class LimitExceededExceptionDeserializer : HttpDeserialize<LimitExceededException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): LimitExceededException {
        val builder = LimitExceededException.Builder()

        val payload = response.body.readAll()
        // With no body bytes the builder is built untouched, giving an exception whose message
        // stays unset.
        if (payload != null) {
            deserializeLimitExceededExceptionError(builder, payload)
        }

        return builder.build()
    }
}

private fun deserializeLimitExceededExceptionError(builder: LimitExceededException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Read fields until the struct ends, skipping any that are not known
        loop@ while (true) {
            // findNextFieldIndex returns null at the end of the object; for example
            // {"message":"x","code":1} sets message to "x" and skips code.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
