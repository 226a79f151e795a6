/*
 * Immutable result of UpdateInput that wraps the resulting input configuration, which stays null
 * unless the Builder sets it.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * The output of the UpdateInput operation.
 */
public class UpdateInputResponse private constructor(builder: Builder) {
    public val inputConfiguration: InputConfiguration? = builder.inputConfiguration

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateInputResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var inputConfiguration: InputConfiguration? = null

        /**
         * Internal but marked PublishedApi, since the public inline invoke calls it.
         */
        @PublishedApi
        internal fun build(): UpdateInputResponse = UpdateInputResponse(this)
    }
}
