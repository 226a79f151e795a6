/*
 * Writes a DynamoDbV2Action as a JSON object with at most two keys, tableName and a nested payload
 * written by serializePayloadDocument.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.DynamoDbV2Action
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDynamoDbV2ActionDocument(serializer: Serializer, input: DynamoDbV2Action) {
    val PAYLOAD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("payload"))

    val TABLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("tableName"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PAYLOAD_DESCRIPTOR)
        field(TABLENAME_DESCRIPTOR)
    }
    // serializeStruct opens the object with this descriptor and closes it after the block, so no
    // explicit endStruct call is needed.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each field is written only when it is non-null, so an action with neither value set
        // yields an empty object.
        input.tableName?.let { field(TABLENAME_DESCRIPTOR, it) }
        input.payload?.let { field(PAYLOAD_DESCRIPTOR, it, ::serializePayloadDocument) }
    }
}
