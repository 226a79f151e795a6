// Stand-in for the SDK runtime's in-memory HTTP body.
package aws.smithy.kotlin.runtime.http.content

import aws.smithy.kotlin.runtime.http.HttpBody

public class ByteArrayContent(public val bytes: ByteArray) : HttpBody()
