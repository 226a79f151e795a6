/*
 * Builds the HTTP request that deletes an alarm model: a DELETE with no body, whose path comes
 * only from the request's alarm model name.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.DeleteAlarmModelRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

internal class DeleteAlarmModelOperationSerializer : HttpSerialize<DeleteAlarmModelRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteAlarmModelRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.DELETE
        builder.url {
            val pathSegments = listOf(
                "alarm-models",
                "${input.alarmModelName}".encodeLabel(),
            )
            // For a name of m1 this joins to /alarm-models/m1, with the leading slash from the
            // prefix; the name goes through encodeLabel first so it is placed as one path label.
            path = pathSegments.joinToString(separator = "/", prefix = "/")
        }

        return builder
    }
}
