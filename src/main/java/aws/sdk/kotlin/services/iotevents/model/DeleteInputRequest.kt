/*
 * Names the input to delete; the single nullable field is filled by the invoke block and read once
 * at build, so an unset name stays null.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * The input of the DeleteInput operation.
 */
public class DeleteInputRequest private constructor(builder: Builder) {
    public val inputName: String? = builder.inputName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteInputRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var inputName: String? = null

        @PublishedApi
        internal fun build(): DeleteInputRequest = DeleteInputRequest(this)
    }
}
