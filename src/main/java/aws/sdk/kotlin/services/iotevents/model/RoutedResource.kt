/*
 * Immutable pair of a name and an ARN that describes one routed resource, filled through the
 * Builder.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * Contains information about the routed resource.
 */
public class RoutedResource private constructor(builder: Builder) {
    public val name: String? = builder.name
    public val arn: String? = builder.arn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): RoutedResource = Builder().apply(block).build()
    }

    public class Builder {
        /**
         * Both fields are independent and nullable, and build does not require either of them.
         */
        public var name: String? = null
        public var arn: String? = null

        @PublishedApi
        internal fun build(): RoutedResource = RoutedResource(this)
    }
}
