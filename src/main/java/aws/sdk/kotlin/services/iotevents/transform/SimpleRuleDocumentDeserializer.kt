/*
 * Reads one JSON object into a SimpleRule. The comparisonOperator, inputProperty and threshold
 * keys are matched by the index of their descriptors, in any order, and copied into a builder,
 * which is built once the object ends. comparisonOperator text is turned into a ComparisonOperator
 * through fromValue, while the other two strings are stored as read.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.ComparisonOperator
import aws.sdk.kotlin.services.iotevents.model.SimpleRule
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSimpleRuleDocument(deserializer: Deserializer): SimpleRule {
    val builder = SimpleRule.Builder()
    val COMPARISONOPERATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("comparisonOperator"))
    val INPUTPROPERTY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("inputProperty"))
    val THRESHOLD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("threshold"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPARISONOPERATOR_DESCRIPTOR)
        field(INPUTPROPERTY_DESCRIPTOR)
        field(THRESHOLD_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each branch assigns to the builder, so a key that appears twice keeps its later value.
        loop@while (true) {
            // Keys outside the three descriptors fall to skipValue, so extra JSON keys are
            // consumed and never reach the builder.
            when (findNextFieldIndex()) {
                COMPARISONOPERATOR_DESCRIPTOR.index -> builder.comparisonOperator = ComparisonOperator.fromValue(deserializeString())
                INPUTPROPERTY_DESCRIPTOR.index -> builder.inputProperty = deserializeString()
                THRESHOLD_DESCRIPTOR.index -> builder.threshold = deserializeString()
                // A null index means the object has no more fields, which is the only way out of
                // the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
