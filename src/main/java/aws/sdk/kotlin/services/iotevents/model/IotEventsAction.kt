package aws.sdk.kotlin.services.iotevents.model

/**
 * <p>Sends an IoT Events input, passing in information about the detector model instance and the event that triggered
 *             the action.</p>
 */
public class IotEventsAction private constructor(builder: Builder) {
    /**
     * The name of the IoT Events input.
     */
    public val inputName: kotlin.String? = builder.inputName

    /**
     *
     * You can configure the action payload when you send a message to an IoT Events input.
     *
     * Status and ConfidenceLevel, two pieces of information about DetectorState, are obtained through substitution templates.
     * The substitution template is ${$detector.detectorState.variableName} or ${$detector.detectorState.timerName}.
     * The ${} notation instructs IoT Events to substitute the value in runtime.
     *
     * For example, ${$detector.detectorState.variables.MotorStatus} will be replaced with the MotorStatus value
     * inside the detector when the action triggers.
     *
     * This payload applies only when using JSON format.
     *
     * Default if not specified:
     *
     * <pre>
     *         <code>{
     *            "Status": "${$detector.detectorState.variableName.MotorStatus}"
     *          }</code>
     *       </pre>
     *
     */
    public val payload: Payload? = builder.payload

    /**
     * Null fields print as the text "null", e.g. IotEventsAction(inputName=in1,payload=null).
     */
    override fun toString(): String = buildString {
        append("IotEventsAction(")
        append("inputName=$inputName,")
        append("payload=$payload)")
    }

    /**
     * Folds both fields with the 31 multiplier so the hash agrees with equals; a null field counts
     * as 0, so an action with both fields null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = inputName?.hashCode() ?: 0
        result = 31 * result + (payload?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so an instance of any other class is never equal, even
        // with matching fields.
        if (other == null || this::class != other::class) return false

        other as IotEventsAction

        if (inputName != other.inputName) return false
        if (payload != other.payload) return false

        return true
    }

    /**
     * Starts from a builder holding this instance's values, so fields the block leaves alone keep
     * them; this instance itself is not changed.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): IotEventsAction =
        Builder(this).apply(block).build()

    public class Builder {
        /**
         * The name of the IoT Events input.
         */
        public var inputName: kotlin.String? = null

        /**
         *
         * You can configure the action payload when you send a message to an IoT Events input.
         *
         * Status and ConfidenceLevel, two pieces of information about DetectorState, are obtained through substitution templates.
         * The substitution template is ${$detector.detectorState.variableName} or ${$detector.detectorState.timerName}.
         * The ${} notation instructs IoT Events to substitute the value in runtime.
         *
         * For example, ${$detector.detectorState.variables.MotorStatus} will be replaced with the MotorStatus value
         * inside the detector when the action triggers.
         *
         * This payload applies only when using JSON format.
         *
         * Default if not specified:
         *
         * <pre>
         *         <code>{
         *            "Status": "${$detector.detectorState.variableName.MotorStatus}"
         *          }</code>
         *       </pre>
         *
         */
        public var payload: Payload? = null

        public constructor()

        // PublishedApi lets the public inline copy call this internal constructor from code
        // inlined at the call site.
        @PublishedApi
        internal constructor(x: IotEventsAction) : this() {
            // Only references are copied, so the new builder shares the same Payload instance with
            // the source.
            this.inputName = x.inputName
            this.payload = x.payload
        }

        @PublishedApi
        internal fun build(): IotEventsAction = IotEventsAction(this)

        // Replaces any payload set earlier with a new one built from the block.
        public inline fun payload(block: Payload.Builder.() -> kotlin.Unit): kotlin.Unit {
            this.payload = Payload.invoke(block)
        }
    }

    /**
     * Lets callers write IotEventsAction { inputName = ... } without naming the builder.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): IotEventsAction = Builder().apply(block).build()
    }
}
