package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.CreateAlarmModelResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class CreateAlarmModelOperationDeserializer : HttpDeserialize<CreateAlarmModelResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateAlarmModelResponse {
        if (!response.status.isSuccess()) {
            throwCreateAlarmModelError(context, response)
        }
        val builder = CreateAlarmModelResponse.Builder()

        val payload = response.body.readAll()
        if (payload != null) {
            deserializeCreateAlarmModelOperationBody(builder, payload)
        }

        return builder.build()
    }
}
