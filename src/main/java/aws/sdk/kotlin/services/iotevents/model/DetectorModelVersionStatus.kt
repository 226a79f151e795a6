/*
 * Represents the version status of a detector model as a closed set of named singletons plus a
 * catch-all. Each singleton exposes its wire string through value, and fromValue maps a string
 * back to a status. Because unmatched strings become SdkUnknown rather than failing, a status
 * value the SDK does not list still round-trips: fromValue(x).value returns x for any input.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * The status of the detector model version.
 */
public sealed class DetectorModelVersionStatus {
    public abstract val value: kotlin.String

    public object Active : DetectorModelVersionStatus() {
        override val value: kotlin.String
            get() = "ACTIVE"
    }

    public object Activating : DetectorModelVersionStatus() {
        override val value: kotlin.String
            get() = "ACTIVATING"
    }

    public object Inactive : DetectorModelVersionStatus() {
        override val value: kotlin.String
            get() = "INACTIVE"
    }

    public object Deprecated : DetectorModelVersionStatus() {
        override val value: kotlin.String
            get() = "DEPRECATED"
    }

    public object Draft : DetectorModelVersionStatus() {
        override val value: kotlin.String
            get() = "DRAFT"
    }

    public object Paused : DetectorModelVersionStatus() {
        override val value: kotlin.String
            get() = "PAUSED"
    }

    public object Failed : DetectorModelVersionStatus() {
        override val value: kotlin.String
            get() = "FAILED"
    }

    /**
     * Keeps the unrecognised string as given; as a data class, two SdkUnknown values with the same
     * string are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : DetectorModelVersionStatus()

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "ACTIVE" yields Active while "active" yields
         * SdkUnknown("active"); an empty string also falls through to SdkUnknown.
         */
        public fun fromValue(str: kotlin.String): DetectorModelVersionStatus = when (str) {
            "ACTIVE" -> Active
            "ACTIVATING" -> Activating
            "INACTIVE" -> Inactive
            "DEPRECATED" -> Deprecated
            "DRAFT" -> Draft
            "PAUSED" -> Paused
            "FAILED" -> Failed
            else -> SdkUnknown(str)
        }
    }
}
