// Stand-in for the SDK runtime's URL text helpers.
package aws.smithy.kotlin.runtime.http.util

/**
 * Percent-encodes every UTF-8 byte but `A-Z a-z 0-9 - . _ ~`, so that the text stays one path
 * segment: "a/b c" gives "a%2Fb%20c".
 */
public fun String.encodeLabel(): String = buildString {
    for (byte in this@encodeLabel.encodeToByteArray()) {
        val c = (byte.toInt() and 0xFF).toChar()
        if (c in 'A'..'Z' || c in 'a'..'z' || c in '0'..'9' || c in "-._~") append(c) else append("%%%02X".format(c.code))
    }
}
