/*
 * Writes a DetectorDebugOption as a struct with two optional string keys, detectorModelName and
 * keyValue, through whatever Serializer the caller passes in. Descriptors are built on each call,
 * and they only name the keys and their kinds.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.DetectorDebugOption
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDetectorDebugOptionDocument(serializer: Serializer, input: DetectorDebugOption) {
    val DETECTORMODELNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("detectorModelName"))
    val KEYVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("keyValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DETECTORMODELNAME_DESCRIPTOR)
        field(KEYVALUE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property writes no key at all, not a JSON null, so an option with only a model
        // name yields {"detectorModelName": "..."}. Keys are written in the order of these
        // statements.
        input.detectorModelName?.let { field(DETECTORMODELNAME_DESCRIPTOR, it) }
        input.keyValue?.let { field(KEYVALUE_DESCRIPTOR, it) }
    }
}
