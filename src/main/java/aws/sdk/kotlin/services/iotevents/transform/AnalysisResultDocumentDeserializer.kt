/*
 * Reads an analysis result object into an AnalysisResult. Level is read as a string and converted
 * with AnalysisResultLevel.fromValue, while message and type stay plain strings. Locations is a
 * list whose elements are each read by deserializeAnalysisResultLocationDocument. Members not in
 * the descriptor are skipped, and members missing from the input stay unset on the builder.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.AnalysisResult
import aws.sdk.kotlin.services.iotevents.model.AnalysisResultLevel
import aws.sdk.kotlin.services.iotevents.model.AnalysisResultLocation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAnalysisResultDocument(deserializer: Deserializer): AnalysisResult {
    val builder = AnalysisResult.Builder()
    val LEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("level"))
    val LOCATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("locations"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LEVEL_DESCRIPTOR)
        field(LOCATIONS_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                LEVEL_DESCRIPTOR.index -> builder.level = deserializeString().let { AnalysisResultLevel.fromValue(it) }
                LOCATIONS_DESCRIPTOR.index -> {
                    // The list is collected locally and assigned only after the whole array has
                    // been read. An empty array gives an empty list, not an unset field.
                    val col0 = mutableListOf<AnalysisResultLocation>()
                    deserializer.deserializeList(LOCATIONS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // nextHasValue separates JSON null elements from objects. A null still
                            // has to be consumed with deserializeNull so the reader moves on to
                            // the next element.
                            val el0 = if (nextHasValue()) {
                                deserializeAnalysisResultLocationDocument(deserializer)
                            } else {
                                deserializeNull()
                                null
                            }
                            // Null elements are dropped, so an input of [obj, null, obj] produces
                            // a two-element list.
                            if (el0 != null) {
                                col0.add(el0)
                            }
                        }
                    }
                    builder.locations = col0
                }
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
