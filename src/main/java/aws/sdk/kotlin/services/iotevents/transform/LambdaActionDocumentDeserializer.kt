/*
 * Reads a JSON object into a LambdaAction, taking functionArn as a string and passing payload to
 * deserializePayloadDocument with the same deserializer.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.LambdaAction
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeLambdaActionDocument(deserializer: Deserializer): LambdaAction {
    val builder = LambdaAction.Builder()
    val FUNCTIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("functionArn"))
    val PAYLOAD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("payload"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FUNCTIONARN_DESCRIPTOR)
        field(PAYLOAD_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // A key that never appears leaves its builder field untouched, and unknown keys
                // are skipped; the loop ends only when findNextFieldIndex returns null.
                FUNCTIONARN_DESCRIPTOR.index -> builder.functionArn = deserializeString()
                PAYLOAD_DESCRIPTOR.index -> builder.payload = deserializePayloadDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder is built only after the whole object is read, so if a key repeats, the last
    // value read is kept.
    return builder.build()
}
