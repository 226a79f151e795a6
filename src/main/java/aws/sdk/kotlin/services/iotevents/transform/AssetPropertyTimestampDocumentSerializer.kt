/*
 * Writes an AssetPropertyTimestamp as a JSON object with "timeInSeconds" and "offsetInNanos", both
 * declared as string-kind fields. Each member is written only when non-null, so an input with
 * neither set produces an empty object.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.AssetPropertyTimestamp
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAssetPropertyTimestampDocument(serializer: Serializer, input: AssetPropertyTimestamp) {
    val OFFSETINNANOS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("offsetInNanos"))
    val TIMEINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("timeInSeconds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OFFSETINNANOS_DESCRIPTOR)
        field(TIMEINSECONDS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Members are written in call order, timeInSeconds first, not in the order the descriptors
        // were registered.
        input.timeInSeconds?.let { field(TIMEINSECONDS_DESCRIPTOR, it) }
        input.offsetInNanos?.let { field(OFFSETINNANOS_DESCRIPTOR, it) }
    }
}
