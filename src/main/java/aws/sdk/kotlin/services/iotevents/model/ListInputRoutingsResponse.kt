/*
 * Immutable result of ListInputRoutings that lists routed resources, each given as a
 * RoutedResource and filled through the Builder.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * The output of the ListInputRoutings operation.
 */
public class ListInputRoutingsResponse private constructor(builder: Builder) {
    public val routedResources: List<RoutedResource>? = builder.routedResources

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListInputRoutingsResponse = Builder().apply(block).build()
    }

    public class Builder {
        /**
         * Null unless assigned, and build passes it straight into the response field.
         */
        public var routedResources: List<RoutedResource>? = null

        @PublishedApi
        internal fun build(): ListInputRoutingsResponse = ListInputRoutingsResponse(this)
    }
}
