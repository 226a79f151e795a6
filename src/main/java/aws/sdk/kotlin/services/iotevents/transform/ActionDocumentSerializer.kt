/*
 * Turns an IoT Events Action model into a JSON object through the smithy-kotlin Serializer. Each
 * call builds one field descriptor per action member and groups them in an object descriptor. It
 * then opens a struct and writes only the members that are set. Each member's value is handed to
 * its own serializer function. So the JSON holds one key per member that is present.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.Action
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Holds no state between calls and rebuilds every descriptor on each call. An Action with every
 * member null is written as an empty object.
 */
fun serializeActionDocument(serializer: Serializer, input: Action) {
    // JsonSerialName fixes the exact JSON key, and it need not match the Kotlin property's casing:
    // input.dynamoDb is written under "dynamoDB". Renaming a property therefore leaves the wire
    // format unchanged, but editing one of these strings changes it.
    val CLEARTIMER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("clearTimer"))
    val DYNAMODB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dynamoDB"))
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

    // The object descriptor declares the struct's fields. A member written in the block below
    // should use one of the descriptors registered here.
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

    // Keys are emitted in the order of the lines in this block, not the order in which the
    // descriptors were registered above.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The ?.let guard skips a null member, so an unset action leaves out its key entirely
        // instead of writing a JSON null.
        input.setVariable?.let { field(SETVARIABLE_DESCRIPTOR, it, ::serializeSetVariableActionDocument) }
        input.sns?.let { field(SNS_DESCRIPTOR, it, ::serializeSnsTopicPublishActionDocument) }
        input.iotTopicPublish?.let { field(IOTTOPICPUBLISH_DESCRIPTOR, it, ::serializeIotTopicPublishActionDocument) }
        input.setTimer?.let { field(SETTIMER_DESCRIPTOR, it, ::serializeSetTimerActionDocument) }
        input.clearTimer?.let { field(CLEARTIMER_DESCRIPTOR, it, ::serializeClearTimerActionDocument) }
        input.resetTimer?.let { field(RESETTIMER_DESCRIPTOR, it, ::serializeResetTimerActionDocument) }
        input.lambda?.let { field(LAMBDA_DESCRIPTOR, it, ::serializeLambdaActionDocument) }
        input.iotEvents?.let { field(IOTEVENTS_DESCRIPTOR, it, ::serializeIotEventsActionDocument) }
        input.sqs?.let { field(SQS_DESCRIPTOR, it, ::serializeSqsActionDocument) }
        input.firehose?.let { field(FIREHOSE_DESCRIPTOR, it, ::serializeFirehoseActionDocument) }
        input.dynamoDb?.let { field(DYNAMODB_DESCRIPTOR, it, ::serializeDynamoDbActionDocument) }
        input.dynamoDbV2?.let { field(DYNAMODBV2_DESCRIPTOR, it, ::serializeDynamoDbV2ActionDocument) }
        input.iotSiteWise?.let { field(IOTSITEWISE_DESCRIPTOR, it, ::serializeIotSiteWiseActionDocument) }
    }
}
