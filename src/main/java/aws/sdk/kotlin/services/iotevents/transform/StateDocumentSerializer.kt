/*
 * Writes a State as a JSON object. stateName is written as a string, and each of the three
 * lifecycle members becomes a nested object written by its own document serializer. Null members
 * are left out.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.State
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeStateDocument(serializer: Serializer, input: State) {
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
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.stateName?.let { field(STATENAME_DESCRIPTOR, it) }
        // The function reference passed with each Struct-kind field writes that nested object. The
        // lifecycle types are therefore serialized by serializeOnInputLifecycleDocument,
        // serializeOnEnterLifecycleDocument and serializeOnExitLifecycleDocument, not by this
        // function.
        input.onInput?.let { field(ONINPUT_DESCRIPTOR, it, ::serializeOnInputLifecycleDocument) }
        input.onEnter?.let { field(ONENTER_DESCRIPTOR, it, ::serializeOnEnterLifecycleDocument) }
        input.onExit?.let { field(ONEXIT_DESCRIPTOR, it, ::serializeOnExitLifecycleDocument) }
    }
}
