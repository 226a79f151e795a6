/*
 * Turns the HTTP response of a create-alarm-model call into either a CreateAlarmModelResponse or a
 * thrown IotEventsException. The deserializer class checks the status first. On failure,
 * throwCreateAlarmModelError reads the body, parses the restJson1 error envelope and picks an
 * exception type from the error code. On success, the body bytes go to
 * deserializeCreateAlarmModelOperationBody, which fills a response builder one JSON member at a
 * time. Only one of these two paths runs for a given response.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iotevents.model.AlarmModelVersionStatus
import aws.sdk.kotlin.services.iotevents.model.CreateAlarmModelResponse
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
import aws.smithy.kotlin.runtime.time.Instant

internal class CreateAlarmModelOperationDeserializer : HttpDeserialize<CreateAlarmModelResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateAlarmModelResponse {
        // The error path comes first because throwCreateAlarmModelError returns Nothing, so the
        // builder code below runs only for success statuses.
        if (!response.status.isSuccess()) {
            throwCreateAlarmModelError(context, response)
        }
        val builder = CreateAlarmModelResponse.Builder()

        val payload = response.body.readAll()
        // With no body, no fields are set, and build() returns a response whose fields all stay
        // unset.
        if (payload != null) {
            deserializeCreateAlarmModelOperationBody(builder, payload)
        }

        return builder.build()
    }
}

internal suspend fun throwCreateAlarmModelError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body has already been consumed by readAll, so the per-code error deserializers receive
    // this wrapped response, which carries the bytes already read.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        throw IotEventsException("Failed to parse response as 'restJson1' error", ex)
            .also { it.setAseErrorMetadata(wrappedResponse, null) }
    }

    // The error code chooses the exception type; for example, "ThrottlingException" goes to
    // ThrottlingExceptionDeserializer. Any code not listed falls back to a plain
    // IotEventsException carrying the service message.
    val exception = when (errorDetails.code) {
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceAlreadyExistsException" -> ResourceAlreadyExistsExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceInUseException" -> ResourceInUseExceptionDeserializer().deserialize(context, wrappedResponse)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> IotEventsException(errorDetails.message)
    }
    // Error metadata from the wrapped response and the parsed details is attached whichever branch
    // produced the exception.
    throw exception.also { it.setAseErrorMetadata(wrappedResponse, errorDetails) }
}

internal fun deserializeCreateAlarmModelOperationBody(builder: CreateAlarmModelResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ALARMMODELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("alarmModelArn"))
    val ALARMMODELVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("alarmModelVersion"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val LASTUPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdateTime"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALARMMODELARN_DESCRIPTOR)
        field(ALARMMODELVERSION_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(LASTUPDATETIME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // JSON members are handled in whatever order they arrive. A null index means the object
        // has ended. Any other unmatched index is skipped with skipValue, so unexpected keys do
        // not stop the parse.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ALARMMODELARN_DESCRIPTOR.index -> builder.alarmModelArn = deserializeString()
                ALARMMODELVERSION_DESCRIPTOR.index -> builder.alarmModelVersion = deserializeString()
                // Timestamps are read as strings and interpreted as epoch seconds through
                // Instant.fromEpochSeconds; lastUpdateTime below is handled the same way.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeString().let { Instant.fromEpochSeconds(it) }
                LASTUPDATETIME_DESCRIPTOR.index -> builder.lastUpdateTime = deserializeString().let { Instant.fromEpochSeconds(it) }
                // The status string is mapped to AlarmModelVersionStatus with fromValue rather
                // than stored as raw text.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { AlarmModelVersionStatus.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
