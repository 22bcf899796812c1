/*
 * Holds a kind code and one untyped value, and each instance method casts that value to the type
 * it needs: a retry chain, a pending HTTP result handle, a view, a canvas transform, a
 * subscription manager or a constructor. Which methods work therefore depends on what the
 * constructor stored, and a mismatched call fails at the cast. The secondary constructors choose
 * the kind and build the value, while only createInstance and toString branch on kind. The
 * companion object holds an SVG-style path parser that reuses a TaggedWrapper's FloatArray as its
 * growable parameter buffer, and a prefetch scheduler that reads layout state inside a snapshot.
 */
package app.practice

import android.app.Application
import android.content.Context
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.broad.BroadHttpReply
import app.broad.HttpPlatform
import app.broad.VocabularySession
import app.learning2.CachedWord
import app.learning2.StoredTokens
import app.study.StudyCore
import app.sync.SyncUtils
import app.sync2.CourseSyncKt.addSuppressedCompat

import java.io.ByteArrayOutputStream
import app.geometry.PackedSize
import e3.m_2 as LayoutExtra
import d8.f_2 as CancelHolder
import e6.g_2 as Failure
import functions.Callback
import functions.Callback2
import kotlinx.coroutines.sync.Mutex as BooleanState
import n7.e0_2 as HttpResponse
import r7.n_2 as Call
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * The value field is mutable: runWithSubscription replaces a single-channel manager with a
 * promoted one, and parsePathData swaps in a larger FloatArray.
 */
class TaggedWrapper(
    @JvmField val kind: Int,
    @JvmField var value: Any?
) : ValueSource,
    app.gift.utils.NextCallSource,
    app.voice.BodyReader,
    app.attendance.DelegateProvider,
    app.broad.ItemFactory,
    app.gift.model.BoundsSource {

    /**
     * The outer kind is 16 on every API level, and only the wrapped object differs: from API 30 it
     * is a CodecHelper of kind 15 whose view is also set to the root, and below that it is a plain
     * TaggedWrapper of kind 15 around the root.
     */
    constructor(root: View) : this(
        16,
        if (Build.VERSION.SDK_INT >= 30) {
            CodecHelper(15, root).apply {
                view = root
            }
        } else TaggedWrapper(15, root)
    )

    /**
     * Stores the application's private SharedPreferences as kind 7, resolved through
     * applicationContext so that the Application object itself is not kept.
     */
    constructor(context: Application) : this(
        7,
        context.applicationContext
            .getSharedPreferences("manfen_study_mode_progress_v1", Context.MODE_PRIVATE)
    )

    /**
     * The pool has no core threads and no upper limit, and it hands each task straight to a thread
     * through a SynchronousQueue, so a task either reuses an idle thread or starts a new one. Idle
     * threads end after 60 seconds.
     */
    constructor(threadFactory: ThreadFactory) : this(
        2,
        ThreadPoolExecutor(
            0,
            Int.MAX_VALUE,
            60L,
            TimeUnit.SECONDS,
            SynchronousQueue(),
            threadFactory,
        )
    )

    /**
     * Kind 9 gets an insertion-ordered set and kind 14 a copy-on-write list. Kind 19 gets
     * HttpPlatform(6) from API 28 and HttpPlatform(7) below it. Every other kind gets an unlocked
     * Mutex, which is the value awaitResult expects.
     */
    constructor(type: Int) : this(type, when (type) {
        9 -> LinkedHashSet<Any?>()
        19 -> {
            if (Build.VERSION.SDK_INT >= 28) {
                HttpPlatform(6)
            } else {
                HttpPlatform(7)
            }
        }

        14 -> CopyOnWriteArrayList<Any?>().also { HashMap<Any?, Any?>() }
        else -> BooleanState()
    })

    /**
     * The value starts as null, and runWithSubscription treats a null value as a disposed manager.
     */
    constructor(type: Int, recursive: Boolean) : this(type, null)

    /**
     * The loader receives the stored session, and its result is cast back to VocabularySession, so
     * a loader returning anything else fails here.
     */
    override fun create(provider: String, loader: Callback2<Any?, Any?>): VocabularySession {
        return loader(value as VocabularySession) as VocabularySession
    }

    /**
     * Drives the retry chain until it yields a response or is canceled. The first IOException is
     * kept and later ones are attached to it as suppressed, so the exception finally thrown
     * carries every failed attempt. After cancellation it returns null.
     */
    override fun nextCall(): CallResponse? {
        var failure: IOException? = null
        while (!(value as RetryCall).state.canceled) {
            try {
                val interceptorResult = (value as RetryCall).nextAttempt()
                // A finished attempt skips the follow-up logic and returns its response directly.
                if (!interceptorResult.isFinished()) {
                    var interceptorProgress = interceptorResult.result()
                    // When the first result offers neither a next step nor an error, retry() is
                    // asked once, and its outcome is used in place of the first result.
                    if (interceptorProgress.next == null && interceptorProgress.error == null) {
                        interceptorProgress = interceptorResult.retry()
                    }

                    val encodeSink = interceptorProgress.next
                    val dbCache = interceptorProgress.error
                    // Throwing the error here routes it into the same catch as transport failures,
                    // so it also counts against retryAllowed.
                    if (dbCache != null) {
                        throw dbCache
                    }

                    // The follow-up step goes to the head of the queue, so the next loop pass runs
                    // it before anything queued earlier.
                    if (encodeSink != null) {
                        (value as RetryCall).queue.addFirst(encodeSink)
                        continue
                    }
                }
                return interceptorResult.response()
            } catch (e: IOException) {
                if (failure == null) {
                    failure = e
                } else {
                    addSuppressedCompat(failure, e)
                }
                // Once retries are refused, the first failure is thrown with all later ones
                // suppressed inside it.
                if (!(value as RetryCall).retryAllowed(null)) throw failure
            }
        }
        androidx.lifecycle.t0_2.w("Canceled")
        return null
    }

    /**
     * Adds the callback's packed offset to the anchor on each axis and measures the axes
     * separately. Only the horizontal axis uses direction, passing true for Ltr, while the
     * vertical call always passes true. For an offset of x=5, y=-3, the high word gives 5 and the
     * low word gives -3, and masking the y result keeps its sign bits out of the x word.
     */
    override fun measureBounds(anchor: app.gift.model.Bounds, windowSize: Long, direction: LayoutExtra, contentSize: Long): Long {
        val bounds = ((value as Callback<*>).invoke() as PackedSize).packed
        // Both axes are packed into one long: x in the high 32 bits, y in the low 32 bits.
        return Measurer.measure(
            anchor.x + (bounds shr 32).toInt(),
            (contentSize shr 32).toInt(),
            (windowSize shr 32).toInt(),
            direction == LayoutExtra.Ltr
        ).toLong() shl 32 or
        (Measurer.measure(
            anchor.y + (bounds and 0xFFFFFFFF).toInt(),
            (contentSize and 0xFFFFFFFF).toInt(),
            (windowSize and 0xFFFFFFFF).toInt(),
            true).toLong() and 0xFFFFFFFF)
    }

    /**
     * Reads the body into memory with a 1,048,576-byte limit and resolves the handle once. Success
     * yields a BroadHttpReply with the status, the bytes and the Retry-After header. Any
     * Exception, including going over the limit, resolves a Failure wrapping an IOException. A
     * Throwable that is not an Exception is held in readFailure, passed with the response to
     * closeWithSuppressed and rethrown. If none is held, the response is closed at the end.
     */
    override fun readLimitedBody(call: Call, response: HttpResponse) {
        val handle = value as e7.l_2<Any?>

        // A handle that is no longer active gets nothing, and the body is never read.
        if (!handle.isActive) {
            response.close()
            return
        }

        var readFailure: Throwable? = null
        var truncatedByBound = false
        var output: ByteArrayOutputStream? = null
        var input: InputStream? = null

        try {
            val responseBody = response.body
            // This check uses the declared length. A negative value passes it, and then only the
            // running total inside the loop limits the read.
            if (responseBody.contentLength() > 1048576L) {
                throw IllegalArgumentException("Failed requirement.").also { truncatedByBound = true }
            }
            output = ByteArrayOutputStream()
            input = responseBody.source().inputStream()
        } catch (failure: Exception) {
            truncatedByBound = true
        } catch (failure: Throwable) {
            readFailure = failure
        }

        if (readFailure == null && !truncatedByBound) {
            try {
                val buffer = ByteArray(8192)
                while (true) {
                    val read = input!!.read(buffer)
                    if (read < 0) break
                    // The check applies before each chunk is written. At 1,044,480 bytes, a read
                    // of 8,192 would reach 1,052,672 and is rejected, while a total of exactly
                    // 1,048,576 is still accepted.
                    if (output!!.size() + read > 1048576) {
                        throw IllegalArgumentException("Failed requirement.").also { truncatedByBound = true }
                    }
                    output.write(buffer, 0, read)
                }
            } catch (failure: Throwable) {
                // Closes the stream with the failure attached and rethrows it into the two catches
                // below, which either turn it into a failure reply or keep it for rethrowing at
                // the end.
                try {
                    SyncUtils.closeWithSuppressed(input!!, failure)
                    throw failure
                } catch (closeFailure: Exception) {
                    truncatedByBound = true
                } catch (closeFailure: Throwable) {
                    readFailure = closeFailure
                }
            }
        }

        if (readFailure == null && !truncatedByBound) {
            try {
                input!!.close()
                val reply = BroadHttpReply(
                    response.status,
                    output!!.toByteArray(),
                    HttpResponse.headerValue("Retry-After", response),
                )
                // The handle is checked again because it may have become inactive while the body
                // was being read.
                if (handle.isActive) {
                    handle.resolve(reply)
                }
            } catch (failure: Exception) {
                truncatedByBound = true
            } catch (failure: Throwable) {
                readFailure = failure
            }
        }

        // Reached when the declared length is too large, the limit is passed or any Exception
        // occurs. The caller then sees one generic IOException message, not the cause.
        if (readFailure == null && truncatedByBound) {
            try {
                if (handle.isActive) {
                    handle.resolve(
                        Failure(IOException("Vocabulary response unavailable")),
                    )
                }
            } catch (failure: Throwable) {
                readFailure = failure
            }
        }

        // Only failures that are not Exceptions reach this branch, and the response goes to
        // closeWithSuppressed with the failure before it is rethrown.
        if (readFailure != null) {
            SyncUtils.closeWithSuppressed(response, readFailure)
            throw readFailure
        }
        response.close()
    }

    /**
     * Reads only the argument, which must be a CachedWord, and returns its memoryStatus.
     */
    override fun unwrapValue(previousValue: Any?): Any? {
        val item = previousValue as CachedWord
        return item.memoryStatus
    }

    override fun getDelegate(): RetryCall {
        return value as RetryCall
    }

    /**
     * Kind 23 allocates the class without running any constructor. Every other kind calls the
     * stored no-argument Constructor. An InvocationTargetException is unwrapped to its cause, so
     * the exception thrown by the constructor itself is the one reported.
     */
    override fun createInstance(): Any? {
        when (kind) {
            23 -> {
                val rawType = value as Class<*>
                return try {
                    UnsafeAllocator.INSTANCE.allocate(rawType)
                } catch (failure: Exception) {
                    throw RuntimeException(
                        "Unable to create instance of $rawType. Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                        failure,
                    )
                }
            }

            else -> {
                val constructor = value as Constructor<*>
                try {
                    return constructor.newInstance()
                } catch (failure: InstantiationException) {
                    throw RuntimeException(
                        "Failed to invoke constructor '${ReflectionUtils.describe(constructor)}' with no args",
                        failure,
                    )
                } catch (failure: InvocationTargetException) {
                    throw RuntimeException(
                        "Failed to invoke constructor '${ReflectionUtils.describe(constructor)}' with no args",
                        failure.cause,
                    )
                } catch (failure: IllegalAccessException) {
                    ReflectionUtils.accessFilter
                    throw RuntimeException(
                        "Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                        failure,
                    )
                }
            }
        }
    }

    /**
     * The cast is the whole effect: the call fails unless value is a non-null SlotHolder.
     */
    fun checkAttached() {
        value as SlotHolder
    }

    /**
     * Holds the mutex across the read, the comparison and the transform, so concurrent callers run
     * one at a time. A null current value runs completion and then throws NullPointerException. A
     * value equal to expectedResult is passed through expectedState, and any other value is
     * returned unchanged. The unlock is in finally, so a throw never leaves the mutex held.
     */
    suspend fun awaitResult(expectedResult: StoredTokens, cancelled: Clock2, completion: AuthCheck, expectedState: StudentLogin): StoredTokens? {
        val mutex = value as BooleanState
        mutex.lock()
        try {
            val current = cancelled.current() as StoredTokens?
                ?: throw NullPointerException().also { completion() }
            return if (current == expectedResult) {
                expectedState(current) as StoredTokens?
            } else current
        } finally {
            mutex.unlock(null)
        }
    }

    override fun iterator2(): Iterator<*> {
        return (value as Iterable<*>).iterator()
    }

    /**
     * Kind 0 prints a fixed redacted label in place of the default text.
     */
    override fun toString(): String {
        return when (kind) {
            0 -> "SentenceSpeechStreamSocket(redacted)"
            else -> super.toString()
        }
    }

    /**
     * A null value does nothing. Otherwise the keyboard is hidden for the window the root view is
     * attached to.
     */
    fun hideKeyboard() {
        (value as View?)?.let { root ->
            val imm = root.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(root.windowToken, 0)
        }
    }

    /**
     * An editor view or a view in edit mode takes focus itself. Otherwise the currently focused
     * view in the hierarchy is used, falling back to the content view. The runnable is posted only
     * when that view's window has focus.
     */
    fun requestEditorFocus() {
        (value as View?)?.let { root ->
            val interestingView = if (root.isInEditMode || root.onCheckIsTextEditor()) {
                root.requestFocus()
                root
            } else {
                root.rootView.findFocus()
            }
            val rootView = interestingView ?: root.rootView.findViewById<View>(android.R.id.content)
            if (rootView != null && rootView.hasWindowFocus()) {
                rootView.post(androidx.lifecycle.z_2(9, rootView))
            }
        }
    }

    /**
     * A terminal socket is left alone. The terminal check runs under the socket lock, and fail is
     * called after the lock is released.
     */
    fun reportIncompleteFinal() {
        val socket = value as RecordedDirectTransport
        val finished = synchronized(socket.lock) {
            socket.isTerminal()
        }
        if (finished) {
            return
        }
        (value as RecordedDirectTransport).fail("incomplete_final")
    }

    fun reportConnectionFailed() {
        (value as RecordedDirectTransport).fail("connection_failed")
    }

    /**
     * A detail line is logged only for a socket that is connected and not terminal, and only when
     * diagnostics are enabled. Binary frames get their own callback source and the category
     * "none". Other categories use their lowercased name, with Locale.ROOT keeping the text the
     * same in every locale. The connection failure is reported afterwards whether or not anything
     * was logged.
     */
    fun reportSocketFailure(category: ConnectionErrorType) {
        val socket = value as RecordedDirectTransport
        synchronized(socket.lock) {
            if (!socket.isTerminal() && socket.isConnected()) {
                val diagnostics = socket.eventLogger
                if (diagnostics.enabled) {
                    val binaryFrame = category == ConnectionErrorType.BINARY_FRAME_RECEIVED
                    val callbackSource = if (binaryFrame) "binary_frame_received" else "transport_on_failure"
                    val failureCategory = if (binaryFrame) "none" else category.name.lowercase(Locale.ROOT)
                    diagnostics.log(
                        "{\"phase\":\"socket_failure_detail\",\"callback_source\":\"$callbackSource\",\"failure_category\":\"$failureCategory\"}"
                    )
                }
            }
        }
        reportConnectionFailed()
    }

    /**
     * The original IOException is not attached, so the handle receives only the fixed unconfirmed
     * message, and only while it is still active.
     */
    override fun onFailure(call: Call, error: IOException) {
        val result = value as e7.l_2<Any?>
        if (result.isActive) {
            result.resolve(Failure(IOException("Vocabulary result request unconfirmed")))
        }
    }

    fun cancel() {
        (value as CancelHolder).call.cancelCall()
    }

    /**
     * Moving to the pivot, scaling and moving back keeps the pivot fixed. With a pivot of (10,20)
     * and a scale of 2, the point (10,20) stays put and (11,20) maps to (12,20). The pivot arrives
     * as two float bit patterns in one long.
     */
    fun applyScale(scaledWidth: Float, scaledHeight: Float, pivotPoint: Long) {
        val title = (value as StudyCore).textStyle
        val pivotX = Float.fromBits((pivotPoint shr 32).toInt())
        val pivotY = Float.fromBits((pivotPoint and 0xFFFFFFFF).toInt())
        title.translate(pivotX, pivotY)
        title.scale(scaledWidth, scaledHeight)
        title.translate(-pivotX, -pivotY)
    }

    /**
     * Runs newChannel while the manager records reads under key. A single-channel manager that
     * meets a second key is first promoted, and every scope it held is re-added under its old
     * channel. Reads are observed through a snapshot that is always disposed, even when newChannel
     * throws. endWatching runs only after a normal return.
     */
    fun runWithSubscription(key: ChannelKey, newChannel: Callback<*>): Any? {
        if (value == null) {
            SubscriptionErrors.fail("Called runAndWatch on a manager that has been disposed of")
        }
        val current = value as SubscriptionManager?
        if (current is SingleChannelManager) {
            val channel = current.channel
            if (channel != null && !channel.equals(key)) {
                // A second channel appeared: move every subscription over to a multi-channel manager.
                val promoted = MultiChannelManager()
                val previousChannel = current.channel
                if (previousChannel == null) {
                    SubscriptionErrors.fail("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second")
                }
                val scopes = current.scopes
                val subscriptions = promoted.subscriptions
                // Without a scope set, the manager holds one scope, which becomes the only
                // subscription.
                if (scopes == null) {
                    subscriptions.add(ChannelSubscription(current.scope!!, previousChannel))
                } else {
                    val elements = scopes.elements
                    val metadata = scopes.metadata
                    // The metadata groups are scanned 8 bytes per long, and lastGroup is the index
                    // of the final group.
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var slots = metadata[group]
                            // Each metadata byte below 0x80 marks an occupied slot.
                            if ((slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // Inner groups give 8 slots. For the last group, (0).inv() ushr 31
                                // is 1, so 7 slots are visited, and the loop ends after that
                                // group.
                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    // Only the lowest byte is tested, and the shift below moves
                                    // the next slot's byte into place.
                                    if ((slots and 0xFFL) < 128L) {
                                        val element = elements[(group shl 3) + slot]
                                        subscriptions.add(ChannelSubscription(element, previousChannel))
                                    }
                                    slots = slots shr 8
                                }
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                }
                // The new manager is activated before the old one is deactivated, and it then
                // replaces value so later calls use it.
                promoted.activate()
                current.deactivate()
                value = promoted
            }
        }
        val subscription = value as SubscriptionManager
        val readObserver = subscription.readObserverFor(key)
        val snapshot = GlobalSnapshot.current().observe(readObserver)
        subscription.beginWatching(key)
        val result = try {
            // The snapshot's previous state is restored even if newChannel throws.
            val previous = snapshot.enter()
            try {
                newChannel()
            } finally {
                SetChange.restore(previous)
            }
        } finally {
            snapshot.dispose()
        }
        subscription.endWatching()
        return result
    }

    /**
     * Subtracts the insets from the stored size and shifts the origin by the left and top insets.
     * A 100×50 size with left and right insets of 10 and top and bottom insets of 5 becomes 80×40,
     * translated by (10,5).
     */
    fun setBounds(left: Float, top: Float, right: Float, bottom: Float) {
        val scope = value as StudyCore
        val textStyle = scope.textStyle
        val width = Float.fromBits((scope.timeOffset shr 32).toInt()) - (right + left)
        val height = Float.fromBits((scope.timeOffset and 0xFFFFFFFF).toInt()) - (bottom + top)

        val packed = width.toRawBits().toLong() shl 32 or (height.toRawBits().toLong() and 0xFFFFFFFF)

        // Written as !(x >= 0f), so a NaN width or height is rejected as well as a negative one.
        if (!(Float.fromBits((packed shr 32).toInt()) >= 0f) || !(Float.fromBits((packed and 0xFFFFFFFF).toInt()) >= 0f)) {
            Canvas2Checks.reject("Width and height must be greater than or equal to zero")
        }

        scope.timeOffset = packed
        textStyle.translate(left, top)
    }

    /**
     * Translating to the pivot, rotating and translating back turns the content about the pivot,
     * not about the origin.
     */
    fun applyRotation(rotationDegrees: Float, pivotPoint: Long) {
        val pivot = (value as StudyCore).textStyle
        val pivotX = Float.fromBits((pivotPoint shr 32).toInt())
        val pivotY = Float.fromBits((pivotPoint and 0xFFFFFFFF).toInt())
        pivot.translate(pivotX, pivotY)
        pivot.rotate(rotationDegrees)
        pivot.translate(-pivotX, -pivotY)
    }

    fun translate(offsetX: Float, offsetY: Float) {
        (value as StudyCore).textStyle.translate(offsetX, offsetY)
    }

    companion object {
        /**
         * Parses SVG-style path data into path segments.
         * The [value] of [target] must hold a FloatArray used as the parameter buffer; it is replaced
         * with a larger array when it fills up.
         */
        @JvmStatic
        fun parsePathData(target: TaggedWrapper, pathData: String): ArrayList<PathSegment> {
            // Each command letter becomes one segment per complete group of parameters.
            val list = ArrayList<PathSegment>()

            var length = pathData.length
            var start = 0

            // Trim leading and trailing whitespace.
            while (start < length && pathData[start].compareTo(' ') <= 0) {
                start++
            }
            while (length > start && pathData[length - 1].compareTo(' ') <= 0) {
                length--
            }

            var count = 0
            while (start < length) {
                var end = start
                var currentNode = '\u0000'
                // Find the next command letter; 'e' belongs to number exponents and is skipped.
                while (true) {
                    end = start + 1
                    currentNode = pathData[start]
                    // OR-ing with 0x20 folds ASCII capitals to lowercase, for example 'M' (0x4D)
                    // to 'm' (0x6D). The product is zero or negative only for letters a through z.
                    val lower = currentNode.code or 0x20
                    if ((lower - 'z'.code) * (lower - 'a'.code) <= 0 && lower != 'e'.code) {
                        break
                    }
                    // When no command letter is left before the end, currentNode is reset to its
                    // empty marker, and the remaining text is skipped.
                    if (end >= length) {
                        currentNode = '\u0000'
                        break
                    }
                    start = end
                }

                if (currentNode != '\u0000') {
                    val lower = currentNode.code or 0x20
                    // Close commands take no parameters, so parsing moves straight on.
                    if (lower != 'z'.code) {
                        while (end < length && pathData[end].compareTo(' ') <= 0) {
                            end++
                        }
                        val isArc = lower == 'a'.code
                        // The parameter count restarts for each command, and the shared buffer is
                        // overwritten from index 0.
                        count = 0
                        do {
                            // The two arc flags are single characters and may be written without separators.
                            val result = if (isArc && 3 <= count && count < 5) {
                                PathNumbers.read(end, minOf(end + 1, length), pathData)
                            } else {
                                PathNumbers.read(end, length, pathData)
                            }
                            // The reader returns the index after the number in the high 32 bits
                            // and the float's bit pattern in the low 32 bits. NaN means no number
                            // was read, and the parameter loop ends there.
                            end = (result ushr 32).toInt()
                            val parsed = Float.fromBits((result and 0xFFFFFFFFL).toInt())

                            if (!parsed.isNaN()) {
                                val node = target.value as FloatArray
                                val next = count + 1
                                node[count] = parsed

                                // Grow the parameter buffer when it is full.
                                if (next >= node.size) {
                                    // Growth happens as soon as the next index reaches the size,
                                    // so the write at node[count] always fits. With a buffer of 8
                                    // and count 7, next becomes 8 and the buffer grows to 16.
                                    val tmp = FloatArray(next * 2)
                                    target.value = tmp
                                    System.arraycopy(node, 0, tmp, 0, node.size)
                                }
                                count = next
                            }

                            // Skip separators (whitespace and commas) before the next parameter.
                            while (end < length && (pathData[end].compareTo(' ') <= 0 || pathData[end] == ',')) {
                                end++
                            }
                        } while (end < length && !parsed.isNaN())
                    }

                    // The buffer is read again here because growth may have replaced the array.
                    val list2 = target.value as FloatArray
                    when (currentNode) {
                        'a' -> for (i in 0..count - 7 step 7) {
                            list.add(
                                ArcRel(
                                    list2[i],
                                    list2[i + 1],
                                    list2[i + 2],
                                    list2[i + 3].compareTo(0f) != 0,
                                    list2[i + 4].compareTo(0f) != 0,
                                    list2[i + 5],
                                    list2[i + 6]
                                )
                            )
                        }
                        'A' -> for (i in 0..count - 7 step 7) {
                            list.add(
                                ArcAbs(
                                    list2[i],
                                    list2[i + 1],
                                    list2[i + 2],
                                    list2[i + 3].compareTo(0f) != 0,
                                    list2[i + 4].compareTo(0f) != 0,
                                    list2[i + 5],
                                    list2[i + 6]
                                )
                            )
                        }
                        'c' -> for (i in 0..count - 6 step 6) {
                            list.add(
                                CubicRel(
                                    list2[i],
                                    list2[i + 1],
                                    list2[i + 2],
                                    list2[i + 3],
                                    list2[i + 4],
                                    list2[i + 5]
                                )
                            )
                        }
                        'C' -> for (i in 0..count - 6 step 6) {
                            list.add(
                                CubicAbs(
                                    list2[i],
                                    list2[i + 1],
                                    list2[i + 2],
                                    list2[i + 3],
                                    list2[i + 4],
                                    list2[i + 5]
                                )
                            )
                        }
                        'h' -> for (i in 0..count - 1) {
                            list.add(HorizontalRel(list2[i]))
                        }
                        'H' -> for (i in 0..count - 1) {
                            list.add(HorizontalAbs(list2[i]))
                        }
                        'l' -> for (i in 0..count - 2 step 2) {
                            list.add(LineRel(list2[i], list2[i + 1]))
                        }
                        'L' -> for (i in 0..count - 2 step 2) {
                            list.add(LineAbs(list2[i], list2[i + 1]))
                        }
                        'm' -> {
                            // The first pair is the move, and each later pair becomes a line
                            // segment, following the SVG rule for extra move coordinates.
                            val i = count - 2
                            if (i >= 0) {
                                list.add(MoveRel(list2[0], list2[1]))
                                var k = 2
                                while (k <= i) {
                                    list.add(LineRel(list2[k], list2[k + 1]))
                                    k += 2
                                }
                            }
                        }
                        'M' -> {
                            val i = count - 2
                            if (i >= 0) {
                                list.add(MoveAbs(list2[0], list2[1]))
                                var k = 2
                                while (k <= i) {
                                    list.add(LineAbs(list2[k], list2[k + 1]))
                                    k += 2
                                }
                            }
                        }
                        'q' -> for (i in 0..count - 4 step 4) {
                            list.add(QuadRel(list2[i], list2[i + 1], list2[i + 2], list2[i + 3]))
                        }
                        'Q' -> for (i in 0..count - 4 step 4) {
                            list.add(QuadAbs(list2[i], list2[i + 1], list2[i + 2], list2[i + 3]))
                        }
                        's' -> for (i in 0..count - 4 step 4) {
                            list.add(
                                SmoothCubicRel(
                                    list2[i],
                                    list2[i + 1],
                                    list2[i + 2],
                                    list2[i + 3]
                                )
                            )
                        }
                        'S' -> for (i in 0..count - 4 step 4) {
                            list.add(
                                SmoothCubicAbs(
                                    list2[i],
                                    list2[i + 1],
                                    list2[i + 2],
                                    list2[i + 3]
                                )
                            )
                        }
                        't' -> for (i in 0..count - 2 step 2) {
                            list.add(SmoothQuadRel(list2[i], list2[i + 1]))
                        }
                        'T' -> for (i in 0..count - 2 step 2) {
                            list.add(SmoothQuadAbs(list2[i], list2[i + 1]))
                        }
                        'v' -> for (i in 0..count - 1) {
                            list.add(VerticalRel(list2[i]))
                        }
                        'V' -> for (i in 0..count - 1) {
                            list.add(VerticalAbs(list2[i]))
                        }
                        'z', 'Z' -> list.add(PathClose)
                        else -> throw IllegalArgumentException("Unknown command for: $currentNode")
                    }
                    start = end
                } else {
                    start = end
                }
            }

            return list
        }

        /**
         * Reads the layout state inside a snapshot that is always ended, even if the read throws.
         * Without a scheduler it returns PrefetchNone. Otherwise it builds a PrefetchRequest keyed
         * by the measured result. A PrefetchQueue gets the request appended with code 1 when dirty
         * is set and 0 otherwise, and any other Prefetcher receives it through schedule.
         */
        @JvmStatic
        fun schedulePrefetch(target: TaggedWrapper, index: Int): PrefetchResult {
            val contentSlot = target.value as LayoutNode

            val loopHandler = SnapshotScope.currentSnapshot()
            val readObserver = loopHandler?.readObserver()
            val previousSnapshot = SnapshotScope.beginSnapshot(loopHandler)
            val currentState = try {
                contentSlot.state.value as LayoutState
            } finally {
                SnapshotScope.endSnapshot(loopHandler, previousSnapshot, readObserver)
            }

            val slotId = contentSlot.placement
            val boundsRef = currentState.measured
            val isVertical = contentSlot.dirty

            val executor = LayoutRequest(index, currentState)
            val optimizer = slotId.scheduler

            if (optimizer != null) {
                val callback = slotId.scope
                val queueHandler = optimizer.target as Prefetcher

                val taskQueue = queueHandler is PrefetchQueue
                val request = PrefetchRequest(optimizer, index, callback, executor)
                request.key = PrefetchKey(boundsRef)

                if (taskQueue) {
                    if (isVertical) {
                        val queue = queueHandler as PrefetchQueue
                        queue.pending.add(QueuedPrefetch(1, request))
                        // The queue is posted to its host only when it is not already scheduled,
                        // so requests added before it runs share one post.
                        if (!queue.scheduled) {
                            queue.scheduled = true
                            queue.host.post(queue)
                        }
                    } else {
                        val queue = queueHandler as PrefetchQueue
                        queue.pending.add(QueuedPrefetch(0, request))
                        if (!queue.scheduled) {
                            queue.scheduled = true
                            queue.host.post(queue)
                        }
                    }
                } else {
                    queueHandler.schedule(request)
                }

                // Records the prefetch index under a fixed sync label before returning the
                // request.
                SyncUtils.setSyncTimestamp(index, "compose:lazy:schedule_prefetch:index")
                return request
            }

            return PrefetchNone
        }
    }
}
