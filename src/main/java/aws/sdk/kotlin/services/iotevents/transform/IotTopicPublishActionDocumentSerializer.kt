/*
 * Writes an IotTopicPublishAction as a JSON object with a string mqttTopic and a nested payload
 * struct, using the same JSON names that deserializeIotTopicPublishActionDocument reads.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.IotTopicPublishAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeIotTopicPublishActionDocument(serializer: Serializer, input: IotTopicPublishAction) {
    val MQTTTOPIC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("mqttTopic"))
    val PAYLOAD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("payload"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MQTTTOPIC_DESCRIPTOR)
        field(PAYLOAD_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each member is written only when non-null, so with both null the object has no keys; the
        // body of payload comes from serializePayloadDocument.
        input.mqttTopic?.let { field(MQTTTOPIC_DESCRIPTOR, it) }
        input.payload?.let { field(PAYLOAD_DESCRIPTOR, it, ::serializePayloadDocument) }
    }
}
