/*
 * Reads one JSON object into an AlarmAction by matching each key against nine struct-valued field
 * descriptors and passing the value to the nested-document deserializer for that key, which fills
 * the matching builder property. Every key is optional: a key absent from the input leaves its
 * property unset, and keys outside the nine are skipped. The descriptors are built afresh on each
 * call and serve both to describe the object to deserializeStruct and to supply the indexes
 * compared in the read loop.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.AlarmAction
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeAlarmActionDocument(deserializer: Deserializer): AlarmAction {
    val builder = AlarmAction.Builder()
    val DYNAMODB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dynamoDB"))
    val DYNAMODBV2_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dynamoDBv2"))
    val FIREHOSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("firehose"))
    val IOTEVENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("iotEvents"))
    val IOTSITEWISE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("iotSiteWise"))
    val IOTTOPICPUBLISH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("iotTopicPublish"))
    val LAMBDA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("lambda"))
    val SNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sns"))
    val SQS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sqs"))
    // Registering the nine descriptors in this object descriptor is what lets findNextFieldIndex
    // report one of their indexes when it meets the matching JSON key.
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
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each branch hands the same deserializer to a nested reader, which consumes that
            // value before the loop asks for the next key; if a key appears twice, the later value
            // overwrites the earlier one in the builder.
            when (findNextFieldIndex()) {
                DYNAMODB_DESCRIPTOR.index -> builder.dynamoDb = deserializeDynamoDbActionDocument(deserializer)
                DYNAMODBV2_DESCRIPTOR.index -> builder.dynamoDbV2 = deserializeDynamoDbV2ActionDocument(deserializer)
                FIREHOSE_DESCRIPTOR.index -> builder.firehose = deserializeFirehoseActionDocument(deserializer)
                IOTEVENTS_DESCRIPTOR.index -> builder.iotEvents = deserializeIotEventsActionDocument(deserializer)
                IOTSITEWISE_DESCRIPTOR.index -> builder.iotSiteWise = deserializeIotSiteWiseActionDocument(deserializer)
                IOTTOPICPUBLISH_DESCRIPTOR.index ->
                    builder.iotTopicPublish = deserializeIotTopicPublishActionDocument(deserializer)
                LAMBDA_DESCRIPTOR.index -> builder.lambda = deserializeLambdaActionDocument(deserializer)
                SNS_DESCRIPTOR.index -> builder.sns = deserializeSnsTopicPublishActionDocument(deserializer)
                SQS_DESCRIPTOR.index -> builder.sqs = deserializeSqsActionDocument(deserializer)
                // A null index ends the object, so breaking here is the only way out of the loop;
                // any other unmatched index goes to skipValue, so an unknown key is stepped over
                // rather than stopping the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder is built only after the whole object has been consumed, so any subset of the
    // nine actions, including none, yields an AlarmAction.
    return builder.build()
}
