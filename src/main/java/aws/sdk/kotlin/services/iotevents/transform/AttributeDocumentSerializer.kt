package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.Attribute
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes an Attribute as a JSON object with a single "jsonPath" string member, omitted when
 * jsonPath is null.
 */
internal fun serializeAttributeDocument(serializer: Serializer, input: Attribute) {
    val JSONPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jsonPath"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(JSONPATH_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // With a null jsonPath the result is the empty object.
        input.jsonPath?.let { field(JSONPATH_DESCRIPTOR, it) }
    }
}
