/*
 * Request for ListDetectorModels with no fields, so invoke with an empty block yields a usable
 * instance.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * The input of the ListDetectorModels operation.
 */
public class ListDetectorModelsRequest private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListDetectorModelsRequest = Builder().apply(block).build()
    }

    public class Builder {
        /**
         * PublishedApi lets the inline invoke reach this internal function.
         */
        @PublishedApi
        internal fun build(): ListDetectorModelsRequest = ListDetectorModelsRequest(this)
    }
}
