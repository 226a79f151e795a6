// Stand-in for the SDK runtime's operation interfaces: each operation has one serializer and one deserializer.
package aws.smithy.kotlin.runtime.http.operation

import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public interface HttpSerialize<T> {
    public suspend fun serialize(context: ExecutionContext, input: T): HttpRequestBuilder
}

public interface HttpDeserialize<T> {
    public suspend fun deserialize(context: ExecutionContext, response: HttpResponse): T
}
