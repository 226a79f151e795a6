/*
 * Runs the detector model operations of IotEventsClient end to end against an IotEventsStandIn
 * HTTP server on the loopback address. Each test instance starts its own server on a free port,
 * loaded from stubs/iotevents/detector-models.json, and the @AfterTest hook stops it, so one
 * test's changes never reach another. Requests pass through the client's generated serializers,
 * over HTTP into the server's in-memory maps, and back through the deserializers. The shared
 * definition covers every lifecycle and several action kinds, and json() turns a definition into
 * text so two definitions can be compared member by member.
 */
package aws.sdk.kotlin.services.iotevents

import aws.sdk.kotlin.services.iotevents.model.Action
import aws.sdk.kotlin.services.iotevents.model.AnalysisResultLevel
import aws.sdk.kotlin.services.iotevents.model.AssetPropertyTimestamp
import aws.sdk.kotlin.services.iotevents.model.AssetPropertyValue
import aws.sdk.kotlin.services.iotevents.model.AssetPropertyVariant
import aws.sdk.kotlin.services.iotevents.model.ClearTimerAction
import aws.sdk.kotlin.services.iotevents.model.DeleteDetectorModelRequest
import aws.sdk.kotlin.services.iotevents.model.DescribeDetectorModelRequest
import aws.sdk.kotlin.services.iotevents.model.DetectorModelDefinition
import aws.sdk.kotlin.services.iotevents.model.DetectorModelVersionStatus
import aws.sdk.kotlin.services.iotevents.model.DynamoDbAction
import aws.sdk.kotlin.services.iotevents.model.EvaluationMethod
import aws.sdk.kotlin.services.iotevents.model.Event
import aws.sdk.kotlin.services.iotevents.model.GetDetectorModelAnalysisResultsRequest
import aws.sdk.kotlin.services.iotevents.model.IotSiteWiseAction
import aws.sdk.kotlin.services.iotevents.model.ListDetectorModelVersionsRequest
import aws.sdk.kotlin.services.iotevents.model.ListDetectorModelsRequest
import aws.sdk.kotlin.services.iotevents.model.OnEnterLifecycle
import aws.sdk.kotlin.services.iotevents.model.OnExitLifecycle
import aws.sdk.kotlin.services.iotevents.model.OnInputLifecycle
import aws.sdk.kotlin.services.iotevents.model.Payload
import aws.sdk.kotlin.services.iotevents.model.PayloadType
import aws.sdk.kotlin.services.iotevents.model.ResetTimerAction
import aws.sdk.kotlin.services.iotevents.model.ResourceNotFoundException
import aws.sdk.kotlin.services.iotevents.model.SetTimerAction
import aws.sdk.kotlin.services.iotevents.model.SetVariableAction
import aws.sdk.kotlin.services.iotevents.model.StartDetectorModelAnalysisRequest
import aws.sdk.kotlin.services.iotevents.model.State
import aws.sdk.kotlin.services.iotevents.model.TransitionEvent
import aws.sdk.kotlin.services.iotevents.model.UpdateDetectorModelRequest
import aws.sdk.kotlin.services.iotevents.transform.serializeDetectorModelDefinitionDocument
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import kotlinx.coroutines.runBlocking
import stubs.iotevents.IotEventsStandIn
import java.nio.file.Path
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class DetectorModelTest {
    /**
     * Port 0 lets the server bind any free port, which is read back through standIn.port. The
     * models file is loaded before the server starts, so each model it lists already exists when a
     * test begins.
     */
    private val standIn = IotEventsStandIn(0, Path.of("stubs/iotevents/detector-models.json"))
    private val client = IotEventsClient("http://127.0.0.1:${standIn.port}")

    @AfterTest
    fun stop() = standIn.stop()

    /**
     * Every event made here has the condition "true". The vararg actions keep the order they are
     * given in, and the actions[1] lookup in the describe test depends on that order.
     */
    private fun event(name: String, vararg actions: Action) = Event { eventName = name; condition = "true"; this.actions = actions.toList() }

    /**
     * Normal has events in all three lifecycles and a transition to Overheated. Overheated is
     * defined, so the analysis test expects this definition to produce only an INFO result.
     */
    private val definition = DetectorModelDefinition {
        initialStateName = "Normal"
        states = listOf(
            State {
                stateName = "Normal"
                onEnter = OnEnterLifecycle { events = listOf(event("reset", Action { setVariable = SetVariableAction { variableName = "hot"; value = "0" } })) }
                onInput = OnInputLifecycle {
                    events = listOf(
                        event(
                            "reading",
                            Action { setTimer = SetTimerAction { timerName = "idle"; durationExpression = "300" } },
                            Action {
                                iotSiteWise = IotSiteWiseAction {
                                    assetId = "asset-1"
                                    propertyId = "temp"
                                    propertyValue = AssetPropertyValue {
                                        // The backslash stops Kotlin string interpolation, so the
                                        // value sent is the literal input expression that begins
                                        // with a dollar sign.
                                        value = AssetPropertyVariant { doubleValue = "\$input.TemperatureInput.temperature" }
                                        timestamp = AssetPropertyTimestamp { timeInSeconds = "1700000000" }
                                        quality = "GOOD"
                                    }
                                }
                            },
                            Action { dynamoDb = DynamoDbAction { hashKeyField = "id"; hashKeyValue = "\$input.TemperatureInput.sensorId"; tableName = "Readings"; payload = Payload { contentExpression = "'{}'"; type = PayloadType.Json } } },
                        ),
                    )
                    transitionEvents = listOf(TransitionEvent { eventName = "heat"; condition = "\$variable.hot > 2"; actions = listOf(Action { resetTimer = ResetTimerAction { timerName = "idle" } }); nextState = "Overheated" })
                }
                onExit = OnExitLifecycle { events = listOf(event("leave", Action { clearTimer = ClearTimerAction { timerName = "idle" } })) }
            },
            State { stateName = "Overheated" },
        )
    }

    /**
     * The parameter is nullable so a response member can be passed in directly, and !! fails the
     * test if that member is missing. Both sides go through the same serializer, so equal strings
     * mean every serialized member matches.
     */
    private fun json(definition: DetectorModelDefinition?) =
        JsonSerializer().also { serializeDetectorModelDefinitionDocument(it, definition!!) }.toByteArray().decodeToString()

    private fun update(name: String) = runBlocking {
        client.updateDetectorModel(
            UpdateDetectorModelRequest { detectorModelName = name; detectorModelDefinition = definition; roleArn = "arn:role"; evaluationMethod = EvaluationMethod.Serial },
        )
    }

    /**
     * The start call returns only an analysisId, and the results are fetched with that id. The
     * server stores the results before it answers the start call, so no waiting is needed between
     * the two calls.
     */
    private fun analyse(definition: DetectorModelDefinition) = runBlocking {
        val id = client.startDetectorModelAnalysis(StartDetectorModelAnalysisRequest { detectorModelDefinition = definition }).analysisId
        client.getDetectorModelAnalysisResults(GetDetectorModelAnalysisResultsRequest { analysisId = id }).analysisResults!!
    }

    @Test
    fun updateDetectorModelAddsTheNextVersion() {
        // The server numbers a new version as the count of stored versions plus one, so "2"
        // expects the loaded TemperatureMonitor to hold one version. The request carries no key;
        // the server copies it from the previous version, so "sensorId" comes from the loaded
        // model.
        val configuration = update("TemperatureMonitor").detectorModelConfiguration!!

        assertEquals("2", configuration.detectorModelVersion)
        assertEquals(DetectorModelVersionStatus.Active, configuration.status)
        assertEquals(EvaluationMethod.Serial, configuration.evaluationMethod)
        assertEquals("sensorId", configuration.key)
        assertEquals("arn:aws:iotevents:us-east-1:123456789012:detectorModel/TemperatureMonitor", configuration.detectorModelArn)
    }

    @Test
    fun describeDetectorModelGivesBackTheWholeDefinition() {
        update("TemperatureMonitor")
        val model = runBlocking { client.describeDetectorModel(DescribeDetectorModelRequest { detectorModelName = "TemperatureMonitor" }) }.detectorModel!!

        assertEquals(json(definition), json(model.detectorModelDefinition))
        // actions[1] of the first onInput event is the IotSiteWiseAction. Comparing the model
        // objects rather than their JSON shows that the nested variant, timestamp and quality were
        // deserialized back to equal values.
        val siteWise = { d: DetectorModelDefinition? -> d!!.states!![0].onInput!!.events!![0].actions!![1].iotSiteWise }
        assertEquals(siteWise(definition), siteWise(model.detectorModelDefinition))
        assertEquals("2", model.detectorModelConfiguration!!.detectorModelVersion)
    }

    @Test
    fun listDetectorModelsGivesEachModel() {
        val summaries = runBlocking { client.listDetectorModels(ListDetectorModelsRequest {}) }.detectorModelSummaries!!

        // The server keeps models in a LinkedHashMap filled in file order, so the expected list
        // follows the order of the models file.
        assertEquals(listOf("TemperatureMonitor", "DoorMonitor"), summaries.map { it.detectorModelName })
    }

    @Test
    fun listDetectorModelVersionsGivesTheNewVersionFirst() {
        update("DoorMonitor")
        val versions = runBlocking { client.listDetectorModelVersions(ListDetectorModelVersionsRequest { detectorModelName = "DoorMonitor" }) }
            .detectorModelVersionSummaries!!

        // The server reverses its stored list, so the newest version comes first; adding version 2
        // marked version 1 INACTIVE.
        assertEquals(listOf("2", "1"), versions.map { it.detectorModelVersion })
        assertEquals(listOf(DetectorModelVersionStatus.Active, DetectorModelVersionStatus.Inactive), versions.map { it.status })
    }

    @Test
    fun deleteDetectorModelRemovesIt() {
        runBlocking { client.deleteDetectorModel(DeleteDetectorModelRequest { detectorModelName = "DoorMonitor" }) }

        // Delete removes the name from the server's map, so describe gets a 404.
        assertFailsWith<ResourceNotFoundException> {
            runBlocking { client.describeDetectorModel(DescribeDetectorModelRequest { detectorModelName = "DoorMonitor" }) }
        }
    }

    @Test
    fun analysisFindsATransitionToAMissingState() {
        // The initial state A exists and the first transition targets A itself. Only transition
        // index 1 names an undefined state, so exactly one ERROR is expected, located at state 0,
        // transition 1.
        val broken = DetectorModelDefinition {
            initialStateName = "A"
            states = listOf(State { stateName = "A"; onInput = OnInputLifecycle { transitionEvents = listOf(TransitionEvent { nextState = "A" }, TransitionEvent { nextState = "Gone" }) } })
        }
        val results = analyse(broken)

        assertEquals(listOf(AnalysisResultLevel.Error), results.map { it.level })
        assertEquals("states[0].onInput.transitionEvents[1].nextState", results[0].locations!!.single().path)
        assertEquals(listOf(AnalysisResultLevel.Info), analyse(definition).map { it.level })
    }

    @Test
    fun updateOfAnUnknownDetectorModelFails() {
        // The server looks the name up before adding any version, so an unknown name stores
        // nothing and returns 404.
        assertFailsWith<ResourceNotFoundException> { update("Nothing") }
    }
}
