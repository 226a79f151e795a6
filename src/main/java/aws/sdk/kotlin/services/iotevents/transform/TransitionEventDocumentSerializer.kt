/*
 * Writes a TransitionEvent as a JSON object with eventName, condition, actions and nextState; it
 * is the counterpart of deserializeTransitionEventDocument. Null members are left out.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.TransitionEvent
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeTransitionEventDocument(serializer: Serializer, input: TransitionEvent) {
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
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.eventName?.let { field(EVENTNAME_DESCRIPTOR, it) }
        input.condition?.let { field(CONDITION_DESCRIPTOR, it) }
        // A non-null actions list always opens the field, so an empty list is written as an array
        // with no elements, while a null list omits the key.
        input.actions?.let { list ->
            listField(ACTIONS_DESCRIPTOR) {
                for (el0 in list) {
                    // Each Action is wrapped with asSdkSerializable so that
                    // serializeActionDocument writes it as one nested object in the array, in list
                    // order.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeActionDocument))
                }
            }
        }
        input.nextState?.let { field(NEXTSTATE_DESCRIPTOR, it) }
    }
}
