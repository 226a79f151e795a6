/*
 * Holds whether an alarm starts disabled. Unlike the other models, the field is a non-null Boolean
 * defaulting to false, so an unset value and an explicit false cannot be told apart.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * Specifies the default alarm state.
 */
public class InitializationConfiguration private constructor(builder: Builder) {
    public val disabledOnInitialization: Boolean = builder.disabledOnInitialization

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): InitializationConfiguration = Builder().apply(block).build()
    }

    public class Builder {
        /**
         * Defaults to false, so a block that never assigns it builds an object with
         * disabledOnInitialization false.
         */
        public var disabledOnInitialization: Boolean = false

        @PublishedApi
        internal fun build(): InitializationConfiguration = InitializationConfiguration(this)
    }
}
