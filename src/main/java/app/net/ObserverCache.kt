/*
 * Keeps one untyped storage slot and an Int counter whose meaning depends on how the instance was
 * built. Storage may be a LongArray of distinct values, a key-to-list map of weakly held observers
 * sorted by priority, a 1-based binary heap of HeapNode ordered by deadline, an EmojiCatalog
 * behind the LessonParams lookups, a suspend pause function for retrying event delivery, or a
 * shader or selector color read from XML. Each method casts storage to the type it expects, so a
 * call that does not match the construction fails at the cast. count serves as a size, last heap
 * index, call counter, attempt limit or color.
 */
package app.net

import android.content.res.Resources
import android.graphics.LinearGradient
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.Xml

import i2.HeaderBuilder

import j3.GradientAttrs

import m3.ColorStateLists

import e8.HeapNode

import app.ui.EmojiCatalog

import app.learning.CurveSpec
import app.learning.LessonParams
import app.learning.LookupResult
import app.learning.TransitionCurve

import app.startup.PendingStop

import app.learning2.ApiException
import app.learning2.PendingEvent

import app.practice.Completed
import app.practice.DelayTask
import app.practice.Pending
import app.practice.RefreshAuthentication
import app.practice.RefreshCoursePackage
import app.practice.ReviewSyncCoroutine
import app.practice.VocabularyResultsLoader

import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.Locale
import java.util.concurrent.CancellationException

import javax.net.ssl.SSLException

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

class ObserverCache : LessonParams {
    /**
     * The runtime type of storage is fixed by whichever constructor or factory ran, and every
     * method below casts it without checking.
     */
    @JvmField
    var storage: Any? = null

    /**
     * count is a size for the LongArray, the last occupied slot for the heap, a call counter for
     * the observer map, the attempt limit in sendWithRetry, and the default color after inflating
     * a selector.
     */
    @JvmField
    var count = 0

    constructor()

    /**
     * Case 5 sets count 3 with a DelayTask, and case 7 sets count 1 with a one-element list
     * holding null. Any other value gets an empty observer map with count 0, ready for addObserver
     * and purgeStale.
     */
    constructor(i: Int) : this() {
        when (i) {
            5 -> {
                count = 3
                storage = DelayTask(2, null)
                return
            }
            7 -> {
                count = 1
                storage = Collections.singletonList<Any?>(null)
                return
            }
        }
        storage = LinkedHashMap<ObserverKey, ArrayList<Band>>()
    }

    /**
     * Stores both values as given. inflate uses this form for a shader with count 0, and for a
     * selector color with null storage.
     */
    constructor(i: Int, o1: Any?) {
        storage = o1
        count = i
    }

    /**
     * Both branches store the list, and count ends at 0 either way.
     */
    constructor(i: Int, list: ArrayList<*>) {
        when (i) {
            8 -> storage = list
            else -> {
                count = 0
                storage = list
            }
        }
    }

    /**
     * The same count is wrapped into the CurveSpec and is also returned by getCount.
     */
    constructor(count: Int, curve: TransitionCurve) {
        this.count = count
        storage = EmojiCatalog(CurveSpec(count, curve))
    }

    /**
     * Keeps the first count slots as a set, so a duplicate is ignored, and the array grows only
     * when it is full.
     */
    fun addValue(age: Long) {
        if (containsValue(age)) {
            return
        }

        var capacity = count
        var arr = storage as LongArray
        if (capacity >= arr.size) {
            // Growth at least doubles the array; with 4 slots all used, the new size is max(5, 8)
            // = 8, and an empty array grows to 1.
            val newSize = maxOf(capacity + 1, arr.size * 2)
            val newArr = arr.copyOf(newSize)
            storage = newArr
            arr = newArr
        }

        arr[capacity] = age
        if (capacity >= count) count = capacity + 1
    }

    /**
     * Раз в 10 вызовов удаляет записи, цели которых уже собраны сборщиком мусора
     */
    fun purgeStale() {
        // The pre-increment value is compared, so calls 1 to 10 only raise count to 10 and the
        // 11th call resets it to 0 and sweeps.
        if (count++ < 10) return
        count = 0
        val map = storage as LinkedHashMap<ObserverKey, ArrayList<Band>>
        val itr = map.values.iterator()
        while (itr.hasNext()) {
            val list = itr.next()
            // An empty list gives a null first entry, so empty lists are dropped along with single
            // entries whose target was collected.
            if (list.size <= 1) {
                val first = list.firstOrNull()
                if (first?.target?.get() == null) itr.remove()
            } else {
                var gaps = 0
                val size = list.size

                // Each removal shifts later entries down, so gaps corrects the position; for [dead
                // A, B, dead C], A goes at 0, B is kept at 0 and C goes at 1, leaving [B].
                for (index in 0 until size) {
                    val current = index - gaps
                    val entry = list[current]
                    if (entry.target.get() == null) {
                        list.removeAt(current)
                        gaps++
                    }
                }

                if (list.isEmpty()) itr.remove()
            }
        }
    }

    fun containsValue(value: Long): Boolean {
        for (i in 0 until count) {
            if ((storage as LongArray)[i] == value) return true
        }
        return false
    }

    override fun getMinimum(): Int = 0

    /**
     * Both lookups pass straight to the EmojiCatalog built by the curve constructor.
     */
    override fun lookupLower(
        value: Long,
        first: LookupResult,
        second: LookupResult,
        third: LookupResult
    ): LookupResult? {
        return (storage as EmojiCatalog).lookupLower(value, first, second, third)
    }

    override fun lookupHigher(
        value: Long,
        first: LookupResult,
        second: LookupResult,
        third: LookupResult
    ): LookupResult? {
        return (storage as EmojiCatalog).lookupHigher(value, first, second, third)
    }

    override fun getCount(): Int = count

    /**
     * The heap is 1-based, with the root at index 1 and the parent of i at i shr 1, so reaching
     * parent 0 means the root was passed. Each node moved down gets its new index written back so
     * removeNode can find it.
     */
    fun siftUp(index: Int, item: HeapNode) {
        var index = index
        val arr = storage as Array<HeapNode?>

        while (true) {
            val parentIndex = index shr 1
            if (parentIndex == 0) break

            val parent = arr[parentIndex]!!
            // Comparing the difference of deadlines with 0 orders them by sign, which stays
            // correct even if the raw values wrap past Long.MAX_VALUE; an earlier item climbs.
            if (0L.compareTo(item.deadline - parent.deadline) > 0) {
                parent.index = index
                arr[index] = parent
                index = parentIndex
            } else {
                break
            }
        }

        arr[index] = item
        item.index = index
    }

    /**
     * Shifts later values left to close the gap, keeping their order. Only the first match is
     * removed, and a value that is not present changes nothing.
     */
    fun removeValue(value: Long) {
        val store = storage as LongArray
        for (k in 0 until count) {
            if (value == store[k]) {
                val lastIndex = count - 1
                var i = k
                while (i < lastIndex) {
                    store[i] = store[i + 1]
                    i++
                }
                count--
                return
            }
        }
    }

    /**
     * Fills the hole with the last heap node, then moves that node down if it is later than the
     * removed one, up if it is earlier, or leaves it in place if the deadlines are equal. A node
     * whose index is -1 is not in the heap, and require rejects it.
     */
    fun removeNode(value: HeapNode) {
        var hole = value.index
        require(hole != -1)

        val arr = storage as Array<HeapNode?>
        val last = count
        val lastNode = arr[last]!!
        value.index = -1
        arr[last] = null
        count = last - 1
        if (value === lastNode) return

        // order below 0 means lastNode.deadline - value.deadline is positive, so the moved node is
        // later and has to sink.
        val order = 0L.compareTo(lastNode.deadline - value.deadline)
        if (order == 0) {
            arr[hole] = lastNode
            lastNode.index = hole
        } else if (order < 0) {
            // Просеивание вниз: на место дыры поднимается подходящий потомок
            while (true) {
                var left = hole shl 1
                val right = left + 1

                // Children are checked against the count already decreased, so the slot just
                // cleared is never read.
                var leftNode: HeapNode? = if (right <= count) {
                    var leftVal = arr[left]!!
                    val rightVal = arr[right]!!
                    // The earlier child is chosen; on equal deadlines the right one wins.
                    if (0L.compareTo(rightVal.deadline - leftVal.deadline) >= 0) leftVal = rightVal
                    leftVal
                } else if (left <= count) {
                    arr[left]!!
                } else null

                // The sift stops when there is no child, or when the earliest child is not earlier
                // than lastNode.
                if (leftNode == null || 0L.compareTo(leftNode.deadline - lastNode.deadline) <= 0) break

                left = leftNode.index
                leftNode.index = hole
                arr[hole] = leftNode
                hole = left
            }

            arr[hole] = lastNode
            lastNode.index = hole
        } else {
            // An earlier node placed in the hole may beat its new parents, so it climbs instead.
            siftUp(hole, lastNode)
        }
    }

    /**
     * Отправляет событие; при 429, 5xx и сетевых ошибках повторяет попытку с паузой
     */
    suspend fun sendWithRetry(
        event: PendingEvent,
        retryAllowed: Boolean,
        sendEvent: suspend (PendingEvent) -> Any?,
        deleteEvent: VocabularyResultsLoader
    ): Any {
        // Without retry there is exactly one attempt. With retry, count is the limit; for example,
        // count 3 with repeated 503 responses sends, pauses 1000, sends, pauses 2000, sends, then
        // returns Pending with the exhausted flag set.
        val maxAttempts = if (retryAllowed) count else 1
        var attempt = 0

        while (true) {
            // Every final attempt returns below, so this guard fires only when the limit is 0 or
            // less.
            if (attempt >= maxAttempts) {
                error("Pending event delivery loop ended without an outcome")
            }

            var attemptError: Throwable? = null

            try {
                sendEvent(event)
                return Completed
            } catch (t: Throwable) {
                // Cancellation is rethrown so the coroutine still stops instead of being counted
                // as a failed send.
                if (t is CancellationException) {
                    throw t
                }
                attemptError = t
            }

            val throwable = attemptError!!
            if (throwable is ApiException) {
                // A 401 returns before the event is deleted, so the caller can refresh credentials
                // and send it again.
                if (throwable.status == 401) {
                    return RefreshAuthentication(throwable)
                }
                if (throwable.status == 409) {
                    // A 409 collects the top-level error code and every non-blank entry of
                    // errors.capabilities, all uppercased. A match against any listed package code
                    // asks for a course package refresh.
                    val staleCapabilitySet = buildSet {
                        val errorCode = throwable.errorCode
                        if (errorCode != null) {
                            // Locale.ROOT keeps uppercasing independent of the device language.
                            add(errorCode.uppercase(Locale.ROOT))
                        }

                        val errors = throwable.body.optJSONObject("errors")
                        if (errors != null) {
                            val jsonArray = errors.optJSONArray("capabilities")
                            if (jsonArray != null) {
                                for (i in 0 until jsonArray.length()) {
                                    val value = jsonArray.optString(i)
                                    val capability = if (value.isBlank()) null else value

                                    if (capability != null) {
                                        add(capability.uppercase(Locale.ROOT))
                                    }
                                }
                            }
                        }
                    }

                    if (staleCapabilitySet.any {
                            it in setOf(
                                "COURSE_PACKAGE_LEARNING_VERSION_CHANGED",
                                "COURSE_PACKAGE_PUBLICATION_UNAVAILABLE",
                                "COURSE_PACKAGE_MANIFEST_UNAVAILABLE",
                                "COURSE_PACKAGE_CLIENT_CAPABILITY_REQUIRED"
                            )
                        }) {
                        return RefreshCoursePackage(throwable)
                    }
                }
            }

            // Every other failure invokes deleteEvent with the event id before the retry decision,
            // including failures that will be retried.
            deleteEvent(event.eventId)

            var shouldRetry = false
            if (throwable is ApiException) {
                // Only 429, 5xx and IOException count as transient here, and SSLException is
                // excluded even though it is an IOException.
                if (throwable.status == 429 || throwable.status in 500..599) shouldRetry = true
            } else if (throwable is IOException && throwable !is SSLException) {
                shouldRetry = true
            }

            val lastAttempt = attempt + 1 >= maxAttempts
            if (!shouldRetry || lastAttempt) {
                val exhausted = shouldRetry && lastAttempt
                // The second flag is true only when retry was allowed and a transient error used
                // up every attempt; a 400 response or any retry-disabled failure gives false.
                return Pending(throwable, retryAllowed && exhausted)
            }
            (storage as suspend (Long) -> Unit)(if (attempt == 0) 1000L else 2000L)
            attempt++
        }
    }

    /**
     * Keeps each key's list in descending priority, wrapping the target in a WeakReference so the
     * list alone does not keep it reachable, then lets purgeStale count the call.
     */
    fun addObserver(
        key: ObserverKey,
        target: PendingStop,
        add: Map<*, *>,
        priority: Long
    ) {
        val store = storage as LinkedHashMap<ObserverKey, ArrayList<Band>>
        val current = store.getOrPut(key) { ArrayList() }

        val band = Band(WeakReference(target), add, priority)

        if (current.isEmpty()) {
            current.add(band)
        } else {
            val size = current.size
            var placed = false

            for (index in 0 until size) {
                val item = current[index]
                // The new band goes before the first entry with a priority no greater than its
                // own, so equal priorities put the newest first; for [10, 5, 1], adding 5 gives
                // [10, new 5, old 5, 1]. If that entry already holds the same target, it is
                // replaced.
                if (priority >= item.priority) {
                    placed = true
                    if (item.target.get() === target) {
                        current[index] = band
                    } else {
                        current.add(index, band)
                    }
                    break
                }
            }
            if (!placed) current.add(band)
        }

        // Every registration advances the purge counter, so stale entries are swept after a fixed
        // number of additions.
        purgeStale()
    }

    companion object {
        /**
         * Читает из xml-ресурса тег <gradient> или <selector>
         */
        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun inflate(resources: Resources, id: Int, theme: Resources.Theme?): ObserverCache {
            var type: Int
            // The parser is closed in the finally block on every path, including the exceptions
            // thrown below.
            val parser = resources.getXml(id)
            try {
            val set = Xml.asAttributeSet(parser)

            do {
                type = parser.next()
            } while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT)

            // Reaching the end of the document with no element is reported as an
            // XmlPullParserException.
            if (type != XmlPullParser.START_TAG) {
                throw XmlPullParserException("No start tag found")
            }

            val name = parser.name
            when (name) {
                "gradient" -> {
                    val name0 = parser.name
                    if (name0 == "gradient") {
                        // With a theme, obtainStyledAttributes also resolves theme attribute
                        // references; without one, obtainAttributes reads the raw values.
                        val attrs = if (theme == null) {
                            resources.obtainAttributes(set, GradientAttrs.GRADIENT)
                        } else {
                            theme.obtainStyledAttributes(set, GradientAttrs.GRADIENT, 0, 0)
                        }

                        // Each value is read only if the android-namespace attribute is present,
                        // so an absent attribute becomes 0 rather than any value from the typed
                        // array.
                        val startX = if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "startX") != null) attrs.getFloat(8, 0.0f) else 0.0f

                        val startY = if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "startY") != null) attrs.getFloat(9, 0.0f) else 0.0f

                        val endX = if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "endX") != null) attrs.getFloat(10, 0.0f) else 0.0f

                        val endY = if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "endY") != null) attrs.getFloat(11, 0.0f) else 0.0f

                        val centerX = if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerX") != null) attrs.getFloat(3, 0.0f) else 0.0f

                        val centerY = if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerY") != null) attrs.getFloat(4, 0.0f) else 0.0f

                        val gradientType = if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "type") != null) attrs.getInt(2, 0) else 0

                        val startColor = if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "startColor") != null) attrs.getColor(0, 0) else 0

                        val hasCenter = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null
                        val centerColor = if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null) attrs.getColor(7, 0) else 0

                        val endColor = if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "endColor") != null) attrs.getColor(1, 0) else 0

                        val tileModeIndex = if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "tileMode") != null) attrs.getInt(6, 0) else 0

                        val gradientRadius = if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "gradientRadius") != null) attrs.getFloat(5, 0.0f) else 0.0f

                        // The typed array is recycled before the children are read, so all
                        // gradient values must be copied out by this point.
                        attrs.recycle()

                        // Items sit one level below the gradient element. An END_TAG shallower
                        // than that level is the gradient's own closing tag.
                        val outerDepth = parser.depth + 1
                        val offsets = ArrayList<Float>(20)
                        val colors = ArrayList<Int>(20)

                        while (true) {
                            type = parser.next()

                            val depth = parser.depth
                            if (type == XmlPullParser.END_DOCUMENT || (depth < outerDepth && type == XmlPullParser.END_TAG)) {
                                // Item colors take precedence. Otherwise a present centerColor
                                // attribute gives three stops, and without it there are two.
                                val builder = if (colors.size > 0) {
                                    HeaderBuilder(colors, offsets)
                                } else if (hasCenter) {
                                    HeaderBuilder(startColor, centerColor, endColor)
                                } else {
                                    HeaderBuilder(startColor, endColor)
                                }

                                val tileMode = when (tileModeIndex) {
                                    1 -> Shader.TileMode.REPEAT
                                    2 -> Shader.TileMode.MIRROR
                                    else -> Shader.TileMode.CLAMP
                                }

                                // Type 1 builds a radial gradient and needs a positive radius;
                                // type 2 builds a sweep gradient, which takes no tile mode; any
                                // other value builds a linear gradient.
                                val shader = when (gradientType) {
                                    1 -> {
                                        if (gradientRadius <= 0.0f) {
                                            throw XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type")
                                        }
                                        RadialGradient(centerX, centerY, gradientRadius, builder.colors, builder.offsets, tileMode)
                                    }
                                    2 -> SweepGradient(centerX, centerY, builder.colors, builder.offsets)
                                    else -> LinearGradient(startX, startY, endX, endY, builder.colors, builder.offsets, tileMode)
                                }

                                return ObserverCache(0, shader)
                            }

                            // Only direct children named item are read; deeper tags and other
                            // names are skipped.
                            if (type == XmlPullParser.START_TAG && depth <= outerDepth) {
                                if (parser.name == "item") {
                                    val varSet = if (theme == null) {
                                        resources.obtainAttributes(set, GradientAttrs.ITEM)
                                    } else {
                                        theme.obtainStyledAttributes(set, GradientAttrs.ITEM, 0, 0)
                                    }

                                    val hasColor = varSet.hasValue(0)
                                    val hasOffset = varSet.hasValue(1)

                                    // An item missing either color or offset aborts the whole
                                    // inflate, with the parser position in the message.
                                    if (!hasColor || !hasOffset) {
                                        throw XmlPullParserException("${parser.positionDescription}: <item> tag requires a 'color' attribute and a 'offset' attribute!")
                                    }

                                    val color = varSet.getColor(0, 0)
                                    val offset = varSet.getFloat(1, 0.0f)
                                    varSet.recycle()

                                    colors.add(color)
                                    offsets.add(offset)
                                }
                            }
                        }
                    } else {
                        val lineNumber = parser.positionDescription
                        throw XmlPullParserException("$lineNumber: invalid gradient color tag $name0")
                    }
                }

                "selector" -> {
                    // For a selector, only the default color of the parsed list is kept, stored in
                    // count with null storage.
                    return ObserverCache(ColorStateLists.parseSelector(resources, parser, set, theme).getDefaultColor(), null)
                }
                else -> {
                    throw XmlPullParserException("${parser.positionDescription}: unsupported complex color tag $name")
                }
            }
            } finally {
                parser.close()
            }
        }
    }
}
