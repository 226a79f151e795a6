package aws.sdk.kotlin.services.iotevents.model

/**
 * The attributes from the JSON payload that are made available by the input.
 */
public class Attribute private constructor(builder: Builder) {
    public val jsonPath: String? = builder.jsonPath

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Attribute = Builder().apply(block).build()
    }

    public class Builder {
        public var jsonPath: String? = null

        @PublishedApi
        internal fun build(): Attribute = Attribute(this)
    }
}
