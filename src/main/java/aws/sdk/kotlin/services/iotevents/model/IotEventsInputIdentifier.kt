/*
 * Holds an optional IoT Events input name as an immutable value that is created only through
 * Builder, via the companion invoke or copy; equals, hashCode and toString all depend on inputName
 * alone.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 *
 *         <p>Information that identifies the IoT Events input.</p>
 *
 */
public class IotEventsInputIdentifier private constructor(builder: Builder) {
    /**
     * The name of the IoT Events input.
     */
    public val inputName: kotlin.String? = builder.inputName

    override fun toString(): String = buildString {
        append("IotEventsInputIdentifier(")
        append("inputName=$inputName)")
    }

    override fun hashCode(): Int {
        // A null inputName hashes to 0.
        return inputName?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as IotEventsInputIdentifier

        if (inputName != other.inputName) return false

        return true
    }

    /**
     * The builder starts pre-filled from this instance, so the block sets only what changes; the
     * default empty block yields an equal copy.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): IotEventsInputIdentifier =
        Builder(this).apply(block).build()

    public class Builder {
        /**
         * The name of the IoT Events input.
         */
        public var inputName: kotlin.String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: IotEventsInputIdentifier) : this() {
            this.inputName = x.inputName
        }

        // @PublishedApi lets the public inline invoke and copy call this internal function from
        // callers' code.
        @PublishedApi
        internal fun build(): IotEventsInputIdentifier = IotEventsInputIdentifier(this)
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): IotEventsInputIdentifier = Builder().apply(block).build()
    }
}
