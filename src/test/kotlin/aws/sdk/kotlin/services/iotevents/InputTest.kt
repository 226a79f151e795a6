/*
 * Tests the input, input routing and logging operations of IotEventsClient against an
 * IotEventsStandIn server that each test instance starts on a free port and stops after the test.
 * The server starts with no inputs, so tests that need one create TemperatureInput first. Detector
 * models come from the models file, and the routing test creates its own alarm model. The helpers
 * block on each call and unwrap the configuration, so a missing member fails with a
 * NullPointerException.
 */
package aws.sdk.kotlin.services.iotevents

import aws.sdk.kotlin.services.iotevents.model.AlarmRule
import aws.sdk.kotlin.services.iotevents.model.Attribute
import aws.sdk.kotlin.services.iotevents.model.CreateAlarmModelRequest
import aws.sdk.kotlin.services.iotevents.model.CreateInputRequest
import aws.sdk.kotlin.services.iotevents.model.DeleteInputRequest
import aws.sdk.kotlin.services.iotevents.model.DetectorDebugOption
import aws.sdk.kotlin.services.iotevents.model.InputDefinition
import aws.sdk.kotlin.services.iotevents.model.InputIdentifier
import aws.sdk.kotlin.services.iotevents.model.InputStatus
import aws.sdk.kotlin.services.iotevents.model.InvalidRequestException
import aws.sdk.kotlin.services.iotevents.model.IotEventsInputIdentifier
import aws.sdk.kotlin.services.iotevents.model.IotSiteWiseAssetModelPropertyIdentifier
import aws.sdk.kotlin.services.iotevents.model.IotSiteWiseInputIdentifier
import aws.sdk.kotlin.services.iotevents.model.ListInputRoutingsRequest
import aws.sdk.kotlin.services.iotevents.model.LoggingLevel
import aws.sdk.kotlin.services.iotevents.model.LoggingOptions
import aws.sdk.kotlin.services.iotevents.model.PutLoggingOptionsRequest
import aws.sdk.kotlin.services.iotevents.model.ResourceNotFoundException
import aws.sdk.kotlin.services.iotevents.model.SimpleRule
import aws.sdk.kotlin.services.iotevents.model.UpdateInputRequest
import kotlinx.coroutines.runBlocking
import stubs.iotevents.IotEventsStandIn
import java.nio.file.Path
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertTrue

class InputTest {
    private val standIn = IotEventsStandIn(0, Path.of("stubs/iotevents/detector-models.json"))
    private val client = IotEventsClient("http://127.0.0.1:${standIn.port}")

    @AfterTest
    fun stop() = standIn.stop()

    /**
     * Each JSON path becomes one Attribute, in the order given.
     */
    private fun definition(vararg paths: String) = InputDefinition { attributes = paths.map { Attribute { jsonPath = it } } }

    /**
     * Creates the input with description "first" and two attributes. update() sends "second" and
     * one attribute, so both members it changes really differ.
     */
    private fun create(name: String) = runBlocking {
        client.createInput(CreateInputRequest { inputName = name; inputDescription = "first"; inputDefinition = definition("sensorId", "temperature") })
    }.inputConfiguration!!

    private fun update(name: String) = runBlocking {
        client.updateInput(UpdateInputRequest { inputName = name; inputDescription = "second"; inputDefinition = definition("sensorId") })
    }.inputConfiguration!!

    private fun routings(identifier: InputIdentifier) = runBlocking {
        // Each routed resource becomes its name paired with the ARN text after the last colon. For
        // example, arn:aws:iotevents:us-east-1:123456789012:alarmModel/hot gives alarmModel/hot,
        // so the assertions don't repeat the region and account.
        client.listInputRoutings(ListInputRoutingsRequest { inputIdentifier = identifier }).routedResources!!.map { it.name to it.arn!!.substringAfterLast(':') }
    }

    @Test
    fun createInputGivesItsConfiguration() {
        val input = create("TemperatureInput")

        assertEquals(listOf("TemperatureInput", "first"), listOf(input.inputName, input.inputDescription))
        assertEquals("arn:aws:iotevents:us-east-1:123456789012:input/TemperatureInput", input.inputArn)
        assertEquals(InputStatus.Active, input.status)
    }

    @Test
    fun updateInputChangesItsDescription() {
        val created = create("TemperatureInput")
        val updated = update("TemperatureInput")

        assertEquals("second", updated.inputDescription)
        // On update the server overwrites only the description, the definition and lastUpdateTime,
        // so creationTime must come back unchanged. The check uses >= because both times come from
        // a millisecond clock and can be equal.
        assertEquals(created.creationTime, updated.creationTime)
        assertTrue(updated.lastUpdateTime!!.value >= created.lastUpdateTime!!.value)
    }

    @Test
    fun deleteInputRemovesIt() {
        create("TemperatureInput")
        runBlocking { client.deleteInput(DeleteInputRequest { inputName = "TemperatureInput" }) }

        // After the delete, update finds no input of that name and gets a 404 rather than creating
        // a new input.
        assertFailsWith<ResourceNotFoundException> { update("TemperatureInput") }
    }

    @Test
    fun listInputRoutingsGivesTheModelsThatUseTheInput() {
        runBlocking {
            client.createAlarmModel(
                CreateAlarmModelRequest {
                    alarmModelName = "hot"
                    roleArn = "arn:role"
                    // The server finds routes by searching every string in a model's newest
                    // version. For an IoT Events input it looks for "$input.<name>." with the
                    // trailing dot; for a SiteWise property it looks for the propertyId as a
                    // substring. The threshold "prop-9" lets the SiteWise lookup below match this
                    // model.
                    alarmRule = AlarmRule { simpleRule = SimpleRule { inputProperty = "\$input.TemperatureInput.temperature"; threshold = "prop-9" } }
                },
            )
        }

        val temperature = routings(InputIdentifier { iotEventsInputIdentifier = IotEventsInputIdentifier { inputName = "TemperatureInput" } })
        // Detector models are listed before alarm models, and TemperatureMonitor matches through
        // the models file.
        assertEquals(listOf("TemperatureMonitor" to "detectorModel/TemperatureMonitor", "hot" to "alarmModel/hot"), temperature)
        assertEquals(emptyList(), routings(InputIdentifier { iotEventsInputIdentifier = IotEventsInputIdentifier { inputName = "Unused" } }))
        val property = IotSiteWiseAssetModelPropertyIdentifier { assetModelId = "model-1"; propertyId = "prop-9" }
        // The server ignores assetModelId and matches on propertyId alone, and the test expects
        // only the alarm model to contain "prop-9".
        assertEquals(listOf("hot"), routings(InputIdentifier { iotSiteWiseInputIdentifier = IotSiteWiseInputIdentifier { iotSiteWiseAssetModelPropertyIdentifier = property } }).map { it.first })
    }

    @Test
    fun putLoggingOptionsHandsTheOptionsToTheService() {
        runBlocking {
            client.putLoggingOptions(
                PutLoggingOptionsRequest {
                    loggingOptions = LoggingOptions {
                        roleArn = "arn:role"
                        level = LoggingLevel.Debug
                        enabled = true
                        detectorDebugOptions = listOf(DetectorDebugOption { detectorModelName = "TemperatureMonitor"; keyValue = "sensor-1" })
                    }
                },
            )
        }

        // The server keeps the loggingOptions node as received, and Jackson prints it as compact
        // JSON. This checks the client's member names, their order, and the enum written as
        // "DEBUG".
        assertEquals(
            """{"roleArn":"arn:role","level":"DEBUG","enabled":true,"detectorDebugOptions":[{"detectorModelName":"TemperatureMonitor","keyValue":"sensor-1"}]}""",
            standIn.loggingOptions.toString(),
        )
    }

    @Test
    fun createInputWithoutADefinitionIsInvalid() {
        // The server requires inputDefinition and answers 400 when it is missing, which the client
        // raises as InvalidRequestException.
        assertFailsWith<InvalidRequestException> { runBlocking { client.createInput(CreateInputRequest { inputName = "TemperatureInput" }) } }
    }
}
