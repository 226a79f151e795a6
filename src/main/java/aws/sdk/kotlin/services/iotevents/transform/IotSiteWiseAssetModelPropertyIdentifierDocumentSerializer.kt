/*
 * Writes an IotSiteWiseAssetModelPropertyIdentifier as a JSON object with two optional string
 * keys, assetModelId and propertyId.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.IotSiteWiseAssetModelPropertyIdentifier
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeIotSiteWiseAssetModelPropertyIdentifierDocument(serializer: Serializer, input: IotSiteWiseAssetModelPropertyIdentifier) {
    val ASSETMODELID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("assetModelId"))
    val PROPERTYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("propertyId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSETMODELID_DESCRIPTOR)
        field(PROPERTYID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each key is written only when its value is non-null. For example, with only propertyId
        // set to p1, the output is an object holding just "propertyId": "p1".
        input.assetModelId?.let { field(ASSETMODELID_DESCRIPTOR, it) }
        input.propertyId?.let { field(PROPERTYID_DESCRIPTOR, it) }
    }
}
