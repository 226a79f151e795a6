/*
 * Writes an AlarmRule as a struct with one optional "simpleRule" member. It uses the same JSON
 * name as the alarm rule reader, so written output can be read back.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.AlarmRule
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAlarmRuleDocument(serializer: Serializer, input: AlarmRule) {
    val SIMPLERULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("simpleRule"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SIMPLERULE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When simpleRule is null, no field is written, so the key is left out rather than written
        // as null. Otherwise serializeSimpleRuleDocument writes the nested value.
        input.simpleRule?.let { field(SIMPLERULE_DESCRIPTOR, it, ::serializeSimpleRuleDocument) }
    }
}
