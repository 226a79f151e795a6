/*
 * Reads one JSON object into an AlarmCapabilities by passing the acknowledgeFlow and
 * initializationConfiguration values to their own document deserializers and storing the results
 * on a builder. Keys may arrive in any order, either may be missing, and other keys are skipped.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.AlarmCapabilities
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeAlarmCapabilitiesDocument(deserializer: Deserializer): AlarmCapabilities {
    val builder = AlarmCapabilities.Builder()
    val ACKNOWLEDGEFLOW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("acknowledgeFlow"))
    val INITIALIZATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("initializationConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACKNOWLEDGEFLOW_DESCRIPTOR)
        field(INITIALIZATIONCONFIGURATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // The nested deserializers read from the same stream, so each must consume its whole
            // value before findNextFieldIndex is called again.
            when (findNextFieldIndex()) {
                ACKNOWLEDGEFLOW_DESCRIPTOR.index -> builder.acknowledgeFlow = deserializeAcknowledgeFlowDocument(deserializer)
                INITIALIZATIONCONFIGURATION_DESCRIPTOR.index -> builder.initializationConfiguration = deserializeInitializationConfigurationDocument(deserializer)
                // End of object stops the loop; an empty object ends here at once and yields an
                // AlarmCapabilities with both properties unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
