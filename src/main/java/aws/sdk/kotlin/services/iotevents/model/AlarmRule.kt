/*
 * Holds at most one SimpleRule; main builds one that compares an input attribute against a
 * threshold and passes the same AlarmRule to both the create and the update call.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * Defines when your alarm is invoked.
 */
public class AlarmRule private constructor(builder: Builder) {
    public val simpleRule: SimpleRule? = builder.simpleRule

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): AlarmRule = Builder().apply(block).build()
    }

    public class Builder {
        public var simpleRule: SimpleRule? = null

        @PublishedApi
        internal fun build(): AlarmRule = AlarmRule(this)
    }
}
