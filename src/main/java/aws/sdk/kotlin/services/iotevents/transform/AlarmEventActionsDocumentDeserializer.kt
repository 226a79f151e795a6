/*
 * Reads one JSON object into an AlarmEventActions value: a descriptor registers the single
 * "alarmActions" field, a loop matches each field index reported by the deserializer, and the
 * builder is built once the object ends. Each list element is read by
 * deserializeAlarmActionDocument, and any other field is skipped.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.AlarmAction
import aws.sdk.kotlin.services.iotevents.model.AlarmEventActions
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAlarmEventActionsDocument(deserializer: Deserializer): AlarmEventActions {
    val builder = AlarmEventActions.Builder()
    val ALARMACTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("alarmActions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALARMACTIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Looping until findNextFieldIndex returns null consumes the whole object, and skipValue
        // on unknown fields keeps the reader aligned on the next field.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ALARMACTIONS_DESCRIPTOR.index -> builder.alarmActions = deserializer.deserializeList(ALARMACTIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<AlarmAction>()
                    while (hasNextElement()) {
                        // A JSON null element is consumed and dropped, so an array of two objects
                        // around a null yields a two-item list.
                        if (nextHasValue()) col0.add(deserializeAlarmActionDocument(deserializer)) else deserializeNull()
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
