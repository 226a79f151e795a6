/*
 * Describes one finding of a detector model analysis: a type string, a parsed level, a message and
 * the locations it points to, all nullable. For every result returned, main prints level?.value,
 * the message and the path of each location.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * Contains the result of the analysis.
 */
public class AnalysisResult private constructor(builder: Builder) {
    public val type: String? = builder.type
    public val level: AnalysisResultLevel? = builder.level
    public val message: String? = builder.message
    public val locations: List<AnalysisResultLocation>? = builder.locations

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): AnalysisResult = Builder().apply(block).build()
    }

    public class Builder {
        public var type: String? = null
        public var level: AnalysisResultLevel? = null
        public var message: String? = null
        public var locations: List<AnalysisResultLocation>? = null

        @PublishedApi
        internal fun build(): AnalysisResult = AnalysisResult(this)
    }
}
