/*
 * Represents a delete-alarm-model result with no fields, so every instance prints as
 * "DeleteAlarmModelResponse()" and any two instances compare equal.
 */
package aws.sdk.kotlin.services.iotevents.model

public class DeleteAlarmModelResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteAlarmModelResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteAlarmModelResponse(")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Hashing the class gives all instances one hash, consistent with equals returning true
        // for any other instance of this class.
        return this::class.hashCode()
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        return true
    }

    public class Builder {
        public constructor()

        /**
         * Takes an instance but reads nothing from it, since there are no fields to transfer.
         */
        @PublishedApi
        internal constructor(x: DeleteAlarmModelResponse) : this() {
        }

        @PublishedApi
        internal fun build(): DeleteAlarmModelResponse = DeleteAlarmModelResponse(this)
    }
}
