/*
 * Writes an IotSiteWiseAction as a JSON object. Each non-null string property becomes a key, and
 * propertyValue is written as a nested object by serializeAssetPropertyValueDocument. The wire
 * names match the ones deserializeIotSiteWiseActionDocument reads.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.IotSiteWiseAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeIotSiteWiseActionDocument(serializer: Serializer, input: IotSiteWiseAction) {
    val ASSETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("assetId"))
    val ENTRYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("entryId"))
    val PROPERTYALIAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("propertyAlias"))
    val PROPERTYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("propertyId"))
    val PROPERTYVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("propertyValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSETID_DESCRIPTOR)
        field(ENTRYID_DESCRIPTOR)
        field(PROPERTYALIAS_DESCRIPTOR)
        field(PROPERTYID_DESCRIPTOR)
        field(PROPERTYVALUE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Fields are emitted in this order, starting with entryId, whatever the registration order
        // above. Null fields are skipped rather than written as JSON null.
        input.entryId?.let { field(ENTRYID_DESCRIPTOR, it) }
        input.assetId?.let { field(ASSETID_DESCRIPTOR, it) }
        input.propertyId?.let { field(PROPERTYID_DESCRIPTOR, it) }
        input.propertyAlias?.let { field(PROPERTYALIAS_DESCRIPTOR, it) }
        // Passing the function reference lets the struct writer open the nested object and call
        // serializeAssetPropertyValueDocument to fill it.
        input.propertyValue?.let { field(PROPERTYVALUE_DESCRIPTOR, it, ::serializeAssetPropertyValueDocument) }
    }
}
