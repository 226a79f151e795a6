package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.CreateAlarmModelRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

/**
 * Builds a POST to /alarm-models with the request serialized as a JSON body.
 */
class  CreateAlarmModelOperationSerializer : HttpSerialize<CreateAlarmModelRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateAlarmModelRequest): HttpRequestBuilder {
        return HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                path = "/alarm-models"
            }
            val payload = serializeCreateAlarmModelOperationBody(context, input)
            body = ByteArrayContent(payload)
            if (body !is HttpBody.Empty) {
                // setMissing keeps any Content-Type already set on the request.
                headers.setMissing("Content-Type", "application/json")
            }
        }
    }
}
