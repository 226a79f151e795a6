// Stand-in for the SDK runtime's serialization interfaces; serde/json holds the JSON implementation.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The SDK's SerialKind is a sealed class with more kinds, such as Long, Double and Map; this
 * stub's enum has only these six.
 */
public enum class SerialKind { String, Integer, Boolean, Timestamp, Struct, List }

/**
 * Here the descriptor takes one JsonSerialName directly, where the SDK's takes its serial name
 * among vararg field traits.
 */
public class SdkFieldDescriptor(public val kind: SerialKind, public val serialName: JsonSerialName) {
    /**
     * The place of this field in the object descriptor that registers it.
     */
    public var index: Int = -1
        internal set
}

public class SdkObjectDescriptor private constructor(public val fields: List<SdkFieldDescriptor>) {
    public class Builder {
        internal val fields = mutableListOf<SdkFieldDescriptor>()

        public fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields.add(descriptor)
        }
    }

    public companion object {
        public fun build(block: Builder.() -> Unit): SdkObjectDescriptor = SdkObjectDescriptor(Builder().apply(block).fields)
    }
}

public interface SdkSerializable {
    public fun serialize(serializer: Serializer)
}

public interface Serializer {
    public fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer
}

/**
 * Only String, Int, Boolean, nested and list writers are declared here; the SDK's StructSerializer
 * also writes other types, such as Long and Double.
 */
public interface StructSerializer {
    public fun field(descriptor: SdkFieldDescriptor, value: String)
    public fun field(descriptor: SdkFieldDescriptor, value: Int)
    public fun field(descriptor: SdkFieldDescriptor, value: Boolean)
    public fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable)
    public fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit)
    public fun endStruct()
}

public interface ListSerializer {
    public fun serializeSdkSerializable(value: SdkSerializable)
}

public fun <T> T.asSdkSerializable(fn: Serializer.(T) -> Unit): SdkSerializable = object : SdkSerializable {
    override fun serialize(serializer: Serializer) = serializer.fn(this@asSdkSerializable)
}

/**
 * Writes a nested object: [fn] writes [value] through the serializer that it is given.
 */
public fun <T> StructSerializer.field(descriptor: SdkFieldDescriptor, value: T, fn: Serializer.(T) -> Unit) {
    field(descriptor, value.asSdkSerializable(fn))
}

public fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) {
    beginStruct(descriptor).apply(block).endStruct()
}

public interface PrimitiveDeserializer {
    public fun deserializeString(): String
    public fun deserializeInt(): Int
    public fun deserializeBoolean(): Boolean
    public fun deserializeNull()
}

public interface FieldIterator : PrimitiveDeserializer {
    /**
     * The index of the next key's descriptor, an index that matches no descriptor for an unknown
     * key, or null at the end of the object.
     */
    public fun findNextFieldIndex(): Int?
    public fun skipValue()
}

public interface ElementIterator : PrimitiveDeserializer {
    public fun hasNextElement(): Boolean
    public fun nextHasValue(): Boolean
}

/**
 * There is no deserializeMap here, unlike the SDK's Deserializer.
 */
public interface Deserializer {
    public fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator
    public fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator
}

public fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> T): T =
    deserializeStruct(descriptor).block()

public fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: ElementIterator.() -> T): T =
    deserializeList(descriptor).block()
