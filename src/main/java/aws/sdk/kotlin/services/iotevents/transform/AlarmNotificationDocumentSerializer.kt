/*
 * Writes an AlarmNotification as a JSON object with one array field, "notificationActions", each
 * entry written by serializeNotificationActionDocument. When notificationActions is null the field
 * is omitted and the object is written empty.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.AlarmNotification
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAlarmNotificationDocument(serializer: Serializer, input: AlarmNotification) {
    val NOTIFICATIONACTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("notificationActions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NOTIFICATIONACTIONS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The field is written only for a non-null list; an empty list still produces an empty
        // array.
        input.notificationActions?.let { list ->
            listField(NOTIFICATIONACTIONS_DESCRIPTOR) {
                for (el0 in list) {
                    // Each action is wrapped with its serializer so it is emitted as one array
                    // element.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeNotificationActionDocument))
                }
            }
        }
    }
}
