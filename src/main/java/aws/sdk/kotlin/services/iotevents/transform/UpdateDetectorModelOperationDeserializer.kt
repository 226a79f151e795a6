package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.UpdateDetectorModelResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class UpdateDetectorModelOperationDeserializer : HttpDeserialize<UpdateDetectorModelResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateDetectorModelResponse {
        // A non-success status goes to the error path before any body is read.
        if (!response.status.isSuccess()) throwUpdateDetectorModelError(context, response)

        val builder = UpdateDetectorModelResponse.Builder()
        // With a null body, every response field keeps its builder default.
        response.body.readAll()?.let { payload ->
            deserializeUpdateDetectorModelOperationBody(builder, payload)
        }

        return builder.build()
    }
}
