/*
 * Supplies platform services whose behaviour partly depends on kind: sans-serif typeface lookup by
 * weight, empty collections of a kind-selected type, Conscrypt socket detection and adapter
 * lookup, protocol-name encoding, HTTP status labels, and a fetch that reuses a stored result
 * before calling the service. fetchResponse runs every store step through runLocked on the
 * BroadSyncStore. On a 429 reply it turns the Retry-After value into a delay with parseRetryAfter
 * before recording it. The no-argument constructor uses kind 4.
 */
package app.broad

import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Typeface
import layout.SubmissionPhase
import app.practice.AssessmentViewModel
import app.practice.CacheCheckAction
import app.practice.DispatchTask2
import java.util.regex.Pattern as PatternMatcher
import app.practice.ResourceProvider
import app.practice.VocabularyResultsLoader
import app.practice.WorkItem
import app.ui2.Backoff
import buffers.BufferWriter
import functions.Callback2
import containers.CollectionFactory
import containers.FallbackCollection
import w2.FontProvider
import w2.TextColorToken
import sockets.OpenSslAdapter
import sockets.SocketAdapterFactory
import storage.FallbackMap
import storage.RunnerImpl
import storage.SocketWrapper
import a2.Strings
import typefaces.FontStyles
import java.io.EOFException
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.ArrayDeque
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap
import javax.net.ssl.SSLSocket

open class HttpPlatform(val kind: Int) : SubmissionPhase(), FontProvider, ItemFactory, CollectionFactory,
    SocketAdapterFactory {
    constructor() : this(kind = 4) {
        SocketWrapper(16)
        RunnerImpl.emptyData
        FallbackMap()
    }

    /**
     * With kind 6 the family is built directly by createTypeface; otherwise the weight is bucketed
     * by hundreds, so 300 gives 3 and sans-serif-light, 500 gives sans-serif-medium, 900 gives
     * sans-serif-black, and 600 or 700 fall to plain sans-serif.
     */
    fun resolveSansSerif(family: w2.l_2, j: TextColorToken, p2: Int): Typeface = when (kind) {
        6 -> createTypeface("sans-serif", j, p2)
        else -> {
            val i = j.weight / 100
            val name = when (i) {
                in 0..1 -> "sans-serif-thin"
                in 2..3 -> "sans-serif-light"
                4 -> "sans-serif"
                5 -> "sans-serif-medium"
                in 8..10 -> "sans-serif-black"
                else -> "sans-serif"
            }
            // A named family that resolves to a default typeface is treated as unavailable
            val typeface = if (name.isNotEmpty()) resolveTypeface(name, j, p2).takeIf {
                it != Typeface.create(Typeface.DEFAULT, FontStyles.styleOf(j, p2)) &&
                    it != resolveTypeface(null, j, p2)
            } else null
            // Plain sans-serif with the same weight and style is the last resort, so a rejected
            // candidate still produces a typeface.
            typeface ?: resolveTypeface("sans-serif", j, p2)
        }
    }

    /**
     * Always false, whatever the sequence.
     */
    fun supportsSequence(sequence: CharSequence): Boolean = false

    /**
     * Reads the signatures of package s; a package that is not installed surfaces as
     * NameNotFoundException from getPackageInfo.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(manager: PackageManager, s: String): Array<Signature>? = manager.getPackageInfo(
        s, PackageManager.GET_SIGNATURES
    ).signatures

    /**
     * Every call throws, so this factory never creates a session.
     */
    override fun create(key: String, order: Callback2<*, *>): VocabularySession {
        throw IllegalStateException("Read only")
    }

    /**
     * Kinds 14 through 21 each select one empty JDK set, deque, list or map, for example 18 gives
     * a ConcurrentSkipListMap; any other kind, including the default 4, gets a FallbackCollection.
     */
    override fun newCollection(): Any {
        return when (kind) {
            14 -> TreeSet<Any>()
            15 -> LinkedHashSet<Any>()
            16 -> ArrayDeque<Any>()
            17 -> ArrayList<Any>()
            18 -> ConcurrentSkipListMap<Any, Any>()
            19 -> ConcurrentHashMap<Any, Any>()
            20 -> TreeMap<Any, Any>()
            21 -> LinkedHashMap<Any, Any>()
            else -> FallbackCollection(true)
        }
    }

    /**
     * Matches on the class-name prefix only, so any socket class from that Conscrypt package
     * qualifies.
     */
    override fun matchesConscrypt(socket: SSLSocket): Boolean {
        return socket.javaClass.name.startsWith("com.google.android.gms.org.conscrypt.")
    }

    @Throws(NoSuchMethodException::class)
    override fun buildSocketAdapter(socket: SSLSocket): y7.n_2 {
        // Walk up the hierarchy to the OpenSSLSocketImpl class the socket extends.
        val socketClass: Class<*> = socket.javaClass
        // Each step moves to the superclass; reaching a class with no superclass means no
        // OpenSSLSocketImpl was found, and an AssertionError is thrown.
        var c: Class<*> = socketClass
        while (c.simpleName != "OpenSSLSocketImpl") {
            c = c.superclass
                ?: throw AssertionError("No OpenSSLSocketImpl superclass of socket of type $socketClass")
        }

        return OpenSslAdapter(c)
    }

    /**
     * Returns a stored result or requests a new one; a 429 reply records the retry delay.
     */
    suspend fun fetchResponse(g1: BroadSyncStore, h: BroadReceipt, b3: Backoff, i: ResourceProvider): BroadRestoredResult? {
        // Identity is checked first; a non-null result from the DispatchTask2 run under the store
        // lock is returned without any request.
        g1.identity.checkIdentity()
        (g1.runLocked(DispatchTask2(28, g1, h)) as BroadRestoredResult?)
            ?.also { return it }
        // When the StoreTask built from a fresh clock reading yields true, no request is sent and
        // null is returned.
        if (g1.runLocked(
                StoreTask(
                    g1,
                    i() as ClockReading,
                    0
                )
            ) as Boolean
        ) return null
        val b2 = h.attempt
        // The request goes through the Backoff's execute with the receipt's attempt value, and the
        // reply is cast to BroadHttpReply.
        val response = b3.execute(VocabularyResultsLoader(b3.service as AssessmentViewModel, b2, null, 4)) as BroadHttpReply
        // Identity is checked again once the reply arrives, before anything is written to the
        // store.
        g1.identity.checkIdentity()
        if (response.status == 429) {
            val observation = i() as ClockReading
            // This h shadows the receipt only inside the block and holds the delay in
            // milliseconds; a Retry-After of 120 records 120000.
            val h = parseRetryAfter(observation.nowMillis, response.retryAfter)
            g1.runLocked(CacheCheckAction(h, g1, observation, 4))
        }
        // Only status 200 stores the reply through WorkItem, which receives the receipt parameter;
        // 429 and every other status yield null.
        return if (response.status == 200) g1.runLocked(
            WorkItem(h, response,
                g1, 17
            )
        ) as BroadRestoredResult? else null
    }

    companion object {
        @JvmField
        var instance: HttpPlatform? = null

        @JvmStatic
        fun createTypeface(name: String?, j: TextColorToken, v: Int): Typeface {
            // No style, normal weight and no name give the shared default; otherwise the family
            // gets the token's weight, italic exactly when v is 1.
            val base = if (v == 0 && j == TextColorToken.Normal && name.isNullOrEmpty())
                Typeface.DEFAULT else Typeface.create(if (name == null) Typeface.DEFAULT else Typeface.create(name, Typeface.NORMAL),
                    j.weight, v == 1)
            return base
        }

        @JvmStatic
        fun resolveTypeface(name: String?, j: TextColorToken, v: Int): Typeface {
            // Same default shortcut as createTypeface; past it, FontStyles turns the weight token
            // and v into a style value.
            if (v == 0 && j == TextColorToken.Normal && name.isNullOrEmpty()) {
                return Typeface.DEFAULT
            }
            val style = FontStyles.styleOf(j, v)
            return if (!name.isNullOrEmpty()) Typeface.create(name, style) else Typeface.defaultFromStyle(style)
        }

        @JvmStatic
        @Throws(EOFException::class)
        fun encodeProtocols(protocols: List<n7.w_2>): ByteArray {
            // Each name is written as one length byte followed by its characters, so h2 then
            // http/1.1 become 2, h, 2, 8, h, t, t, p and so on in one array.
            val result = BufferWriter()
            for (protocol in filterProtocolNames(protocols)) {
                val name = protocol.toString()
                result.writeByte(name.length)
                result.writeString(name)
            }
            return result.readBytes(result.size)
        }

        /**
         * Returns the identifiers of [protocols], leaving out HTTP/1.0.
         */
        @JvmStatic
        fun filterProtocolNames(protocols: List<n7.w_2>): MutableList<String> {
            val result = mutableListOf<String>()

            for (protocol in protocols) {
                // Input order and duplicates are kept; each remaining entry contributes its d
                // value.
                if (protocol == n7.w_2.HTTP_1_0) continue
                result.add(protocol.d)
            }

            return result
        }

        @JvmStatic
        fun classifyHttpStatus(k: Int): String = when (k) {
            // Only these five codes keep their own label, joined from HTTP and the code; any 5xx
            // collapses to HTTP5XX, and everything else, such as 400 or 200, is CONTRACT_REJECTED.
            401, 403, 404, 409, 429 -> Strings.concat("HTTP", k.toString())
            in 500..599 -> "HTTP5XX"
            else -> "CONTRACT_REJECTED"
        }

        @JvmStatic
        fun parseRetryAfter(k: Long, header: String?): Long {
            // A trimmed header of 1 to 19 digits is read as seconds; a 19-digit value above
            // Long.MAX_VALUE fails toLongOrNull and falls to the date branch, which then fails and
            // gives 60000.
            val seconds = header?.trim()?.takeIf { PatternMatcher.matches("[0-9]{1,19}", it) }?.toLongOrNull()
            // Seconds become milliseconds, capped at Long.MAX_VALUE before the multiply could
            // overflow; 30 gives 60000 after the floor and 120 gives 120000.
            if (seconds != null) {
                // Pin to supported amounts, at least one minute
                return maxOf(60000L, if (seconds > Long.MAX_VALUE / 1000) Long.MAX_VALUE else seconds * 1000)
            }
            return try {
                // A null or unparsable header throws inside the try and ends as 60000, as does a
                // date not after k; a date five minutes past k yields 300000.
                ZonedDateTime.parse(header, DateTimeFormatter.RFC_1123_DATE_TIME).toInstant().toEpochMilli()
            } catch (e: Throwable) {
                null
            }?.takeIf { it > k }
                ?.let { (it - k).coerceAtLeast(60000L) }
                ?: 60000L
        }
    }
}
