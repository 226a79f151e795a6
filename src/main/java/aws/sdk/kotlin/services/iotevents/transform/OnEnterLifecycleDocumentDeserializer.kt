/*
 * Reads a JSON object into an OnEnterLifecycle by walking its fields with a struct deserializer.
 * The "events" field becomes a list whose non-null elements each go through
 * deserializeEventDocument. Other keys are skipped, and the builder is built once no fields
 * remain.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.OnEnterLifecycle
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeOnEnterLifecycleDocument(deserializer: Deserializer): OnEnterLifecycle {
    val builder = OnEnterLifecycle.Builder()
    val EVENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("events"))


val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVENTS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                EVENTS_DESCRIPTOR.index -> {
                        // If "events" appears more than once, the later list replaces the earlier
                        // one.
                        builder.events = buildList {
                            deserializer.deserializeList(EVENTS_DESCRIPTOR) {
                                while (hasNextElement()) {
                                    // A JSON null element is consumed with deserializeNull and
                                    // then dropped, so [event, null, event] yields a two-element
                                    // list.
                                    val el0 = if (nextHasValue()) {
                                        deserializeEventDocument(deserializer)
                                    } else { deserializeNull(); null }
                                    if (el0 != null) add(el0)
                                }
                            }
                        }
                }
                // A null index means the object has no more fields, and it is the only exit from
                // this loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
