// Stand-in for the SDK runtime's request builder: what an operation serializer fills for the client to send.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod

public class UrlBuilder {
    public var path: String = ""
}

public class HttpRequestBuilder {
    public var method: HttpMethod = HttpMethod.GET
    public val url: UrlBuilder = UrlBuilder()
    public val headers: Headers = Headers()
    public var body: HttpBody = HttpBody.Empty
}

public fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.apply(block)
}
