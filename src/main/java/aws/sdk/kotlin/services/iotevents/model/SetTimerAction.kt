/*
 * Immutable timer-setting action with a timer name and two nullable ways to give its length: a
 * seconds count or a duration expression.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * Information needed to set the timer.
 */
public class SetTimerAction private constructor(builder: Builder) {
    public val timerName: String? = builder.timerName
    public val seconds: Int? = builder.seconds
    public val durationExpression: String? = builder.durationExpression

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): SetTimerAction = Builder().apply(block).build()
    }

    public class Builder {
        public var timerName: String? = null
        /**
         * Nothing here rules out setting both seconds and durationExpression, or neither; build
         * keeps whatever was assigned.
         */
        public var seconds: Int? = null
        public var durationExpression: String? = null

        @PublishedApi
        internal fun build(): SetTimerAction = SetTimerAction(this)
    }
}
