/*
 * Reads an AssetPropertyValue from a JSON object: "value" and "timestamp" are nested objects
 * passed to their own document deserializers, while "quality" is read as a plain string. Unknown
 * members are skipped, and the builder is built once the object closes.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.AssetPropertyValue
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAssetPropertyValueDocument(deserializer: Deserializer): AssetPropertyValue {
    val builder = AssetPropertyValue.Builder()
    val QUALITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("quality"))
    val TIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("timestamp"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(QUALITY_DESCRIPTOR)
        field(TIMESTAMP_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The same deserializer is passed on, so the nested reader consumes the whole
                // nested object and the loop resumes at the following member.
                VALUE_DESCRIPTOR.index -> builder.value = deserializeAssetPropertyVariantDocument(deserializer)
                TIMESTAMP_DESCRIPTOR.index -> builder.timestamp = deserializeAssetPropertyTimestampDocument(deserializer)
                // quality is stored as the raw string without any conversion.
                QUALITY_DESCRIPTOR.index -> builder.quality = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
