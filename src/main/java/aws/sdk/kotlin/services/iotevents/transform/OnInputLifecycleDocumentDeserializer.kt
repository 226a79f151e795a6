/*
 * Reads an OnInputLifecycle object from JSON with two optional lists, events and transitionEvents.
 * Each element is decoded through deserializeEventDocument or deserializeTransitionEventDocument.
 * A struct-level loop dispatches on the next recognized key. For a list key, a nested loop walks
 * the array into a fresh mutable list that is then stored on the builder.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.Event
import aws.sdk.kotlin.services.iotevents.model.OnInputLifecycle
import aws.sdk.kotlin.services.iotevents.model.TransitionEvent
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeOnInputLifecycleDocument(deserializer: Deserializer): OnInputLifecycle {
    val builder = OnInputLifecycle.Builder()
    val EVENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("events"))
    val TRANSITIONEVENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("transitionEvents"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVENTS_DESCRIPTOR)
        field(TRANSITIONEVENTS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys not declared in OBJ_DESCRIPTOR are skipped. If a list key appears twice, the
            // later list replaces the earlier one on the builder.
            when (findNextFieldIndex()) {
                EVENTS_DESCRIPTOR.index -> builder.events = deserializer.deserializeList(EVENTS_DESCRIPTOR) {
                    val col0 = mutableListOf<Event>()
                    while (hasNextElement()) {
                        // A JSON null element is consumed by deserializeNull and dropped, so [e1,
                        // null, e2] becomes a two-element list. An empty array yields an empty
                        // list rather than leaving the field unset.
                        if (nextHasValue()) col0.add(deserializeEventDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                TRANSITIONEVENTS_DESCRIPTOR.index -> builder.transitionEvents = deserializer.deserializeList(TRANSITIONEVENTS_DESCRIPTOR) {
                    val col0 = mutableListOf<TransitionEvent>()
                    while (hasNextElement()) {
                        if (nextHasValue()) col0.add(deserializeTransitionEventDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
