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

internal class UpdateAlarmModelOperationSerializer : HttpSerialize<UpdateAlarmModelRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateAlarmModelRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = listOf("alarm-models", "${input.alarmModelName}".encodeLabel()).joinToString(separator = "/", prefix = "/")
        }

        builder.body = ByteArrayContent(serializeUpdateAlarmModelOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
