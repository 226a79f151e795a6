/*
 * Reads an EmailRecipients object, whose only key "to" is a list of recipient details parsed one
 * by one by deserializeRecipientDetailDocument.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.EmailRecipients
import aws.sdk.kotlin.services.iotevents.model.RecipientDetail
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEmailRecipientsDocument(deserializer: Deserializer): EmailRecipients {
    val builder = EmailRecipients.Builder()
    val TO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("to"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TO_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Null elements are read past and dropped, so {"to": [r1, null]} gives a
                // one-element list. A missing "to" key leaves the property unset rather than
                // empty.
                TO_DESCRIPTOR.index -> builder.to = deserializer.deserializeList(TO_DESCRIPTOR) {
                    val col0 = mutableListOf<RecipientDetail>()
                    while (hasNextElement()) {
                        if (nextHasValue()) col0.add(deserializeRecipientDetailDocument(deserializer)) else deserializeNull()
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
