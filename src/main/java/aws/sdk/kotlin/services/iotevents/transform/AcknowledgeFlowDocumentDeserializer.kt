/*
 * Reads a JSON object into an AcknowledgeFlow by describing its one "enabled" field, looping over
 * incoming keys until the object ends, and then building the result.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.AcknowledgeFlow
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAcknowledgeFlowDocument(deserializer: Deserializer): AcknowledgeFlow {
    val builder = AcknowledgeFlow.Builder()
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enabled"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENABLED_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A matched field goes to the builder, null ends the object, and any other key is
            // skipped, so extra JSON members do not stop the read.
            when (findNextFieldIndex()) {
                ENABLED_DESCRIPTOR.index -> builder.enabled = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
