/*
 * Drives IotEventsClient through one pass of calls against the endpoint given as the single
 * command-line argument. It creates an input, creates an alarm model whose rule reads that input,
 * updates the model and lists its versions, runs a detector model analysis and prints the
 * findings, then deletes the alarm model and the input. The calls run one after another inside
 * runBlocking, and each step prints what the service returned. There is no try/finally, so any
 * exception ends the run before the deletes at the end.
 */
import aws.sdk.kotlin.services.iotevents.IotEventsClient
import aws.sdk.kotlin.services.iotevents.model.AlarmRule
import aws.sdk.kotlin.services.iotevents.model.Attribute
import aws.sdk.kotlin.services.iotevents.model.ComparisonOperator
import aws.sdk.kotlin.services.iotevents.model.CreateAlarmModelRequest
import aws.sdk.kotlin.services.iotevents.model.CreateInputRequest
import aws.sdk.kotlin.services.iotevents.model.DeleteAlarmModelRequest
import aws.sdk.kotlin.services.iotevents.model.DeleteInputRequest
import aws.sdk.kotlin.services.iotevents.model.DetectorModelDefinition
import aws.sdk.kotlin.services.iotevents.model.GetDetectorModelAnalysisResultsRequest
import aws.sdk.kotlin.services.iotevents.model.InputDefinition
import aws.sdk.kotlin.services.iotevents.model.ListAlarmModelVersionsRequest
import aws.sdk.kotlin.services.iotevents.model.OnInputLifecycle
import aws.sdk.kotlin.services.iotevents.model.SimpleRule
import aws.sdk.kotlin.services.iotevents.model.StartDetectorModelAnalysisRequest
import aws.sdk.kotlin.services.iotevents.model.State
import aws.sdk.kotlin.services.iotevents.model.TransitionEvent
import aws.sdk.kotlin.services.iotevents.model.UpdateAlarmModelRequest
import kotlinx.coroutines.runBlocking

/**
 * Runs a few operations in sequence against the service at the endpoint URL given as the argument.
 */
fun main(args: Array<String>): Unit = runBlocking {
    val client = IotEventsClient(args.single())

    // The !! below throws NullPointerException if the response carries no inputConfiguration.
    val input = client.createInput(
        CreateInputRequest { inputName = "PressureInput"; inputDefinition = InputDefinition { attributes = listOf(Attribute { jsonPath = "pressure" }) } },
    ).inputConfiguration!!
    println("Created input ${input.inputArn}, ${input.status?.value}")

    // The backslash stops Kotlin from interpolating, so the rule text sent is the literal
    // "$input.PressureInput.pressure", which names the input and attribute created above; the
    // threshold travels as the string "70".
    val rule = AlarmRule { simpleRule = SimpleRule { inputProperty = "\$input.PressureInput.pressure"; comparisonOperator = ComparisonOperator.Greater; threshold = "70" } }
    val created = client.createAlarmModel(CreateAlarmModelRequest { alarmModelName = "HighPressure"; roleArn = "arn:aws:iam::123456789012:role/events"; alarmRule = rule; severity = 2 })
    println("Created alarm model ${created.alarmModelArn}, version ${created.alarmModelVersion}")
    // Sends the same name, role and rule as the create call and changes only severity, from 2 to
    // 4; the listing below then prints each version with its status.
    val updated = client.updateAlarmModel(UpdateAlarmModelRequest { alarmModelName = "HighPressure"; roleArn = "arn:aws:iam::123456789012:role/events"; alarmRule = rule; severity = 4 })
    println("Updated it to version ${updated.alarmModelVersion}, ${updated.status?.value}")
    client.listAlarmModelVersions(ListAlarmModelVersionsRequest { alarmModelName = "HighPressure" }).alarmModelVersionSummaries!!.forEach {
        println("  version ${it.alarmModelVersion}: ${it.status?.value}, updated ${it.lastUpdateTime?.value}")
    }

    val definition = DetectorModelDefinition {
        initialStateName = "Normal"
        states = listOf(
            State { stateName = "Normal"; onInput = OnInputLifecycle { transitionEvents = listOf(TransitionEvent { eventName = "rise"; condition = "true"; nextState = "High" }) } },
        )
    }
    val analysisId = client.startDetectorModelAnalysis(StartDetectorModelAnalysisRequest { detectorModelDefinition = definition }).analysisId
    println("Analysis $analysisId:")
    // this. is needed here: inside the builder block a bare analysisId resolves to the local val
    // rather than the builder property, so the assignment would not compile.
    client.getDetectorModelAnalysisResults(GetDetectorModelAnalysisResultsRequest { this.analysisId = analysisId }).analysisResults!!.forEach {
        println("  ${it.level?.value} ${it.message} at ${it.locations?.map { location -> location.path }}")
    }

    // Cleanup is reached only if every call above succeeded; the alarm model is removed before the
    // input that its rule names.
    client.deleteAlarmModel(DeleteAlarmModelRequest { alarmModelName = "HighPressure" })
    client.deleteInput(DeleteInputRequest { inputName = "PressureInput" })
    println("Deleted the alarm model and the input")
}
