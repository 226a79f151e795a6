/*
 * Reads a SetTimerAction object from JSON, with timerName and durationExpression as strings and
 * seconds as an integer, then builds it after the object ends.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.SetTimerAction
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSetTimerActionDocument(deserializer: Deserializer): SetTimerAction {
    val builder = SetTimerAction.Builder()
    val DURATIONEXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("durationExpression"))
    val SECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("seconds"))
    val TIMERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("timerName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DURATIONEXPRESSION_DESCRIPTOR)
        field(SECONDS_DESCRIPTOR)
        field(TIMERNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Cases are matched by descriptor index, so the keys may arrive in any order. A key
            // not declared in OBJ_DESCRIPTOR is skipped, and any of the three that is absent stays
            // unset on the builder.
            when (findNextFieldIndex()) {
                TIMERNAME_DESCRIPTOR.index -> builder.timerName = deserializeString()
                // seconds is read with deserializeInt, so its JSON value is expected to be a
                // number rather than a quoted string.
                SECONDS_DESCRIPTOR.index -> builder.seconds = deserializeInt()
                DURATIONEXPRESSION_DESCRIPTOR.index -> builder.durationExpression = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
