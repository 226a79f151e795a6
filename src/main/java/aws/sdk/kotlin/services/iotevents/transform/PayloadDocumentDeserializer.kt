/*
 * Reads a Payload object from JSON. contentExpression is kept as a raw string, and type is
 * converted to the PayloadType model through PayloadType.fromValue. Unrecognized keys are skipped,
 * and absent keys leave their builder fields unset.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.Payload
import aws.sdk.kotlin.services.iotevents.model.PayloadType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializePayloadDocument(deserializer: Deserializer): Payload {
    val builder = Payload.Builder()
    val CONTENTEXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("contentExpression"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTENTEXPRESSION_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONTENTEXPRESSION_DESCRIPTOR.index -> builder.contentExpression = deserializeString()
                // The value is read as a string first and then mapped, so the type key must hold a
                // JSON string. How an unrecognized string is mapped is up to
                // PayloadType.fromValue.
                TYPE_DESCRIPTOR.index -> builder.type = PayloadType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
