/*
 * Writes a NotificationAction as a JSON object with an optional nested action and two optional
 * lists of SMS and email configurations. Each nested value is written by its own document
 * serializer, passed in as a function reference. This function therefore only decides the keys,
 * the null handling and the list framing.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.NotificationAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeNotificationActionDocument(serializer: Serializer, input: NotificationAction) {
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("action"))
    val EMAILCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("emailConfigurations"))
    val SMSCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("smsConfigurations"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTION_DESCRIPTOR)
        field(EMAILCONFIGURATIONS_DESCRIPTOR)
        field(SMSCONFIGURATIONS_DESCRIPTOR)
    }
    // Keys are emitted in the order of the calls below, not the order declared in OBJ_DESCRIPTOR.
    // A null property is skipped, so an absent list produces no key, while an empty list still
    // produces the key with an empty JSON array.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.action?.let { field(ACTION_DESCRIPTOR, it, ::serializeNotificationTargetActionsDocument) }
        input.smsConfigurations?.let { list ->
            listField(SMSCONFIGURATIONS_DESCRIPTOR) {
                for (el0 in list) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeSmsConfigurationDocument))
                }
            }
        }
        input.emailConfigurations?.let { list ->
            listField(EMAILCONFIGURATIONS_DESCRIPTOR) {
                for (el0 in list) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeEmailConfigurationDocument))
                }
            }
        }
    }
}
