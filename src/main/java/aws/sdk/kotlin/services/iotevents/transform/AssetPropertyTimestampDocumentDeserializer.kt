/*
 * Reads an asset property timestamp object into an AssetPropertyTimestamp, taking "offsetInNanos"
 * and "timeInSeconds" and skipping any other member.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.AssetPropertyTimestamp
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAssetPropertyTimestampDocument(deserializer: Deserializer): AssetPropertyTimestamp {
    val builder = AssetPropertyTimestamp.Builder()
    // Both fields are declared as SerialKind.String, read with deserializeString and stored as
    // text. No numeric parsing or range check happens here.
    val OFFSETINNANOS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("offsetInNanos"))
    val TIMEINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("timeInSeconds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OFFSETINNANOS_DESCRIPTOR)
        field(TIMEINSECONDS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // Fields may arrive in either order and each is assigned when seen. If a key repeats,
            // the later value overwrites the earlier one, and an absent key leaves its builder
            // field unset.
            when (findNextFieldIndex()) {
                OFFSETINNANOS_DESCRIPTOR.index -> builder.offsetInNanos = deserializeString()
                TIMEINSECONDS_DESCRIPTOR.index -> builder.timeInSeconds = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
