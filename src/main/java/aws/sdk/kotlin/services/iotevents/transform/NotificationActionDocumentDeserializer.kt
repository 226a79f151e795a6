/*
 * Reads a NotificationAction from a JSON object through the smithy Deserializer, filling a builder
 * as keys arrive in any order. findNextFieldIndex maps each key to a descriptor index, and the
 * when dispatches on that index. The nested action object and each list element are passed to
 * their own document deserializers. Those deserializers read from the same deserializer, so the
 * stream position is shared. Unknown keys are skipped, and the loop ends when the object has no
 * more fields, after which build() produces the result.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.services.iotevents.model.EmailConfiguration
import aws.sdk.kotlin.services.iotevents.model.NotificationAction
import aws.sdk.kotlin.services.iotevents.model.SmsConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

@PublishedApi
internal fun deserializeNotificationActionDocument(deserializer: Deserializer): NotificationAction {
    val builder = NotificationAction.Builder()
    // Only descriptors registered in OBJ_DESCRIPTOR can be matched by findNextFieldIndex, so a new
    // field needs both a descriptor and a field() entry.
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("action"))
    val EMAILCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("emailConfigurations"))
    val SMSCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("smsConfigurations"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTION_DESCRIPTOR)
        field(EMAILCONFIGURATIONS_DESCRIPTOR)
        field(SMSCONFIGURATIONS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The label lets the null branch exit the while loop itself, not just the when.
        loop@while(true) {
            when(findNextFieldIndex()) {
                // The nested call consumes the whole action object before control returns to
                // findNextFieldIndex.
                ACTION_DESCRIPTOR.index -> builder.action = deserializeNotificationTargetActionsDocument(deserializer)
                // Each occurrence of the key builds a fresh list, so a repeated key replaces the
                // earlier value rather than appending to it.
                EMAILCONFIGURATIONS_DESCRIPTOR.index -> builder.emailConfigurations = deserializer.deserializeList(EMAILCONFIGURATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<EmailConfiguration>()
                    while (hasNextElement()) {
                        // null list entries are consumed and dropped
                        if (nextHasValue()) {
                            val el0 = deserializeEmailConfigurationDocument(deserializer)
                            col0.add(el0)
                            continue
                        }
                        deserializeNull()
                    }
                    col0
                }
                SMSCONFIGURATIONS_DESCRIPTOR.index -> builder.smsConfigurations = deserializer.deserializeList(SMSCONFIGURATIONS_DESCRIPTOR) {
                    // As with the email list, null entries are read and discarded so the builder
                    // only receives real configurations.
                    val col0 = mutableListOf<SmsConfiguration>()
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            val el0 = deserializeSmsConfigurationDocument(deserializer)
                            col0.add(el0)
                            continue
                        }
                        deserializeNull()
                    }
                    col0
                }

                // null signals the end of the object, and any key outside the three descriptors is
                // skipped so extra fields do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Keys absent from the JSON leave their builder properties unset.
    return builder.build()
}
