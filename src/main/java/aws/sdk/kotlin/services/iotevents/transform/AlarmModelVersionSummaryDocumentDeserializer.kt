/*
 * Parses one JSON object into an AlarmModelVersionSummary: eight field descriptors are registered
 * on an object descriptor, and a loop maps each index the deserializer reports onto the matching
 * builder property until the object closes. Strings are stored as read, the two timestamps are
 * converted from epoch seconds into Instant values, and status is mapped onto
 * AlarmModelVersionStatus. Unlisted fields are skipped, and fields missing from the JSON stay
 * unset on the builder.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.AlarmModelVersionStatus
import aws.sdk.kotlin.services.iotevents.model.AlarmModelVersionSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeAlarmModelVersionSummaryDocument(deserializer: Deserializer): AlarmModelVersionSummary {
    val builder = AlarmModelVersionSummary.Builder()
    val ALARMMODELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("alarmModelArn"))
    val ALARMMODELNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("alarmModelName"))
    val ALARMMODELVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("alarmModelVersion"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val LASTUPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdateTime"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusMessage"))
    // Registering a descriptor here is what gives it the index that the when branches below
    // compare against, so each new field must be added both here and as a branch.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALARMMODELARN_DESCRIPTOR)
        field(ALARMMODELNAME_DESCRIPTOR)
        field(ALARMMODELVERSION_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(LASTUPDATETIME_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSMESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Branch order does not matter: the index reported for each JSON member picks its
            // branch, whatever order the members arrive in, and a repeated member overwrites the
            // earlier value.
            when (findNextFieldIndex()) {
                ALARMMODELNAME_DESCRIPTOR.index -> builder.alarmModelName = deserializeString()
                ALARMMODELARN_DESCRIPTOR.index -> builder.alarmModelArn = deserializeString()
                ALARMMODELVERSION_DESCRIPTOR.index -> builder.alarmModelVersion = deserializeString()
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                // The timestamp is read as text holding epoch seconds, so "1600000000" becomes the
                // Instant that many seconds after the epoch.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = Instant.fromEpochSeconds(deserializeString())
                LASTUPDATETIME_DESCRIPTOR.index -> builder.lastUpdateTime = Instant.fromEpochSeconds(deserializeString())
                // The raw status string is passed through fromValue so the builder holds the enum
                // type, not the text.
                STATUS_DESCRIPTOR.index -> builder.status = AlarmModelVersionStatus.fromValue(deserializeString())
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
