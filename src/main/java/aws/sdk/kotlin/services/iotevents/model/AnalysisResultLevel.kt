/*
 * Maps level strings to three singletons, Info, Warning and Error, through fromValue; any other
 * string, including a lower-case "error", becomes SdkUnknown carrying that text. Each value
 * returns the exact string it was matched from.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * The severity level of an analysis result.
 */
public sealed class AnalysisResultLevel {
    public abstract val value: kotlin.String

    public object Info : AnalysisResultLevel() {
        override val value: kotlin.String
            get() = "INFO"
    }

    public object Warning : AnalysisResultLevel() {
        override val value: kotlin.String
            get() = "WARNING"
    }

    public object Error : AnalysisResultLevel() {
        override val value: kotlin.String
            get() = "ERROR"
    }

    public data class SdkUnknown(override val value: kotlin.String) : AnalysisResultLevel()

    public companion object {
        public fun fromValue(str: kotlin.String): AnalysisResultLevel = when (str) {
            "INFO" -> Info
            "WARNING" -> Warning
            "ERROR" -> Error
            else -> SdkUnknown(str)
        }
    }
}
