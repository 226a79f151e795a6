/*
 * Writes an AssetPropertyValue as a JSON object, delegating the nested "value" and "timestamp"
 * members to their own document serializers and writing "quality" as a string. A null property
 * leaves its member out, so an all-null input becomes an empty object.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.AssetPropertyValue
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAssetPropertyValueDocument(serializer: Serializer, input: AssetPropertyValue) {
    val QUALITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("quality"))
    val TIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("timestamp"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(QUALITY_DESCRIPTOR)
        field(TIMESTAMP_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Passing the serializer function reference lets field write a nested object in place of a
        // scalar.
        input.value?.let { field(VALUE_DESCRIPTOR, it, ::serializeAssetPropertyVariantDocument) }
        input.timestamp?.let { field(TIMESTAMP_DESCRIPTOR, it, ::serializeAssetPropertyTimestampDocument) }
        // quality is written last; member order in the output follows these calls.
        input.quality?.let { field(QUALITY_DESCRIPTOR, it) }
    }
}
