/*
 * Wraps one recipient's single sign-on identity as an immutable value made through a nested
 * Builder. invoke fills a fresh Builder from a lambda, and build() passes it to the private
 * constructor, which reads the identity out of it. copy starts from a Builder seeded with this
 * instance's identity, so a block that sets nothing yields an equal instance.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * The details of the recipients of the `SNS` notification.
 */
public class RecipientDetail private constructor(builder: Builder) {
    /**
     * The single-signon identity of the recipient.
     */
    public val ssoIdentity: SsoIdentity? = builder.ssoIdentity

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RecipientDetail = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RecipientDetail(")
        append("ssoIdentity=$ssoIdentity)")
    }

    /**
     * An absent identity hashes to 0, matching equals, which treats two null identities as equal.
     */
    override fun hashCode(): Int {
        return ssoIdentity?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RecipientDetail

        if (ssoIdentity != other.ssoIdentity) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): RecipientDetail = Builder(this).apply(block).build()

    public class Builder {
        /**
         * The single-signon identity of the recipient.
         */
        public var ssoIdentity: SsoIdentity? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: RecipientDetail) : this() {
            this.ssoIdentity = x.ssoIdentity
        }

        @PublishedApi
        internal fun build(): RecipientDetail = RecipientDetail(this)
    
        /**
         * The single-signon identity of the recipient.
         */
        public inline fun ssoIdentity(block: SsoIdentity.Builder.() -> Unit) { this.ssoIdentity = SsoIdentity.invoke(block) }
    }
}
