/*
 * Writes an InputDefinition as a JSON object whose attributes key holds an array. Each element of
 * the array is written by serializeAttributeDocument.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.InputDefinition
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeInputDefinitionDocument(serializer: Serializer, input: InputDefinition) {
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("attributes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null attributes list leaves the key out entirely, while an empty list still writes an
        // empty array.
        input.attributes?.let { list ->
            listField(ATTRIBUTES_DESCRIPTOR) {
                for (el0 in list) {
                    // asSdkSerializable pairs each element with its serializer function, so the
                    // list writer can emit the element as a nested object.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeAttributeDocument))
                }
            }
        }
    }
}
