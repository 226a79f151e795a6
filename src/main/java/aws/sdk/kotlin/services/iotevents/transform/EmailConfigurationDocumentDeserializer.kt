/*
 * Reads a JSON email configuration object into an EmailConfiguration. Each field name is matched
 * against the descriptors below, the nested content and recipients objects go to their own
 * document deserializers on the same deserializer, and unknown fields are ignored.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.EmailConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEmailConfigurationDocument(deserializer: Deserializer): EmailConfiguration {
    val builder = EmailConfiguration.Builder()
    val CONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("content"))
    val FROM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("from"))
    val RECIPIENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("recipients"))
    // The loop below compares against indices that come from registration in this descriptor, so a
    // field descriptor must be added here to be recognized.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTENT_DESCRIPTOR)
        field(FROM_DESCRIPTOR)
        field(RECIPIENTS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Fields may arrive in any order. A repeated field overwrites the earlier value, and a
            // field that never appears leaves that builder property untouched.
            when (findNextFieldIndex()) {
                CONTENT_DESCRIPTOR.index -> builder.content = deserializeEmailContentDocument(deserializer)
                FROM_DESCRIPTOR.index -> builder.from = deserializeString()
                RECIPIENTS_DESCRIPTOR.index -> builder.recipients = deserializeEmailRecipientsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
