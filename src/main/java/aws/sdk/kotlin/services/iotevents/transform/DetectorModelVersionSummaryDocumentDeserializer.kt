/*
 * Turns one JSON object into a DetectorModelVersionSummary by mapping each known key to a builder
 * property, then calls build once the object is exhausted. The descriptors are created inside the
 * function on every call and registered in OBJ_DESCRIPTOR. Each one is then matched by its index
 * against what findNextFieldIndex reports, so a descriptor left out of the object descriptor could
 * never be matched.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.DetectorModelVersionStatus
import aws.sdk.kotlin.services.iotevents.model.DetectorModelVersionSummary
import aws.sdk.kotlin.services.iotevents.model.EvaluationMethod
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

fun deserializeDetectorModelVersionSummaryDocument(deserializer: Deserializer): DetectorModelVersionSummary {
    val builder = DetectorModelVersionSummary.Builder()
    // creationTime and lastUpdateTime are declared as timestamps, but below they are read as
    // strings and converted with Instant.fromEpochSeconds.
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val DETECTORMODELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("detectorModelArn"))
    val DETECTORMODELNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("detectorModelName"))
    val DETECTORMODELVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("detectorModelVersion"))
    val EVALUATIONMETHOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("evaluationMethod"))
    val LASTUPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdateTime"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATIONTIME_DESCRIPTOR)
        field(DETECTORMODELARN_DESCRIPTOR)
        field(DETECTORMODELNAME_DESCRIPTOR)
        field(DETECTORMODELVERSION_DESCRIPTOR)
        field(EVALUATIONMETHOD_DESCRIPTOR)
        field(LASTUPDATETIME_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    // Keys may arrive in any order. Each hit overwrites its builder property, so a repeated key
    // keeps its last value, and keys never seen leave the builder untouched.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = Instant.fromEpochSeconds(deserializeString())
                DETECTORMODELARN_DESCRIPTOR.index -> builder.detectorModelArn = deserializeString()
                DETECTORMODELNAME_DESCRIPTOR.index -> builder.detectorModelName = deserializeString()
                DETECTORMODELVERSION_DESCRIPTOR.index -> builder.detectorModelVersion = deserializeString()
                // Enum fields pass the raw string through fromValue, so how unlisted values map is
                // decided by EvaluationMethod and DetectorModelVersionStatus, not here.
                EVALUATIONMETHOD_DESCRIPTOR.index -> builder.evaluationMethod = EvaluationMethod.fromValue(deserializeString())
                LASTUPDATETIME_DESCRIPTOR.index -> builder.lastUpdateTime = Instant.fromEpochSeconds(deserializeString())
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = DetectorModelVersionStatus.fromValue(deserializeString())
                // A null index ends the object. Any other unmatched index, such as an unknown key,
                // has its value skipped so the reader stays aligned on the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
