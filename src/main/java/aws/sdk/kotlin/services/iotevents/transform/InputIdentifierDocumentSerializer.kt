/*
 * Writes an InputIdentifier as a JSON object holding up to two nested identifier objects. Each
 * nested object is delegated to its own serializer function.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.InputIdentifier
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeInputIdentifierDocument(serializer: Serializer, input: InputIdentifier) {
    val IOTEVENTSINPUTIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("iotEventsInputIdentifier"))
    val IOTSITEWISEINPUTIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("iotSiteWiseInputIdentifier"))
    // Both nested fields are registered here, and the field calls below must pass these same
    // descriptor instances.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IOTEVENTSINPUTIDENTIFIER_DESCRIPTOR)
        field(IOTSITEWISEINPUTIDENTIFIER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each identifier is written only when it is non-null, so an input with neither set
        // produces an empty object. Nothing here chooses between the two, so an input with both
        // set writes both.
        input.iotEventsInputIdentifier?.let { field(IOTEVENTSINPUTIDENTIFIER_DESCRIPTOR, it, ::serializeIotEventsInputIdentifierDocument) }
        input.iotSiteWiseInputIdentifier?.let { field(IOTSITEWISEINPUTIDENTIFIER_DESCRIPTOR, it, ::serializeIotSiteWiseInputIdentifierDocument) }
    }
}
