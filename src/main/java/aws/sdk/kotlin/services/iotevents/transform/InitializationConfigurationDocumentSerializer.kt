/*
 * Writes an InitializationConfiguration as a JSON object with one disabledOnInitialization key. It
 * uses the same wire name that deserializeInitializationConfigurationDocument reads.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.InitializationConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeInitializationConfigurationDocument(serializer: Serializer, input: InitializationConfiguration) {
    val DISABLEDONINITIALIZATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("disabledOnInitialization"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DISABLEDONINITIALIZATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // There is no null check here, unlike the optional fields in the other serializers, so
        // this field call runs for every input.
        field(DISABLEDONINITIALIZATION_DESCRIPTOR, input.disabledOnInitialization)
    }
}
