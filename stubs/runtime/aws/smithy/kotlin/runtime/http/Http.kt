// Stand-in for the SDK runtime's HTTP types: methods, bodies, status codes and headers.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import java.util.TreeMap

public enum class HttpMethod { GET, POST, PUT, DELETE }

public abstract class HttpBody {
    public object Empty : HttpBody()
}

/**
 * The bytes of the body, or null when it is [HttpBody.Empty].
 */
public suspend fun HttpBody.readAll(): ByteArray? = (this as? ByteArrayContent)?.bytes

public data class HttpStatusCode(public val value: Int)

public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/**
 * Header names are matched without regard to case.
 */
public class Headers {
    private val values = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)

    public operator fun get(name: String): String? = values[name]

    public operator fun set(name: String, value: String) {
        values[name] = value
    }

    public fun setMissing(name: String, value: String) {
        values.putIfAbsent(name, value)
    }

    public fun entries(): Set<Map.Entry<String, String>> = values.entries
}
