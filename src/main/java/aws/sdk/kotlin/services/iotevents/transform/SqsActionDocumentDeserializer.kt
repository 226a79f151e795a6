/*
 * Reads a JSON object into an SqsAction by matching each incoming key against three field
 * descriptors and setting the matching builder property. The loop runs until findNextFieldIndex
 * returns null, which marks the end of the object, so keys are accepted in any order.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.SqsAction
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeSqsActionDocument(deserializer: Deserializer): SqsAction {
    val builder = SqsAction.Builder()
    val PAYLOAD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("payload"))
    val QUEUEURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queueUrl"))
    val USEBASE64_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("useBase64"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PAYLOAD_DESCRIPTOR)
        field(QUEUEURL_DESCRIPTOR)
        field(USEBASE64_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The payload is a nested object, so deserializePayloadDocument parses it on the
                // same deserializer. That call consumes the whole sub-object before the loop asks
                // for the next key.
                PAYLOAD_DESCRIPTOR.index -> builder.payload = deserializePayloadDocument(deserializer)
                QUEUEURL_DESCRIPTOR.index -> builder.queueUrl = deserializeString()
                USEBASE64_DESCRIPTOR.index -> builder.useBase64 = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
