/*
 * Writes an OnEnterLifecycle as a JSON object whose only possible key is "events", an array of
 * event objects.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.OnEnterLifecycle
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeOnEnterLifecycleDocument(serializer: Serializer, input: OnEnterLifecycle) {
    val EVENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("events"))


val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVENTS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null events list writes no key at all, while an empty list writes "events": [].
        input.events?.let { listField(EVENTS_DESCRIPTOR) {
                for(el0 in it) {
                    // Each element is wrapped so serializeEventDocument writes it as a nested
                    // object inside the array.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeEventDocument))
                }
            }
 }    }
}
