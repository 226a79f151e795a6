/*
 * Reads an alarm rule object into an AlarmRule. Its one known member, "simpleRule", is a nested
 * struct read by deserializeSimpleRuleDocument using the same deserializer. Any other member is
 * skipped.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.AlarmRule
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAlarmRuleDocument(deserializer: Deserializer): AlarmRule {
    val builder = AlarmRule.Builder()
    val SIMPLERULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("simpleRule"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SIMPLERULE_DESCRIPTOR)
    }
    // The loop asks for the next field index until findNextFieldIndex returns null, which ends the
    // object. Unknown fields go to skipValue so the reader stays positioned at the next member.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                SIMPLERULE_DESCRIPTOR.index -> builder.simpleRule = deserializeSimpleRuleDocument(deserializer)
                null -> break
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
