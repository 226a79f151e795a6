/*
 * Represents the six comparison operators of a simple rule as singletons, each exposing its wire
 * string in value, plus SdkUnknown for anything else. fromValue maps a string back to an operator:
 * "GREATER_OR_EQUAL" gives GreaterOrEqual, while "GE" or "greater" gives SdkUnknown holding that
 * text.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * The comparison operator of a simple rule.
 */
public sealed class ComparisonOperator {
    public abstract val value: kotlin.String

    public object Greater : ComparisonOperator() {
        override val value: kotlin.String
            get() = "GREATER"
    }

    public object GreaterOrEqual : ComparisonOperator() {
        override val value: kotlin.String
            get() = "GREATER_OR_EQUAL"
    }

    public object Less : ComparisonOperator() {
        override val value: kotlin.String
            get() = "LESS"
    }

    public object LessOrEqual : ComparisonOperator() {
        override val value: kotlin.String
            get() = "LESS_OR_EQUAL"
    }

    public object Equal : ComparisonOperator() {
        override val value: kotlin.String
            get() = "EQUAL"
    }

    public object NotEqual : ComparisonOperator() {
        override val value: kotlin.String
            get() = "NOT_EQUAL"
    }

    /**
     * SdkUnknown keeps the unrecognised text so that value returns it unchanged; as a data class,
     * two SdkUnknown instances holding the same string are equal, while each named operator is a
     * single object instance.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ComparisonOperator()

    public companion object {
        public fun fromValue(str: kotlin.String): ComparisonOperator = when (str) {
            "GREATER" -> Greater
            "GREATER_OR_EQUAL" -> GreaterOrEqual
            "LESS" -> Less
            "LESS_OR_EQUAL" -> LessOrEqual
            "EQUAL" -> Equal
            "NOT_EQUAL" -> NotEqual
            else -> SdkUnknown(str)
        }
    }
}
