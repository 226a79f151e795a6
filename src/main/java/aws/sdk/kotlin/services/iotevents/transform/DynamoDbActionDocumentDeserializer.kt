/*
 * Reads one JSON object into a DynamoDbAction, walking its keys with findNextFieldIndex and
 * writing each recognized one into a builder that is built after the object ends. Nine keys are
 * plain strings copied as read. payload is the only nested structure and is handed off to
 * deserializePayloadDocument. Unknown keys are skipped, and absent keys are never assigned on the
 * builder.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.DynamoDbAction
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDynamoDbActionDocument(deserializer: Deserializer): DynamoDbAction {
    val builder = DynamoDbAction.Builder()
    val HASHKEYFIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("hashKeyField"))
    val HASHKEYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("hashKeyType"))
    val HASHKEYVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("hashKeyValue"))
    val OPERATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operation"))
    // Marked SerialKind.Struct, unlike every other field here, because its value is an object
    // rather than a string.
    val PAYLOAD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("payload"))
    val PAYLOADFIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("payloadField"))
    val RANGEKEYFIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("rangeKeyField"))
    val RANGEKEYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("rangeKeyType"))
    val RANGEKEYVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("rangeKeyValue"))
    val TABLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("tableName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HASHKEYFIELD_DESCRIPTOR)
        field(HASHKEYTYPE_DESCRIPTOR)
        field(HASHKEYVALUE_DESCRIPTOR)
        field(OPERATION_DESCRIPTOR)
        field(PAYLOAD_DESCRIPTOR)
        field(PAYLOADFIELD_DESCRIPTOR)
        field(RANGEKEYFIELD_DESCRIPTOR)
        field(RANGEKEYTYPE_DESCRIPTOR)
        field(RANGEKEYVALUE_DESCRIPTOR)
        field(TABLENAME_DESCRIPTOR)
    }
    // The loop runs until findNextFieldIndex returns null, and a key repeated in the input
    // overwrites the earlier value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                HASHKEYFIELD_DESCRIPTOR.index -> builder.hashKeyField = deserializeString()
                HASHKEYTYPE_DESCRIPTOR.index -> builder.hashKeyType = deserializeString()
                HASHKEYVALUE_DESCRIPTOR.index -> builder.hashKeyValue = deserializeString()
                OPERATION_DESCRIPTOR.index -> builder.operation = deserializeString()
                // The nested reader receives the outer deserializer instead of the struct iterator
                // in scope. It must consume the whole payload object so the next
                // findNextFieldIndex starts at the following key.
                PAYLOAD_DESCRIPTOR.index -> builder.payload = deserializePayloadDocument(deserializer)
                PAYLOADFIELD_DESCRIPTOR.index -> builder.payloadField = deserializeString()
                RANGEKEYFIELD_DESCRIPTOR.index -> builder.rangeKeyField = deserializeString()
                RANGEKEYTYPE_DESCRIPTOR.index -> builder.rangeKeyType = deserializeString()
                RANGEKEYVALUE_DESCRIPTOR.index -> builder.rangeKeyValue = deserializeString()
                TABLENAME_DESCRIPTOR.index -> builder.tableName = deserializeString()
                // Null marks the end of the object. Any other unmatched index falls to the else
                // branch and is skipped, so parsing can continue past keys this code does not
                // know.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
