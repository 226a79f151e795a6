/*
 * Handles the response of the delete-alarm-model call: any success status yields an empty
 * DeleteAlarmModelResponse without reading the body, and any other status is turned into a thrown
 * exception. The error path reads the body, decodes the error code, and chooses among six typed
 * exceptions, including ResourceInUseException and ResourceNotFoundException. The response and
 * error details are attached to the chosen exception before it is thrown.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iotevents.model.DeleteAlarmModelResponse
import aws.sdk.kotlin.services.iotevents.model.IotEventsException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class DeleteAlarmModelOperationDeserializer : HttpDeserialize<DeleteAlarmModelResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteAlarmModelResponse {
        if (!response.status.isSuccess()) {
            throwDeleteAlarmModelError(context, response)
        }
        // The response carries no fields, so the body is never read on success.
        return DeleteAlarmModelResponse.Builder().build()
    }
}

/**
 * Never returns: every path ends in a throw.
 */
internal suspend fun throwDeleteAlarmModelError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // readAll drains the body, so the bytes are rewrapped for the typed deserializers to read
    // again.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // An unparseable error body becomes a plain IotEventsException with the cause kept and no
        // error details.
        throw IotEventsException("Failed to parse response as 'restJson1' error", ex).apply {
            setAseErrorMetadata(wrappedResponse, null)
        }
    }

    // Unlisted codes fall back to a plain IotEventsException with the decoded message.
    val ex = when (errorDetails.code) {
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceInUseException" -> ResourceInUseExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> IotEventsException(errorDetails.message)
    }
    // Attaching metadata here covers both typed and fallback exceptions.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}
