/*
 * Reads an AssetPropertyVariant from a JSON object with four members, stringValue, integerValue,
 * doubleValue and booleanValue. All four are declared and read as strings and stored on the
 * builder unconverted. Nothing here limits the object to one member, so each one present is set;
 * unknown members are skipped.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.AssetPropertyVariant
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAssetPropertyVariantDocument(deserializer: Deserializer): AssetPropertyVariant {
    val builder = AssetPropertyVariant.Builder()
    val BOOLEANVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("booleanValue"))
    val DOUBLEVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("doubleValue"))
    val INTEGERVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("integerValue"))
    val STRINGVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stringValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BOOLEANVALUE_DESCRIPTOR)
        field(DOUBLEVALUE_DESCRIPTOR)
        field(INTEGERVALUE_DESCRIPTOR)
        field(STRINGVALUE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                STRINGVALUE_DESCRIPTOR.index -> builder.stringValue = deserializeString()
                // integerValue stays text: a JSON "42" is stored as the string "42", not as a
                // number.
                INTEGERVALUE_DESCRIPTOR.index -> builder.integerValue = deserializeString()
                DOUBLEVALUE_DESCRIPTOR.index -> builder.doubleValue = deserializeString()
                // booleanValue is likewise kept as the string read, such as "true".
                BOOLEANVALUE_DESCRIPTOR.index -> builder.booleanValue = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
