/*
 * Writes one SetTimerAction into an open Serializer as a JSON object. A member is added only when
 * its property is non-null, so an action with every property null becomes an object with no
 * members.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.SetTimerAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSetTimerActionDocument(serializer: Serializer, input: SetTimerAction) {
    val DURATIONEXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("durationExpression"))
    // seconds is the only Integer-kind member here; durationExpression and timerName are written
    // as strings.
    val SECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("seconds"))
    val TIMERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("timerName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DURATIONEXPRESSION_DESCRIPTOR)
        field(SECONDS_DESCRIPTOR)
        field(TIMERNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Members come out in this writing order, timerName first, not in the order the
        // descriptors were registered above.
        input.timerName?.let { field(TIMERNAME_DESCRIPTOR, it) }
        input.seconds?.let { field(SECONDS_DESCRIPTOR, it) }
        input.durationExpression?.let { field(DURATIONEXPRESSION_DESCRIPTOR, it) }
    }
}
