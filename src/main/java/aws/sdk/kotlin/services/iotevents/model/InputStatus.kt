/*
 * Gives an input's lifecycle status as four named singletons plus SdkUnknown, each exposing its
 * wire string through value. fromValue matches the four strings exactly and case-sensitively, and
 * any other text, such as "DELETED", becomes SdkUnknown("DELETED") instead of failing, so value
 * always returns the string given.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * The status of the input.
 */
public sealed class InputStatus {
    public abstract val value: kotlin.String

    public object Creating : InputStatus() {
        override val value: kotlin.String
            get() = "CREATING"
    }

    public object Updating : InputStatus() {
        override val value: kotlin.String
            get() = "UPDATING"
    }

    public object Active : InputStatus() {
        override val value: kotlin.String
            get() = "ACTIVE"
    }

    public object Deleting : InputStatus() {
        override val value: kotlin.String
            get() = "DELETING"
    }

    public data class SdkUnknown(override val value: kotlin.String) : InputStatus()

    public companion object {
        public fun fromValue(str: kotlin.String): InputStatus = when (str) {
            "CREATING" -> Creating
            "UPDATING" -> Updating
            "ACTIVE" -> Active
            "DELETING" -> Deleting
            else -> SdkUnknown(str)
        }
    }
}
