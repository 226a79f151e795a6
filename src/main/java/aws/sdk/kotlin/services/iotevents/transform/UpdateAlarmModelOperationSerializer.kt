/*
 * Turns an UpdateAlarmModelRequest into a POST request. The serializer class builds the URL path
 * from the alarm model name and passes the request to the body function, which writes the fields
 * that are set as one JSON object. The class then wraps those bytes as the request body and sets a
 * JSON Content-Type unless one is already present.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.UpdateAlarmModelRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class UpdateAlarmModelOperationSerializer : HttpSerialize<UpdateAlarmModelRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateAlarmModelRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // encodeLabel keeps the name inside one path segment, so a name of "a/b c" gives the
            // path "/alarm-models/a%2Fb%20c".
            path = listOf("alarm-models", "${input.alarmModelName}".encodeLabel()).joinToString(separator = "/", prefix = "/")
        }

        builder.body = ByteArrayContent(serializeUpdateAlarmModelOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type header already on the builder in place and adds
            // application/json only when none is present.
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

internal fun serializeUpdateAlarmModelOperationBody(context: ExecutionContext, input: UpdateAlarmModelRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a JSON key with the kind of value written for it, and the same
    // descriptor objects serve both OBJ_DESCRIPTOR and the field calls below.
    val ALARMCAPABILITIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("alarmCapabilities"))
    val ALARMEVENTACTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("alarmEventActions"))
    val ALARMMODELDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("alarmModelDescription"))
    val ALARMNOTIFICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("alarmNotification"))
    val ALARMRULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("alarmRule"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val SEVERITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("severity"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALARMCAPABILITIES_DESCRIPTOR)
        field(ALARMEVENTACTIONS_DESCRIPTOR)
        field(ALARMMODELDESCRIPTION_DESCRIPTOR)
        field(ALARMNOTIFICATION_DESCRIPTOR)
        field(ALARMRULE_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(SEVERITY_DESCRIPTOR)
    }

    // Each let call skips a null property, so an unset field leaves no key at all rather than a
    // JSON null: a request with only severity = 3 gives an object holding just "severity". Nested
    // structures are written by their own document serializers.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.alarmCapabilities?.let { field(ALARMCAPABILITIES_DESCRIPTOR, it, ::serializeAlarmCapabilitiesDocument) }
        input.alarmEventActions?.let { field(ALARMEVENTACTIONS_DESCRIPTOR, it, ::serializeAlarmEventActionsDocument) }
        input.alarmModelDescription?.let { field(ALARMMODELDESCRIPTION_DESCRIPTOR, it) }
        input.alarmNotification?.let { field(ALARMNOTIFICATION_DESCRIPTOR, it, ::serializeAlarmNotificationDocument) }
        input.alarmRule?.let { field(ALARMRULE_DESCRIPTOR, it, ::serializeAlarmRuleDocument) }
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
        input.severity?.let { field(SEVERITY_DESCRIPTOR, it) }
    }

    // The bytes are read only after serializeStruct has returned and the object is complete.
    return serializer.toByteArray()
}
