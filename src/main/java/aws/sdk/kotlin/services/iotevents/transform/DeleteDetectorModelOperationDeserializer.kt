/*
 * Turns the HTTP response of a detector model delete into either a result or a thrown exception. A
 * success status yields an empty response, and any other status goes to
 * throwDeleteDetectorModelError, which parses the restJson1 error body and throws a typed
 * exception for each known code.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iotevents.model.DeleteDetectorModelResponse
import aws.sdk.kotlin.services.iotevents.model.IotEventsException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class DeleteDetectorModelOperationDeserializer : HttpDeserialize<DeleteDetectorModelResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteDetectorModelResponse {
        // throwDeleteDetectorModelError returns Nothing, so on a failure status control never
        // reaches the build below.
        if (!response.status.isSuccess()) {
            throwDeleteDetectorModelError(context, response)
        }

        return DeleteDetectorModelResponse.Builder().build()
    }
}

internal suspend fun throwDeleteDetectorModelError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read once into memory and wrapped back into the response, so each error
    // deserializer and the metadata step see the same bytes.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // A body that can't be parsed still surfaces as IotEventsException, with the parse failure
        // kept as its cause and null error details.
        val err = IotEventsException("Failed to parse response as 'restJson1' error", ex)
        err.setAseErrorMetadata(wrappedResponse, null)
        throw err
    }

    // Codes are matched as exact strings; any code not listed falls back to a plain
    // IotEventsException that carries only the parsed message.
    val ex = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceInUseException" -> ResourceInUseExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> IotEventsException(errorDetails.message)
    }
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}
