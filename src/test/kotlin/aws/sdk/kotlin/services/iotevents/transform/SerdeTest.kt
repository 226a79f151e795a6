/*
 * Calls the generated serde code directly, with no server involved. The tests cover a detector
 * model definition written and read back, reading JSON that has unknown keys and nulls, turning
 * error responses into exceptions, and encoding a name into a URL path. write() and read() wrap
 * JsonSerializer and JsonDeserializer so a definition can go to text and back.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.Action
import aws.sdk.kotlin.services.iotevents.model.DeleteDetectorModelRequest
import aws.sdk.kotlin.services.iotevents.model.DetectorModelDefinition
import aws.sdk.kotlin.services.iotevents.model.Event
import aws.sdk.kotlin.services.iotevents.model.IotEventsException
import aws.sdk.kotlin.services.iotevents.model.OnEnterLifecycle
import aws.sdk.kotlin.services.iotevents.model.OnInputLifecycle
import aws.sdk.kotlin.services.iotevents.model.Payload
import aws.sdk.kotlin.services.iotevents.model.PayloadType
import aws.sdk.kotlin.services.iotevents.model.ResourceNotFoundException
import aws.sdk.kotlin.services.iotevents.model.SetTimerAction
import aws.sdk.kotlin.services.iotevents.model.SetVariableAction
import aws.sdk.kotlin.services.iotevents.model.SnsTopicPublishAction
import aws.sdk.kotlin.services.iotevents.model.State
import aws.sdk.kotlin.services.iotevents.model.TransitionEvent
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs

class SerdeTest {
    private fun write(definition: DetectorModelDefinition): String =
        JsonSerializer().also { serializeDetectorModelDefinitionDocument(it, definition) }.toByteArray().decodeToString()

    private fun read(json: String): DetectorModelDefinition = deserializeDetectorModelDefinitionDocument(JsonDeserializer(json.encodeToByteArray()))

    @Test
    fun definitionKeepsEveryMemberThroughWriteAndRead() {
        val definition = DetectorModelDefinition {
            initialStateName = "Normal"
            states = listOf(
                State {
                    stateName = "Normal"
                    onEnter = OnEnterLifecycle {
                        events = listOf(Event { eventName = "init"; condition = "true"; actions = listOf(Action { setVariable = SetVariableAction { variableName = "n"; value = "0" } }) })
                    }
                    onInput = OnInputLifecycle {
                        events = listOf(
                            Event {
                                eventName = "hot"
                                condition = "\$input.In.t > 30"
                                actions = listOf(
                                    Action { setTimer = SetTimerAction { timerName = "t"; seconds = 60 } },
                                    Action { sns = SnsTopicPublishAction { targetArn = "arn:sns"; payload = Payload { contentExpression = "'{}'"; type = PayloadType.Json } } },
                                )
                            },
                        )
                        // An empty actions list also goes through the round trip.
                        transitionEvents = listOf(TransitionEvent { eventName = "go"; condition = "true"; actions = emptyList(); nextState = "Alarm" })
                    }
                },
                State { stateName = "Alarm" },
            )
        }
        val json = write(definition)
        val read = read(json)

        // The serializer writes equal definitions identically, so equal text after a second write
        // means every written member was read back. The assertions below check a few typed members
        // directly.
        assertEquals(json, write(read))
        val action = read.states!![0].onInput!!.events!![0].actions!![1]
        assertEquals(PayloadType.Json, action.sns!!.payload!!.type)
        // seconds is an Int, so this checks a number member and not only strings.
        assertEquals(60, read.states!![0].onInput!!.events!![0].actions!![0].setTimer!!.seconds)
        assertEquals("Alarm", read.states!![0].onInput!!.transitionEvents!![0].nextState)
    }

    @Test
    fun readSkipsUnknownKeysAndDropsNullElements() {
        // The test expects unknown keys to be skipped, including nested objects and arrays such as
        // extra and more. It expects null elements of states to be dropped, and initialStateName
        // to be read even though it comes after states.
        val read = read("""{"extra":{"a":[1,{"b":null}]},"states":[null,{"stateName":"A","more":[true]},null],"initialStateName":"A"}""")

        assertEquals(1, read.states!!.size)
        assertEquals("A", read.states!![0].stateName)
        assertEquals("A", read.initialStateName)
    }

    /**
     * Builds a 404 reply with the given body, setting the X-Amzn-ErrorType header only when type
     * is not null.
     */
    private fun errorResponse(body: String, type: String?) = HttpResponse(
        HttpStatusCode(404),
        Headers().apply { if (type != null) set("X-Amzn-ErrorType", type) },
        ByteArrayContent(body.encodeToByteArray()),
    )

    /**
     * Runs the UpdateDetectorModel response deserializer and returns the exception it throws. The
     * test fails if nothing is thrown or if the exception is not an IotEventsException.
     */
    private fun deserializeError(response: HttpResponse): IotEventsException = assertFailsWith<IotEventsException> {
        runBlocking { UpdateDetectorModelOperationDeserializer().deserialize(ExecutionContext(), response) }
    }

    @Test
    fun errorResponsesThrowTheExceptionOfTheirCode() {
        // The header carries the code followed by a colon and a URI. The test expects only the
        // part before the colon as errorCode, and the message from the lowercase message key.
        val notFound = deserializeError(errorResponse("""{"message":"no model m1"}""", "ResourceNotFoundException:http://x/"))
        assertIs<ResourceNotFoundException>(notFound)
        assertEquals("no model m1", notFound.message)
        assertEquals("ResourceNotFoundException", notFound.errorCode)
        assertEquals(404, notFound.httpResponse!!.status.value)

        // With no header, the code is expected from the part of __type after #, and the message
        // from the capitalized Message key. An unknown code gives the base IotEventsException
        // rather than a subclass.
        val unknown = deserializeError(errorResponse("""{"__type":"aws#SomethingNew","Message":"odd"}""", null))
        assertEquals(IotEventsException::class, unknown::class)
        assertEquals("odd", unknown.message)
        assertEquals("SomethingNew", unknown.errorCode)

        // A body that is not JSON gives the base exception with a parse message, even though the
        // header names a known code.
        val notJson = deserializeError(errorResponse("<html>gateway</html>", "ResourceNotFoundException"))
        assertEquals(IotEventsException::class, notJson::class)
        assertEquals("Failed to parse response as 'restJson1' error", notJson.message)
    }

    @Test
    fun labelKeepsANameWithSlashAndSpaceInOneSegment() = runBlocking {
        // The slash is expected as %2F, which keeps the name in one path segment, and the space as
        // %20 rather than +. IotEventsStandIn splits the raw path on / before decoding each
        // segment, so it reads the name back whole.
        val request = DeleteDetectorModelOperationSerializer().serialize(ExecutionContext(), DeleteDetectorModelRequest { detectorModelName = "a/b c" })

        assertEquals("/detector-models/a%2Fb%20c", request.url.path)
    }
}
