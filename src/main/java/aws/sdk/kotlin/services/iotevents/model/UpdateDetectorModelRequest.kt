/*
 * Immutable request for UpdateDetectorModel that carries the model name, its new definition, a
 * description, a role ARN and an evaluation method. Each field is nullable and is taken from the
 * Builder at build time.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * The input of the UpdateDetectorModel operation.
 */
public class UpdateDetectorModelRequest private constructor(builder: Builder) {
    public val detectorModelName: String? = builder.detectorModelName
    public val detectorModelDefinition: DetectorModelDefinition? = builder.detectorModelDefinition
    public val detectorModelDescription: String? = builder.detectorModelDescription
    public val roleArn: String? = builder.roleArn
    /**
     * Nullable, and left null when the caller does not choose a method.
     */
    public val evaluationMethod: EvaluationMethod? = builder.evaluationMethod

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateDetectorModelRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var detectorModelName: String? = null
        /**
         * Holds the whole definition object, which this class does not validate.
         */
        public var detectorModelDefinition: DetectorModelDefinition? = null
        public var detectorModelDescription: String? = null
        public var roleArn: String? = null
        public var evaluationMethod: EvaluationMethod? = null

        @PublishedApi
        internal fun build(): UpdateDetectorModelRequest = UpdateDetectorModelRequest(this)
    }
}
