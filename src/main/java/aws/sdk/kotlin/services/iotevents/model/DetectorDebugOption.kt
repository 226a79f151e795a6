/*
 * Names a detector model and, optionally, a key value that picks specific detectors. Instances are
 * built through invoke and the Builder, and, unlike most models here, they override equals and
 * hashCode so two options with the same two fields compare equal and hash alike, which lets them
 * work as keys in sets and maps.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * The detector model and the specific detectors (instances) for which the logging level is given.
 */
public class DetectorDebugOption private constructor(builder: Builder) {
    public val detectorModelName: String? = builder.detectorModelName
    public val keyValue: String? = builder.keyValue

    /**
     * Equal only to another DetectorDebugOption whose detectorModelName and keyValue both match,
     * with null equal to null; for example two options both with keyValue null and the same model
     * name are equal.
     */
    override fun equals(other: Any?): Boolean = other is DetectorDebugOption &&
        detectorModelName == other.detectorModelName && keyValue == other.keyValue

    /**
     * Hashing the list of both fields keeps hashCode consistent with equals, since equal pairs
     * give equal lists.
     */
    override fun hashCode(): Int = listOf(detectorModelName, keyValue).hashCode()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DetectorDebugOption = Builder().apply(block).build()
    }

    public class Builder {
        public var detectorModelName: String? = null
        public var keyValue: String? = null

        @PublishedApi
        internal fun build(): DetectorDebugOption = DetectorDebugOption(this)
    }
}
