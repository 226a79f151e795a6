/*
 * Writes a Payload as a JSON object with optional contentExpression and type keys. It is the
 * counterpart of deserializePayloadDocument, which reads the same two keys.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.Payload
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializePayloadDocument(serializer: Serializer, input: Payload) {
    val CONTENTEXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("contentExpression"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTENTEXPRESSION_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.contentExpression?.let { field(CONTENTEXPRESSION_DESCRIPTOR, it) }
        // The enum is written as its string value, the same form PayloadType.fromValue reads back.
        // A null type omits the key, just as a null contentExpression does above.
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
    }
}
