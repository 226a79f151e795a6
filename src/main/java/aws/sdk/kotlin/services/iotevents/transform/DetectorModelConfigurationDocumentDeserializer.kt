/*
 * Reads a DetectorModelConfiguration object from a Deserializer that is already placed at its
 * start. Each known key is matched to a descriptor and stored on a builder, and the finished
 * configuration is returned. Strings are copied as they are. Timestamps and the two enum-typed
 * fields are converted on the way in.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.DetectorModelConfiguration
import aws.sdk.kotlin.services.iotevents.model.DetectorModelVersionStatus
import aws.sdk.kotlin.services.iotevents.model.EvaluationMethod
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Any key missing from the input leaves its builder property unset in the built configuration.
 */
internal fun deserializeDetectorModelConfigurationDocument(deserializer: Deserializer): DetectorModelConfiguration {
    val builder = DetectorModelConfiguration.Builder()
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val DETECTORMODELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("detectorModelArn"))
    val DETECTORMODELDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("detectorModelDescription"))
    val DETECTORMODELNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("detectorModelName"))
    val DETECTORMODELVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("detectorModelVersion"))
    val EVALUATIONMETHOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("evaluationMethod"))
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("key"))
    val LASTUPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdateTime"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    // The descriptor registers all ten keys; the when below matches by descriptor index, so the
    // order of its branches has no effect on the result.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATIONTIME_DESCRIPTOR)
        field(DETECTORMODELARN_DESCRIPTOR)
        field(DETECTORMODELDESCRIPTION_DESCRIPTOR)
        field(DETECTORMODELNAME_DESCRIPTOR)
        field(DETECTORMODELVERSION_DESCRIPTOR)
        field(EVALUATIONMETHOD_DESCRIPTOR)
        field(KEY_DESCRIPTOR)
        field(LASTUPDATETIME_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DETECTORMODELNAME_DESCRIPTOR.index -> builder.detectorModelName = deserializeString()
                DETECTORMODELVERSION_DESCRIPTOR.index -> builder.detectorModelVersion = deserializeString()
                DETECTORMODELDESCRIPTION_DESCRIPTOR.index -> builder.detectorModelDescription = deserializeString()
                DETECTORMODELARN_DESCRIPTOR.index -> builder.detectorModelArn = deserializeString()
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                // Both timestamps are read as strings and given to Instant.fromEpochSeconds, so
                // "1617000000" becomes that many seconds after the epoch. The same conversion is
                // used for lastUpdateTime on the next line.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = Instant.fromEpochSeconds(deserializeString())
                LASTUPDATETIME_DESCRIPTOR.index -> builder.lastUpdateTime = Instant.fromEpochSeconds(deserializeString())
                // Status and evaluationMethod are mapped from their raw strings to model types
                // through fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = DetectorModelVersionStatus.fromValue(deserializeString())
                KEY_DESCRIPTOR.index -> builder.key = deserializeString()
                EVALUATIONMETHOD_DESCRIPTOR.index -> builder.evaluationMethod = EvaluationMethod.fromValue(deserializeString())
                // A null index marks the end of the object, and unknown keys are skipped, so later
                // service fields do not break parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
