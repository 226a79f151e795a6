/*
 * Describes an input's configuration: name, description, ARN, creation and update times, and
 * status. It is built through invoke and the Builder, and it overrides equals and hashCode over
 * all six fields, so configurations can be compared by content and used in hash-based collections,
 * unlike most models here.
 */
package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.time.Instant

/**
 * Information about the configuration of an input.
 */
public class InputConfiguration private constructor(builder: Builder) {
    public val inputName: String? = builder.inputName
    public val inputDescription: String? = builder.inputDescription
    public val inputArn: String? = builder.inputArn
    public val creationTime: Instant? = builder.creationTime
    public val lastUpdateTime: Instant? = builder.lastUpdateTime
    public val status: InputStatus? = builder.status

    /**
     * Equal only when all six fields match, with null equal to null; a difference in
     * lastUpdateTime alone makes two configurations unequal.
     */
    override fun equals(other: Any?): Boolean = other is InputConfiguration &&
        inputName == other.inputName && inputDescription == other.inputDescription && inputArn == other.inputArn &&
        creationTime == other.creationTime && lastUpdateTime == other.lastUpdateTime && status == other.status

    /**
     * Hashing a list of the same six fields keeps hashCode in step with equals.
     */
    override fun hashCode(): Int = listOf(inputName, inputDescription, inputArn, creationTime, lastUpdateTime, status).hashCode()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): InputConfiguration = Builder().apply(block).build()
    }

    public class Builder {
        public var inputName: String? = null
        public var inputDescription: String? = null
        public var inputArn: String? = null
        public var creationTime: Instant? = null
        public var lastUpdateTime: Instant? = null
        public var status: InputStatus? = null

        @PublishedApi
        internal fun build(): InputConfiguration = InputConfiguration(this)
    }
}
