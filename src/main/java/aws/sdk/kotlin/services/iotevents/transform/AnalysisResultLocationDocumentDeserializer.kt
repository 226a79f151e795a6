/*
 * Reads a location object into an AnalysisResultLocation whose only known member is the string
 * "path". It serves as the per-element reader for the locations list of an analysis result.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.AnalysisResultLocation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAnalysisResultLocationDocument(deserializer: Deserializer): AnalysisResultLocation {
    val builder = AnalysisResultLocation.Builder()
    val PATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("path"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PATH_DESCRIPTOR)
    }
    // Any member other than "path" is passed to skipValue. A missing "path" leaves the builder
    // field unset when build is called.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                PATH_DESCRIPTOR.index -> builder.path = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
