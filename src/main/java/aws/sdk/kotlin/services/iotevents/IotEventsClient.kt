/*
 * Sends IoT Events operations over HTTP to one endpoint and turns the replies back into model
 * objects. Each public operation hands its request to send, together with the serializer and
 * deserializer for that operation. send has the serializer build a request, copies its method,
 * path, headers and body onto a java.net.http request aimed at the endpoint, awaits the reply, and
 * wraps the status, headers and body for the deserializer. The only state shared across calls is
 * the endpoint string and one HttpClient. No operation here depends on another having run first,
 * although callers chain them, for example by passing an analysis ID from one call to the next.
 */
package aws.sdk.kotlin.services.iotevents

import aws.sdk.kotlin.services.iotevents.model.CreateAlarmModelRequest
import aws.sdk.kotlin.services.iotevents.model.CreateAlarmModelResponse
import aws.sdk.kotlin.services.iotevents.model.CreateInputRequest
import aws.sdk.kotlin.services.iotevents.model.CreateInputResponse
import aws.sdk.kotlin.services.iotevents.model.DeleteAlarmModelRequest
import aws.sdk.kotlin.services.iotevents.model.DeleteAlarmModelResponse
import aws.sdk.kotlin.services.iotevents.model.DeleteDetectorModelRequest
import aws.sdk.kotlin.services.iotevents.model.DeleteDetectorModelResponse
import aws.sdk.kotlin.services.iotevents.model.DeleteInputRequest
import aws.sdk.kotlin.services.iotevents.model.DeleteInputResponse
import aws.sdk.kotlin.services.iotevents.model.DescribeAlarmModelRequest
import aws.sdk.kotlin.services.iotevents.model.DescribeAlarmModelResponse
import aws.sdk.kotlin.services.iotevents.model.DescribeDetectorModelRequest
import aws.sdk.kotlin.services.iotevents.model.DescribeDetectorModelResponse
import aws.sdk.kotlin.services.iotevents.model.GetDetectorModelAnalysisResultsRequest
import aws.sdk.kotlin.services.iotevents.model.GetDetectorModelAnalysisResultsResponse
import aws.sdk.kotlin.services.iotevents.model.ListAlarmModelVersionsRequest
import aws.sdk.kotlin.services.iotevents.model.ListAlarmModelVersionsResponse
import aws.sdk.kotlin.services.iotevents.model.ListDetectorModelVersionsRequest
import aws.sdk.kotlin.services.iotevents.model.ListDetectorModelVersionsResponse
import aws.sdk.kotlin.services.iotevents.model.ListDetectorModelsRequest
import aws.sdk.kotlin.services.iotevents.model.ListDetectorModelsResponse
import aws.sdk.kotlin.services.iotevents.model.ListInputRoutingsRequest
import aws.sdk.kotlin.services.iotevents.model.ListInputRoutingsResponse
import aws.sdk.kotlin.services.iotevents.model.PutLoggingOptionsRequest
import aws.sdk.kotlin.services.iotevents.model.PutLoggingOptionsResponse
import aws.sdk.kotlin.services.iotevents.model.StartDetectorModelAnalysisRequest
import aws.sdk.kotlin.services.iotevents.model.StartDetectorModelAnalysisResponse
import aws.sdk.kotlin.services.iotevents.model.UpdateAlarmModelRequest
import aws.sdk.kotlin.services.iotevents.model.UpdateAlarmModelResponse
import aws.sdk.kotlin.services.iotevents.model.UpdateDetectorModelRequest
import aws.sdk.kotlin.services.iotevents.model.UpdateDetectorModelResponse
import aws.sdk.kotlin.services.iotevents.model.UpdateInputRequest
import aws.sdk.kotlin.services.iotevents.model.UpdateInputResponse
import aws.sdk.kotlin.services.iotevents.transform.CreateAlarmModelOperationDeserializer
import aws.sdk.kotlin.services.iotevents.transform.CreateAlarmModelOperationSerializer
import aws.sdk.kotlin.services.iotevents.transform.CreateInputOperationDeserializer
import aws.sdk.kotlin.services.iotevents.transform.CreateInputOperationSerializer
import aws.sdk.kotlin.services.iotevents.transform.DeleteAlarmModelOperationDeserializer
import aws.sdk.kotlin.services.iotevents.transform.DeleteAlarmModelOperationSerializer
import aws.sdk.kotlin.services.iotevents.transform.DeleteDetectorModelOperationDeserializer
import aws.sdk.kotlin.services.iotevents.transform.DeleteDetectorModelOperationSerializer
import aws.sdk.kotlin.services.iotevents.transform.DeleteInputOperationDeserializer
import aws.sdk.kotlin.services.iotevents.transform.DeleteInputOperationSerializer
import aws.sdk.kotlin.services.iotevents.transform.DescribeAlarmModelOperationDeserializer
import aws.sdk.kotlin.services.iotevents.transform.DescribeAlarmModelOperationSerializer
import aws.sdk.kotlin.services.iotevents.transform.DescribeDetectorModelOperationDeserializer
import aws.sdk.kotlin.services.iotevents.transform.DescribeDetectorModelOperationSerializer
import aws.sdk.kotlin.services.iotevents.transform.GetDetectorModelAnalysisResultsOperationDeserializer
import aws.sdk.kotlin.services.iotevents.transform.GetDetectorModelAnalysisResultsOperationSerializer
import aws.sdk.kotlin.services.iotevents.transform.ListAlarmModelVersionsOperationDeserializer
import aws.sdk.kotlin.services.iotevents.transform.ListAlarmModelVersionsOperationSerializer
import aws.sdk.kotlin.services.iotevents.transform.ListDetectorModelVersionsOperationDeserializer
import aws.sdk.kotlin.services.iotevents.transform.ListDetectorModelVersionsOperationSerializer
import aws.sdk.kotlin.services.iotevents.transform.ListDetectorModelsOperationDeserializer
import aws.sdk.kotlin.services.iotevents.transform.ListDetectorModelsOperationSerializer
import aws.sdk.kotlin.services.iotevents.transform.ListInputRoutingsOperationDeserializer
import aws.sdk.kotlin.services.iotevents.transform.ListInputRoutingsOperationSerializer
import aws.sdk.kotlin.services.iotevents.transform.PutLoggingOptionsOperationDeserializer
import aws.sdk.kotlin.services.iotevents.transform.PutLoggingOptionsOperationSerializer
import aws.sdk.kotlin.services.iotevents.transform.StartDetectorModelAnalysisOperationDeserializer
import aws.sdk.kotlin.services.iotevents.transform.StartDetectorModelAnalysisOperationSerializer
import aws.sdk.kotlin.services.iotevents.transform.UpdateAlarmModelOperationDeserializer
import aws.sdk.kotlin.services.iotevents.transform.UpdateAlarmModelOperationSerializer
import aws.sdk.kotlin.services.iotevents.transform.UpdateDetectorModelOperationDeserializer
import aws.sdk.kotlin.services.iotevents.transform.UpdateDetectorModelOperationSerializer
import aws.sdk.kotlin.services.iotevents.transform.UpdateInputOperationDeserializer
import aws.sdk.kotlin.services.iotevents.transform.UpdateInputOperationSerializer
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import kotlinx.coroutines.future.await
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse.BodyHandlers

/**
 * Runs IoT Events operations against the service at [endpoint], such as "http://127.0.0.1:8080".
 */
public class IotEventsClient(private val endpoint: String) {
    /**
     * One JDK client serves every call made through this instance; pinning HTTP_1_1 stops it from
     * offering the endpoint an HTTP/2 upgrade, which it attempts by default.
     */
    private val http = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build()

    /**
     * Every operation follows this pattern: new serializer and deserializer instances for the
     * operation go to send, and the suspend call returns whatever the deserializer builds from the
     * reply, or propagates whatever it throws.
     */
    public suspend fun createAlarmModel(input: CreateAlarmModelRequest): CreateAlarmModelResponse =
        send(input, CreateAlarmModelOperationSerializer(), CreateAlarmModelOperationDeserializer())

    public suspend fun updateAlarmModel(input: UpdateAlarmModelRequest): UpdateAlarmModelResponse =
        send(input, UpdateAlarmModelOperationSerializer(), UpdateAlarmModelOperationDeserializer())

    public suspend fun deleteAlarmModel(input: DeleteAlarmModelRequest): DeleteAlarmModelResponse =
        send(input, DeleteAlarmModelOperationSerializer(), DeleteAlarmModelOperationDeserializer())

    public suspend fun describeAlarmModel(input: DescribeAlarmModelRequest): DescribeAlarmModelResponse =
        send(input, DescribeAlarmModelOperationSerializer(), DescribeAlarmModelOperationDeserializer())

    /**
     * main dereferences alarmModelVersionSummaries with !!, so a reply that the deserializer
     * leaves without summaries makes main throw.
     */
    public suspend fun listAlarmModelVersions(input: ListAlarmModelVersionsRequest): ListAlarmModelVersionsResponse =
        send(input, ListAlarmModelVersionsOperationSerializer(), ListAlarmModelVersionsOperationDeserializer())

    public suspend fun updateDetectorModel(input: UpdateDetectorModelRequest): UpdateDetectorModelResponse =
        send(input, UpdateDetectorModelOperationSerializer(), UpdateDetectorModelOperationDeserializer())

    public suspend fun deleteDetectorModel(input: DeleteDetectorModelRequest): DeleteDetectorModelResponse =
        send(input, DeleteDetectorModelOperationSerializer(), DeleteDetectorModelOperationDeserializer())

    public suspend fun describeDetectorModel(input: DescribeDetectorModelRequest): DescribeDetectorModelResponse =
        send(input, DescribeDetectorModelOperationSerializer(), DescribeDetectorModelOperationDeserializer())

    public suspend fun listDetectorModels(input: ListDetectorModelsRequest): ListDetectorModelsResponse =
        send(input, ListDetectorModelsOperationSerializer(), ListDetectorModelsOperationDeserializer())

    public suspend fun listDetectorModelVersions(input: ListDetectorModelVersionsRequest): ListDetectorModelVersionsResponse =
        send(input, ListDetectorModelVersionsOperationSerializer(), ListDetectorModelVersionsOperationDeserializer())

    /**
     * The analysisId in this reply is the key that getDetectorModelAnalysisResults takes; main
     * reads it and passes it straight on.
     */
    public suspend fun startDetectorModelAnalysis(input: StartDetectorModelAnalysisRequest): StartDetectorModelAnalysisResponse =
        send(input, StartDetectorModelAnalysisOperationSerializer(), StartDetectorModelAnalysisOperationDeserializer())

    /**
     * Results come back from a single request; main assumes analysisResults is non-null and throws
     * NullPointerException otherwise.
     */
    public suspend fun getDetectorModelAnalysisResults(input: GetDetectorModelAnalysisResultsRequest): GetDetectorModelAnalysisResultsResponse =
        send(input, GetDetectorModelAnalysisResultsOperationSerializer(), GetDetectorModelAnalysisResultsOperationDeserializer())

    public suspend fun createInput(input: CreateInputRequest): CreateInputResponse =
        send(input, CreateInputOperationSerializer(), CreateInputOperationDeserializer())

    public suspend fun updateInput(input: UpdateInputRequest): UpdateInputResponse =
        send(input, UpdateInputOperationSerializer(), UpdateInputOperationDeserializer())

    /**
     * main calls this last, after deleteAlarmModel, with the same inputName it passed to
     * createInput.
     */
    public suspend fun deleteInput(input: DeleteInputRequest): DeleteInputResponse =
        send(input, DeleteInputOperationSerializer(), DeleteInputOperationDeserializer())

    public suspend fun listInputRoutings(input: ListInputRoutingsRequest): ListInputRoutingsResponse =
        send(input, ListInputRoutingsOperationSerializer(), ListInputRoutingsOperationDeserializer())

    public suspend fun putLoggingOptions(input: PutLoggingOptionsRequest): PutLoggingOptionsResponse =
        send(input, PutLoggingOptionsOperationSerializer(), PutLoggingOptionsOperationDeserializer())

    private suspend fun <I, O> send(input: I, serializer: HttpSerialize<I>, deserializer: HttpDeserialize<O>): O {
        // A fresh context for each call goes to both serialize and deserialize, so the two halves
        // of one operation see the same object and separate calls share none.
        val context = ExecutionContext()
        val request = serializer.serialize(context, input)
        // The whole request body is read into memory; a null result becomes noBody() on the next
        // line, so the request still goes out with an empty body.
        val body = request.body.readAll()
        val builder = HttpRequest.newBuilder(URI.create(endpoint.trimEnd('/') + request.url.path))
            .method(request.method.name, body?.let { HttpRequest.BodyPublishers.ofByteArray(it) } ?: HttpRequest.BodyPublishers.noBody())
        // Each serialized header is copied onto the JDK request; the JDK builder throws
        // IllegalArgumentException for header names it restricts, such as Host or Content-Length,
        // so serializers must not emit those.
        request.headers.entries().forEach { builder.header(it.key, it.value) }
        // await suspends the coroutine instead of blocking a thread; the JDK client does not fail
        // on statuses such as 400 or 500, so those replies reach the deserializer, while
        // connection failures surface here as exceptions.
        val reply = http.sendAsync(builder.build(), BodyHandlers.ofByteArray()).await()
        // A header that arrives several times is folded into one comma-joined value, so two values
        // "a" and "b" reach the deserializer as "a,b".
        val headers = Headers().apply { reply.headers().map().forEach { (name, values) -> set(name, values.joinToString(",")) } }
        // A zero-length reply body becomes HttpBody.Empty rather than empty byte content, so the
        // deserializer sees no content at all.
        val replyBody = reply.body().takeIf { it.isNotEmpty() }?.let { ByteArrayContent(it) } ?: HttpBody.Empty
        // The raw status number is wrapped as it is, and the same context that was used for
        // serializing is passed back in.
        return deserializer.deserialize(context, HttpResponse(HttpStatusCode(reply.statusCode()), headers, replyBody))
    }
}
