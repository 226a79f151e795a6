/*
 * Turns the HTTP response of an UpdateInput call into an UpdateInputResponse, or throws a service
 * exception. deserialize checks the status first. A failing status goes to throwUpdateInputError,
 * which reads the body once and maps the restJson1 error code to an exception type. It then
 * attaches error metadata and throws. A successful body is parsed as a JSON object by
 * deserializeUpdateInputOperationBody, which fills the builder's inputConfiguration and skips
 * every other key.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iotevents.model.IotEventsException
import aws.sdk.kotlin.services.iotevents.model.UpdateInputResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class UpdateInputOperationDeserializer : HttpDeserialize<UpdateInputResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateInputResponse {
        // throwUpdateInputError returns Nothing, so the builder code below runs only for success
        // statuses.
        if (!response.status.isSuccess()) {
            throwUpdateInputError(context, response)
        }
        val builder = UpdateInputResponse.Builder()

        val payload = response.body.readAll()
        // With no body, the builder stays empty and the response is built with inputConfiguration
        // unset.
        if (payload != null) {
            deserializeUpdateInputOperationBody(builder, payload)
        }

        return builder.build()
    }
}

internal suspend fun throwUpdateInputError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body has already been consumed by readAll, so the per-error deserializers below are
    // given wrappedResponse, which carries those bytes, instead of the original response.
    val wrappedResponse = response.withPayload(payload)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error body can't be parsed, a generic IotEventsException is thrown with the parse
        // failure as its cause, and its metadata is set with null error details.
        throw IotEventsException("Failed to parse response as 'restJson1' error", ex).apply {
            setAseErrorMetadata(wrappedResponse, null)
        }
    }

    // The error code picks the exception type. For example, "ThrottlingException" is handed to
    // ThrottlingExceptionDeserializer. An unlisted code falls back to a plain IotEventsException
    // carrying the parsed message.
    val e = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceInUseException" -> ResourceInUseExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> IotEventsException(errorDetails.message)
    }

    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeUpdateInputOperationBody(builder: UpdateInputResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val INPUTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("inputConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INPUTCONFIGURATION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the end of the object, which ends the loop. Keys not
        // in OBJ_DESCRIPTOR are skipped, so extra fields in the response don't fail parsing.
        loop@while(true) {
            when(findNextFieldIndex()) {
                INPUTCONFIGURATION_DESCRIPTOR.index -> builder.inputConfiguration = deserializeInputConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

}
