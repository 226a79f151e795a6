package aws.sdk.kotlin.services.iotevents.model

/**
 * The type of payload.
 */
public sealed class PayloadType {
    /**
     * The value is a JSON expression.
     */
    public object Json : PayloadType() {
        override val value: kotlin.String
            get() = "JSON"

        override fun toString(): kotlin.String = value
    }

    /**
     * The value is an expression that returns a string.
     */
    public object String : PayloadType() {
        override val value: kotlin.String
            get() = "STRING"

        override fun toString(): kotlin.String = value
    }

    public abstract val value: kotlin.String

    /**
     * Keeps any wire value not listed above, so an unrecognised string still reads back unchanged
     * through value and toString.
     */
    public data class SdkUnknown(override val value: kotlin.String) : PayloadType() {
        override fun toString(): kotlin.String = value
    }

    public companion object {
        /**
         * Converts the String [str] to an instance of [PayloadType].
         */
        public fun fromValue(str: kotlin.String): PayloadType = when(str) {
            "JSON" -> Json
            "STRING" -> String
            else -> SdkUnknown(str)
        }

        /**
         * Returns a list of the enum values defined in this sum type.
         */
        public fun values(): List<PayloadType> = listOf(
            Json,
            String,
        )
    }
}
