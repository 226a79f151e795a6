/*
 * Reads one JSON object into an SsoIdentity, taking identityStoreId and userId as strings and
 * building the result once the object has been read to its end.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.SsoIdentity
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSsoIdentityDocument(deserializer: Deserializer): SsoIdentity {
    val builder = SsoIdentity.Builder()
    val IDENTITYSTOREID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("identityStoreId"))
    val USERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("userId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IDENTITYSTOREID_DESCRIPTOR)
        field(USERID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys are matched by descriptor index, so their order in the input does not matter.
            // Other keys are skipped, a null index ends the loop, and absent members stay unset.
            when (findNextFieldIndex()) {
                IDENTITYSTOREID_DESCRIPTOR.index -> builder.identityStoreId = deserializeString()
                USERID_DESCRIPTOR.index -> builder.userId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
