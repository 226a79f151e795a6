// Stand-in for the SDK runtime's JSON serializer and deserializer, over jackson-core's streaming API.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.ElementIterator
import aws.smithy.kotlin.runtime.serde.FieldIterator
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayOutputStream

/**
 * JsonSerialName is a plain holder of the name in this stub, while in the SDK it is a field trait.
 */
public class JsonSerialName(public val name: String)

private val factory = JsonFactory()

public class JsonSerializer : Serializer, StructSerializer, ListSerializer {
    private val out = ByteArrayOutputStream()
    private val json = factory.createGenerator(out)

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer = apply { json.writeStartObject() }

    override fun field(descriptor: SdkFieldDescriptor, value: String): Unit = json.writeStringField(descriptor.serialName.name, value)

    override fun field(descriptor: SdkFieldDescriptor, value: Int): Unit = json.writeNumberField(descriptor.serialName.name, value)

    override fun field(descriptor: SdkFieldDescriptor, value: Boolean): Unit = json.writeBooleanField(descriptor.serialName.name, value)

    override fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable) {
        json.writeFieldName(descriptor.serialName.name)
        value.serialize(this)
    }

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        json.writeFieldName(descriptor.serialName.name)
        json.writeStartArray()
        block()
        json.writeEndArray()
    }

    override fun serializeSdkSerializable(value: SdkSerializable): Unit = value.serialize(this)

    override fun endStruct(): Unit = json.writeEndObject()

    public fun toByteArray(): ByteArray {
        json.flush()
        return out.toByteArray()
    }
}

/**
 * Reads one JSON document. Nested objects and lists are read from this same deserializer, each in
 * turn, as the document functions ask for them.
 */
public class JsonDeserializer(payload: ByteArray) : Deserializer, FieldIterator, ElementIterator {
    private val json = factory.createParser(payload)
    private val structs = ArrayDeque<SdkObjectDescriptor>()

    // Set when hasNextElement has already read the first token of the next element.
    private var peeked = false

    private fun next(): JsonToken? = if (peeked) {
        peeked = false
        json.currentToken()
    } else {
        json.nextToken()
    }

    private fun expect(token: JsonToken) {
        val found = next()
        if (found != token) throw IllegalStateException("expected $token, found $found")
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator {
        expect(JsonToken.START_OBJECT)
        structs.addLast(descriptor)
        return this
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator {
        expect(JsonToken.START_ARRAY)
        return this
    }

    override fun findNextFieldIndex(): Int? {
        val fields = structs.last().fields
        if (next() == JsonToken.END_OBJECT) {
            structs.removeLast()
            return null
        }
        val name = json.currentName()
        return fields.find { it.serialName.name == name }?.index ?: fields.size
    }

    override fun skipValue() {
        next()
        json.skipChildren()
    }

    override fun hasNextElement(): Boolean {
        peeked = json.nextToken() != JsonToken.END_ARRAY
        return peeked
    }

    override fun nextHasValue(): Boolean = json.currentToken() != JsonToken.VALUE_NULL

    override fun deserializeString(): String {
        val token = next()
        if (token != JsonToken.VALUE_STRING && token?.isNumeric != true) throw IllegalStateException("expected a string, found $token")
        return json.text
    }

    override fun deserializeInt(): Int {
        expect(JsonToken.VALUE_NUMBER_INT)
        return json.intValue
    }

    override fun deserializeBoolean(): Boolean = when (next()) {
        JsonToken.VALUE_TRUE -> true
        JsonToken.VALUE_FALSE -> false
        else -> throw IllegalStateException("expected a boolean, found ${json.currentToken()}")
    }

    override fun deserializeNull() {
        expect(JsonToken.VALUE_NULL)
    }
}
