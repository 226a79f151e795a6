/*
 * Writes an AlarmCapabilities as a JSON object, delegating each non-null nested value to its own
 * document serializer. The field descriptors mirror the ones the matching deserializer uses, so
 * the same key names are read back.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.AlarmCapabilities
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeAlarmCapabilitiesDocument(serializer: Serializer, input: AlarmCapabilities) {
    val ACKNOWLEDGEFLOW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("acknowledgeFlow"))
    val INITIALIZATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("initializationConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACKNOWLEDGEFLOW_DESCRIPTOR)
        field(INITIALIZATIONCONFIGURATION_DESCRIPTOR)
    }
    // Output keys follow the order of these calls, so initializationConfiguration is written
    // before acknowledgeFlow; a null property writes no key at all, and an object with both
    // properties null serializes as an empty struct.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.initializationConfiguration?.let { field(INITIALIZATIONCONFIGURATION_DESCRIPTOR, it, ::serializeInitializationConfigurationDocument) }
        input.acknowledgeFlow?.let { field(ACKNOWLEDGEFLOW_DESCRIPTOR, it, ::serializeAcknowledgeFlowDocument) }
    }
}
