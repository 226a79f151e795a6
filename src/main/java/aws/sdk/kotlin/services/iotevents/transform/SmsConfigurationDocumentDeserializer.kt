/*
 * Reads one JSON object into an SmsConfiguration. additionalMessage and senderId are copied as
 * strings, and recipients is read as a JSON array whose elements are each passed to
 * deserializeRecipientDetailDocument. Keys are matched by descriptor index in any order, unknown
 * keys are skipped, and the builder is built once findNextFieldIndex returns null.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.RecipientDetail
import aws.sdk.kotlin.services.iotevents.model.SmsConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSmsConfigurationDocument(deserializer: Deserializer): SmsConfiguration {
    val builder = SmsConfiguration.Builder()
    val ADDITIONALMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("additionalMessage"))
    val RECIPIENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("recipients"))
    val SENDERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("senderId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALMESSAGE_DESCRIPTOR)
        field(RECIPIENTS_DESCRIPTOR)
        field(SENDERID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ADDITIONALMESSAGE_DESCRIPTOR.index -> builder.additionalMessage = deserializeString()
                // The list is built fresh and assigned whole, so a repeated recipients key
                // replaces the earlier list instead of appending to it.
                RECIPIENTS_DESCRIPTOR.index -> builder.recipients = deserializer.deserializeList(RECIPIENTS_DESCRIPTOR) {
                    val col0 = mutableListOf<RecipientDetail>()
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            // The element reader gets the outer deserializer, so it consumes the
                            // nested object from the same input.
                            val el0 = deserializeRecipientDetailDocument(deserializer)
                            col0.add(el0)
                        } else {
                            // null elements are consumed and dropped
                            deserializeNull()
                        }
                    }
                    // For [a, null, b] the result holds two RecipientDetail values, so positions
                    // in the list may not match positions in the JSON array.
                    col0
                }
                SENDERID_DESCRIPTOR.index -> builder.senderId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
