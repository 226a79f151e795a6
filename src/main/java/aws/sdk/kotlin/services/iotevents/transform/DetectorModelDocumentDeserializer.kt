/*
 * Reads one structured object into a DetectorModel by pulling field indices from the deserializer
 * until none remain. Each of the two known keys goes to its nested-struct deserializer, and the
 * builder they fill is built once the object ends.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.DetectorModel
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDetectorModelDocument(deserializer: Deserializer): DetectorModel {
    val builder = DetectorModel.Builder()
    val DETECTORMODELCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("detectorModelConfiguration"))
    val DETECTORMODELDEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("detectorModelDefinition"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DETECTORMODELCONFIGURATION_DESCRIPTOR)
        field(DETECTORMODELDEFINITION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Keys may arrive in any order, and a key missing from the input leaves that builder
            // property unset.
            when (findNextFieldIndex()) {
                DETECTORMODELCONFIGURATION_DESCRIPTOR.index -> builder.detectorModelConfiguration = deserializeDetectorModelConfigurationDocument(deserializer)
                DETECTORMODELDEFINITION_DESCRIPTOR.index -> builder.detectorModelDefinition = deserializeDetectorModelDefinitionDocument(deserializer)
                // A null index means the object has no further fields; unknown keys fall to
                // skipValue, so they are consumed without failing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
