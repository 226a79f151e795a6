package aws.sdk.kotlin.services.iotevents.model

/**
 * A rule that compares an input property value to a threshold value with a comparison operator.
 */
public class SimpleRule private constructor(builder: Builder) {
    public val inputProperty: String? = builder.inputProperty
    public val comparisonOperator: ComparisonOperator? = builder.comparisonOperator
    public val threshold: String? = builder.threshold

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): SimpleRule = Builder().apply(block).build()
    }

    public class Builder {
        public var inputProperty: String? = null
        public var comparisonOperator: ComparisonOperator? = null
        public var threshold: String? = null

        @PublishedApi
        internal fun build(): SimpleRule = SimpleRule(this)
    }
}
