/*
 * Writes an SnsTopicPublishAction as a JSON object with targetArn and payload keys. These are the
 * same names that deserializeSnsTopicPublishActionDocument reads back.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.SnsTopicPublishAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeSnsTopicPublishActionDocument(serializer: Serializer, input: SnsTopicPublishAction) {
    val PAYLOAD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("payload"))
    val TARGETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("targetArn"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PAYLOAD_DESCRIPTOR)
        field(TARGETARN_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            // A null property is left out entirely rather than written as JSON null. The payload
            // is passed to serializePayloadDocument, which writes the nested object inside this
            // struct.
            input.targetArn?.let { field(TARGETARN_DESCRIPTOR, it) }
            input.payload?.let { field(PAYLOAD_DESCRIPTOR, it, ::serializePayloadDocument) }
        }
        .endStruct()
}
