/*
 * Reads a DetectorModelSummary object field by field, matching each key's index against three
 * descriptors, and builds the summary from whatever fields were present.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.DetectorModelSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

fun deserializeDetectorModelSummaryDocument(deserializer: Deserializer): DetectorModelSummary {
    val builder = DetectorModelSummary.Builder()
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val DETECTORMODELDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("detectorModelDescription"))
    val DETECTORMODELNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("detectorModelName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATIONTIME_DESCRIPTOR)
        field(DETECTORMODELDESCRIPTION_DESCRIPTOR)
        field(DETECTORMODELNAME_DESCRIPTOR)
    }
    // The loop runs until findNextFieldIndex returns null. A repeated key overwrites the earlier
    // builder value, and unrecognised keys are skipped.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // The timestamp is read as a string and parsed as epoch seconds, so a value such
                // as 1500000000 becomes an Instant that many seconds after the epoch.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = Instant.fromEpochSeconds(deserializeString())
                DETECTORMODELDESCRIPTION_DESCRIPTOR.index -> builder.detectorModelDescription = deserializeString()
                DETECTORMODELNAME_DESCRIPTOR.index -> builder.detectorModelName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields never seen in the input stay null in the built summary.
    return builder.build()
}
