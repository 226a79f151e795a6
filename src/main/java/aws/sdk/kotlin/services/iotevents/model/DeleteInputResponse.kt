/*
 * Models the DeleteInput result, which carries no fields. The empty Builder keeps no state, so
 * every build yields a new, empty instance, while invoke still accepts a block to match the other
 * models.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * The output of the DeleteInput operation.
 */
public class DeleteInputResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteInputResponse = Builder().apply(block).build()
    }

    public class Builder {
        @PublishedApi
        internal fun build(): DeleteInputResponse = DeleteInputResponse(this)
    }
}
