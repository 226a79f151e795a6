/*
 * Writes a RecipientDetail as a JSON object whose ssoIdentity key is filled by
 * serializeSsoIdentityDocument, mirroring deserializeRecipientDetailDocument.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.RecipientDetail
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRecipientDetailDocument(serializer: Serializer, input: RecipientDetail) {
    val SSOIDENTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ssoIdentity"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SSOIDENTITY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When ssoIdentity is null, no key is written, and the deserializer reads that back as an
        // unset field.
        input.ssoIdentity?.let { field(SSOIDENTITY_DESCRIPTOR, it, ::serializeSsoIdentityDocument) }
    }
}
