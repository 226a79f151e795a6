/*
 * Immutable identity reference made of an identity store ID and a user ID, compared by value, so
 * instances built with the same strings are equal.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * Contains information about your identity source in AWS Single Sign-On.
 */
public class SsoIdentity private constructor(builder: Builder) {
    public val identityStoreId: String? = builder.identityStoreId
    public val userId: String? = builder.userId

    override fun equals(other: Any?): Boolean = other is SsoIdentity &&
        identityStoreId == other.identityStoreId && userId == other.userId

    /**
     * Built from the same two fields that equals checks, in a fixed order, so equal instances
     * always share a hash code.
     */
    override fun hashCode(): Int = listOf(identityStoreId, userId).hashCode()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): SsoIdentity = Builder().apply(block).build()
    }

    public class Builder {
        public var identityStoreId: String? = null
        public var userId: String? = null

        @PublishedApi
        internal fun build(): SsoIdentity = SsoIdentity(this)
    }
}
