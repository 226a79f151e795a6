/*
 * Writes a NotificationTargetActions as a JSON object whose only key, lambdaAction, is filled by
 * serializeLambdaActionDocument. It mirrors the document deserializer for the same type, which
 * reads that same key.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.NotificationTargetActions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeNotificationTargetActionsDocument(serializer: Serializer, input: NotificationTargetActions) {
    val LAMBDAACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("lambdaAction"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LAMBDAACTION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null lambdaAction writes nothing for this key, and the deserializer reads that back as
        // an unset field.
        input.lambdaAction?.let { field(LAMBDAACTION_DESCRIPTOR, it, ::serializeLambdaActionDocument) }
    }
}
