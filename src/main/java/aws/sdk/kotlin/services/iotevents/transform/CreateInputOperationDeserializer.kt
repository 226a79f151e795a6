/*
 * Turns the HTTP response of the create-input call into a CreateInputResponse or a thrown
 * exception. Success statuses go to the body parser, which fills only inputConfiguration; other
 * statuses go to throwCreateInputError. That function reads the whole body, decodes the error code
 * and message, picks a typed exception by code, and attaches response metadata before throwing.
 * Because reading consumes the body, the error path rewraps the bytes so the typed deserializers
 * can read them again.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iotevents.model.CreateInputResponse
import aws.sdk.kotlin.services.iotevents.model.IotEventsException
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

internal class CreateInputOperationDeserializer : HttpDeserialize<CreateInputResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateInputResponse {
        // throwCreateInputError returns Nothing, so a non-success status never reaches the builder
        // below.
        if (!response.status.isSuccess()) {
            throwCreateInputError(context, response)
        }
        val builder = CreateInputResponse.Builder()

        val payload = response.body.readAll()
        // When readAll yields null, no field is set and an empty response is built.
        if (payload != null) {
            deserializeCreateInputOperationBody(builder, payload)
        }

        return builder.build()
    }
}

/**
 * Called only for non-success responses; it never returns normally and always ends by throwing.
 */
internal suspend fun throwCreateInputError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The original body has been drained by readAll, so withPayload gives the typed exception
    // deserializers a response they can read from again.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        throw IotEventsException("Failed to parse response as 'restJson1' error", ex).apply {
            setAseErrorMetadata(wrappedResponse, null)
        }
    }

    // Five codes map to typed exceptions; any other code falls back to a plain IotEventsException
    // holding only the decoded message.
    val ex = when (errorDetails.code) {
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceAlreadyExistsException" -> ResourceAlreadyExistsExceptionDeserializer().deserialize(context, wrappedResponse)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> IotEventsException(errorDetails.message)
    }
    // Metadata is attached after the choice so typed and fallback exceptions alike carry the
    // response and parsed details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fills the caller's builder from the raw JSON bytes; only inputConfiguration is read, through
 * deserializeInputConfigurationDocument, and every other member is skipped.
 */
internal fun deserializeCreateInputOperationBody(builder: CreateInputResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val INPUTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("inputConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INPUTCONFIGURATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                INPUTCONFIGURATION_DESCRIPTOR.index -> builder.inputConfiguration = deserializeInputConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
