/*
 * Runs the client's alarm model operations against a local IotEventsStandIn loaded from a
 * detector-models JSON file. This checks the request serializers and the response and error
 * deserializers end to end. Each test class instance builds its own server and client, and stop
 * runs after every test. The helpers create, update and describe wrap the suspending client calls
 * in runBlocking so tests can call them directly.
 */
package aws.sdk.kotlin.services.iotevents

import aws.sdk.kotlin.services.iotevents.model.AcknowledgeFlow
import aws.sdk.kotlin.services.iotevents.model.AlarmAction
import aws.sdk.kotlin.services.iotevents.model.AlarmCapabilities
import aws.sdk.kotlin.services.iotevents.model.AlarmEventActions
import aws.sdk.kotlin.services.iotevents.model.AlarmModelVersionStatus
import aws.sdk.kotlin.services.iotevents.model.AlarmNotification
import aws.sdk.kotlin.services.iotevents.model.AlarmRule
import aws.sdk.kotlin.services.iotevents.model.ComparisonOperator
import aws.sdk.kotlin.services.iotevents.model.CreateAlarmModelRequest
import aws.sdk.kotlin.services.iotevents.model.DeleteAlarmModelRequest
import aws.sdk.kotlin.services.iotevents.model.DescribeAlarmModelRequest
import aws.sdk.kotlin.services.iotevents.model.EmailConfiguration
import aws.sdk.kotlin.services.iotevents.model.EmailContent
import aws.sdk.kotlin.services.iotevents.model.EmailRecipients
import aws.sdk.kotlin.services.iotevents.model.InitializationConfiguration
import aws.sdk.kotlin.services.iotevents.model.InvalidRequestException
import aws.sdk.kotlin.services.iotevents.model.LambdaAction
import aws.sdk.kotlin.services.iotevents.model.ListAlarmModelVersionsRequest
import aws.sdk.kotlin.services.iotevents.model.NotificationAction
import aws.sdk.kotlin.services.iotevents.model.NotificationTargetActions
import aws.sdk.kotlin.services.iotevents.model.RecipientDetail
import aws.sdk.kotlin.services.iotevents.model.ResourceAlreadyExistsException
import aws.sdk.kotlin.services.iotevents.model.ResourceNotFoundException
import aws.sdk.kotlin.services.iotevents.model.SimpleRule
import aws.sdk.kotlin.services.iotevents.model.SmsConfiguration
import aws.sdk.kotlin.services.iotevents.model.SnsTopicPublishAction
import aws.sdk.kotlin.services.iotevents.model.SsoIdentity
import aws.sdk.kotlin.services.iotevents.model.UpdateAlarmModelRequest
import kotlinx.coroutines.runBlocking
import stubs.iotevents.IotEventsStandIn
import java.nio.file.Path
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertTrue

class AlarmModelTest {
    private val standIn = IotEventsStandIn(0, Path.of("stubs/iotevents/detector-models.json"))
    /**
     * The client reaches the server only through the port the server reports, over plain HTTP on
     * the loopback address.
     */
    private val client = IotEventsClient("http://127.0.0.1:${standIn.port}")

    @AfterTest
    fun stop() = standIn.stop()

    /**
     * The backslash keeps Kotlin from treating $input as a template. The rule therefore compares
     * the input property $input.In.t against the threshold 30 with Greater.
     */
    private val rule = AlarmRule { simpleRule = SimpleRule { inputProperty = "\$input.In.t"; comparisonOperator = ComparisonOperator.Greater; threshold = "30" } }
    /**
     * One recipient value is shared by the email and SMS settings, and the describe test compares
     * the returned SMS recipient with it by equality.
     */
    private val recipient = RecipientDetail { ssoIdentity = SsoIdentity { identityStoreId = "d-1"; userId = "u-1" } }

    /**
     * Fills every alarm section, including two actions of different kinds, so describe can check
     * that each nested structure survives serialization and comes back.
     */
    private fun create(name: String) = runBlocking {
        client.createAlarmModel(
            CreateAlarmModelRequest {
                alarmModelName = name
                roleArn = "arn:role"
                key = "sensorId"
                severity = 2
                alarmRule = rule
                alarmEventActions = AlarmEventActions {
                    alarmActions = listOf(AlarmAction { sns = SnsTopicPublishAction { targetArn = "arn:sns" } }, AlarmAction { lambda = LambdaAction { functionArn = "arn:fn" } })
                }
                alarmNotification = AlarmNotification {
                    notificationActions = listOf(
                        NotificationAction {
                            action = NotificationTargetActions { lambdaAction = LambdaAction { functionArn = "arn:notify" } }
                            emailConfigurations = listOf(EmailConfiguration { from = "a@b.c"; content = EmailContent { subject = "Hot" }; recipients = EmailRecipients { to = listOf(recipient) } })
                            smsConfigurations = listOf(SmsConfiguration { senderId = "S"; recipients = listOf(recipient) })
                        },
                    )
                }
                alarmCapabilities = AlarmCapabilities {
                    initializationConfiguration = InitializationConfiguration { disabledOnInitialization = true }
                    acknowledgeFlow = AcknowledgeFlow { enabled = true }
                }
            },
        )
    }

    private fun update(name: String, newSeverity: Int) = runBlocking {
        // Sends only name, role, rule and severity; the other members stay null and are left out
        // of the request body.
        client.updateAlarmModel(UpdateAlarmModelRequest { alarmModelName = name; roleArn = "arn:role"; alarmRule = rule; severity = newSeverity })
    }

    private fun describe(name: String) = runBlocking { client.describeAlarmModel(DescribeAlarmModelRequest { alarmModelName = name }) }

    @Test
    fun createAlarmModelGivesItsFirstVersion() {
        // A new model starts at version 1 and Active, with its creation and last update times
        // equal.
        val created = create("hot")

        assertEquals("arn:aws:iotevents:us-east-1:123456789012:alarmModel/hot", created.alarmModelArn)
        assertEquals("1", created.alarmModelVersion)
        assertEquals(AlarmModelVersionStatus.Active, created.status)
        assertEquals(created.creationTime, created.lastUpdateTime)
    }

    @Test
    fun describeAlarmModelGivesBackWhatWasSent() {
        // A name with a slash and a space must come back unchanged, which depends on it travelling
        // as one encoded path label.
        create("a/b c")
        val model = describe("a/b c")

        assertEquals("a/b c", model.alarmModelName)
        assertEquals(listOf("sensorId", "arn:role"), listOf(model.key, model.roleArn))
        assertEquals(2, model.severity)
        assertEquals(ComparisonOperator.Greater, model.alarmRule!!.simpleRule!!.comparisonOperator)
        // The second action sets only lambda, so its sns is null and the mapped list is arn:sns
        // followed by null.
        assertEquals(listOf("arn:sns", null), model.alarmEventActions!!.alarmActions!!.map { it.sns?.targetArn })
        assertEquals("arn:fn", model.alarmEventActions!!.alarmActions!![1].lambda!!.functionArn)
        val notification = model.alarmNotification!!.notificationActions!![0]
        assertEquals("arn:notify", notification.action!!.lambdaAction!!.functionArn)
        assertEquals("Hot", notification.emailConfigurations!![0].content!!.subject)
        assertEquals("u-1", notification.emailConfigurations!![0].recipients!!.to!![0].ssoIdentity!!.userId)
        assertEquals(recipient, notification.smsConfigurations!![0].recipients!![0])
        assertTrue(model.alarmCapabilities!!.initializationConfiguration!!.disabledOnInitialization)
        assertTrue(model.alarmCapabilities!!.acknowledgeFlow!!.enabled)
    }

    @Test
    fun updateAlarmModelAddsTheNextVersion() {
        val created = create("hot")
        // The update returns version 2 but keeps the first creation time, and describe then shows
        // severity 5.
        val updated = update("hot", 5)

        assertEquals("2", updated.alarmModelVersion)
        assertEquals(created.creationTime, updated.creationTime)
        assertEquals(5, describe("hot").severity)
    }

    @Test
    fun listAlarmModelVersionsGivesTheNewestFirst() {
        create("hot")
        update("hot", 3)
        // After one update there are two versions, listed newest first: 2 Active, then 1 Inactive.
        val versions = runBlocking { client.listAlarmModelVersions(ListAlarmModelVersionsRequest { alarmModelName = "hot" }) }.alarmModelVersionSummaries!!

        assertEquals(listOf("2", "1"), versions.map { it.alarmModelVersion })
        assertEquals(listOf(AlarmModelVersionStatus.Active, AlarmModelVersionStatus.Inactive), versions.map { it.status })
    }

    @Test
    fun deleteAlarmModelRemovesIt() {
        create("hot")
        runBlocking { client.deleteAlarmModel(DeleteAlarmModelRequest { alarmModelName = "hot" }) }

        // Once the model is deleted, describe fails with ResourceNotFoundException, mapped from
        // the error code returned for the missing model.
        assertFailsWith<ResourceNotFoundException> { describe("hot") }
    }

    @Test
    fun alarmModelErrorsArriveAsTheirExceptions() {
        create("hot")

        // Updating an unknown name goes through the update error dispatch to
        // ResourceNotFoundException, whose message comes from the error response.
        val missing = assertFailsWith<ResourceNotFoundException> { update("cold", 1) }
        assertEquals("Alarm model cold does not exist", missing.message)
        // Creating an existing name again raises ResourceAlreadyExistsException.
        assertFailsWith<ResourceAlreadyExistsException> { create("hot") }
        assertFailsWith<InvalidRequestException> {
            // A create with only a name and a rule, lacking a role and the rest, is rejected as
            // InvalidRequestException.
            runBlocking { client.createAlarmModel(CreateAlarmModelRequest { alarmModelName = "x"; alarmRule = rule }) }
        }
    }
}
