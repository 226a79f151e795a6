package aws.sdk.kotlin.services.iotevents.model

/**
 * Contains one or more locations that you can use to locate the fields in your detector model.
 */
public class AnalysisResultLocation private constructor(builder: Builder) {
    public val path: String? = builder.path

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): AnalysisResultLocation = Builder().apply(block).build()
    }

    public class Builder {
        public var path: String? = null

        @PublishedApi
        internal fun build(): AnalysisResultLocation = AnalysisResultLocation(this)
    }
}
