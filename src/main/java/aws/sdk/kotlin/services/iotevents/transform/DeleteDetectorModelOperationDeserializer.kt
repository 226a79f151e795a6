package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.DeleteDetectorModelResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class DeleteDetectorModelOperationDeserializer : HttpDeserialize<DeleteDetectorModelResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteDetectorModelResponse {
        // Non-success statuses never reach the builder, because throwDeleteDetectorModelError
        // returns Nothing.
        if (!response.status.isSuccess()) {
            throwDeleteDetectorModelError(context, response)
        }

        // The success body is never read, since this response carries no fields.
        val builder = DeleteDetectorModelResponse.Builder()

        return builder.build()
    }
}
