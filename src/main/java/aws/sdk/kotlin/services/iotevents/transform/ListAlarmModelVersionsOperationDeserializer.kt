/*
 * Turns the HTTP response of the ListAlarmModelVersions call into either a
 * ListAlarmModelVersionsResponse or a thrown exception. A non-success status goes to
 * throwListAlarmModelVersionsError, which never returns. It reads the body, parses the restJson1
 * error code and message, and maps known codes to their specific exception deserializers. A
 * success body is parsed by deserializeListAlarmModelVersionsOperationBody, which fills only the
 * alarmModelVersionSummaries list and hands each element to
 * deserializeAlarmModelVersionSummaryDocument.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iotevents.model.AlarmModelVersionSummary
import aws.sdk.kotlin.services.iotevents.model.IotEventsException
import aws.sdk.kotlin.services.iotevents.model.ListAlarmModelVersionsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public class ListAlarmModelVersionsOperationDeserializer : HttpDeserialize<ListAlarmModelVersionsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListAlarmModelVersionsResponse {
        // Error statuses never reach the builder, because the throw path returns Nothing, so
        // execution continues only for success codes.
        if (!response.status.isSuccess()) {
            throwListAlarmModelVersionsError(context, response)
        }
        val builder = ListAlarmModelVersionsResponse.Builder()

        val payload = response.body.readAll()
        if (payload != null) {
            deserializeListAlarmModelVersionsOperationBody(builder, payload)
        }

        return builder.build()
    }
}

internal suspend fun throwListAlarmModelVersionsError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body has already been read here, so the bytes are reattached to the response as
    // wrappedResponse, which the code-specific deserializers below read again.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // A body that cannot be parsed as an error still yields an IotEventsException, carrying
        // the parse failure as its cause and metadata with no error details.
        throw IotEventsException("Failed to parse response as 'restJson1' error", ex).apply {
            setAseErrorMetadata(wrappedResponse, null)
        }
    }

    // Any code not listed, such as "LimitExceededException", falls back to a generic
    // IotEventsException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> IotEventsException(errorDetails.message)
    }
    // Response metadata and the parsed error details are attached on every branch, including the
    // generic fallback.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListAlarmModelVersionsOperationBody(builder: ListAlarmModelVersionsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ALARMMODELVERSIONSUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("alarmModelVersionSummaries"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALARMMODELVERSIONSUMMARIES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ALARMMODELVERSIONSUMMARIES_DESCRIPTOR.index -> builder.alarmModelVersionSummaries = deserializer.deserializeList(ALARMMODELVERSIONSUMMARIES_DESCRIPTOR) {
                    val col0 = mutableListOf<AlarmModelVersionSummary>()
                    while (hasNextElement()) {
                        // JSON nulls in the array are consumed and dropped, so [s1, null, s2]
                        // yields a two-element list.
                        if (nextHasValue()) col0.add(deserializeAlarmModelVersionSummaryDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                // Other keys in the body are skipped and never reach the builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
