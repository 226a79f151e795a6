/*
 * Reads one JSON object into a TransitionEvent: eventName, condition and nextState as strings, and
 * actions as a list whose elements are each read by deserializeActionDocument. Keys are matched by
 * descriptor index, so input order is free, unknown keys are skipped and absent ones stay unset.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.Action
import aws.sdk.kotlin.services.iotevents.model.TransitionEvent
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTransitionEventDocument(deserializer: Deserializer): TransitionEvent {
    val builder = TransitionEvent.Builder()
    val ACTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("actions"))
    val CONDITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("condition"))
    val EVENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("eventName"))
    val NEXTSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextState"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIONS_DESCRIPTOR)
        field(CONDITION_DESCRIPTOR)
        field(EVENTNAME_DESCRIPTOR)
        field(NEXTSTATE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                EVENTNAME_DESCRIPTOR.index -> builder.eventName = deserializeString()
                CONDITION_DESCRIPTOR.index -> builder.condition = deserializeString()
                ACTIONS_DESCRIPTOR.index -> builder.actions = deserializer.deserializeList(ACTIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<Action>()
                    // A JSON null element is consumed with deserializeNull and dropped, so [a,
                    // null, b] yields a list of two actions. An empty array yields an empty list
                    // rather than null.
                    while (hasNextElement()) {
                        // Each element is handed to deserializeActionDocument with the same
                        // deserializer, which reads that element's object and returns an Action.
                        if (nextHasValue()) col0.add(deserializeActionDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                NEXTSTATE_DESCRIPTOR.index -> builder.nextState = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
