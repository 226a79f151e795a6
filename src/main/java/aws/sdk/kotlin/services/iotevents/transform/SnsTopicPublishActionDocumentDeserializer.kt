/*
 * Reads a JSON object into an SnsTopicPublishAction. It walks the fields in whatever order they
 * arrive, fills a builder, and builds the result once the object ends. The nested payload goes to
 * deserializePayloadDocument with the same deserializer, so that reader moves past the whole
 * sub-object.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.SnsTopicPublishAction
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeSnsTopicPublishActionDocument(deserializer: Deserializer): SnsTopicPublishAction {
    val builder = SnsTopicPublishAction.Builder()
    val PAYLOAD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("payload"))
    val TARGETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("targetArn"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PAYLOAD_DESCRIPTOR)
        field(TARGETARN_DESCRIPTOR)
    }

    // Fields absent from the input are never assigned on the builder, and unknown keys are skipped
    // rather than causing a failure.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                PAYLOAD_DESCRIPTOR.index -> builder.payload = deserializePayloadDocument(deserializer)
                TARGETARN_DESCRIPTOR.index -> builder.targetArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
