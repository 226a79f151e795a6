/*
 * Builds the HTTP request for creating an alarm model: a POST to /alarm-models with a JSON body.
 * The serializer class sets the method and path, then calls serializeCreateAlarmModelOperationBody
 * to produce the body bytes. That function writes each non-null request property as a JSON member
 * and leaves null properties out. Nested structures are handed to their own document serializers.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.CreateAlarmModelRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class CreateAlarmModelOperationSerializer : HttpSerialize<CreateAlarmModelRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateAlarmModelRequest): HttpRequestBuilder {
        return HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                path = "/alarm-models"
            }
            // The body is fully built as a byte array before it is attached, so the request is not
            // streamed.
            val payload = serializeCreateAlarmModelOperationBody(context, input)
            body = ByteArrayContent(payload)
            if (body !is HttpBody.Empty) {
                // setMissing adds application/json only if Content-Type is not already present, so
                // a header set earlier is kept.
                headers.setMissing("Content-Type", "application/json")
            }
        }
    }
}

internal fun serializeCreateAlarmModelOperationBody(context: ExecutionContext, input: CreateAlarmModelRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each JsonSerialName is the exact JSON key sent to the service. A descriptor is used below
    // only if it is also registered in OBJ_DESCRIPTOR.
    val ALARMCAPABILITIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("alarmCapabilities"))
    val ALARMEVENTACTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("alarmEventActions"))
    val ALARMMODELDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("alarmModelDescription"))
    val ALARMMODELNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("alarmModelName"))
    val ALARMNOTIFICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("alarmNotification"))
    val ALARMRULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("alarmRule"))
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("key"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val SEVERITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("severity"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALARMCAPABILITIES_DESCRIPTOR)
        field(ALARMEVENTACTIONS_DESCRIPTOR)
        field(ALARMMODELDESCRIPTION_DESCRIPTOR)
        field(ALARMMODELNAME_DESCRIPTOR)
        field(ALARMNOTIFICATION_DESCRIPTOR)
        field(ALARMRULE_DESCRIPTOR)
        field(KEY_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(SEVERITY_DESCRIPTOR)
    }
    // Members are written in the order of these calls, not the order of registration. A request
    // with only alarmModelName set serializes to an object holding just that one key.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.alarmModelName?.let { field(ALARMMODELNAME_DESCRIPTOR, it) }
        input.key?.let { field(KEY_DESCRIPTOR, it) }
        input.alarmModelDescription?.let { field(ALARMMODELDESCRIPTION_DESCRIPTOR, it) }
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
        // Severity is declared with SerialKind.Integer, so it is written as a JSON number rather
        // than a string.
        input.severity?.let { field(SEVERITY_DESCRIPTOR, it) }
        // Struct-valued members pass a function reference that writes the nested object inside
        // this one.
        input.alarmRule?.let { field(ALARMRULE_DESCRIPTOR, it, ::serializeAlarmRuleDocument) }
        input.alarmNotification?.let { field(ALARMNOTIFICATION_DESCRIPTOR, it, ::serializeAlarmNotificationDocument) }
        input.alarmEventActions?.let { field(ALARMEVENTACTIONS_DESCRIPTOR, it, ::serializeAlarmEventActionsDocument) }
        input.alarmCapabilities?.let { field(ALARMCAPABILITIES_DESCRIPTOR, it, ::serializeAlarmCapabilitiesDocument) }
    }
    // This returns the encoded bytes of the whole top-level object, which the serializer class
    // wraps as the request body.
    return serializer.toByteArray()
}
