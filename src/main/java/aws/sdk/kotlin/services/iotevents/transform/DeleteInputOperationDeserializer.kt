package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.DeleteInputResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class DeleteInputOperationDeserializer : HttpDeserialize<DeleteInputResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteInputResponse {
        // Failure statuses throw here, because throwDeleteInputError returns Nothing.
        if (!response.status.isSuccess()) {
            throwDeleteInputError(context, response)
        }

        // The success body is ignored, since the response has no fields.
        val builder = DeleteInputResponse.Builder()

        return builder.build()
    }
}
