/*
 * Writes an EmailContent as a JSON object of up to two string fields, used as the nested content
 * of an email configuration.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.EmailContent
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeEmailContentDocument(serializer: Serializer, input: EmailContent) {
    val ADDITIONALMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("additionalMessage"))
    val SUBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("subject"))
    // These field names must match deserializeEmailContentDocument for values to round-trip.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALMESSAGE_DESCRIPTOR)
        field(SUBJECT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Subject is written before additionalMessage, and either is left out entirely when null,
        // so an EmailContent with neither set yields an empty object.
        input.subject?.let { field(SUBJECT_DESCRIPTOR, it) }
        input.additionalMessage?.let { field(ADDITIONALMESSAGE_DESCRIPTOR, it) }
    }
}
