/*
 * Builds the HTTP request for fetching analysis results: a GET to a fixed path around an encoded
 * analysis id, with no body or query set here.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.GetDetectorModelAnalysisResultsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

internal class GetDetectorModelAnalysisResultsOperationSerializer : HttpSerialize<GetDetectorModelAnalysisResultsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetDetectorModelAnalysisResultsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // The id sits between fixed segments, so analysisId "abc" gives
            // "/analysis/detector-models/abc/results". A null id is templated as the text null.
            path = listOf("analysis", "detector-models", "${input.analysisId}".encodeLabel(), "results").joinToString(separator = "/", prefix = "/")
        }

        return builder
    }
}
