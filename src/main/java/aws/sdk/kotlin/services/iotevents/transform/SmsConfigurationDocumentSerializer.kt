/*
 * Writes an SmsConfiguration as one JSON object with the keys the matching deserializer reads, and
 * leaves out any property that is null.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.SmsConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSmsConfigurationDocument(serializer: Serializer, input: SmsConfiguration) {
    val ADDITIONALMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("additionalMessage"))
    val RECIPIENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("recipients"))
    val SENDERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("senderId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALMESSAGE_DESCRIPTOR)
        field(RECIPIENTS_DESCRIPTOR)
        field(SENDERID_DESCRIPTOR)
    }
    // Keys are emitted in call order, senderId, then additionalMessage, then recipients, not in
    // the order the descriptors were registered.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.senderId?.let { field(SENDERID_DESCRIPTOR, it) }
        input.additionalMessage?.let { field(ADDITIONALMESSAGE_DESCRIPTOR, it) }
        // A non-null but empty list still writes the recipients key as an empty array; only a null
        // list leaves the key out.
        input.recipients?.let { list ->
            listField(RECIPIENTS_DESCRIPTOR) {
                for (el0 in list) {
                    // Each element is wrapped with serializeRecipientDetailDocument, so it is
                    // written as a nested object inside the array.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeRecipientDetailDocument))
                }
            }
        }
    }
}
