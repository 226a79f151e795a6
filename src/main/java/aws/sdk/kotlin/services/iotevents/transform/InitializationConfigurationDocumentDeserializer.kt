/*
 * Reads a JSON object into an InitializationConfiguration. Each key is matched against a field
 * descriptor, the matching value goes into a builder, and the builder is built once the object has
 * no more fields.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.InitializationConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInitializationConfigurationDocument(deserializer: Deserializer): InitializationConfiguration {
    val builder = InitializationConfiguration.Builder()
    val DISABLEDONINITIALIZATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("disabledOnInitialization"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DISABLEDONINITIALIZATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Only disabledOnInitialization is stored. Any other key goes to skipValue, so extra
            // keys are ignored rather than rejected.
            when (findNextFieldIndex()) {
                DISABLEDONINITIALIZATION_DESCRIPTOR.index -> builder.disabledOnInitialization = deserializeBoolean()
                // A null index means the object has no fields left, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
