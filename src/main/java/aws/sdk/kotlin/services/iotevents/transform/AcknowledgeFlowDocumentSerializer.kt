/*
 * Writes an AcknowledgeFlow as a JSON object whose only member is "enabled", using the same
 * Boolean kind and JSON name that the deserializer reads.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.AcknowledgeFlow
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAcknowledgeFlowDocument(serializer: Serializer, input: AcknowledgeFlow) {
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enabled"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENABLED_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Writes input.enabled under the name enabled; changing the name or kind here would stop
        // deserializeAcknowledgeFlowDocument from matching it.
        field(ENABLED_DESCRIPTOR, input.enabled)
    }
}
