/*
 * Parses a JSON object into an InputConfiguration. Six descriptors map wire names to builder
 * fields, the struct loop accepts the values in whatever order they arrive, and the builder is
 * built after the object ends. The three identity strings go straight to the builder, while the
 * two timestamps and the status are converted on the way in.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.InputConfiguration
import aws.sdk.kotlin.services.iotevents.model.InputStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeInputConfigurationDocument(deserializer: Deserializer): InputConfiguration {
    val builder = InputConfiguration.Builder()
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val INPUTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("inputArn"))
    val INPUTDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("inputDescription"))
    val INPUTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("inputName"))
    val LASTUPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdateTime"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATIONTIME_DESCRIPTOR)
        field(INPUTARN_DESCRIPTOR)
        field(INPUTDESCRIPTION_DESCRIPTOR)
        field(INPUTNAME_DESCRIPTOR)
        field(LASTUPDATETIME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Branches are matched by descriptor index, so these cases need not follow the order
            // in which the fields were registered above or the order they appear in the JSON.
            when (findNextFieldIndex()) {
                INPUTNAME_DESCRIPTOR.index -> builder.inputName = deserializeString()
                INPUTDESCRIPTION_DESCRIPTOR.index -> builder.inputDescription = deserializeString()
                INPUTARN_DESCRIPTOR.index -> builder.inputArn = deserializeString()
                // Both timestamps are read as strings and passed to Instant.fromEpochSeconds, so
                // the payload carries a count of seconds since the Unix epoch rather than a
                // formatted date.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = Instant.fromEpochSeconds(deserializeString())
                LASTUPDATETIME_DESCRIPTOR.index -> builder.lastUpdateTime = Instant.fromEpochSeconds(deserializeString())
                // The status string is converted through InputStatus.fromValue. How an unlisted
                // value is handled depends on that enum.
                STATUS_DESCRIPTOR.index -> builder.status = InputStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
