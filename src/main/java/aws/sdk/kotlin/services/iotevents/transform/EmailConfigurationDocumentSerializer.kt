/*
 * Writes an EmailConfiguration as a JSON object, emitting only its non-null properties and handing
 * the nested content and recipients objects to their own document serializers.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.EmailConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeEmailConfigurationDocument(serializer: Serializer, input: EmailConfiguration) {
    val CONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("content"))
    val FROM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("from"))
    val RECIPIENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("recipients"))
    // The JSON names here must stay identical to those in deserializeEmailConfigurationDocument,
    // or written objects will not read back into the same fields.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTENT_DESCRIPTOR)
        field(FROM_DESCRIPTOR)
        field(RECIPIENTS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Output order is from, content, recipients, whatever the descriptor order. A null
        // property produces no key at all rather than a JSON null.
        input.from?.let { field(FROM_DESCRIPTOR, it) }
        input.content?.let { field(CONTENT_DESCRIPTOR, it, ::serializeEmailContentDocument) }
        input.recipients?.let { field(RECIPIENTS_DESCRIPTOR, it, ::serializeEmailRecipientsDocument) }
    }
}
