// Stand-in for the SDK runtime's reader of restJson1 error responses, over jackson-core.
package aws.sdk.kotlin.runtime.protocol.json

import aws.smithy.kotlin.runtime.http.Headers
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken

public class ErrorDetails(public val code: String?, public val message: String?, public val requestId: String?)

public object RestJsonErrorDeserializer {
    private val factory = JsonFactory()

    /**
     * The code comes from the X-Amzn-ErrorType header, else from the body's "code" or "__type",
     * keeping what stands after a '#' and before a ':'. Throws when the body is not a JSON object.
     */
    public fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        val fields = mutableMapOf<String, String>()
        if (payload != null && payload.isNotEmpty()) {
            factory.createParser(payload).use { json ->
                if (json.nextToken() != JsonToken.START_OBJECT) throw IllegalArgumentException("the error body is not a JSON object")
                while (json.nextToken() == JsonToken.FIELD_NAME) {
                    val name = json.currentName()
                    if (json.nextToken().isScalarValue) fields[name] = json.text else json.skipChildren()
                }
            }
        }
        val code = headers["X-Amzn-ErrorType"] ?: fields["code"] ?: fields["__type"]
        return ErrorDetails(
            code?.substringAfter('#')?.substringBefore(':'),
            fields["message"] ?: fields["Message"],
            headers["X-Amzn-RequestId"],
        )
    }
}
