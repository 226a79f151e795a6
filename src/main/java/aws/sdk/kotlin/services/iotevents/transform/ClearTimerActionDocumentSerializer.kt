package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.ClearTimerAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a ClearTimerAction as a JSON object whose only member, "timerName", is written when
 * non-null and left out otherwise.
 */
internal fun serializeClearTimerActionDocument(serializer: Serializer, input: ClearTimerAction) {
    val TIMERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("timerName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TIMERNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.timerName?.let { field(TIMERNAME_DESCRIPTOR, it) }
    }
}
