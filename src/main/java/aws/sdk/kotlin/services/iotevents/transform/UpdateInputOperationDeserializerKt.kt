package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.UpdateInputResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class UpdateInputOperationDeserializer : HttpDeserialize<UpdateInputResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateInputResponse {
        if (!response.status.isSuccess()) {
            throwUpdateInputError(context, response)
        }
        val builder = UpdateInputResponse.Builder()

        val payload = response.body.readAll()
        if (payload != null) {
            deserializeUpdateInputOperationBody(builder, payload)
        }

        return builder.build()
    }
}
