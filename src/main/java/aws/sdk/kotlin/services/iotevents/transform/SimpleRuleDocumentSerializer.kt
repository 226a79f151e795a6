/*
 * Writes a SimpleRule as one JSON object with the same three keys that
 * deserializeSimpleRuleDocument reads.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.SimpleRule
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSimpleRuleDocument(serializer: Serializer, input: SimpleRule) {
    val COMPARISONOPERATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("comparisonOperator"))
    val INPUTPROPERTY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("inputProperty"))
    val THRESHOLD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("threshold"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPARISONOPERATOR_DESCRIPTOR)
        field(INPUTPROPERTY_DESCRIPTOR)
        field(THRESHOLD_DESCRIPTOR)
    }
    // Each property is written only when it is non-null, so an absent value leaves out its key
    // instead of writing null. Keys come out in call order, inputProperty first, not in descriptor
    // order.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.inputProperty?.let { field(INPUTPROPERTY_DESCRIPTOR, it) }
        // The operator is written through its value property, which is the string form the JSON
        // field carries.
        input.comparisonOperator?.let { field(COMPARISONOPERATOR_DESCRIPTOR, it.value) }
        input.threshold?.let { field(THRESHOLD_DESCRIPTOR, it) }
    }
}
