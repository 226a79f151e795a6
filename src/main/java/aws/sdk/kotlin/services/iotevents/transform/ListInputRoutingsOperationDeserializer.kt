/*
 * Turns a ListInputRoutings HTTP response into a response object or a thrown exception. On success
 * the body is parsed and the routedResources array goes into the builder. On failure the error
 * function reads the restJson1 error code, builds the matching modeled exception and throws it
 * with response metadata attached.
 */
package aws.sdk.kotlin.services.iotevents.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iotevents.model.IotEventsException
import aws.sdk.kotlin.services.iotevents.model.ListInputRoutingsResponse
import aws.sdk.kotlin.services.iotevents.model.RoutedResource
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ListInputRoutingsOperationDeserializer : HttpDeserialize<ListInputRoutingsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListInputRoutingsResponse {
        // Because throwListInputRoutingsError returns Nothing, a failed status ends here with an
        // exception.
        if (!response.status.isSuccess()) {
            throwListInputRoutingsError(context, response)
        }
        val builder = ListInputRoutingsResponse.Builder()

        val payload = response.body.readAll()
        // A missing body still yields a response, just with routedResources left null.
        if (payload != null) {
            deserializeListInputRoutingsOperationBody(builder, payload)
        }

        return builder.build()
    }
}

internal suspend fun throwListInputRoutingsError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The payload read here is wrapped back into the response, which lets each exception
    // deserializer read the same body through readAll.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // When the error body is not a readable restJson1 error, an IotEventsException is thrown
        // instead. It keeps the parse failure as its cause and sets metadata with null error
        // details.
        throw IotEventsException("Failed to parse response as 'restJson1' error", ex).apply {
            setAseErrorMetadata(wrappedResponse, null)
        }
    }

    // Five codes map to their own exception deserializers. For example, ResourceNotFoundException
    // yields a ResourceNotFoundException, and every other code falls back to a plain
    // IotEventsException built from the parsed message.
    val ex = when (errorDetails.code) {
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> IotEventsException(errorDetails.message)
    }
    // Metadata is set after the exception is chosen, so every branch carries the wrapped response
    // and the parsed error details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

/**
 * Parses the success body as a JSON object, keeping only the routedResources array and skipping
 * other keys.
 */
internal fun deserializeListInputRoutingsOperationBody(builder: ListInputRoutingsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ROUTEDRESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("routedResources"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ROUTEDRESOURCES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ROUTEDRESOURCES_DESCRIPTOR.index -> builder.routedResources = deserializer.deserializeList(ROUTEDRESOURCES_DESCRIPTOR) {
                    val col0 = mutableListOf<RoutedResource>()
                    while (hasNextElement()) {
                        // Each non-null element is read by deserializeRoutedResourceDocument using
                        // the shared deserializer. JSON nulls are consumed and dropped, so the
                        // resulting list never contains null.
                        if (nextHasValue()) col0.add(deserializeRoutedResourceDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
