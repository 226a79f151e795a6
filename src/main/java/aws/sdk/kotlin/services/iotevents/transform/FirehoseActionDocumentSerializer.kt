/*
 * Writes a FirehoseAction as a struct with deliveryStreamName, separator and a nested payload
 * object. Each key is written only when its property is not null.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.FirehoseAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeFirehoseActionDocument(serializer: Serializer, input: FirehoseAction) {
    val DELIVERYSTREAMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deliveryStreamName"))
    val PAYLOAD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("payload"))
    val SEPARATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("separator"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DELIVERYSTREAMNAME_DESCRIPTOR)
        field(PAYLOAD_DESCRIPTOR)
        field(SEPARATOR_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.deliveryStreamName?.let { field(DELIVERYSTREAMNAME_DESCRIPTOR, it) }
        input.separator?.let { field(SEPARATOR_DESCRIPTOR, it) }
        // The payload goes through the field overload that takes a serializing function, so
        // serializePayloadDocument writes it as a nested object under "payload".
        input.payload?.let { field(PAYLOAD_DESCRIPTOR, it, ::serializePayloadDocument) }
    }
}
