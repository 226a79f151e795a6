/*
 * Writes an SqsAction as a JSON object using the queueUrl, useBase64 and payload names that
 * deserializeSqsActionDocument reads back.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.SqsAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeSqsActionDocument(serializer: Serializer, input: SqsAction) {
    val PAYLOAD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("payload"))
    val QUEUEURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queueUrl"))
    val USEBASE64_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("useBase64"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PAYLOAD_DESCRIPTOR)
        field(QUEUEURL_DESCRIPTOR)
        field(USEBASE64_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            // Each property is written only when it is non-null, so an unset useBase64 produces no
            // key at all rather than false. The payload object is written last through
            // serializePayloadDocument, nested inside this struct.
            input.queueUrl?.let { field(QUEUEURL_DESCRIPTOR, it) }
            input.useBase64?.let { field(USEBASE64_DESCRIPTOR, it) }
            input.payload?.let { field(PAYLOAD_DESCRIPTOR, it, ::serializePayloadDocument) }
        }
        .endStruct()
}
