package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.ClearTimerAction
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads a ClearTimerAction from a JSON object, taking only "timerName" as a string and skipping
 * any other member. The builder is built after the object closes, so a missing timerName stays
 * unset.
 */
internal fun deserializeClearTimerActionDocument(deserializer: Deserializer): ClearTimerAction {
    val builder = ClearTimerAction.Builder()
    val TIMERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("timerName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TIMERNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If timerName appears twice, the later value wins.
                TIMERNAME_DESCRIPTOR.index -> builder.timerName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
