/*
 * Builds the GET request that lists the versions of one alarm model, placing the model name into
 * the URL path.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.ListAlarmModelVersionsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

internal class ListAlarmModelVersionsOperationSerializer : HttpSerialize<ListAlarmModelVersionsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListAlarmModelVersionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // The name is passed through encodeLabel before the segments are joined, and prefix
            // "/" adds the leading slash. A name m1 therefore gives /alarm-models/m1/versions. No
            // query or body is set here.
            path = listOf("alarm-models", "${input.alarmModelName}".encodeLabel(), "versions").joinToString(separator = "/", prefix = "/")
        }

        return builder
    }
}
