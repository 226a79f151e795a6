/*
 * Represents a delete-detector-model result with no fields. The nested Builder exists only so the
 * companion invoke can build an instance, and every instance equals every other.
 */
package aws.sdk.kotlin.services.iotevents.model

public class DeleteDetectorModelResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteDetectorModelResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteDetectorModelResponse(")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Uses the class hash so all instances hash alike, as equals requires when it treats any
        // two instances as equal.
        return this::class.hashCode()
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        return true
    }

    public class Builder {
        public constructor()

        @PublishedApi
        internal constructor(x: DeleteDetectorModelResponse) : this() {
        }

        @PublishedApi
        internal fun build(): DeleteDetectorModelResponse = DeleteDetectorModelResponse(this)
    }
}
