/*
 * Immutable request for ListInputRoutings whose single member identifies the input. The Builder
 * collects it and build fixes it.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * The input of the ListInputRoutings operation.
 */
public class ListInputRoutingsRequest private constructor(builder: Builder) {
    public val inputIdentifier: InputIdentifier? = builder.inputIdentifier

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListInputRoutingsRequest = Builder().apply(block).build()
    }

    public class Builder {
        /**
         * Null by default, and nothing here checks that it was set before build.
         */
        public var inputIdentifier: InputIdentifier? = null

        @PublishedApi
        internal fun build(): ListInputRoutingsRequest = ListInputRoutingsRequest(this)
    }
}
