/*
 * Reads a DynamoDbV2Action from a JSON object by walking its fields into a builder, which is built
 * once the struct ends; the payload object is delegated to deserializePayloadDocument.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.DynamoDbV2Action
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDynamoDbV2ActionDocument(deserializer: Deserializer): DynamoDbV2Action {
    val builder = DynamoDbV2Action.Builder()
    val PAYLOAD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("payload"))

    val TABLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("tableName"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PAYLOAD_DESCRIPTOR)
        field(TABLENAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives the index of the registered descriptor that matches the
            // next key.
            when (findNextFieldIndex()) {
                PAYLOAD_DESCRIPTOR.index -> builder.payload = deserializePayloadDocument(deserializer)
                TABLENAME_DESCRIPTOR.index -> builder.tableName = deserializeString()
                // A null index means the object has no more fields, and unknown keys are skipped
                // rather than failing the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
