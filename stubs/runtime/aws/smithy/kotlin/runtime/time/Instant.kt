// Stand-in for the SDK runtime's Instant, over java.time.Instant.
package aws.smithy.kotlin.runtime.time

import java.math.BigDecimal
import java.math.RoundingMode

public data class Instant(public val value: java.time.Instant) {
    public companion object {
        /**
         * Reads decimal seconds since the epoch: "1.5" is one and a half seconds after it.
         */
        public fun fromEpochSeconds(seconds: String): Instant {
            val decimal = BigDecimal(seconds)
            val whole = decimal.setScale(0, RoundingMode.FLOOR)
            val nanos = decimal.subtract(whole).movePointRight(9).toLong()
            return Instant(java.time.Instant.ofEpochSecond(whole.toLong(), nanos))
        }
    }
}
