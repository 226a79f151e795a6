/*
 * Parses a JSON object into an IotSiteWiseAction. Four string keys go directly to the builder, and
 * propertyValue, a nested object, is read by deserializeAssetPropertyValueDocument. Fields may
 * arrive in any order because each one is matched by descriptor index, and the builder is built
 * only once the object ends.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.IotSiteWiseAction
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeIotSiteWiseActionDocument(deserializer: Deserializer): IotSiteWiseAction {
    val builder = IotSiteWiseAction.Builder()
    val ASSETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("assetId"))
    val ENTRYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("entryId"))
    val PROPERTYALIAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("propertyAlias"))
    val PROPERTYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("propertyId"))
    val PROPERTYVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("propertyValue"))
    // Every descriptor compared in the when below must be added here. A descriptor that is left
    // out would not be matched, and its key would not reach the builder.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSETID_DESCRIPTOR)
        field(ENTRYID_DESCRIPTOR)
        field(PROPERTYALIAS_DESCRIPTOR)
        field(PROPERTYID_DESCRIPTOR)
        field(PROPERTYVALUE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ENTRYID_DESCRIPTOR.index -> builder.entryId = deserializeString()
                ASSETID_DESCRIPTOR.index -> builder.assetId = deserializeString()
                PROPERTYID_DESCRIPTOR.index -> builder.propertyId = deserializeString()
                PROPERTYALIAS_DESCRIPTOR.index -> builder.propertyAlias = deserializeString()
                // The nested reader shares this deserializer, so it consumes the whole
                // propertyValue object before the loop continues.
                PROPERTYVALUE_DESCRIPTOR.index -> builder.propertyValue = deserializeAssetPropertyValueDocument(deserializer)
                // Missing keys leave their builder fields null, and unknown keys go to skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
