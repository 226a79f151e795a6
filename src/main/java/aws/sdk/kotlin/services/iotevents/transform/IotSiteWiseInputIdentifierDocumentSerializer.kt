/*
 * Writes an IotSiteWiseInputIdentifier as a JSON object with one member,
 * iotSiteWiseAssetModelPropertyIdentifier, whose nested struct is written by
 * serializeIotSiteWiseAssetModelPropertyIdentifierDocument.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.IotSiteWiseInputIdentifier
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeIotSiteWiseInputIdentifierDocument(serializer: Serializer, input: IotSiteWiseInputIdentifier) {
    // Descriptors are rebuilt on every call, and the JSON name given here is the key that appears
    // in the output.
    val IOTSITEWISEASSETMODELPROPERTYIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("iotSiteWiseAssetModelPropertyIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IOTSITEWISEASSETMODELPROPERTYIDENTIFIER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null identifier writes no key at all, so an input with nothing set produces an empty
        // object.
        input.iotSiteWiseAssetModelPropertyIdentifier?.let { field(IOTSITEWISEASSETMODELPROPERTYIDENTIFIER_DESCRIPTOR, it, ::serializeIotSiteWiseAssetModelPropertyIdentifierDocument) }
    }
}
