/*
 * Writes a DynamoDbAction as a JSON object through the generic Serializer. Ten field descriptors
 * map each property to its JSON key and are registered into one object descriptor, which opens the
 * struct. Each non-null property is then written under its descriptor, and the nested payload is
 * handed to serializePayloadDocument. The descriptors are rebuilt on every call, so no state is
 * shared between calls.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.DynamoDbAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeDynamoDbActionDocument(serializer: Serializer, input: DynamoDbAction) {
    // Each descriptor pairs a value kind with the JSON key that is written, so the key text, not
    // the Kotlin property name, is what appears in the output.
    val HASHKEYFIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("hashKeyField"))

    val HASHKEYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("hashKeyType"))

    val HASHKEYVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("hashKeyValue"))

    val OPERATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operation"))

    // Only payload is declared as a Struct kind, because it is written as a nested object rather
    // than a string.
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
    // beginStruct returns a struct serializer, and apply runs the field writes and the closing
    // endStruct against it.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null property is skipped, so it produces no key at all rather than a JSON null.
        input.hashKeyType?.let { field(HASHKEYTYPE_DESCRIPTOR, it) }
        input.hashKeyField?.let { field(HASHKEYFIELD_DESCRIPTOR, it) }
        input.hashKeyValue?.let { field(HASHKEYVALUE_DESCRIPTOR, it) }
        input.rangeKeyType?.let { field(RANGEKEYTYPE_DESCRIPTOR, it) }
        input.rangeKeyField?.let { field(RANGEKEYFIELD_DESCRIPTOR, it) }
        input.rangeKeyValue?.let { field(RANGEKEYVALUE_DESCRIPTOR, it) }
        input.operation?.let { field(OPERATION_DESCRIPTOR, it) }
        input.payloadField?.let { field(PAYLOADFIELD_DESCRIPTOR, it) }
        input.tableName?.let { field(TABLENAME_DESCRIPTOR, it) }
        input.payload?.let { field(PAYLOAD_DESCRIPTOR, it, ::serializePayloadDocument) }
        // endStruct must follow every field write to close the object that beginStruct opened.
        endStruct()
    }
}
