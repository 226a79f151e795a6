/*
 * Reads a JSON object into an Action, where each of thirteen known keys holds a nested object
 * handed to its own document deserializer. The loop asks for the next field index until the object
 * ends and assigns each parsed member to the builder, so keys may arrive in any order.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.Action
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeActionDocument(deserializer: Deserializer): Action {
    val builder = Action.Builder()
    // Every descriptor here is SerialKind.Struct, because each key holds a nested object rather
    // than a scalar.
    val CLEARTIMER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("clearTimer"))
    val DYNAMODB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dynamoDB"))
    // The JSON name is dynamoDBv2, while the builder property it fills is spelled dynamoDbV2.
    val DYNAMODBV2_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dynamoDBv2"))
    val FIREHOSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("firehose"))
    val IOTEVENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("iotEvents"))
    val IOTSITEWISE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("iotSiteWise"))
    val IOTTOPICPUBLISH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("iotTopicPublish"))
    val LAMBDA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("lambda"))
    val RESETTIMER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("resetTimer"))
    val SETTIMER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("setTimer"))
    val SETVARIABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("setVariable"))
    val SNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sns"))
    val SQS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sqs"))
    // Registration order here differs from the branch order below, but matching compares each
    // descriptor's index, so neither order decides which branch runs.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLEARTIMER_DESCRIPTOR)
        field(DYNAMODB_DESCRIPTOR)
        field(DYNAMODBV2_DESCRIPTOR)
        field(FIREHOSE_DESCRIPTOR)
        field(IOTEVENTS_DESCRIPTOR)
        field(IOTSITEWISE_DESCRIPTOR)
        field(IOTTOPICPUBLISH_DESCRIPTOR)
        field(LAMBDA_DESCRIPTOR)
        field(RESETTIMER_DESCRIPTOR)
        field(SETTIMER_DESCRIPTOR)
        field(SETVARIABLE_DESCRIPTOR)
        field(SNS_DESCRIPTOR)
        field(SQS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex yields the index of the next recognised key, null once the object
            // has no more keys, and some other value for unknown keys.
            when (findNextFieldIndex()) {
                // Each nested call reads from the same deserializer, so the nested object is
                // consumed in place before the loop asks for the next key.
                SETVARIABLE_DESCRIPTOR.index -> builder.setVariable = deserializeSetVariableActionDocument(deserializer)
                SNS_DESCRIPTOR.index -> builder.sns = deserializeSnsTopicPublishActionDocument(deserializer)
                IOTTOPICPUBLISH_DESCRIPTOR.index -> builder.iotTopicPublish = deserializeIotTopicPublishActionDocument(deserializer)
                SETTIMER_DESCRIPTOR.index -> builder.setTimer = deserializeSetTimerActionDocument(deserializer)
                CLEARTIMER_DESCRIPTOR.index -> builder.clearTimer = deserializeClearTimerActionDocument(deserializer)
                RESETTIMER_DESCRIPTOR.index -> builder.resetTimer = deserializeResetTimerActionDocument(deserializer)
                LAMBDA_DESCRIPTOR.index -> builder.lambda = deserializeLambdaActionDocument(deserializer)
                IOTEVENTS_DESCRIPTOR.index -> builder.iotEvents = deserializeIotEventsActionDocument(deserializer)
                SQS_DESCRIPTOR.index -> builder.sqs = deserializeSqsActionDocument(deserializer)
                FIREHOSE_DESCRIPTOR.index -> builder.firehose = deserializeFirehoseActionDocument(deserializer)
                DYNAMODB_DESCRIPTOR.index -> builder.dynamoDb = deserializeDynamoDbActionDocument(deserializer)
                DYNAMODBV2_DESCRIPTOR.index -> builder.dynamoDbV2 = deserializeDynamoDbV2ActionDocument(deserializer)
                IOTSITEWISE_DESCRIPTOR.index -> builder.iotSiteWise = deserializeIotSiteWiseActionDocument(deserializer)
                // Null means the object is exhausted, and the labelled break leaves the while loop
                // rather than only the when; any other index goes to skipValue, which discards
                // that value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Keys that never appear leave their builder properties untouched, and a repeated key
    // overwrites the earlier value, because each branch simply assigns.
    return builder.build()
}
