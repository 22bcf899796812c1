/*
 * SyncRepository is a shared holder whose integer kind is fixed by the constructor used, with two
 * untyped slots, warningEnd and dynamicCache, whose contents depend on that constructor. Each
 * interface method casts the slots to the types it expects, so a method only works on an instance
 * built for the matching kind; any other instance fails with ClassCastException. Some methods,
 * such as the span builder and the edit-command applier, also replace warningEnd, so state carries
 * from one call to the next. The companion's session merge and the session validator share the
 * same running-time cap.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.learning2

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.view.WindowInsetsAnimation
import app.broad.BankItem
import app.broad.ClockReading
import app.broad.ClockStop
import app.broad.ItemFactory
import app.broad.OriginalAnswer
import app.broad.VocabularySession
import app.exam.ExamActionTask
import app.exam.IndexedList
import app.exam.TextLayoutState
import app.practice.AppUtils
import app.ui2.CoroutineTask3
import app.ui2.SwitchLambda
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import androidx.compose.runtime.tooling.buildTrace

class SyncRepository : n7.d_2, s0.d_2, u2.d_2, l5.a_2,
    w0.k0_2, f2.u1_2, y3.n_2, handles.Handle {

    /**
     * Kinds 2, 3 and 10 get their own slot pairs; every other kind falls through to the else
     * branch.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            2 -> {
                this.warningEnd = d2.c_2(0)
                this.dynamicCache = d2.c_2(0)
            }
            3 -> {
                this.warningEnd = l.m0_2()
                this.dynamicCache = l.m0_2()
            }
            10 -> {
                this.warningEnd = a3.n_2(0)
                this.dynamicCache = l.t_2(16)
            }
            else -> {
                // API client: base URL in warningEnd, configured HTTP client in dynamicCache.
                val client = n7.v_2()
                this.warningEnd = "https://www.learning.example/api/v1/"
                val builder = client.a()
                builder.i = false
                builder.j = false
                builder.a(15L)
                builder.b(20L)
                builder.w = o7.f_2.b("timeout", 30L, TimeUnit.SECONDS)
                this.dynamicCache = n7.v_2(builder)
            }
        }
    }

    companion object {
        /**
         * 600,000 ms is ten minutes; merging caps consumed time at this value.
         */
        private const val RUNNING_WALL_CAP_MILLIS = 600_000L

        /**
         * Advances a running session to [segment]. A different boot or a clock that went backwards
         * ends the session as a discontinuity; reaching the cap ends it at the deadline.
         */
        @JvmStatic
        fun mergeSegment(
            session: VocabularySession,
            segment: ClockReading,
        ): VocabularySession {
            // A session that is no longer RUNNING is returned unchanged, so once stopped it never
            // advances.
            if (session.stop != ClockStop.RUNNING) return session
            val trustedOrigin = session.started
            val sameSegment = segment.bootIdentity == trustedOrigin.bootIdentity
            // A segment from another boot, or one whose elapsed or wall reading is below the last
            // recorded one, is treated as a discontinuity and not merged.
            if (!sameSegment ||
                segment.elapsedMillis < session.last.elapsedMillis ||
                segment.wallMillis < session.last.wallMillis
            ) {
                return VocabularySession.`copy$default`(session, null, 0L, null, null, ClockStop.CLOCK_DISCONTINUITY, 255)
            }
            // Example: started at elapsed 1,000 and wall 5,000, segment at elapsed 301,000 and
            // wall 705,000, consumed 200,000; byElapsed is 300,000 and byWall is 700,000, so
            // highWater is 700,000 and effective is capped to 600,000 with stop DEADLINE.
            val byElapsed = segment.elapsedMillis - trustedOrigin.elapsedMillis
            val byWall = segment.wallMillis - trustedOrigin.wallMillis
            // The larger of the consumed time and both clock displacements wins, capped at the limit.
            val highWater = maxOf(session.consumedMillis, byElapsed, byWall)
            // Because highWater includes consumedMillis, consumed time never decreases across
            // merges.
            val effective = minOf(highWater, RUNNING_WALL_CAP_MILLIS)
            return VocabularySession.`copy$default`(
                session,
                segment,
                effective,
                null,
                null,
                if (effective >= RUNNING_WALL_CAP_MILLIS) ClockStop.DEADLINE else session.stop,
                207,
            )
        }
    }

    @JvmField
    val kind: Int

    @JvmField
    var warningEnd: Any? = null

    @JvmField
    var dynamicCache: Any? = null

    /**
     * Both slots stay null here.
     */
    constructor(kind: Int, empty: Boolean) {
        this.kind = kind
    }

    constructor(state: TextLayoutState, factory: ItemFactory) {
        this.kind = 8
        this.warningEnd = state
        this.dynamicCache = factory
    }

    constructor(task: ExamActionTask) {
        this.kind = 4
        this.warningEnd = task
        this.dynamicCache = IndexedList(0)
    }

    /**
     * Lets the caller choose the kind and both slot values directly.
     */
    constructor(kIndex: Int, rawMap: Any?, replacement: Any?) {
        this.kind = kIndex
        this.warningEnd = rawMap
        this.dynamicCache = replacement
    }

    constructor(resolver: y.v_2) {
        this.kind = 12
        this.warningEnd = resolver
        this.dynamicCache = l.e0_2()
    }

    constructor(bounds: WindowInsetsAnimation.Bounds) {
        this.kind = 5
        this.warningEnd = n3.b_2.c(bounds.lowerBound)
        this.dynamicCache = n3.b_2.c(bounds.upperBound)
    }

    /**
     * Returns the span holder built up by b, or null if no call to b has added a span yet.
     */
    override fun a(): Any? {
        return this.warningEnd as y3.w_2?
    }

    /**
     * Always returns true. When bit 4 of the metadata flags is set, no span is added. The first
     * call that adds a span wraps its text, copying non-Spannable text into a SpannableString;
     * later calls add spans to that same holder and ignore their own text argument.
     */
    override fun b(text: CharSequence, start: Int, end: Int, metadata: y3.t_2): Boolean {
        if ((metadata.c and 4) > 0) return true
        if (this.warningEnd == null) {
            this.warningEnd = y3.w_2(if (text is Spannable) text else SpannableString(text))
        }
        val span = y3.u_2(metadata)
        val spannable = this.warningEnd as y3.w_2
        spannable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return true
    }

    /**
     * Applies each command in order to the buffer held in dynamicCache. failedCommand tracks the
     * last command started, so the error report can name it. On any exception a RuntimeException
     * is thrown with the buffer length, composition, selection and command list. A partly applied
     * batch is not rolled back. Before the call, warningEnd must already hold the previous x2.w_2
     * state.
     */
    fun applyEditCommands(editCommands: List<*>): x2.w_2 {
        var failedCommand: x2.g_2? = null
        try {
            for (index in 0 until editCommands.size) {
                val element = editCommands[index] as x2.g_2
                failedCommand = element
                element.a(this.dynamicCache as x2.h_2)
            }
        } catch (ex: Exception) {
            val sb = StringBuilder()
            val textLength = (this.dynamicCache as x2.h_2).a.r()
            val compositionText = (this.dynamicCache as x2.h_2).c().toString()
            val buffer = this.dynamicCache as x2.h_2
            val selection = s2.f0_2.b(buffer.b, buffer.c)
            sb.append(
                "Error while applying EditCommand batch to buffer " +
                    "(length=$textLength, composition=$compositionText, selection=" +
                    "${s2.o0_2.h(selection)}):"
            )
            sb.append('\n')
            f6.m_2.O0(editCommands, sb, Dispatcher(failedCommand as x2.EditCommand?, this), 60)
            val message = sb.toString()
            throw RuntimeException(message, ex)
        }

        // On success, builds the new state from the buffer's text, selection and composition, and
        // stores it in warningEnd as the previous state for the next batch.
        val editingBuffer = (this.dynamicCache as x2.h_2).a.toString()
        val annotatedString = s2.g_2(editingBuffer)
        val rawSelection = s2.f0_2.b(
            (this.dynamicCache as x2.h_2).b,
            (this.dynamicCache as x2.h_2).c
        )
        val selection = s2.o0_2(rawSelection)
        var clamped: s2.o0_2? = null
        // The selection is kept as is only when this check on the previous state's field b is
        // false; otherwise it is rebuilt from the start and end of the raw selection.
        if (!s2.o0_2.g((this.warningEnd as x2.w_2).b)) {
            clamped = selection
        }
        val validSelection = clamped?.a ?: run {
            val start = s2.o0_2.e(rawSelection)
            val end = s2.o0_2.f(rawSelection)
            s2.f0_2.b(start, end)
        }
        val composition = (this.dynamicCache as x2.h_2).c()
        val result = x2.w_2(annotatedString, validSelection, composition)
        this.warningEnd = result
        return result
    }

    /**
     * Keeps at most seven elements per resolver key. Counts are cleared, then the set is walked in
     * its linked order; an element whose key has already been seen seven times is removed.
     * Example: nine elements with the same key leave the first seven and remove the last two.
     */
    override fun c(entries: f2.t1_2) {
        val counts = this.dynamicCache as l.e0_2
        counts.a()
        val change = entries.e as l.j0_2
        val elements = change.b
        val links = change.c
        var i = change.e
        // Walk the set's linked order; the next index sits in bits 31..61 of each link.
        while (i != Int.MAX_VALUE) {
            // The next index is read before a possible remove, so the walk continues after the
            // current element is unlinked; Int.MAX_VALUE ends the walk.
            val nextIndex = ((links[i] shr 31) and 0x7fffffffL).toInt()
            val element = elements[i]
            val key = (this.warningEnd as y.v_2).b(element)
            val index = counts.d(key)
            val counter = if (index >= 0) counts.c[index] else 0
            if (counter == 7) {
                entries.remove(element)
            } else {
                counts.g(counter + 1, key)
            }
            i = nextIndex
        }
    }

    /**
     * compareAndSet(0, 1) succeeds only on the first call, so the task runs once.
     */
    override fun cancel() {
        if ((this.dynamicCache as IndexedList).compareAndSet(0, 1)) {
            (this.warningEnd as ExamActionTask).run()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun d(call: r7.n_2, response: n7.e0_2) {
        val task = this.warningEnd as e7.l_2<JSONObject>
        if (!task.z()) {
            response.close()
            return
        }
        val onStatus = this.dynamicCache as (Int) -> Any?
        try {
            onStatus(response.g)
        } catch (ignored: Throwable) {
            // A failing status observer must not affect the response handling.
        }
        val result = runCatching {
            response.use {
                val bodyString = response.j.e()
                // An unparsable body is treated as an empty JSON object.
                val body = runCatching { JSONObject(bodyString) }.getOrElse { JSONObject() }
                // A blank error code becomes null, a blank message falls back to a fixed text, and
                // a Retry-After header that is missing or not numeric gives a null retryAfter.
                if (!response.s) {
                    val status = response.g
                    val code = body.optString("code").takeUnless { it.isBlank() }
                    val rawMessage = body.optString("message")
                    val message = if (rawMessage.isBlank()) {
                        "\u670d\u52a1\u6682\u65f6\u4e0d\u53ef\u7528\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\u3002"
                    } else {
                        rawMessage
                    }
                    val retryAfter = n7.e0_2.d("Retry-After", response)?.trim()?.toLongOrNull()
                    throw ApiException(status, code, body, message, retryAfter)
                }
                body
            }
        }
        task.l(result)
    }

    @Suppress("UNCHECKED_CAST")
    override fun o(call: r7.n_2, ex: IOException) {
        (this.warningEnd as e7.l_2<JSONObject>).l(Result.failure<JSONObject>(ex))
    }

    override fun j(): Boolean {
        return (this.warningEnd as w0.k0_2).j()
    }

    /**
     * Runs the cache load on the IO dispatcher, so callers may invoke it from the main thread.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadCache(id: String, filter: PrivateCourseCover): Any {
        return withContext(
            Dispatchers.IO,
            CoroutineTask3(this, id, filter, null, 24) as suspend CoroutineScope.() -> Any,
        )
    }

    /**
     * sessionId must be 1 to 100 ASCII letters, digits or hyphens and text must not be blank;
     * otherwise IllegalArgumentException is thrown before the factory runs.
     */
    fun updateSession(sessionId: String, text: String, reading: ClockReading): VocabularySession {
        require(Regex("[A-Za-z0-9-]{1,100}").matches(sessionId) && !text.isBlank())
        return (this.dynamicCache as ItemFactory).create(
            sessionId,
            SwitchLambda(sessionId, text, this, reading, 21),
        )
    }

    /**
     * Throws IllegalArgumentException at the first broken rule and returns normally only if all
     * hold. warningEnd must hold a TextLayoutState, as set by the kind 8 constructor.
     */
    fun validateSession(session: VocabularySession, expectedId: String) {
        val state = this.warningEnd as TextLayoutState
        val pendingKey = session.pendingItemId
        val consumed = session.consumedMillis
        val last = session.last
        val started = session.started
        val answers = session.answers as List<OriginalAnswer>
        require(session.ownerId == expectedId && session.bankDigest == state.extra)
        val itemsByKey = state.cache as Map<String, BankItem>
        require(started.bootIdentity == last.bootIdentity)
        require(last.elapsedMillis >= started.elapsedMillis && last.wallMillis >= started.wallMillis)
        // Consumed time may equal the 600,000 cap, matching what mergeSegment can produce.
        require(0L <= consumed && consumed < 600_001L)
        require(answers.size <= (state.lineObjects as List<*>).size)
        // Event ids and item ids must each be unique across answers.
        require(AppUtils.distinctCount(answers.map { it.eventId }) == answers.size)
        require(AppUtils.distinctCount(answers.map { it.itemId }) == answers.size)
        // A pending item must exist in the bank and must not already be answered.
        if (pendingKey != null) {
            require(itemsByKey.containsKey(pendingKey))
            require(answers.none { it.itemId == pendingKey })
        }
        // Answers must be numbered from 1, match their items and carry non-decreasing times.
        var previous = 0L
        answers.forEachIndexed { index, answer ->
            val item = requireNotNull(itemsByKey[answer.itemId])
            require(AppUtils.matches("[A-Za-z0-9-]{1,100}", answer.eventId))
            require(answer.ordinal == index + 1 && item.optionIds.contains(answer.optionId))
            require(
                answer.itemVersion == item.itemVersion &&
                    answer.flemmaId == item.flemmaId &&
                    answer.bandId == item.bandId
            )
            val elapsed = answer.elapsedMillis
            // Answer times must be strictly under the cap: with consumed at 600,000, an answer at
            // 600,000 is still rejected.
            require(elapsed >= previous && elapsed < RUNNING_WALL_CAP_MILLIS && elapsed <= consumed)
            previous = elapsed
        }
    }

    /**
     * Returns only the local suggestions when the parent cursor is negative; otherwise the trace
     * nodes are placed before them.
     */
    override fun h(integer: Int?): List<Any?> {
        val localSuggestions = (this.warningEnd as w0.k0_2).h(null)
        val cursorNode = this.dynamicCache as androidx.compose.runtime.SlotWriter
        val cursor = cursorNode.parent
        if (cursor < 0) return localSuggestions

        val nodes = cursorNode.buildTrace(integer, cursor, cursorNode.parent(cursor))
        return nodes + localSuggestions
    }

    override fun i(value: t4.j_2?) {
        val owner = this.dynamicCache as u4.h_2
        val converted = if (value != null) s.p1_2.e(value, (this.warningEnd as h5.g_2).a, owner.s) else null
        u4.h_2.k(owner, u4.e_2(converted))
    }

    /**
     * Steps with J until the character at the returned position is not whitespace, or returns -1
     * when the iterator has no more positions.
     */
    override fun e(offset: Int): Int {
        var position = offset
        do {
            position = (this.dynamicCache as u2.WordIterator).J(position)
            if (position == -1) return -1
        } while (Character.isWhitespace((this.warningEnd as CharSequence)[position]))
        return position
    }

    /**
     * Like e but steps with A and checks the character just before the returned position.
     */
    override fun f(offset: Int): Int {
        var position = offset
        do {
            position = (this.dynamicCache as u2.WordIterator).A(position)
            if (position == -1) return -1
        } while (Character.isWhitespace((this.warningEnd as CharSequence)[position - 1]))
        return position
    }

    /**
     * Two values count as equal when the resolver maps them to the same key.
     */
    override fun g(first: Any?, second: Any?): Boolean {
        val typeResolver = this.warningEnd as y.v_2
        return typeResolver.b(first) == typeResolver.b(second)
    }

    /**
     * Also returns -1 at the end of the text, so text[position] is never read past its last index.
     */
    override fun k(offset: Int): Int {
        val text = this.warningEnd as CharSequence
        var position = offset
        do {
            position = (this.dynamicCache as u2.WordIterator).A(position)
            if (position == -1 || position == text.length) return -1
        } while (Character.isWhitespace(text[position]))
        return position
    }

    /**
     * Also returns -1 at position 0, so position - 1 is never read below the start of the text.
     */
    override fun l(offset: Int): Int {
        var position = offset
        do {
            position = (this.dynamicCache as u2.WordIterator).J(position)
            if (position == -1 || position == 0) return -1
        } while (Character.isWhitespace((this.warningEnd as CharSequence)[position - 1]))
        return position
    }

    /**
     * Only kind 5, built from WindowInsetsAnimation.Bounds, gets the custom Bounds format.
     */
    override fun toString(): String {
        return when (kind) {
            5 -> "Bounds{lower=" + (this.warningEnd as n3.b_2) + " upper=" + (this.dynamicCache as n3.b_2) + "}"
            else -> super.toString()
        }
    }
}
