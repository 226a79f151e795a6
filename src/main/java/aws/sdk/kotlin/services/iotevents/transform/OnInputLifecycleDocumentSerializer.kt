/*
 * Writes an OnInputLifecycle as a JSON object holding up to two arrays, events and
 * transitionEvents, the inverse of the matching document deserializer. Each element is wrapped
 * with asSdkSerializable, so that its own serializer runs inside the list framing opened by
 * listField.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.OnInputLifecycle
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeOnInputLifecycleDocument(serializer: Serializer, input: OnInputLifecycle) {
    val EVENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("events"))
    val TRANSITIONEVENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("transitionEvents"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVENTS_DESCRIPTOR)
        field(TRANSITIONEVENTS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list omits its key entirely. A non-null empty list still writes the key with an
        // empty array, which the deserializer reads back as an empty list.
        input.events?.let { list ->
            listField(EVENTS_DESCRIPTOR) {
                for (el0 in list) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeEventDocument))
                }
            }
        }
        input.transitionEvents?.let { list ->
            listField(TRANSITIONEVENTS_DESCRIPTOR) {
                for (el0 in list) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTransitionEventDocument))
                }
            }
        }
    }
}
