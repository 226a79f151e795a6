package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.ListAlarmModelVersionsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class ListAlarmModelVersionsOperationDeserializer : HttpDeserialize<ListAlarmModelVersionsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListAlarmModelVersionsResponse {
        // A non-success response goes to throwListAlarmModelVersionsError before any body is read.
        if (!response.status.isSuccess()) {
            throwListAlarmModelVersionsError(context, response)
        }
        val builder = ListAlarmModelVersionsResponse.Builder()

        val payload = response.body.readAll()
        // With no body, every response field stays unset.
        if (payload != null) {
            deserializeListAlarmModelVersionsOperationBody(builder, payload)
        }

        return builder.build()
    }
}
