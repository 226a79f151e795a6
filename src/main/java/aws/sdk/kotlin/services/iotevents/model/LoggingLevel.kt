/*
 * Closed set of logging levels with one singleton per known level and SdkUnknown for any other
 * string, so fromValue(s).value always gives back s.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * The logging level.
 */
public sealed class LoggingLevel {
    public abstract val value: kotlin.String

    public object Error : LoggingLevel() {
        override val value: kotlin.String
            get() = "ERROR"
    }

    public object Info : LoggingLevel() {
        override val value: kotlin.String
            get() = "INFO"
    }

    public object Debug : LoggingLevel() {
        override val value: kotlin.String
            get() = "DEBUG"
    }

    /**
     * This is a data class, so two SdkUnknown instances with the same value are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : LoggingLevel()

    public companion object {
        /**
         * Matching is exact and case-sensitive: "INFO" gives Info, but "info" gives
         * SdkUnknown("info").
         */
        public fun fromValue(str: kotlin.String): LoggingLevel = when (str) {
            "ERROR" -> Error
            "INFO" -> Info
            "DEBUG" -> Debug
            else -> SdkUnknown(str)
        }
    }
}
