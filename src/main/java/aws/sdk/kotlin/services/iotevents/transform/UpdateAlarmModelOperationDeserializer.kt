/*
 * Turns the HTTP response of an update-alarm-model call into an UpdateAlarmModelResponse, or
 * throws the IotEventsException subtype named by the error code. On success the whole body is read
 * and its JSON fills the builder, with timestamps parsed as epoch seconds and the status mapped to
 * AlarmModelVersionStatus. On failure throwUpdateAlarmModelError parses the restJson1 error and
 * hands a response rebuilt from the read bytes to the matching per-error deserializer.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iotevents.model.AlarmModelVersionStatus
import aws.sdk.kotlin.services.iotevents.model.IotEventsException
import aws.sdk.kotlin.services.iotevents.model.UpdateAlarmModelResponse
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

internal class UpdateAlarmModelOperationDeserializer : HttpDeserialize<UpdateAlarmModelResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateAlarmModelResponse {
        // The error path returns Nothing, so the builder is made only for a success status. The
        // tests' update of a missing model leaves through here as ResourceNotFoundException.
        if (!response.status.isSuccess()) {
            throwUpdateAlarmModelError(context, response)
        }
        val builder = UpdateAlarmModelResponse.Builder()

        val payload = response.body.readAll()
        // A null body leaves every response field unset rather than failing.
        if (payload != null) {
            deserializeUpdateAlarmModelOperationBody(builder, payload)
        }

        return builder.build()
    }
}

internal suspend fun throwUpdateAlarmModelError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // readAll has consumed the body, so the error deserializers below read from wrappedResponse,
    // which is built with these bytes.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // A body that is not a readable restJson1 error still ends as an IotEventsException, with
        // the parse failure as its cause and null error details.
        throw IotEventsException("Failed to parse response as 'restJson1' error", ex).apply {
            setAseErrorMetadata(wrappedResponse, null)
        }
    }

    // Besides the codes the start-analysis error path maps, this operation also maps
    // ResourceInUseException and ResourceNotFoundException. Any other code, LimitExceededException
    // included, becomes a plain IotEventsException with the parsed message.
    val ex = when (errorDetails.code) {
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceInUseException" -> ResourceInUseExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> IotEventsException(errorDetails.message)
    }
    // Metadata is attached after the branch is chosen, so every exception thrown here carries the
    // response and the parsed error details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeUpdateAlarmModelOperationBody(builder: UpdateAlarmModelResponse.Builder, payload: ByteArray) {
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
        loop@while (true) {
            when (findNextFieldIndex()) {
                ALARMMODELARN_DESCRIPTOR.index -> builder.alarmModelArn = deserializeString()
                ALARMMODELVERSION_DESCRIPTOR.index -> builder.alarmModelVersion = deserializeString()
                // Both timestamps are read as the token's text and then parsed by
                // Instant.fromEpochSeconds, so the service must send epoch seconds here.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = Instant.fromEpochSeconds(deserializeString())
                LASTUPDATETIME_DESCRIPTOR.index -> builder.lastUpdateTime = Instant.fromEpochSeconds(deserializeString())
                // The status text is mapped through AlarmModelVersionStatus.fromValue; the tests
                // expect Active for a fresh version.
                STATUS_DESCRIPTOR.index -> builder.status = AlarmModelVersionStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
