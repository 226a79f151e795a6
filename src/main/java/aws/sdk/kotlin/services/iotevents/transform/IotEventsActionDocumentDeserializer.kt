/*
 * Parses a JSON object into an IotEventsAction. inputName is read as a string, and the nested
 * payload object is handed to deserializePayloadDocument.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.IotEventsAction
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeIotEventsActionDocument(deserializer: Deserializer): IotEventsAction {
    val builder = IotEventsAction.Builder()
    val INPUTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("inputName"))
    val PAYLOAD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("payload"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INPUTNAME_DESCRIPTOR)
        field(PAYLOAD_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                INPUTNAME_DESCRIPTOR.index -> builder.inputName = deserializeString()
                // The same deserializer is passed to the nested reader, so it consumes the whole
                // payload object before the outer loop asks for the next key.
                PAYLOAD_DESCRIPTOR.index -> builder.payload = deserializePayloadDocument(deserializer)
                // Keys that are absent leave their builder fields unset, and unknown keys are
                // skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
