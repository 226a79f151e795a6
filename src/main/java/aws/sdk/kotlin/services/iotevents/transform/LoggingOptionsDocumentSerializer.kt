/*
 * Writes a LoggingOptions value as a JSON object through the smithy Serializer. Field descriptors
 * name each JSON key, and the object descriptor groups them for serializeStruct. Optional fields
 * are emitted only when present. Each nested debug option is handed to
 * serializeDetectorDebugOptionDocument to write its own object.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.LoggingOptions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeLoggingOptionsDocument(
    serializer: Serializer,
    input: LoggingOptions
) {
    val DETECTORDEBUGOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("detectorDebugOptions"))
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enabled"))
    val LEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("level"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    // Every key written inside serializeStruct needs a descriptor registered here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DETECTORDEBUGOPTIONS_DESCRIPTOR)
        field(ENABLED_DESCRIPTOR)
        field(LEVEL_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null roleArn or level is left out of the object rather than written as JSON null;
        // level goes out as its string value.
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
        input.level?.let { field(LEVEL_DESCRIPTOR, it.value) }
        // enabled has no null check, so this key is written on every call.
        field(ENABLED_DESCRIPTOR, input.enabled)
        // A null list omits the key entirely, while an empty list still writes an empty array.
        if (input.detectorDebugOptions != null) {
            listField(DETECTORDEBUGOPTIONS_DESCRIPTOR) {
                for (el0 in input.detectorDebugOptions) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeDetectorDebugOptionDocument))
                }
            }
        }
    }
}
