/*
 * Reads one JSON object into an AlarmNotification: the only registered field,
 * "notificationActions", is read as an array whose elements are each handed to
 * deserializeNotificationActionDocument, and the builder is built after the object closes. Other
 * members are skipped, so the loop ends only when findNextFieldIndex returns null.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.AlarmNotification
import aws.sdk.kotlin.services.iotevents.model.NotificationAction
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAlarmNotificationDocument(deserializer: Deserializer): AlarmNotification {
    val builder = AlarmNotification.Builder()
    val NOTIFICATIONACTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("notificationActions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NOTIFICATIONACTIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The list is built fresh for each occurrence of the field, so a repeated
                // "notificationActions" member replaces the earlier list.
                NOTIFICATIONACTIONS_DESCRIPTOR.index -> builder.notificationActions = deserializer.deserializeList(NOTIFICATIONACTIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<NotificationAction>()
                    while (hasNextElement()) {
                        // JSON null elements are consumed with deserializeNull and left out of the
                        // list, so the list can be shorter than the array.
                        if (nextHasValue()) col0.add(deserializeNotificationActionDocument(deserializer)) else deserializeNull()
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
