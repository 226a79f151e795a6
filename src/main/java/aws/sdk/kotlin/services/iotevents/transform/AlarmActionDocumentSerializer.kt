/*
 * Turns an AlarmAction into a JSON object, writing one member for each action property that is
 * set. Each member's JSON key comes from its field descriptor, and the nested contents are handed
 * to the matching per-action serializer function, passed in by reference.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.AlarmAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The descriptors are local values, so they are rebuilt on each call. Every one is
 * SerialKind.Struct because each action is itself a nested object.
 */
internal fun serializeAlarmActionDocument(serializer: Serializer, input: AlarmAction) {
    val DYNAMODB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dynamoDB"))
    val DYNAMODBV2_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dynamoDBv2"))
    val FIREHOSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("firehose"))
    val IOTEVENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("iotEvents"))
    val IOTSITEWISE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("iotSiteWise"))
    val IOTTOPICPUBLISH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("iotTopicPublish"))
    val LAMBDA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("lambda"))
    val SNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sns"))
    val SQS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sqs"))

    // The object descriptor lists every field the struct may contain. The order here need not
    // match the order in which fields are written below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DYNAMODB_DESCRIPTOR)
        field(DYNAMODBV2_DESCRIPTOR)
        field(FIREHOSE_DESCRIPTOR)
        field(IOTEVENTS_DESCRIPTOR)
        field(IOTSITEWISE_DESCRIPTOR)
        field(IOTTOPICPUBLISH_DESCRIPTOR)
        field(LAMBDA_DESCRIPTOR)
        field(SNS_DESCRIPTOR)
        field(SQS_DESCRIPTOR)
    }

    // Members are written in the order of these calls, sns first and iotSiteWise last. A null
    // property is skipped entirely rather than written as JSON null, so with every property null
    // the result is an object with no members.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.sns?.let { field(SNS_DESCRIPTOR, it, ::serializeSnsTopicPublishActionDocument) }
        input.iotTopicPublish?.let { field(IOTTOPICPUBLISH_DESCRIPTOR, it, ::serializeIotTopicPublishActionDocument) }
        input.lambda?.let { field(LAMBDA_DESCRIPTOR, it, ::serializeLambdaActionDocument) }
        input.iotEvents?.let { field(IOTEVENTS_DESCRIPTOR, it, ::serializeIotEventsActionDocument) }
        input.sqs?.let { field(SQS_DESCRIPTOR, it, ::serializeSqsActionDocument) }
        input.firehose?.let { field(FIREHOSE_DESCRIPTOR, it, ::serializeFirehoseActionDocument) }
        input.dynamoDb?.let { field(DYNAMODB_DESCRIPTOR, it, ::serializeDynamoDbActionDocument) }
        input.dynamoDbV2?.let { field(DYNAMODBV2_DESCRIPTOR, it, ::serializeDynamoDbV2ActionDocument) }
        input.iotSiteWise?.let { field(IOTSITEWISE_DESCRIPTOR, it, ::serializeIotSiteWiseActionDocument) }
    }
}
