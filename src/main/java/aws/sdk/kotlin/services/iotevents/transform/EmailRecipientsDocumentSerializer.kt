/*
 * Writes EmailRecipients as a struct whose "to" key holds a list. Each recipient is wrapped so
 * that serializeRecipientDetailDocument writes it as a nested struct.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.EmailRecipients
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeEmailRecipientsDocument(serializer: Serializer, input: EmailRecipients) {
    val TO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("to"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TO_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list writes no "to" key at all, while an empty list writes "to" with no elements.
        input.to?.let { list ->
            listField(TO_DESCRIPTOR) {
                for (el0 in list) {
                    // Elements are written in list order.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeRecipientDetailDocument))
                }
            }
        }
    }
}
