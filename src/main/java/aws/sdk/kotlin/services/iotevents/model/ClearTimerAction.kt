/*
 * Names the timer to clear through a single nullable timerName; the companion invoke runs the
 * builder block, and build captures the name.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * Information needed to clear the timer.
 */
public class ClearTimerAction private constructor(builder: Builder) {
    public val timerName: String? = builder.timerName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ClearTimerAction = Builder().apply(block).build()
    }

    public class Builder {
        public var timerName: String? = null

        @PublishedApi
        internal fun build(): ClearTimerAction = ClearTimerAction(this)
    }
}
