/*
 * Writes an IotEventsAction as a JSON object. inputName is emitted as a string and payload is
 * delegated to serializePayloadDocument, using the wire names that
 * deserializeIotEventsActionDocument reads.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.IotEventsAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeIotEventsActionDocument(serializer: Serializer, input: IotEventsAction) {
    val INPUTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("inputName"))
    val PAYLOAD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("payload"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INPUTNAME_DESCRIPTOR)
        field(PAYLOAD_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are omitted rather than written as JSON null, so an action with nothing set
        // becomes an empty object.
        input.inputName?.let { field(INPUTNAME_DESCRIPTOR, it) }
        input.payload?.let { field(PAYLOAD_DESCRIPTOR, it, ::serializePayloadDocument) }
    }
}
