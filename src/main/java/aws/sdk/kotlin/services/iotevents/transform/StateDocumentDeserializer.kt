/*
 * Reads a JSON State object into a State builder. Each of four known names gets a descriptor
 * registered in one object descriptor. The loop asks for the next field index and dispatches on
 * it. The three lifecycle members are read by their own document deserializers from the same
 * deserializer, and stateName is read as a string.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.State
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeStateDocument(deserializer: Deserializer): State {
    val builder = State.Builder()
    val ONENTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("onEnter"))
    val ONEXIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("onExit"))
    val ONINPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("onInput"))
    val STATENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stateName"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ONENTER_DESCRIPTOR)
        field(ONEXIT_DESCRIPTOR)
        field(ONINPUT_DESCRIPTOR)
        field(STATENAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // The index is null once the object has no more fields, which ends the loop.
            // Unrecognized names go to skipValue so the reader moves past their value before the
            // next lookup.
            when (findNextFieldIndex()) {
                ONENTER_DESCRIPTOR.index -> builder.onEnter = deserializeOnEnterLifecycleDocument(deserializer)
                ONEXIT_DESCRIPTOR.index -> builder.onExit = deserializeOnExitLifecycleDocument(deserializer)
                ONINPUT_DESCRIPTOR.index -> builder.onInput = deserializeOnInputLifecycleDocument(deserializer)
                STATENAME_DESCRIPTOR.index -> builder.stateName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields missing from the input are never assigned on the builder.
    return builder.build()
}
