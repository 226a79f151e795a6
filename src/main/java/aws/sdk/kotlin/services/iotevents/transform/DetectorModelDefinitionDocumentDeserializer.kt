/*
 * Reads a DetectorModelDefinition, which is an initial state name plus a list of states. Each list
 * element is handed to deserializeStateDocument, which reads from the same deserializer.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.DetectorModelDefinition
import aws.sdk.kotlin.services.iotevents.model.State
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDetectorModelDefinitionDocument(deserializer: Deserializer): DetectorModelDefinition {
    val builder = DetectorModelDefinition.Builder()
    val INITIALSTATENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("initialStateName"))
    val STATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("states"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INITIALSTATENAME_DESCRIPTOR)
        field(STATES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The list is collected into a new mutable list that replaces any earlier value.
                // Elements that are JSON null are consumed but not added, so [s1, null, s2] yields
                // two states and [] yields an empty list.
                STATES_DESCRIPTOR.index -> builder.states = deserializer.deserializeList(STATES_DESCRIPTOR) {
                    val col0 = mutableListOf<State>()
                    while (hasNextElement()) {
                        if (nextHasValue()) col0.add(deserializeStateDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                // initialStateName is stored as read, with no check that it names one of the
                // parsed states.
                INITIALSTATENAME_DESCRIPTOR.index -> builder.initialStateName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
