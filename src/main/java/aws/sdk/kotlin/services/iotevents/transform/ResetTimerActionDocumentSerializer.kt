/*
 * Writes a ResetTimerAction as a JSON object with a single optional timerName string, the
 * counterpart of deserializeResetTimerActionDocument.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.ResetTimerAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeResetTimerActionDocument(serializer: Serializer, input: ResetTimerAction) {
    val TIMERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("timerName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TIMERNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null timerName is left out rather than written as a JSON null, so an input with no
        // name writes no keys.
        input.timerName?.let { field(TIMERNAME_DESCRIPTOR, it) }
    }
}
