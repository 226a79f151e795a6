/*
 * Reads a NotificationTargetActions object from JSON, filling only lambdaAction through
 * deserializeLambdaActionDocument. The result is built once the object ends.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.NotificationTargetActions
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeNotificationTargetActionsDocument(deserializer: Deserializer): NotificationTargetActions {
    val builder = NotificationTargetActions.Builder()
    val LAMBDAACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("lambdaAction"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LAMBDAACTION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns the matched descriptor index, null at the end of the
            // object, or some other value for an undeclared key. Those other keys are skipped, so
            // extra keys from the service don't break parsing. A missing lambdaAction leaves the
            // builder field unset.
            when (findNextFieldIndex()) {
                LAMBDAACTION_DESCRIPTOR.index -> builder.lambdaAction = deserializeLambdaActionDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
