/*
 * Lists how a detector model evaluates events as a closed set of two named singletons plus
 * SdkUnknown. fromValue matches "BATCH" and "SERIAL" exactly and keeps any other string, such as
 * "batch", as SdkUnknown(str), so value always returns the original text.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * The order in which events are evaluated and how actions are executed.
 */
public sealed class EvaluationMethod {
    public abstract val value: kotlin.String

    public object Batch : EvaluationMethod() {
        override val value: kotlin.String
            get() = "BATCH"
    }

    public object Serial : EvaluationMethod() {
        override val value: kotlin.String
            get() = "SERIAL"
    }

    public data class SdkUnknown(override val value: kotlin.String) : EvaluationMethod()

    public companion object {
        public fun fromValue(str: kotlin.String): EvaluationMethod = when (str) {
            "BATCH" -> Batch
            "SERIAL" -> Serial
            else -> SdkUnknown(str)
        }
    }
}
