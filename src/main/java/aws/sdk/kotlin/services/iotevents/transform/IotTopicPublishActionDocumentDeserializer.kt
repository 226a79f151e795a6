/*
 * Reads a JSON object into an IotTopicPublishAction through its builder, reading mqttTopic as a
 * string and handing payload to deserializePayloadDocument, then builds the result once the object
 * has been consumed.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.IotTopicPublishAction
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeIotTopicPublishActionDocument(deserializer: Deserializer): IotTopicPublishAction {
    val builder = IotTopicPublishAction.Builder()
    val MQTTTOPIC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("mqttTopic"))
    val PAYLOAD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("payload"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MQTTTOPIC_DESCRIPTOR)
        field(PAYLOAD_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // The index matches a field registered in OBJ_DESCRIPTOR, is null at the end of the
            // object, and otherwise marks an unknown key whose value skipValue discards instead of
            // failing.
            when(findNextFieldIndex()) {
                MQTTTOPIC_DESCRIPTOR.index -> builder.mqttTopic = deserializeString()
                PAYLOAD_DESCRIPTOR.index -> builder.payload = deserializePayloadDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
