/*
 * Writes an AssetPropertyVariant as a JSON object whose four members, stringValue, integerValue,
 * doubleValue and booleanValue, are all written as strings. Each member appears only when its
 * property is non-null, and the writer adds as many as are set.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.AssetPropertyVariant
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAssetPropertyVariantDocument(serializer: Serializer, input: AssetPropertyVariant) {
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
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Output order is string, integer, double, boolean, following these calls and not the
        // descriptor order.
        input.stringValue?.let { field(STRINGVALUE_DESCRIPTOR, it) }
        input.integerValue?.let { field(INTEGERVALUE_DESCRIPTOR, it) }
        input.doubleValue?.let { field(DOUBLEVALUE_DESCRIPTOR, it) }
        input.booleanValue?.let { field(BOOLEANVALUE_DESCRIPTOR, it) }
    }
}
