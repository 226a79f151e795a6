/*
 * Writes an AlarmEventActions value as a JSON object whose only field, "alarmActions", is an array
 * with each entry written by serializeAlarmActionDocument. A null alarmActions leaves the field
 * out, so the result is an empty object.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.AlarmEventActions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAlarmEventActionsDocument(serializer: Serializer, input: AlarmEventActions) {
    val ALARMACTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("alarmActions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALARMACTIONS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A non-null list is written as an array even when it holds no elements.
        input.alarmActions?.let { list ->
            listField(ALARMACTIONS_DESCRIPTOR) {
                for (el0 in list) {
                    // asSdkSerializable pairs the element with its serializer so it is written as
                    // one array entry.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeAlarmActionDocument))
                }
            }
        }
    }
}
