/*
 * Writes a LambdaAction as a JSON object with an optional "functionArn" string and an optional
 * nested "payload" object, driving the runtime Serializer through field descriptors that name each
 * JSON key.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.LambdaAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeLambdaActionDocument(serializer: Serializer, input: LambdaAction) {
    val FUNCTIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("functionArn"))
    val PAYLOAD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("payload"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FUNCTIONARN_DESCRIPTOR)
        field(PAYLOAD_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are skipped rather than written as JSON null, so an action with no
        // payload produces only the functionArn entry.
        input.functionArn?.let { field(FUNCTIONARN_DESCRIPTOR, it) }
        input.payload?.let { field(PAYLOAD_DESCRIPTOR, it) { value -> serializePayloadDocument(this, value) } }
    }
}
