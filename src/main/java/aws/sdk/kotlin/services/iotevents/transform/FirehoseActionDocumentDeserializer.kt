/*
 * Reads a FirehoseAction: two plain strings, deliveryStreamName and separator, and a nested
 * payload struct read by deserializePayloadDocument. Unknown keys are skipped and the loop ends
 * when no fields remain.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.FirehoseAction
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeFirehoseActionDocument(deserializer: Deserializer): FirehoseAction {
    val builder = FirehoseAction.Builder()
    val DELIVERYSTREAMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deliveryStreamName"))
    // Payload is declared as a struct kind; it is read as a whole nested object and not as a
    // string.
    val PAYLOAD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("payload"))
    val SEPARATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("separator"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DELIVERYSTREAMNAME_DESCRIPTOR)
        field(PAYLOAD_DESCRIPTOR)
        field(SEPARATOR_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DELIVERYSTREAMNAME_DESCRIPTOR.index -> builder.deliveryStreamName = deserializeString()
                SEPARATOR_DESCRIPTOR.index -> builder.separator = deserializeString()
                // The nested payload reader works on the same deserializer, so it has to consume
                // the whole payload object before this loop asks for the next key.
                PAYLOAD_DESCRIPTOR.index -> builder.payload = deserializePayloadDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
