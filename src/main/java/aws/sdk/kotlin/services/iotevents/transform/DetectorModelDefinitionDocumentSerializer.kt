/*
 * Writes a DetectorModelDefinition into a serializer as one structured object with two keys,
 * states and initialStateName, declared through field descriptors; serializeStateDocument writes
 * each state element.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.DetectorModelDefinition
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeDetectorModelDefinitionDocument(serializer: Serializer, input: DetectorModelDefinition) {
    val INITIALSTATENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("initialStateName"))
    val STATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("states"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INITIALSTATENAME_DESCRIPTOR)
        field(STATES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null states list is skipped entirely rather than written as an empty list. Elements
        // are emitted in list order, and because this call comes first, states is written before
        // initialStateName.
        input.states?.let {listField(STATES_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeStateDocument))
                }
            } }

        input.initialStateName?.let{ field(INITIALSTATENAME_DESCRIPTOR, it) }

    }
}
