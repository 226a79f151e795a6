/*
 * Holds an immutable pair of optional detector-model parts, a configuration and a definition,
 * which can only be created through the nested Builder. The companion invoke runs a lambda on a
 * fresh Builder and then calls build. copy instead seeds a Builder from an existing instance, so
 * its lambda changes only the fields it sets. Equality, hashing and toString all cover the same
 * two fields.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * Information about the detector model.
 */
public class DetectorModel private constructor(builder: Builder) {
    /**
     * Contains the configuration information of a detector model.
     */
    public val detectorModelConfiguration: DetectorModelConfiguration? = builder.detectorModelConfiguration
    /**
     * Information that defines how the detectors operate.
     */
    public val detectorModelDefinition: DetectorModelDefinition? = builder.detectorModelDefinition

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DetectorModel = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DetectorModel(")
        append("detectorModelConfiguration=$detectorModelConfiguration,")
        append("detectorModelDefinition=$detectorModelDefinition)")
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, and the second field is added after multiplying by 31; with a
        // configuration hash of 2 and a definition hash of 5 the result is 67.
        var result = detectorModelConfiguration?.hashCode() ?: 0
        result = 31 * result + (detectorModelDefinition?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because the runtime classes must match exactly, an instance never equals an object of
        // any other class.
        if (other == null || this::class != other::class) return false

        other as DetectorModel

        if (detectorModelConfiguration != other.detectorModelConfiguration) return false
        if (detectorModelDefinition != other.detectorModelDefinition) return false

        return true
    }

    /**
     * As an inline public function, copy may call the internal Builder constructor and build only
     * because both carry PublishedApi.
     */
    public inline fun copy(block: DetectorModel.Builder.() -> Unit = {}): DetectorModel = Builder(this).apply(block).build()

    public class Builder {
        public var detectorModelConfiguration: DetectorModelConfiguration? = null
        public var detectorModelDefinition: DetectorModelDefinition? = null

        public constructor()
        @PublishedApi
        internal constructor(x: DetectorModel) : this() {
            this.detectorModelConfiguration = x.detectorModelConfiguration
            this.detectorModelDefinition = x.detectorModelDefinition
        }

        @PublishedApi
        internal fun build(): DetectorModel = DetectorModel(this)

        // Replaces any configuration set earlier with a new one built from the lambda, rather than
        // editing the existing value.
        public fun detectorModelConfiguration(block: DetectorModelConfiguration.Builder.() -> Unit) {
            this.detectorModelConfiguration = DetectorModelConfiguration { block() }
        }

        public fun detectorModelDefinition(block: DetectorModelDefinition.Builder.() -> Unit) {
            this.detectorModelDefinition = DetectorModelDefinition { block() }
        }
    }
}
