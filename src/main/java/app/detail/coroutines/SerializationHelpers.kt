/*
 * Gathers top-level helpers: JSON error builders, precondition checks, list and array conversions,
 * and a coroutine exception dispatcher. The error builders share truncateInput, so very long JSON
 * input is shown either as its tail or as a window around the failing offset, and
 * unexpectedTokenError adds the offset only when it is not negative. toObjectArray and
 * toTypedArray copy a collection while tolerating an iterator that yields more or fewer elements
 * than size reported. SerializationHelpers turns a JSONObject into a byte stream.
 */
package app.detail.coroutines

import java.io.ByteArrayInputStream
import java.util.Arrays
import java.util.Collections
import org.json.JSONObject
import t7.bz
import t7.ez

/**
 * Shared zero-length array returned by toObjectArray for empty collections.
 */
@JvmField
val EMPTY_ARRAY = arrayOf<Any?>()

/**
 * Length of the tail kept when truncateInput has no lexer position.
 */
private const val MAX_CHARS_TO_PRINT = 60
private const val PREFIX = "....."
private const val POSTFIX = "....."

/**
 * When context.b(pg.z0_2.b_2.y) is null, the context is first combined with a new pg.c1_2(null)
 * through k; otherwise it is wrapped unchanged.
 */
fun CoroutineScope(context: ag.f_2): pg.b0_2 =
    ug.c_2(if (context.b(pg.z0_2.b_2.y) != null) context else context.k(pg.c1_2(null)))

/**
 * Passes position -1, so the message carries no offset prefix.
 */
fun Number.specialFloatingPointError(key: String, output: String): ch.h_2 =
    unexpectedTokenError(
        -1,
        "Unexpected special floating-point value $this with key $key. By default, non-finite floating point " +
                "values are prohibited because they do not conform JSON specification. " +
                "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\n" +
                "Current output: ${truncateInput(output)}"
    )

fun Number.specialFloatingPointMessage(output: String): ch.j_2 = ch.j_2(
    "Unexpected special floating-point value $this. By default, non-finite floating point " +
            "values are prohibited because they do not conform JSON specification. " +
            "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\n" +
            "Current output: ${truncateInput(output)}"
)

/**
 * The message names this.b() and this.c() and suggests allowStructuredMapKeys.
 */
fun yg.e_2.nonPrimitiveMapKeyError(): ch.j_2 = ch.j_2(
    "Value of type '${this.b()}' can't be used in JSON as a key in the map. " +
            "It should have either primitive or enum kind, but its kind is '${this.c()}'.\n" +
            "Use 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays."
)

// Passes the exception to the context's handler, falling back to the default handling
fun handleException(context: ag.f_2, exception: Throwable) {
    // Becomes a wrapping RuntimeException if the handler itself throws a different throwable; the
    // original is kept as suppressed.
    var error = exception
    try {
        val handler = context.b(pg.z_2.a_2.y)
        if (handler != null) {
            handler.W(error)
            return
        }
    } catch (t: Throwable) {
        // If the handler rethrows the very same exception, it is passed on unwrapped.
        if (error !== t) {
            val wrapped = RuntimeException("Exception while trying to handle coroutine exception", t)
            wrapped.addSuppressed(error)
            error = wrapped
        }
        pg.a0_2.a(context, error)
        return
    }
    // Reached only when context.b returned null, so no handler was called.
    pg.a0_2.a(context, error)
}

/**
 * Returns a new list even when every element is null, in which case it is empty.
 */
fun <T> listOfNonNull(vararg elements: T): List<T> {
    val result = ArrayList<T>()
    for (element in elements) {
        if (element == null) continue
        result += element
    }
    return result
}

/**
 * Inputs under 200 characters are returned whole. Without a position, a 500-character input yields
 * "....." plus its last 60 characters.
 */
fun truncateInput(input: CharSequence, lexerCurrentPosition: Int = -1): CharSequence = when {
    input.length < 200 -> input
    lexerCurrentPosition == -1 -> {
        val extraBeginIndex = input.length - MAX_CHARS_TO_PRINT
        if (extraBeginIndex <= 0) {
            input
        } else {
            "$PREFIX${input.subSequence(extraBeginIndex, input.length)}"
        }
    }
    else -> {
        // Extract substring like "....<start> <!--minus 30 characters-->|failed token|<plus 30 characters--> <end>..."
        val prefixIndex = lexerCurrentPosition - 30
        // Example: length 500, position 100 gives "....." plus characters 70 to 130 plus ".....";
        // position 10 gives characters 0 to 40 with no leading dots.
        val postfixIndex = lexerCurrentPosition + 30
        val prefix = if (prefixIndex <= 0) "" else PREFIX
        val postfix = if (postfixIndex >= input.length) "" else POSTFIX
        val trimmedInput = input.subSequence(if (prefixIndex < 0) 0 else prefixIndex, if (postfixIndex > input.length) input.length else postfixIndex)
        "$prefix$trimmedInput$postfix"
    }
}

/**
 * Lists with two or more elements are returned as the same instance, not copied.
 */
fun List<*>.simplify(): List<*> =
    when (size) {
        0 -> xf.o_2.y
        1 -> singletonListOf(get(0))
        else -> this
    }

/**
 * Builds a value one element at a time: null gives the element itself, an ArrayList is appended to
 * in place and returned, and any other value becomes a new list [this, element]. A list that is
 * not an ArrayList is treated as a single value and wrapped.
 */
fun Any?.accumulate(element: Any?): Any? = when (this) {
    null -> element
    is ArrayList<*> -> {
        @Suppress("UNCHECKED_CAST")
        (this as ArrayList<Any?>).add(element)
        this
    }
    else ->
        ArrayList<Any?>(4).apply {
            add(this@accumulate)
            add(element)
        }
}

fun throwIndexOverflow() {
    throw ArithmeticException("Index overflow has happened.")
}

fun ch.a_2.throwNonFiniteNumber(result: Number): Nothing {
    ch.a_2.p(
        this,
        "Unexpected special floating-point value $result. " +
                "By default, non-finite floating point values are prohibited because they do not conform JSON specification. " +
                "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'",
        0, 2, null
    )
    // Return type is Nothing, so callers never continue past this function.
    throw NullPointerException()
}

fun throwMissingFields(missingFieldsMask: Int, descriptor: yg.e_2) {
    val properties = ArrayList<String>()
    var flags = missingFieldsMask
    // Each set bit i of the mask names field index i; mask 0b101 reports descriptor.f(0) and
    // descriptor.f(2), and all 32 bits are checked.
    for (index in 0 until Int.SIZE_BITS) {
        if ((flags and 1) != 0) {
            properties.add(descriptor.f(index))
        }
        flags = flags ushr 1
    }
    throw xg.c_2(properties, descriptor.b())
}

fun Any?.throwOnFailure() {
    // Throws only for a wf.i_2.a_2 value, the type that failure() builds; other values pass
    // through.
    if (this is wf.i_2.a_2) throw this.y
}

fun toObjectArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size != 0) {
        val iterator = collection.iterator()
        if (iterator.hasNext()) {
            // Starts at the reported size; the loop grows or trims the array if the iterator
            // yields a different count.
            var result = arrayOfNulls<Any?>(size)
            var index = 0
            while (true) {
                val next = index + 1
                result[index] = iterator.next()
                if (next >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    // Grow by half again, capped just below Int.MAX_VALUE
                    var newSize = (next * 3 + 1) ushr 1
                    if (newSize <= next) {
                        if (next >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                        newSize = 2147483645
                    }
                    result = Arrays.copyOf(result, newSize)
                } else if (!iterator.hasNext()) {
                    // Fewer elements than reported: trims the array to the count actually read.
                    result = Arrays.copyOf(result, next)
                    return result
                }
                index = next
            }
        }
    }
    return EMPTY_ARRAY
}

fun toTypedArray(collection: Collection<*>, destination: Array<Any?>?): Array<Any?> {
    // A null destination throws NullPointerException even for an empty collection.
    if (destination == null) throw NullPointerException()
    val size = collection.size
    if (size == 0) {
        // An empty collection returns destination itself with its first slot set to null.
        if (destination.isNotEmpty()) destination[0] = null
    } else {
        val iterator = collection.iterator()
        if (iterator.hasNext()) {
            @Suppress("UNCHECKED_CAST")
            var result: Array<Any?> = if (size <= destination.size) {
                destination
            } else {
                // Too small a destination is replaced by a new array of the same component type
                // and the reported size.
                java.lang.reflect.Array.newInstance(destination.javaClass.componentType, size) as Array<Any?>
            }
            var index = 0
            while (true) {
                val next = index + 1
                result[index] = iterator.next()
                if (next >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    var newSize = (next * 3 + 1) ushr 1
                    if (newSize <= next) {
                        if (next >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                        newSize = 2147483645
                    }
                    result = Arrays.copyOf(result, newSize)
                } else if (!iterator.hasNext()) {
                    if (result === destination) {
                        // When elements fit in destination with room to spare, the slot after the
                        // last element is set to null to mark the end.
                        destination[next] = null
                        return destination
                    }
                    // A new array, grown or freshly allocated, is trimmed to the element count.
                    return Arrays.copyOf(result, next)
                }
                index = next
            }
        }
        // Reached when size was non-zero but the iterator yielded nothing, which is handled like
        // an empty collection.
        if (destination.isNotEmpty()) destination[0] = null
    }
    return destination
}

/**
 * Counts 0 through 4 and wraps back to 0; any other input, including negatives, also gives 0.
 */
fun Int.incrementBounded(): Int = when (this) {
    0 -> 1
    1 -> 2
    2 -> 3
    3 -> 4
    else -> 0
}

fun unexpectedTokenError(position: Int, message: String): ch.h_2 =
    ch.h_2(if (position < 0) message else "Unexpected JSON token at offset $position: $message")

/**
 * The input excerpt is centred on currentIndex through truncateInput.
 */
fun unexpectedInputError(currentIndex: Int, message: String, input: CharSequence): ch.h_2 =
    unexpectedTokenError(currentIndex, message + "\nJSON input: " + truncateInput(input, currentIndex))

/**
 * Builds the wrapped value that throwOnFailure later rethrows from.
 */
fun failure(exception: Throwable): Any = wf.i_2.a_2(exception)

fun throwIllegalArgument(message: String?) {
    throw IllegalArgumentException(message)
}

/**
 * Unwraps nested hf.b_2 holders by following c() until an hf.a_2 is found, then casts it to type;
 * any other holder throws IllegalStateException.
 */
fun Any.castComponent(type: Class<*>): Any? = when (this) {
    is hf.a_2 -> type.cast(this)
    is hf.b_2 -> c().castComponent(type)
    else -> throw IllegalStateException(
        String.format(
            "Given component holder %s does not implement %s or %s",
            javaClass,
            hf.a_2::class.java,
            hf.b_2::class.java
        )
    )
}

/**
 * Returns -1 for an empty list.
 */
fun List<*>.lastIndex(): Int = size - 1

/**
 * Wraps the serializer in ah.n0_2 only when descriptor.i() is false; otherwise the same serializer
 * is returned.
 */
fun <T : Any> makeNullable(serializer: xg.b_2<T>): xg.b_2<*> =
    if (!serializer.descriptor.i()) ah.n0_2(serializer) else serializer

/**
 * Each check below throws IllegalArgumentException, with either a fixed message or the caller's.
 */
fun checkFalse(condition: Boolean) {
    if (condition) {
        throw IllegalArgumentException("Must be false")
    }
}

fun checkFalse(condition: Boolean, message: String?) {
    if (condition) {
        throw IllegalArgumentException(message)
    }
}

fun checkTrue(condition: Boolean) {
    if (!condition) {
        throw IllegalArgumentException("Must be true")
    }
}

fun checkTrue(condition: Boolean, message: String?) {
    if (!condition) {
        throw IllegalArgumentException(message)
    }
}

fun <T> singletonListOf(element: T): List<T> = Collections.singletonList(element)

/**
 * With no elements xf.o_2.y is returned; otherwise xf.f_2.k(elements).
 */
fun listOfElements(vararg elements: Any?): List<*> =
    if (elements.size > 0) xf.f_2.k(elements) else xf.o_2.y

/**
 * Returns a new ArrayList on every call, so callers may change it freely.
 */
fun mutableListOfElements(vararg elements: Any?): MutableList<Any?> =
    if (elements.size == 0) ArrayList() else ArrayList(xf.d_2(elements, true))

/**
 * Null and "" both fail; whitespace-only strings pass.
 */
fun checkNotEmpty(value: String?) {
    if (value == null || value.length == 0) {
        throw IllegalArgumentException("String must not be empty")
    }
}

fun checkNotEmpty(value: String?, message: String?) {
    if (value == null || value.length == 0) {
        throw IllegalArgumentException(message)
    }
}

fun checkArgumentNotNull(value: Any?) {
    if (value == null) {
        throw IllegalArgumentException("Object must not be null")
    }
}

fun checkArgumentNotNull(value: Any?, message: String?) {
    if (value == null) {
        throw IllegalArgumentException(message)
    }
}

open class SerializationHelpers : bz {
    override fun b(obj: JSONObject): Any {
        // Encodes the JSON text to bytes with charset ez.a and returns them as an in-memory
        // stream.
        return ByteArrayInputStream(obj.toString().toByteArray(ez.a))
    }

    companion object {
        @JvmField
        val INSTANCE = SerializationHelpers()
    }
}
