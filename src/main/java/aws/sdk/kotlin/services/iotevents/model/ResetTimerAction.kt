/*
 * Immutable action that names the timer to reset; its only member is the timer name, set on the
 * Builder.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * Information required to reset the timer.
 */
public class ResetTimerAction private constructor(builder: Builder) {
    public val timerName: String? = builder.timerName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ResetTimerAction = Builder().apply(block).build()
    }

    public class Builder {
        /**
         * Null by default and not checked here.
         */
        public var timerName: String? = null

        @PublishedApi
        internal fun build(): ResetTimerAction = ResetTimerAction(this)
    }
}
