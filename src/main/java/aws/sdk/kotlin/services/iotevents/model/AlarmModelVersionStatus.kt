/*
 * Models the status as a closed set of singletons, each carrying its wire string in value, plus
 * SdkUnknown for any other string. fromValue matches case by case, so "FAILED" gives Failed, but
 * "failed" or "PAUSED" gives SdkUnknown holding that exact text, and value returns that text
 * unchanged.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * The status of the alarm model version.
 */
public sealed class AlarmModelVersionStatus {
    public abstract val value: kotlin.String

    public object Active : AlarmModelVersionStatus() {
        override val value: kotlin.String
            get() = "ACTIVE"
    }

    public object Activating : AlarmModelVersionStatus() {
        override val value: kotlin.String
            get() = "ACTIVATING"
    }

    public object Inactive : AlarmModelVersionStatus() {
        override val value: kotlin.String
            get() = "INACTIVE"
    }

    public object Failed : AlarmModelVersionStatus() {
        override val value: kotlin.String
            get() = "FAILED"
    }

    /**
     * SdkUnknown is a data class, so two SdkUnknown values holding the same string are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : AlarmModelVersionStatus()

    public companion object {
        public fun fromValue(str: kotlin.String): AlarmModelVersionStatus = when (str) {
            "ACTIVE" -> Active
            "ACTIVATING" -> Activating
            "INACTIVE" -> Inactive
            "FAILED" -> Failed
            else -> SdkUnknown(str)
        }
    }
}
