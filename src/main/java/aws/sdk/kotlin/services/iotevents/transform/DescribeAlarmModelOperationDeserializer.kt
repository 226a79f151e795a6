/*
 * Converts the describe-alarm-model HTTP response into a DescribeAlarmModelResponse or a thrown
 * exception. On success the whole body is read and handed to the body parser, which registers
 * fifteen field descriptors and fills the builder as each member arrives. Strings are stored
 * directly, two epoch-second timestamps become Instants, status becomes an
 * AlarmModelVersionStatus, severity an Int, and four nested objects go to their own document
 * deserializers. On failure, throwDescribeAlarmModelError decodes the error code and throws one of
 * five typed exceptions or a plain IotEventsException, with the response and error details
 * attached.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iotevents.model.AlarmModelVersionStatus
import aws.sdk.kotlin.services.iotevents.model.DescribeAlarmModelResponse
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

internal class DescribeAlarmModelOperationDeserializer : HttpDeserialize<DescribeAlarmModelResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeAlarmModelResponse {
        // throwDescribeAlarmModelError returns Nothing, so the builder is used only for success
        // statuses.
        if (!response.status.isSuccess()) {
            throwDescribeAlarmModelError(context, response)
        }
        val builder = DescribeAlarmModelResponse.Builder()

        // The whole body is read into memory; a null result leaves every field unset.
        val payload = response.body.readAll()
        if (payload != null) {
            deserializeDescribeAlarmModelOperationBody(builder, payload)
        }

        return builder.build()
    }
}

/**
 * Reached only on non-success statuses; every path through it throws.
 */
internal suspend fun throwDescribeAlarmModelError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body has been consumed, so withPayload supplies a response that the typed exception
    // deserializers can read again.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        // The error code and message come from the headers and the body bytes together.
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, the thrown exception keeps the cause and carries no
        // error details.
        throw IotEventsException("Failed to parse response as 'restJson1' error", ex).apply {
            setAseErrorMetadata(wrappedResponse, null)
        }
    }

    // ResourceInUseException is not listed here, so that code would fall back to a plain
    // IotEventsException, whereas ResourceNotFoundException gets its typed exception.
    val ex = when (errorDetails.code) {
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> IotEventsException(errorDetails.message)
    }
    // Metadata is set after the choice so every exception, typed or fallback, carries the response
    // and details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fills the caller's builder from the raw body bytes with a fresh JsonDeserializer; fields absent
 * from the JSON stay unset.
 */
internal fun deserializeDescribeAlarmModelOperationBody(builder: DescribeAlarmModelResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ALARMCAPABILITIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("alarmCapabilities"))
    val ALARMEVENTACTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("alarmEventActions"))
    val ALARMMODELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("alarmModelArn"))
    val ALARMMODELDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("alarmModelDescription"))
    val ALARMMODELNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("alarmModelName"))
    val ALARMMODELVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("alarmModelVersion"))
    val ALARMNOTIFICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("alarmNotification"))
    val ALARMRULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("alarmRule"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("key"))
    val LASTUPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdateTime"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val SEVERITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("severity"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusMessage"))
    // Registration assigns each descriptor the index the when branches compare against, so a new
    // field needs both an entry here and a branch below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALARMCAPABILITIES_DESCRIPTOR)
        field(ALARMEVENTACTIONS_DESCRIPTOR)
        field(ALARMMODELARN_DESCRIPTOR)
        field(ALARMMODELDESCRIPTION_DESCRIPTOR)
        field(ALARMMODELNAME_DESCRIPTOR)
        field(ALARMMODELVERSION_DESCRIPTOR)
        field(ALARMNOTIFICATION_DESCRIPTOR)
        field(ALARMRULE_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(KEY_DESCRIPTOR)
        field(LASTUPDATETIME_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(SEVERITY_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSMESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Branch order is independent of JSON member order; the reported index picks the
            // branch, and a repeated member overwrites the earlier value.
            when (findNextFieldIndex()) {
                ALARMMODELARN_DESCRIPTOR.index -> builder.alarmModelArn = deserializeString()
                ALARMMODELVERSION_DESCRIPTOR.index -> builder.alarmModelVersion = deserializeString()
                // Both timestamps arrive as text holding epoch seconds, so "1600000000" becomes
                // the Instant that many seconds after the epoch.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = Instant.fromEpochSeconds(deserializeString())
                LASTUPDATETIME_DESCRIPTOR.index -> builder.lastUpdateTime = Instant.fromEpochSeconds(deserializeString())
                // fromValue maps the raw status text onto the enum type held by the builder.
                STATUS_DESCRIPTOR.index -> builder.status = AlarmModelVersionStatus.fromValue(deserializeString())
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                ALARMMODELNAME_DESCRIPTOR.index -> builder.alarmModelName = deserializeString()
                ALARMMODELDESCRIPTION_DESCRIPTOR.index -> builder.alarmModelDescription = deserializeString()
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                KEY_DESCRIPTOR.index -> builder.key = deserializeString()
                // severity is the only numeric member and is read with deserializeInt, not as a
                // string.
                SEVERITY_DESCRIPTOR.index -> builder.severity = deserializeInt()
                // Nested readers share this deserializer, consuming the whole nested object so the
                // loop resumes at the next member.
                ALARMRULE_DESCRIPTOR.index -> builder.alarmRule = deserializeAlarmRuleDocument(deserializer)
                ALARMNOTIFICATION_DESCRIPTOR.index -> builder.alarmNotification = deserializeAlarmNotificationDocument(deserializer)
                // deserializeAlarmEventActionsDocument reads the nested object and its
                // alarmActions list, dropping null elements.
                ALARMEVENTACTIONS_DESCRIPTOR.index -> builder.alarmEventActions = deserializeAlarmEventActionsDocument(deserializer)
                ALARMCAPABILITIES_DESCRIPTOR.index -> builder.alarmCapabilities = deserializeAlarmCapabilitiesDocument(deserializer)
                // A null index means the object has closed, which ends the loop; unknown members
                // fall to skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
