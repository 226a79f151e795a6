/*
 * Writes a SetVariableAction into an open Serializer as a JSON object with the keys variableName
 * and value; it is the reverse of deserializeSetVariableActionDocument.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.SetVariableAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSetVariableActionDocument(serializer: Serializer, input: SetVariableAction) {
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("value"))
    val VARIABLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("variableName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(VALUE_DESCRIPTOR)
        field(VARIABLENAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is left out rather than written as JSON null, so an action with both
        // members null yields an object with no members.
        input.variableName?.let { field(VARIABLENAME_DESCRIPTOR, it) }
        input.value?.let { field(VALUE_DESCRIPTOR, it) }
    }
}
