/*
 * Reads a JSON email content object with two string fields, subject and additionalMessage, into an
 * EmailContent built through its builder.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.EmailContent
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEmailContentDocument(deserializer: Deserializer): EmailContent {
    val builder = EmailContent.Builder()
    val ADDITIONALMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("additionalMessage"))
    val SUBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("subject"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALMESSAGE_DESCRIPTOR)
        field(SUBJECT_DESCRIPTOR)
    }
    // When called for the content field of an email configuration, this reads only that nested
    // object and then returns control to the outer loop.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index ends the object, and any other unknown key is skipped. A repeated key
            // overwrites the earlier string.
            when (findNextFieldIndex()) {
                ADDITIONALMESSAGE_DESCRIPTOR.index -> builder.additionalMessage = deserializeString()
                SUBJECT_DESCRIPTOR.index -> builder.subject = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
