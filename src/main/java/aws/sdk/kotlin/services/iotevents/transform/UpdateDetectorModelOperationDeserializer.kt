/*
 * Turns the HTTP response of an UpdateDetectorModel call into either an
 * UpdateDetectorModelResponse or a thrown exception. A non-success status goes to
 * throwUpdateDetectorModelError, which never returns, so body parsing runs only for successful
 * responses. On success, any body bytes are read into a builder that keeps only the
 * detectorModelConfiguration field.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iotevents.model.IotEventsException
import aws.sdk.kotlin.services.iotevents.model.UpdateDetectorModelResponse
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

public class UpdateDetectorModelOperationDeserializer : HttpDeserialize<UpdateDetectorModelResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateDetectorModelResponse {
        if (!response.status.isSuccess()) throwUpdateDetectorModelError(context, response)

        val builder = UpdateDetectorModelResponse.Builder()
        // A null body leaves the builder empty, so build() yields a response with no fields set.
        response.body.readAll()?.let { payload ->
            deserializeUpdateDetectorModelOperationBody(builder, payload)
        }

        return builder.build()
    }
}

internal suspend fun throwUpdateDetectorModelError(context: ExecutionContext, response: HttpResponse): Nothing {
val bytes = response.body.readAll()
    // readAll has consumed the body, so the bytes are wrapped back into a response that the
    // per-error deserializers can read again.
    val wrappedResponse = response.withPayload(bytes)
    // If the body cannot be parsed as a restJson1 error, a generic IotEventsException is thrown
    // with the parse failure as its cause and no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, bytes)
    } catch (ex: Exception) {
        val err = IotEventsException("Failed to parse response as 'restJson1' error", ex)
        err.setAseErrorMetadata(wrappedResponse, null)

        throw err
    }

    // Six known error codes each get their own deserializer, and any other code becomes a generic
    // IotEventsException carrying only the message.
    val err = when (errorDetails.code) {
                "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedResponse)
                "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
                "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
                "ResourceInUseException" -> ResourceInUseExceptionDeserializer().deserialize(context, wrappedResponse)
                "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
                "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
            else -> IotEventsException(errorDetails.message)
    }

    // Metadata is set after the exception is built, so every branch gets the response and the
    // parsed error details.
    err.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw err
}

internal fun deserializeUpdateDetectorModelOperationBody(builder: UpdateDetectorModelResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DETECTORMODELCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("detectorModelConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DETECTORMODELCONFIGURATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex returns null, and unknown keys are skipped, so
        // extra fields do not stop parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                DETECTORMODELCONFIGURATION_DESCRIPTOR.index -> builder.detectorModelConfiguration = deserializeDetectorModelConfigurationDocument(deserializer)

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
