/*
 * Carries the name of the detector model to delete, built through the nested Builder from a
 * companion invoke lambda or from an existing request with copy(). The constructor takes whatever
 * the Builder holds, including a null name.
 */
package aws.sdk.kotlin.services.iotevents.model

public class DeleteDetectorModelRequest private constructor(builder: Builder) {
    /**
     * The name of the detector model to be deleted.
     */
    public val detectorModelName: String? = builder.detectorModelName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteDetectorModelRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteDetectorModelRequest(")
        // Prints the name as held, so an unset name appears as "detectorModelName=null".
        append("detectorModelName=$detectorModelName)")
    }

    override fun hashCode(): kotlin.Int {
        return detectorModelName?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteDetectorModelRequest

        if (detectorModelName != other.detectorModelName) return false

        return true
    }

    /**
     * With the default empty lambda, copy() returns a new instance equal to this one. For example,
     * copy { detectorModelName = "b" } on a request named "a" yields a request named "b".
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DeleteDetectorModelRequest = Builder(this).apply(block).build()

    public class Builder {
        /**
         * The name of the detector model to be deleted.
         */
        public var detectorModelName: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: DeleteDetectorModelRequest) : this() {
            this.detectorModelName = x.detectorModelName
        }

        @PublishedApi
        internal fun build(): DeleteDetectorModelRequest = DeleteDetectorModelRequest(this)
    }
}
