/*
 * Carries the name of the alarm model to delete, assembled through the nested Builder either from
 * a lambda via the companion invoke or from an existing request via copy(). The name stays
 * nullable, and nothing in this class checks that it was set before build().
 */
package aws.sdk.kotlin.services.iotevents.model

public class DeleteAlarmModelRequest private constructor(builder: Builder) {
    /**
     * The name of the alarm model.
     */
    public val alarmModelName: String? = builder.alarmModelName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteAlarmModelRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteAlarmModelRequest(")
        append("alarmModelName=$alarmModelName)")
    }

    override fun hashCode(): kotlin.Int {
        return alarmModelName?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteAlarmModelRequest

        // Equality rests only on the name, so two requests whose names are both null are equal and
        // both hash to 0.
        if (alarmModelName != other.alarmModelName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DeleteAlarmModelRequest = Builder(this).apply(block).build()

    public class Builder {
        /**
         * The name of the alarm model.
         */
        public var alarmModelName: String? = null

        public constructor()

        // @PublishedApi lets the public inline copy() reach this internal constructor.
        @PublishedApi
        internal constructor(x: DeleteAlarmModelRequest) : this() {
            this.alarmModelName = x.alarmModelName
        }

        @PublishedApi
        internal fun build(): DeleteAlarmModelRequest = DeleteAlarmModelRequest(this)
    }
}
