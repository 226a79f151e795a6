/*
 * Writes an IotEventsInputIdentifier as a JSON object with a single inputName key.
 * serializeInputIdentifierDocument uses it as the writer for its iotEventsInputIdentifier field.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.IotEventsInputIdentifier
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeIotEventsInputIdentifierDocument(serializer: Serializer, input: IotEventsInputIdentifier) {
    val INPUTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("inputName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INPUTNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null inputName leaves the key out, which yields an empty object.
        input.inputName?.let { field(INPUTNAME_DESCRIPTOR, it) }
    }
}
