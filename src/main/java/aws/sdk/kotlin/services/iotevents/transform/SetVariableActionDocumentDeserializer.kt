/*
 * Reads one JSON object into a SetVariableAction, filling variableName and value from the matching
 * keys and building the result only after the whole object has been consumed.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.SetVariableAction
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSetVariableActionDocument(deserializer: Deserializer): SetVariableAction {
    val builder = SetVariableAction.Builder()
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("value"))
    val VARIABLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("variableName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(VALUE_DESCRIPTOR)
        field(VARIABLENAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index ends the object. Any index not matched here is passed over with
            // skipValue so the reader lands on the next key. A key that never appears leaves its
            // builder property unset.
            when (findNextFieldIndex()) {
                VARIABLENAME_DESCRIPTOR.index -> builder.variableName = deserializeString()
                VALUE_DESCRIPTOR.index -> builder.value = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
