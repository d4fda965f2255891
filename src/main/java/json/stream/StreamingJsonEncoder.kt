/*
 * Writes values as JSON text into a TextBuffer by streaming tokens through a JsonComposer instead
 * of building an element tree. Each instance serves one WriteMode (object, list, map or
 * polymorphic object). beginStructure prints the opening bracket and returns an encoder for the
 * nested mode, reusing one from the shared cachedEncoders array indexed by mode ordinal, and
 * endStructure prints the closing bracket. encodeElement writes separators and property names
 * before each element, and the writingKey flag routes map keys through encodeString. A polymorphic
 * value sets pendingTypeTag, so the next beginStructure writes the discriminator and serial name
 * as the first property.
 */
package json.stream

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.encoding.AbstractEncoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.findPolymorphicSerializer
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.modules.SerializersModule
import modes.selectDecodeStrategy
import polymorphism.classDiscriminator
import app.detail.coroutines.SerializationHelpers
import text.TextBuffer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal class StreamingJsonEncoder(
    private val composer: JsonComposer,
    override val json: Json,
    private val mode: WriteMode,
    private val cachedEncoders: Array<JsonEncoder?>?
) : AbstractEncoder(), JsonEncoder {

    /**
     * True while a map key is being written; number and boolean encoders then go through
     * encodeString, so Int 5 is printed via printQuoted as "5".
     */
    private var writingKey = false

    /**
     * Top-level entry point: uses a pretty-printing composer when prettyPrint is on, and starts in
     * OBJ mode.
     */
    constructor(output: TextBuffer, json: Json, cachedEncoders: Array<JsonEncoder?>?) :
            this(if (json.configuration.prettyPrint) PrettyJsonComposer(output, json) else JsonComposer(output), json, WriteMode.OBJ, cachedEncoders)

    override val serializersModule: SerializersModule = json.serializersModule

    private val configuration = json.configuration

    init {
        // Store this encoder in the cache slot of its mode
        val i = mode.ordinal
        // With a null array nothing is cached, and beginStructure builds a fresh encoder each time
        // the mode changes.
        if (cachedEncoders != null) {
            if (cachedEncoders[i] !== null || cachedEncoders[i] !== this)
                cachedEncoders[i] = this
        }
    }

    override fun encodeJsonElement(element: JsonElement) {
        encodeSerializableValue(JsonElement.serializer(), element)
    }

    @ExperimentalSerializationApi
    override fun <T : Any> encodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T?
    ) {
        // A null value is dropped entirely, key included, unless explicitNulls is on, because the
        // key is printed by encodeElement, which is reached only through the super call.
        if (value != null || configuration.explicitNulls) {
            super.encodeNullableSerializableElement(descriptor, index, serializer, value)
        }
    }

    /**
     * Discriminator key waiting for the next beginStructure; it is set just before the concrete
     * serializer runs and is cleared once printed.
     */
    private var pendingTypeTag: String? = null
    override fun <T> encodeSerializableValue(serializer: SerializationStrategy<T>, value: T) {
        // With useArrayPolymorphism on, the polymorphic serializer does its own wrapping, so only
        // the discriminator-property form is handled here.
        if (serializer is AbstractPolymorphicSerializer<*> && !configuration.useArrayPolymorphism) {
            @Suppress("UNCHECKED_CAST")
            serializer as AbstractPolymorphicSerializer<Any>
            val discriminator =
                serializer.descriptor.classDiscriminator(json)
            // Looks up the concrete serializer for the runtime class of value in the serializers
            // module.
            val actual = serializer.findPolymorphicSerializer(this, value as Any)

            // Only kinds that open a structure can carry the type tag as an extra property, so
            // enum, primitive and polymorphic actual serializers are rejected.
            when (val kind = actual.descriptor.kind) {
                is SerialKind.ENUM ->
                    throw IllegalStateException("Enums cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead")

                is PrimitiveKind ->
                    throw IllegalStateException("Primitives cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead")

                is PolymorphicKind ->
                    throw IllegalStateException("Actual serializer for polymorphic cannot be polymorphic itself")

                else -> {
                    pendingTypeTag = discriminator
                    actual.serialize(this, value)
                }
            }
        } else {
            serializer.serialize(this, value)
        }
    }

    override fun shouldEncodeElementDefault(descriptor: SerialDescriptor, index: Int): Boolean {
        return configuration.encodeDefaults
    }

    /**
     * Outside map keys, numbers and booleans are printed bare.
     */
    override fun encodeInt(value: Int) = if (writingKey) encodeString("$value") else composer.print(value)
    override fun encodeLong(value: Long) = if (writingKey) encodeString("$value") else composer.print(value)
    override fun encodeByte(value: Byte) = if (writingKey) encodeString("$value") else composer.print(value)
    override fun encodeShort(value: Short) = if (writingKey) encodeString("$value") else composer.print(value)
    override fun encodeBoolean(value: Boolean) = if (writingKey) encodeString("$value") else composer.print(value)

    override fun encodeFloat(value: Float) {
        if (writingKey) encodeString("$value") else composer.print(value)

        // The value is printed before this check, so a non-finite value such as NaN with special
        // values disallowed throws after output, and the message gets the text written so far.
        if (configuration.allowSpecialFloatingPointValues || value.isFinite()) return
        throw SerializationHelpers.specialFloatingPointMessage(value, composer.output.toString())
    }

    override fun encodeDouble(value: Double) {
        if (writingKey) encodeString("$value") else composer.print(value)
        if (configuration.allowSpecialFloatingPointValues || value.isFinite()) return
        throw SerializationHelpers.specialFloatingPointMessage(value, composer.output.toString())
    }

    override fun encodeChar(value: Char) = encodeString(value.toString())
    override fun encodeString(value: String) = composer.printQuoted(value)
    override fun encodeNull() {
        composer.print("null")
    }

    /**
     * An enum constant is written as its element name, as a quoted string.
     */
    override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int) {
        encodeString(enumDescriptor.getElementName(index))
    }

    override fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder {
        // The descriptor picks the nested mode; a mode whose begin is the NUL char prints no
        // bracket and no indent.
        val newMode = json.selectDecodeStrategy(descriptor)
        if (newMode.begin != '\u0000') {
            composer.print(newMode.begin)
            composer.indent()
        }

        // The tag is written first inside the new brace: with discriminator type and serial name
        // my.Class, this gives {"type": "my.Class" before any property.
        pendingTypeTag?.let {
            composer.nextItem()
            encodeString(it)
            composer.print(':')
            composer.space()
            encodeString(descriptor.serialName)
            pendingTypeTag = null
        }

        // Same mode reuses this encoder; otherwise the cached encoder for that mode is used, or a
        // new one is built, which stores itself in the cache.
        return if (mode === newMode) this else
            cachedEncoders?.get(newMode.ordinal)
                ?: StreamingJsonEncoder(composer, json, newMode, cachedEncoders)
    }

    /**
     * Closes using this encoder's own mode, the one beginStructure returned for this descriptor.
     */
    override fun endStructure(descriptor: SerialDescriptor) {
        if (mode.end != '\u0000') {
            composer.unIndent()
            composer.nextItem()
            composer.print(mode.end)
        }
    }

    /**
     * Always returns true, so every element is encoded.
     */
    override fun encodeElement(descriptor: SerialDescriptor, index: Int): Boolean {
        when (mode) {
            WriteMode.LIST -> {
                // A comma goes before every element except the first.
                if (!composer.writingFirst) composer.print(',')
                composer.nextItem()
            }

            WriteMode.MAP -> {
                // Keys and values alternate: even indexes are keys, odd ones values
                if (composer.writingFirst) {
                    writingKey = true
                    composer.nextItem()
                } else {
                    // Example: index 0 prints no comma and starts a key, index 1 prints ':' and a
                    // space and switches to value mode, index 2 prints ',' and starts the next
                    // key.
                    if (index % 2 == 0) {
                        composer.print(',')
                        composer.nextItem()
                        writingKey = true
                    } else {
                        composer.print(':')
                        composer.space()
                        writingKey = false
                    }
                }
            }

            // Each property is prefixed with its quoted name and a colon; a second property age
            // gives ,"age": plus whatever spacing the composer adds.
            WriteMode.OBJ -> {
                if (!composer.writingFirst) composer.print(',')
                composer.nextItem()
                encodeString(descriptor.getElementName(index))
                composer.print(':')
                composer.space()
            }

            WriteMode.POLY_OBJ -> {
                // Index 0 holds the type name, index 1 the value
                if (index == 0) writingKey = true
                // Only index 1 gets a separator, a comma after the type name; index 0 prints none.
                if (index == 1) {
                    composer.print(',')
                    composer.space()
                    writingKey = false
                }
            }
        }
        return true
    }
}
