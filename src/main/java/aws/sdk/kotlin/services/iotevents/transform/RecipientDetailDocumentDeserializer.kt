/*
 * Reads a RecipientDetail object from JSON. Its one known key, ssoIdentity, is a nested object
 * decoded by deserializeSsoIdentityDocument from the same deserializer position.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.RecipientDetail
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRecipientDetailDocument(deserializer: Deserializer): RecipientDetail {
    val builder = RecipientDetail.Builder()
    val SSOIDENTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ssoIdentity"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SSOIDENTITY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Other keys are skipped by skipValue, and the loop ends when findNextFieldIndex
            // returns null at the close of the object. Without ssoIdentity, the built
            // RecipientDetail has that field unset.
            when (findNextFieldIndex()) {
                SSOIDENTITY_DESCRIPTOR.index -> builder.ssoIdentity = deserializeSsoIdentityDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
