/*
 * Writes an SsoIdentity into an open Serializer as a JSON object, identityStoreId first and then
 * userId; it is the counterpart of deserializeSsoIdentityDocument.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.SsoIdentity
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSsoIdentityDocument(serializer: Serializer, input: SsoIdentity) {
    val IDENTITYSTOREID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("identityStoreId"))
    val USERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("userId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IDENTITYSTOREID_DESCRIPTOR)
        field(USERID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each member is written only when non-null, so a missing user id is omitted from the
        // object rather than sent as null.
        input.identityStoreId?.let { field(IDENTITYSTOREID_DESCRIPTOR, it) }
        input.userId?.let { field(USERID_DESCRIPTOR, it) }
    }
}
