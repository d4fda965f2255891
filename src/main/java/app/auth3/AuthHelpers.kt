/*
 * Groups stand-alone static helpers in the companion of a class that also implements ValueSupplier
 * and Releaser. The helpers cover four areas: parsing and canonicalizing hosts and IPv6 literals,
 * resolving kotlinx.serialization descriptors and polymorphic serializers, coroutine flow
 * utilities (first element, exception triage, sharing into a state flow), and turning a sign-in
 * result intent into a task. canonicalizeHost relies on parseIpv6Address, and selectDecodeStrategy
 * relies on resolveDescriptor. Apart from those two pairs, each helper works only on its
 * arguments. The only shared state is the immutable companion fields.
 */
package app.auth3

import ads.binder.Releaser
import android.content.Context
import android.content.Intent
import androidx.lifecycle.FallbackFactory
import app.config.ConfigFlags
import app.detail.coroutines.SerializationHelpers
import app.errors.Errors
import app.flow.ChannelFlowHolder
import app.flow.CombinedFlow
import app.flow.CompletableDeferredHolder
import app.flow.DistinctFlow
import app.flow.EqualityCheck
import app.flow.FlowAbortedException
import app.flow.IdentityKeySelector
import app.flow.SharingSetup
import app.measurement.Constants
import app.measurement.PendingTask
import app.measurement.Symbols
import app.measurement.ValueSupplier
import app.nav.ContextCompatHelper
import app.net.HexDigits
import app.runtime.DefaultFactory
import app.runtime.Factory
import app.work.Operation
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Status
import java.io.EOFException
import java.net.IDN
import java.net.InetAddress
import java.util.Arrays
import java.util.Locale
import java.util.NoSuchElementException
import java.util.Objects
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.capturedKClass
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import okio.Buffer
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext

/**
 * As a ValueSupplier it reports the configured client version, and as a Releaser it fires a
 * callback. It holds no fields, so every instance behaves the same.
 */
class AuthHelpers : ValueSupplier, Releaser {

    /**
     * Reads the flag from the ConfigFlags singleton on each call instead of caching it, so a
     * changed configuration is seen the next time this is called.
     */
    override fun getClientVersion(): Int {
        return ConfigFlags.INSTANCE.get().clientVersion().toInt()
    }

    /**
     * Only an Operation.Callback is accepted. Any other value, null included, makes the cast throw
     * before onEvent can run.
     */
    override fun release(value: Any?) {
        (value as Operation.Callback).onEvent()
    }

    companion object {

        @JvmField val DEFAULT_INSTANCE = AuthHelpers()
        @JvmField val SECONDARY_INSTANCE = AuthHelpers()
        /**
         * A one-element attribute array holding only android.R.attr.orientation, in the form that
         * styled-attribute lookups take.
         */
        @JvmField val ORIENTATION_ATTRS = intArrayOf(android.R.attr.orientation)

        /**
         * Unwraps a descriptor until it is neither contextual nor inline. A contextual descriptor
         * is replaced by the one registered in module for its captured class, and an inline one by
         * its single element. For example, a value class wrapping Int resolves to Int's primitive
         * descriptor. If no class is captured or nothing is registered, the contextual descriptor
         * is returned unchanged.
         */
        @JvmStatic
        fun resolveDescriptor(descriptor: SerialDescriptor, module: SerializersModule): SerialDescriptor {
            return when {
                descriptor.kind == SerialKind.CONTEXTUAL -> {
                    descriptor.capturedKClass?.let { module.getContextual(it, emptyList()) }?.descriptor?.let {
                        resolveDescriptor(it, module)
                    } ?: descriptor
                }
                descriptor.isInline -> resolveDescriptor(descriptor.getElementDescriptor(0), module)
                else -> descriptor
            }
        }

        /**
         * Collects [flow] into [collector]. Returns the upstream exception, or null when collection
         * completed; exceptions thrown by the collector itself or by cancellation are rethrown.
         */
        @OptIn(InternalCoroutinesApi::class)
        @JvmStatic
        suspend fun collectAndRethrow(flow: Flow<Any?>, collector: FlowCollector<Any?>): Throwable? {
            // Records an exception thrown by the collector, so the catch block below can tell a
            // downstream failure from one that started upstream.
            var fromDownstream: Throwable? = null
            try {
                flow.collect { value ->
                    try {
                        collector.emit(value)
                    } catch (e: Throwable) {
                        fromDownstream = e
                        // The exception is rethrown after it is recorded, so the upstream flow
                        // stops emitting.
                        throw e
                    }
                }
            } catch (e: Throwable) {
                val downstream = fromDownstream
                // The same object reaching this point means the collector failed and upstream
                // passed the failure through untouched, so it is rethrown as is.
                if (downstream != null && downstream == e) throw e
                val job = coroutineContext[Job]
                // Cancellation of the current job is always rethrown, never returned, so the
                // caller's cancellation is not swallowed.
                val cancellation = if (job != null && job.isCancelled) job.getCancellationException() else null
                if (cancellation != null && cancellation == e) throw e
                // With no downstream failure, an upstream error is handed back as the return value
                // rather than thrown.
                if (downstream == null) return e
                // If upstream answered a downstream failure with a cancellation, the downstream
                // error is the real cause and the cancellation is attached to it. Any other
                // upstream exception wins, and the downstream error is attached to it instead.
                if (e is CancellationException) {
                    downstream.addSuppressed(e)
                    throw downstream
                }
                e.addSuppressed(downstream)
                throw e
            }
            return null
        }

        @JvmStatic
        fun createDefaultFactory(): Factory {
            // A fresh DefaultFactory is built only when DefaultFactory.current is null. Otherwise
            // a FallbackFactory is returned.
            val useIndependentInstance = DefaultFactory.current == null
            return if (useIndependentInstance) DefaultFactory() else FallbackFactory(3)
        }

        @JvmStatic
        fun parseIpv6Address(input: String, pos: Int, limit: Int): InetAddress? {
            // Parses input from pos up to limit into 16 bytes, two per group, and returns null on
            // any malformed text. The bounds let callers skip surrounding brackets.
            val address = ByteArray(16)
            var addressIndex = 0
            var p = pos
            // compressPointer is the byte index just after the "::" placeholder, or -1 if none has
            // been seen. groupOffset is where the most recent hex group began in input.
            var compressPointer = -1
            var groupOffset = -1

            while (p < limit) {
                // Sixteen bytes already written means more than eight groups, which is rejected.
                if (addressIndex == 16) return null

                // A "::" reserves one zero group (two bytes) and marks where the zero fill will
                // go. For "1::2", "1" fills bytes 0–1, the marker is set at 4, and "2" goes to
                // bytes 4–5. The move at the end then shifts "2" to bytes 14–15.
                if (p + 2 <= limit && input.startsWith("::", p)) {
                    // Only one "::" shorthand is allowed.
                    if (compressPointer != -1) return null
                    p += 2
                    addressIndex += 2
                    compressPointer = addressIndex
                    if (p == limit) break
                } else if (addressIndex != 0) {
                    if (input.startsWith(":", p)) {
                        p++
                    } else if (input.startsWith(".", p)) {
                        // A trailing dotted IPv4 address replaces the last two groups.
                        val ipv4Decoded = run decode@{
                            val addressOffset = addressIndex - 2
                            var b = addressOffset
                            var i = groupOffset
                            while (i < limit) {
                                // A fifth octet would run past the 16-byte array.
                                if (b == 16) return@decode false
                                if (b != addressOffset) {
                                    if (input[i] != '.') return@decode false
                                    i++
                                }
                                var octet = 0
                                val octetStart = i
                                while (i < limit) {
                                    val c = input[i]
                                    if (c < '0' || c > '9') break
                                    // Leading zeros are rejected.
                                    if (octet == 0 && octetStart != i) return@decode false
                                    octet = octet * 10 + (c - '0')
                                    if (octet > 255) return@decode false
                                    i++
                                }
                                // An empty octet, as in "1..2" or a trailing '.', fails here.
                                if (i - octetStart == 0) return@decode false
                                address[b++] = octet.toByte()
                            }
                            // Exactly four octets are required. Decoding runs to limit, so a stray
                            // character stops it and is rejected by the '.' check on the next
                            // pass.
                            b == addressOffset + 4
                        }
                        if (!ipv4Decoded) return null
                        // Four octets replace the two bytes of the reread group plus two more, so
                        // the net advance is two.
                        addressIndex += 2
                        break
                    } else {
                        return null
                    }
                }

                groupOffset = p
                var groupValue = 0
                while (p < limit) {
                    val hex = HexDigits.parseHexDigit(input[p])
                    if (hex == -1) break
                    groupValue = (groupValue shl 4) + hex
                    p++
                }
                val groupLength = p - groupOffset

                // A group needs one to four hex digits. This also rejes ":::" and a trailing
                // single ':', whose group is empty. Since at most four digits pass, the value
                // never exceeds 0xffff.
                if (groupLength == 0 || groupLength > 4) return null

                // The group is stored big-endian: high byte first, then low byte.
                address[addressIndex++] = ((groupValue ushr 8) and 0xff).toByte()
                address[addressIndex++] = (groupValue and 0xff).toByte()
            }

            // A short address is valid only if it contained "::". The bytes after the marker move
            // to the end of the array, and the gap left behind is zero-filled.
            if (addressIndex != 16) {
                if (compressPointer == -1) return null
                val compressLength = addressIndex - compressPointer
                System.arraycopy(address, compressPointer, address, 16 - compressLength, compressLength)
                Arrays.fill(address, compressPointer, compressPointer + (16 - addressIndex), 0)
            }

            // For a 16-byte array this does no lookup. Bytes forming an IPv4-mapped address come
            // back as a 4-byte address, which canonicalizeHost handles separately.
            return InetAddress.getByAddress(address)
        }

        @JvmStatic
        fun ensureSafeFlow(flow: Flow<*>): Flow<*> {
            // A StateFlow is returned unchanged. A DistinctFlow is reused only when it already
            // uses both the identity key selector and the default equality check. Any other flow
            // is wrapped.
            if (flow is StateFlow<*>) return flow
            val keySelector = IdentityKeySelector.INSTANCE
            val areEquivalent = EqualityCheck.INSTANCE
            if (flow is DistinctFlow<*> && flow.keySelector === keySelector && flow.areEquivalent === areEquivalent) {
                return flow
            }
            return DistinctFlow(flow)
        }

        @OptIn(InternalSerializationApi::class)
        @JvmStatic
        fun <T : Any> findPolymorphicSerializer(
            serializer: AbstractPolymorphicSerializer<T>,
            decoder: CompositeDecoder,
            name: String?
        ): DeserializationStrategy<T> {
            // Looks up the subclass deserializer by serial name in the decoder's module. When
            // nothing is found, the name and base class go to
            // SerializationHelpers.throwIllegalArgument.
            return decoder.serializersModule.getPolymorphic(serializer.baseClass, name)
                ?: SerializationHelpers.throwIllegalArgument(name, serializer.baseClass)
        }

        @OptIn(InternalSerializationApi::class)
        @JvmStatic
        fun <T : Any> findPolymorphicEncoder(
            serializer: AbstractPolymorphicSerializer<T>,
            encoder: Encoder,
            value: T
        ): SerializationStrategy<T> {
            // The lookup goes by the value's runtime class. The error falls back to toString() for
            // classes without a simple name, such as anonymous ones.
            return encoder.serializersModule.getPolymorphic(serializer.baseClass, value)
                ?: run {
                    val subClass = value::class
                    SerializationHelpers.throwIllegalArgument(subClass.simpleName ?: subClass.toString(), serializer.baseClass)
                }
        }

        @JvmStatic
        suspend fun awaitFirst(flow: Flow<Any?>): Any? {
            // Symbols.NULL marks "nothing received", which keeps it distinct from a real null
            // element.
            var result: Any? = Symbols.NULL
            val collector = object : FlowCollector<Any?> {
                override suspend fun emit(value: Any?) {
                    result = value
                    // Throwing after the first value stops the upstream flow. The exception
                    // carries this collector, so the catch below can recognize its own abort.
                    throw FlowAbortedException(this)
                }
            }
            try {
                flow.collect(collector)
            } catch (e: FlowAbortedException) {
                // Aborts raised by some other collector in a nested flow are not this call's
                // result and keep propagating.
                if (e.owner !== collector) throw e
            }
            // An empty flow completes without emitting, so the sentinel survives and the call
            // fails.
            if (result === Symbols.NULL) {
                throw NoSuchElementException("Expected at least one element")
            }
            return result
        }

        @JvmStatic
        suspend fun firstMatching(flow: Flow<Any?>, predicate: suspend (Any?) -> Boolean): Any? {
            // Works like awaitFirst, except that values failing predicate are skipped and only the
            // first match ends collection. If no value matches, the call throws.
            var result: Any? = Symbols.NULL
            val collector = object : FlowCollector<Any?> {
                override suspend fun emit(value: Any?) {
                    if (predicate(value)) {
                        result = value
                        throw FlowAbortedException(this)
                    }
                }
            }
            try {
                flow.collect(collector)
            } catch (e: FlowAbortedException) {
                if (e.owner !== collector) throw e
            }
            if (result === Symbols.NULL) {
                throw NoSuchElementException("Expected at least one element matching the predicate $predicate")
            }
            return result
        }

        @JvmStatic
        fun createSignInClient(context: Context, options: GoogleSignInOptions): ClientHolder {
            Objects.requireNonNull(options, "null reference")
            return ClientHolder(context, options)
        }

        @JvmStatic
        fun getSignInResultFromIntent(intent: Intent?): PendingTask {
            // A null intent is treated as an internal error. A present account counts as success
            // whatever status extra was sent. With no account, the status extra is used, or an
            // internal error if it is missing.
            var signInResult: SignInResult
            if (intent == null) {
                signInResult = SignInResult(null, Status.RESULT_INTERNAL_ERROR)
            } else {
                var status = intent.getParcelableExtra<Status>("googleSignInStatus")
                val account = intent.getParcelableExtra<GoogleSignInAccount>("googleSignInAccount")
                if (account != null) {
                    signInResult = SignInResult(account, Status.RESULT_SUCCESS)
                } else {
                    if (status == null) {
                        status = Status.RESULT_INTERNAL_ERROR
                    }
                    signInResult = SignInResult(null, status)
                }
            }

            var account2 = signInResult.account
            val success = signInResult.status.isSuccess
            // Success needs both a successful status and an account. For example, a "success"
            // status with no account still becomes a failure built from that status.
            if (success && account2 != null) {
                return Constants.success(account2)
            }
            return Constants.failure(ContextCompatHelper.fromStatus(signInResult.status))
        }

        @JvmStatic
        fun isProbablyText(buffer: Buffer): Boolean {
            return try {
                // Copies at most the first 64 bytes into a separate buffer, so the caller's buffer
                // is not consumed. An empty buffer passes.
                val prefix = Buffer()
                val size = buffer.size
                val byteCount = if (size > 64L) 64L else size
                buffer.copyTo(prefix, 0L, byteCount)
                var i = 0
                // Checks at most 16 code points. A control character that is not whitespace marks
                // the data as binary, and an EOFException while reading also yields false.
                while (i < 16) {
                    i++
                    if (prefix.exhausted()) break
                    val codePoint = prefix.readUtf8CodePoint()
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                        return false
                    }
                }
                true
            } catch (e: EOFException) {
                false
            }
        }

        /** Shares [flow] as a state flow started in [scope], holding [value] until the first emission. */
        @OptIn(InternalCoroutinesApi::class)
        @JvmStatic
        fun buildProducer(flow: Flow<Any?>, scope: CoroutineScope, started: SharingStarted, value: Any?): StateFlow<Any?> {
            val config = run {
                // When the flow is a ChannelFlow whose channel operators can be dropped, the
                // sharing coroutine collects the unwrapped upstream in that flow's context instead
                // of the wrapper.
                if (flow is ChannelFlow<Any?>) {
                    val channelUpstream = flow.dropChannelOperators()
                    if (channelUpstream != null) return@run SharingSetup(channelUpstream, flow.context)
                }
                SharingSetup(flow, EmptyCoroutineContext)
            }
            val state = MutableStateFlow(value)
            val context = config.context
            val upstream = config.upstream
            // Non-eager strategies start undispatched, so the command flow is observing
            // subscribers before launch returns.
            val start = if (started == SharingStarted.Eagerly) CoroutineStart.DEFAULT else CoroutineStart.UNDISPATCHED
            val job = scope.launch(context, start) {
                // Repeated commands are filtered out. collectLatest cancels the running upstream
                // collection when a new command arrives, which is how STOP stops it.
                started.command(state.subscriptionCount).distinctUntilChanged().collectLatest { command ->
                    when (command) {
                        // The state flow is itself the collector, so each upstream value becomes
                        // the current value.
                        SharingCommand.START -> upstream.collect(state)
                        SharingCommand.STOP -> {}
                        // STOP keeps the last value, while this command restores the initial
                        // value.
                        SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
                            state.value = value
                        }
                    }
                }
            }
            // The returned holder pairs the state with the job driving it.
            return CompletableDeferredHolder(state, job)
        }

        /**
         * Returns 4 for polymorphic kinds, 2 for lists and for maps with structured keys,
         * 3 for maps with primitive or enum keys and 1 for anything else.
         */
        @JvmStatic
        fun selectDecodeStrategy(json: Json, desc: SerialDescriptor): Int {
            val kind = desc.kind
            if (kind is PolymorphicKind) return 4
            if (kind != StructureKind.LIST) {
                if (kind != StructureKind.MAP) return 1
                // The key is resolved first, so a contextual or inline key counts by its
                // underlying kind. A value class wrapping String, for example, yields 3. A
                // structured key yields 2 only when allowStructuredMapKeys is on. Otherwise it
                // throws Errors.invalidKeyKind.
                val keyDescriptor = resolveDescriptor(desc.getElementDescriptor(0), json.serializersModule)
                val keyKind = keyDescriptor.kind
                if (keyKind is PrimitiveKind || keyKind == SerialKind.ENUM) return 3
                if (!json.configuration.allowStructuredMapKeys) {
                    throw Errors.invalidKeyKind(keyDescriptor)
                }
            }
            return 2
        }

        @JvmStatic
        fun canonicalizeHost(host: String): String? {
            // A ':' can only appear in an IPv6 literal, which is accepted with or without
            // brackets. An unparsable literal gives null.
            if (host.contains(":")) {
                var inetAddress = if (host.startsWith("[") && host.endsWith("]")) {
                    parseIpv6Address(host, 1, host.length - 1)
                } else {
                    parseIpv6Address(host, 0, host.length)
                }
                inetAddress = inetAddress ?: return null
                val address = inetAddress.address
                if (address.size == 16) {
                    // Find the longest run of zero groups (at least two) to collapse into "::".
                    var longestRunOffset = -1
                    var longestRunLength = 0
                    var i = 0
                    while (i < address.size) {
                        var currentRunOffset = i
                        while (currentRunOffset < 16) {
                            val j = currentRunOffset + 2
                            if (address[currentRunOffset].toInt() != 0 || address[j - 1].toInt() != 0) break
                            currentRunOffset = j
                        }
                        val currentRunLength = currentRunOffset - i
                        if (currentRunLength > longestRunLength && currentRunLength >= 4) {
                            longestRunOffset = i
                            longestRunLength = currentRunLength
                        }
                        // Skips the group that ended the run. That group is nonzero or past the
                        // end, so it cannot start a run.
                        i = currentRunOffset + 2
                    }

                    val result = Buffer()
                    var j2 = 0
                    while (j2 < address.size) {
                        // Reaching the chosen run writes one separator and jumps over the run. The
                        // following group adds its own leading separator, which forms the "::". A
                        // run reaching the end needs the second separator written here.
                        if (j2 == longestRunOffset) {
                            result.writeByte(58)
                            j2 += longestRunLength
                            if (j2 == 16) {
                                result.writeByte(58)
                            }
                        } else {
                            if (j2 > 0) {
                                result.writeByte(58)
                            }
                            val group = ((address[j2].toInt() and 0xff) shl 8) or (address[j2 + 1].toInt() and 0xff)
                            // okio writes the group in hex without leading zeros, so 0x0db8 prints
                            // as "db8".
                            result.writeHexadecimalUnsignedLong(group.toLong())
                            j2 += 2
                        }
                    }
                    return result.readUtf8()
                } else {
                    // A 4-byte result comes from an IPv4-mapped literal and is printed in dotted
                    // form.
                    if (address.size != 4) throw AssertionError("Invalid IPv6 address: '$host'")
                    return inetAddress.hostAddress
                }
            } else {
                try {
                    // IDN.toASCII converts Unicode labels and throws IllegalArgumentException on
                    // invalid input, which becomes null. Locale.US keeps lowercasing independent
                    // of the device locale.
                    val ascii = IDN.toASCII(host)
                    val particularString = ascii.toLowerCase(Locale.US)
                    if (particularString.isEmpty()) return null
                    // Rejects control characters, DEL and above, and the listed reserved
                    // characters, so the result is plain ASCII with none of them.
                    for (element in particularString) {
                        if (element <= 31.toChar() || element >= 127.toChar() || " #%/:?@[\\]".indexOf(element) != -1) {
                            return null
                        }
                    }
                    return particularString
                } catch (e: IllegalArgumentException) {
                    return null
                }
            }
        }

        @JvmStatic
        fun wrapDeferred(state: MutableStateFlow<Any?>): StateFlow<Any?> {
            // Uses the same holder as buildProducer, but with no driving job.
            return CompletableDeferredHolder(state, null)
        }

        @JvmStatic
        fun checkArgument(condition: Boolean, message: String, vararg args: Any?) {
            // The message is formatted only on failure, so callers pay for String.format only when
            // the check fails.
            if (!condition) {
                throw IllegalStateException(String.format(message, *args))
            }
        }

        @JvmStatic
        fun combineFlows(a: Flow<*>, b: Flow<*>, c: Flow<*>, transform: suspend (Any?, Any?, Any?) -> Any?): Flow<*> {
            // The three flows are passed as one array in the order a, b, c.
            return CombinedFlow(arrayOf(a, b, c), transform)
        }

        @JvmStatic
        fun fromChannelFlow(channel: ReceiveChannel<*>): Flow<*> {
            // Wraps the channel in a ChannelFlowHolder with its flag set to false.
            return ChannelFlowHolder(channel, false)
        }
    }
}
