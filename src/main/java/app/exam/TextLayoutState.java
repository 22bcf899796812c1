/*
 * One final class whose five untyped fields mean different things depending on which constructor
 * built the instance, and each method casts those fields to the types that one constructor stored.
 * Built from an Android Layout, it splits the text into newline-ended paragraphs, caches one
 * java.text.Bidi per paragraph on demand, and uses them to place a cursor at line edges in
 * mixed-direction text. Built from annotated text, it cuts the text into styled paragraphs and
 * measures each one. Built from a name, bands and items, it copies and checks a question bank and
 * stores a SHA-256 fingerprint of it. The no-argument form is a subscriber registry guarded by a
 * packed atomic counter, and the other constructors hold a key/value state map, a registry's
 * lists, or a session record; calling a method meant for another form fails with a
 * ClassCastException.
 */
package app.exam;

import android.text.Layout;
import android.text.TextUtils;

import androidx.lifecycle.t0_2;

import app.broad.BankItem;
import app.broad.FrequencyBand;

import functions.Callback;
import functions.Callback2;

import checks.Preconditions;

import collections.CollectionUtils;
import collections.CollectionUtils;
import kotlin.collections.EmptyList;

import collections.MapCapacity;

import app.course2.CourseUtils;

import decode.DecoderFactory;

import w2.d_2;

import handles.EmptyKey;
import handles.Handle;

import app.ui.support.ComposeHelpers;

import keys.EntryKey;

import kotlin.reflect.KClass;
import util.Equality;


import layout.BidiRun;
import layout.LayoutUtils;



import paragraph.ParagraphMeasure;

import registry.RegistryBuilder;
import registry.RegistryEntry;

import runtime.ContentMapper;
import app.learning2.SyncRepository;

import saved.StateProvider;

import session.SessionContext;

import app.sort.FieldComparator;

import state.Evidence;

import text.Charsets;
import text.StringUtils;

import style.IndentSpec;
import style.LineHeightSpec;
import style.MotionSpec;

import app.practice.AppUtils;
import app.practice.BackgroundTask;
import app.practice.DispatchTask2;

import text.CompletedExceptionally;
import app.text.ComponentRef;
import text.NoAction;
import text.ParagraphInfo;
import text.PlatformStyle;
import app.text.ProgressIndicatorState;
import text.RangeComparator;
import text.SessionConfig;
import text.StyledRange;
import text.TextRanges;
import text.WidthComputation;

import units.LayoutAnchor;

import app.learning3.ProtocolUtil;


import e6.f_2;

import wrappers.SpanWrapper;

import java.text.Bidi;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Each method works only on an instance made by the constructor whose field layout it expects; for
 * example, the subscriber methods need the no-argument constructor.
 */
public final class TextLayoutState implements CompletedExceptionally {
    /**
     * The Layout, bank name, lazy maximum width, lock object, copied state map, session context or
     * interceptor list, depending on the constructor.
     */
    public final Object source;
    /**
     * The per-paragraph Bidi cache, copied bank items, placeholders, packed subscriber counter,
     * evidence map, timestamp or keyer list, depending on the constructor.
     */
    public final Object lineObjects;
    /**
     * The computed-flag array, item-by-id map, lazy minimum width, active subscriber list, second
     * evidence map, text string or factory list, depending on the constructor.
     */
    public Object cache;
    /**
     * The reusable char buffer, bank fingerprint, ParagraphInfo list, spare subscriber list,
     * StateProvider, locale or decoder list, depending on the constructor.
     */
    public Object extra;
    /**
     * The paragraph end offsets, bands, annotated text, recorded subscriber failure, name or
     * mapper list, depending on the constructor; the subscriber form leaves it null until a
     * first-subscriber callback throws.
     */
    public Object lineEnds;

    /**
     * Scans the paragraphs built by the annotated-text constructor and stops at the first whose
     * intrinsics report bidi text; that constructor always adds at least one paragraph.
     */
    @Override
    public boolean isBidi() {
        ArrayList list = (ArrayList) this.extra;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (((ParagraphInfo) list.get(i)).intrinsics.isBidi()) {
                return true;
            }
        }
        return false;
    }

    /**
     * In the registry form this field is the mutable copy of the builder's mappers, so the new
     * pair is appended after them.
     */
    public void addEntry(EntryKey key, KClass listener) {
        ((ArrayList) this.lineEnds).add(new f_2(key, listener));
    }

    @Override
    public float getMaxWidth() {
        // The first call runs the WidthComputation made with 0 in the annotated-text constructor,
        // and later calls return the value the Lazy keeps.
        return ((Number) ((kotlin.Lazy) this.source).getValue()).floatValue();
    }

    @Override
    public float getMinWidth() {
        // Same as the maximum width but backed by the WidthComputation made with 1.
        return ((Number) ((kotlin.Lazy) this.cache).getValue()).floatValue();
    }

    /**
     * In the registry form this field holds the wrapped factories, so the span pair is appended
     * after them.
     */
    public void addSpan(SpanWrapper wrapper, KClass listener) {
        ((ArrayList) this.cache).add(new DispatchTask2(26, wrapper, listener));
    }

    /**
     * Registers a subscriber in the no-argument form. If an earlier first-subscriber callback
     * failed, the stored error goes straight to the new subscriber and it is not registered.
     */
    public Handle subscribe(Subscriber subscriber, Callback onFirstSubscriber) {
        refs.Holder generationHolder = new refs.Holder(0);
        // Stays -1 only on the early failure return, where the holder is not used.
        generationHolder.value = -1;
        boolean first;
        synchronized (this.source) {
            Throwable failure = (Throwable) this.lineEnds;
            if (failure != null) {
                subscriber.onError(failure);
                return EmptyKey.INSTANCE;
            }
            // Upper 4 bits hold a generation, lower 27 bits the subscriber count.
            AtomicInteger counter = (IndexedList) this.lineObjects;
            int current;
            int next;
            // A compare-and-set loop, so concurrent callers each count once even though the lock
            // already serialises them here.
            do {
                current = counter.get();
                next = current + 1;
            } while (!counter.compareAndSet(current, next));
            // Only the count bits are compared, so whatever the generation, the subscriber that
            // moves the count from zero to one is first; e.g. 0x10000000 becomes 0x10000001, count
            // 1.
            first = (0x7ffffff & next) == 1;
            // The generation at registration goes into the returned handle together with the
            // subscriber and this state.
            generationHolder.value = next >>> 27 & 0xf;
            ((g6.b_2) this.cache).add(subscriber);
        }
        // The callback runs outside the lock, so other subscribe and dispatch calls are not
        // blocked while it runs.
        if (first && onFirstSubscriber != null) {
            try {
                onFirstSubscriber.run();
            } catch (Throwable th) {
                synchronized (this.source) {
                    // Only the first failure is kept; any later one is dropped, and every
                    // subscriber registered so far receives the kept error once.
                    if ((Throwable) this.lineEnds == null) {
                        this.lineEnds = th;
                        g6.b_2 subscribers = (g6.b_2) this.cache;
                        Object[] items = subscribers.items;
                        int count = subscribers.size;
                        for (int i = 0; i < count; i++) {
                            ((Subscriber) items[i]).onError(th);
                        }
                        ((g6.b_2) this.cache).clear();
                        // Advances the generation by one, wrapping 15 to 0, and zeroes the count;
                        // e.g. 0x08000002 (generation 1, count 2) becomes 0x10000000.
                        AtomicInteger counter = (IndexedList) this.lineObjects;
                        int current;
                        do {
                            current = counter.get();
                        } while (!counter.compareAndSet(current, ((current >>> 27 & 0xf) + 1 & 0xf) << 27));
                    }
                }
            }
        }
        return new SyncRepository(new ExamActionTask(subscriber, this, generationHolder, 0));
    }

    /**
     * Returns the paragraph's Bidi, computing it at most once; the flag array marks computed
     * slots, so a null result is also cached and not recomputed.
     */
    public Bidi getBidiRun(int index) {
        Layout layout = (Layout) this.source;
        ArrayList arrayList = (ArrayList) this.lineEnds;
        ArrayList arrayList2 = (ArrayList) this.lineObjects;
        boolean[] zArr = (boolean[]) this.cache;
        if (zArr[index]) {
            return (Bidi) arrayList2.get(index);
        }
        // A paragraph starts where the previous one ended; e.g. with ends [3, 5] for "ab\ncd",
        // index 1 covers offsets 3 to 5, two chars.
        int intValue = index == 0 ? 0 : ((Number) arrayList.get(index - 1)).intValue();
        int intValue2 = ((Number) arrayList.get(index)).intValue();
        int i = intValue2 - intValue;
        char[] cArr = (char[]) this.extra;
        // The scratch buffer is reused unless missing or too short, in which case a new one of
        // exactly the needed length is made.
        if (cArr == null || cArr.length < i) {
            cArr = new char[i];
        }
        TextUtils.getChars(layout.getText(), intValue, intValue2, cArr, 0);
        Bidi bidi = null;
        // Text with no right-to-left content keeps a null entry, so callers treat it as one
        // left-to-right run.
        if (Bidi.requiresBidi(cArr, 0, i)) {
            // The base direction comes from the layout line holding the paragraph's first char: a
            // layout direction of -1 gives a right-to-left base, anything else left-to-right.
            int lineForOffset = layout.getLineForOffset(getLineStartOffset(index));
            if (layout.getParagraphDirection(lineForOffset) == -1) {
                bidi = new Bidi(cArr, 0, null, 0, i, 1);
            } else {
                bidi = new Bidi(cArr, 0, null, 0, i, 0);
            }
            // A single run needs no visual reordering, so it is cached as null like plain text.
            if (bidi.getRunCount() == 1) {
                bidi = null;
            }
        }
        arrayList2.set(index, bidi);
        zArr[index] = true;
        // When a Bidi was built from the old scratch buffer, that buffer is dropped rather than
        // reused by later calls; a freshly allocated one is discarded and the old one kept.
        // Without a Bidi, the buffer just used is kept.
        if (bidi != null) {
            char[] cArr2 = (char[]) this.extra;
            cArr = cArr == cArr2 ? null : cArr2;
        }
        this.extra = cArr;
        return bidi;
    }

    /**
     * Under the lock, swaps the active and spare lists, bumps the generation and zeroes the count,
     * then hands each formerly active subscriber to the callback and empties that list so it
     * becomes the spare. Subscribers added later go to the swapped-in list and are not included.
     */
    public void dispatch(Callback2 callback) {
        synchronized (this.source) {
            g6.b_2 arrayList2 = (g6.b_2) this.cache;
            this.cache = (g6.b_2) this.extra;
            this.extra = arrayList2;
            AtomicInteger counter = (IndexedList) this.lineObjects;
            int current;
            do {
                current = counter.get();
            } while (!counter.compareAndSet(current, ((current >>> 27 & 0xf) + 1 & 0xf) << 27));
            int size = arrayList2.size;
            for (int i = 0; i < size; i++) {
                callback.accept(arrayList2.get(i));
            }
            arrayList2.clear();
        }
    }

    public SessionContext getContext() {
        return (SessionContext) this.source;
    }

    public String getText2() {
        return (String) this.cache;
    }

    /**
     * An offset past its line's end is pulled back to that end before the primary or secondary
     * horizontal position is read.
     */
    public float getHorizontal(int offset, boolean usePrimaryDirection) {
        Layout layout = (Layout) this.source;
        int lineForOffset = layout.getLineForOffset(offset);
        int lineEnd = layout.getLineEnd(lineForOffset);
        if (offset > lineEnd) {
            offset = lineEnd;
        }
        if (usePrimaryDirection) {
            return layout.getPrimaryHorizontal(offset);
        }
        return layout.getSecondaryHorizontal(offset);
    }

    public String getName() {
        return (String) this.lineEnds;
    }

    /**
     * Only upstream offsets at a line's start or end, other than the very start or end of the
     * text, need the bidi handling below; all others use the plain horizontal lookup.
     */
    public float getHorizontalOffset(int offset, boolean usePrimaryDirection, boolean upstream) {
        Layout layout = (Layout) this.source;
        if (!upstream) {
            return getHorizontal(offset, usePrimaryDirection);
        }
        int line = LayoutUtils.getLineForOffset(layout, offset, upstream);
        int lineStart = layout.getLineStart(line);
        int lineEnd = layout.getLineEnd(line);
        if (offset != lineStart && offset != lineEnd) {
            return getHorizontal(offset, usePrimaryDirection);
        }
        if (offset != 0 && offset != layout.getText().length()) {
            int lineIndexForOffset = getLineIndexForOffset(offset, upstream);
            boolean leftMost;
            boolean paragraphRtl = layout.getParagraphDirection(layout.getLineForOffset(getLineStartOffset(lineIndexForOffset))) == -1;
            // Trailing whitespace is left out of the visible end, so the line Bidi and the run
            // matching below cover only visible text.
            int visibleEnd = findWordEnd(lineEnd, lineStart);
            int paragraphStart = getLineStartOffset(lineIndexForOffset);
            // Line bounds are made relative to the paragraph start, because the cached Bidi
            // indexes from there.
            int i2 = lineStart - paragraphStart;
            int i3 = visibleEnd - paragraphStart;
            Bidi bidiRun = getBidiRun(lineIndexForOffset);
            Bidi createLineBidi = bidiRun != null ? bidiRun.createLineBidi(i2, i3) : null;
            if (createLineBidi == null || createLineBidi.getRunCount() == 1) {
                boolean rtlCharAt = layout.isRtlCharAt(lineStart);
                // With one run, the start edge is the left edge for a left-to-right paragraph
                // unless secondary direction was asked for and the first char runs against the
                // paragraph. E.g. for an LTR paragraph starting with an LTR char, the line start
                // maps to getLineLeft and the line end to getLineRight.
                if (usePrimaryDirection || paragraphRtl == rtlCharAt) {
                    leftMost = !paragraphRtl;
                } else {
                    leftMost = paragraphRtl;
                }
                if (offset == lineStart ? leftMost : !leftMost) {
                    return layout.getLineLeft(line);
                }
                return layout.getLineRight(line);
            }
            int runCount = createLineBidi.getRunCount();
            BidiRun[] runs = new BidiRun[runCount];
            for (int i4 = 0; i4 < runCount; i4++) {
                // Run bounds are moved back to text offsets by adding the line start, and an odd
                // embedding level marks a right-to-left run.
                runs[i4] = new BidiRun(createLineBidi.getRunStart(i4) + lineStart, createLineBidi.getRunLimit(i4) + lineStart, createLineBidi.getRunLevel(i4) % 2 == 1);
            }
            int runCount2 = createLineBidi.getRunCount();
            byte[] bArr = new byte[runCount2];
            for (int i5 = 0; i5 < runCount2; i5++) {
                bArr[i5] = (byte) createLineBidi.getRunLevel(i5);
            }
            // After this the runs array is in visual left-to-right order, so array neighbours are
            // visual neighbours.
            Bidi.reorderVisually(bArr, 0, runs, 0, runCount);
            if (offset == lineStart) {
                int runIndex = 0;
                while (true) {
                    if (runIndex >= runCount) {
                        runIndex = -1;
                        break;
                    }
                    if (runs[runIndex].start == offset) {
                        break;
                    }
                    runIndex++;
                }
                BidiRun run = runs[runIndex];
                // Picks which visual side of the run that begins at the offset the caret sits on;
                // the same primary-or-matching-direction rule as the single-run case applies.
                if (usePrimaryDirection || paragraphRtl == run.isRtl) {
                    leftMost = !paragraphRtl;
                } else {
                    leftMost = paragraphRtl;
                }
                // At the first or last visual run the caret goes to the line edge; otherwise it
                // takes the primary position of the adjoining run's start.
                if (runIndex == 0 && leftMost) {
                    return layout.getLineLeft(line);
                }
                if (runIndex == runCount - 1 && !leftMost) {
                    return layout.getLineRight(line);
                }
                if (leftMost) {
                    return layout.getPrimaryHorizontal(runs[runIndex - 1].start);
                }
                return layout.getPrimaryHorizontal(runs[runIndex + 1].start);
            }
            // A line-end offset inside trailing whitespace is moved back so it can match the end
            // of a visible run.
            if (offset > visibleEnd) {
                offset = findWordEnd(offset, lineStart);
            }
            int runIndex2 = 0;
            while (true) {
                if (runIndex2 >= runCount) {
                    runIndex2 = -1;
                    break;
                }
                if (runs[runIndex2].end == offset) {
                    break;
                }
                runIndex2++;
            }
            BidiRun run2 = runs[runIndex2];
            // The sides are flipped relative to the line-start case, because the caret sits at the
            // run's logical end.
            if (usePrimaryDirection || paragraphRtl == run2.isRtl) {
                leftMost = paragraphRtl;
            } else {
                leftMost = !paragraphRtl;
            }
            if (runIndex2 == 0 && leftMost) {
                return layout.getLineLeft(line);
            }
            if (runIndex2 == runCount - 1 && !leftMost) {
                return layout.getLineRight(line);
            }
            if (leftMost) {
                return layout.getPrimaryHorizontal(runs[runIndex2 - 1].end);
            }
            return layout.getPrimaryHorizontal(runs[runIndex2 + 1].end);
        }
        return getHorizontal(offset, usePrimaryDirection);
    }

    /**
     * Returns the paragraph index for an offset. An offset equal to a paragraph end belongs to the
     * next paragraph unless upstream is set; e.g. with ends [3, 5], offset 3 gives 1, or 0 when
     * upstream, and offset 2 gives 0.
     */
    public int getLineIndexForOffset(int offset, boolean upstream) {
        ArrayList arrayList = (ArrayList) this.lineEnds;
        int index = CourseUtils.binarySearch(arrayList, offset);
        if (index < 0) {
            index = -(index + 1);
        } else {
            index++;
        }
        // Only an exact match can equal the previous end; after a miss the insertion point's
        // predecessor is always smaller.
        if (upstream && index > 0) {
            int previous = index - 1;
            if (offset == ((Number) arrayList.get(previous)).intValue()) {
                return previous;
            }
        }
        return index;
    }

    /**
     * Paragraph 0 starts at offset 0, and every later paragraph starts at the previous paragraph's
     * end.
     */
    public int getLineStartOffset(int index) {
        if (index == 0) {
            return 0;
        }
        return ((Number) ((ArrayList) this.lineEnds).get(index - 1)).intValue();
    }

    // Moves the offset back over trailing whitespace, not past the given start.
    public int findWordEnd(int offset, int start) {
        // Treats as whitespace the space, newline, U+1680, U+2000 to U+200A except U+2007, U+205F
        // and U+3000; tabs and other chars stop the scan. E.g. "ab  " from offset 4 with start 0
        // returns 2.
        while (offset > start) {
            char charAt = ((Layout) this.source).getText().charAt(offset - 1);
            if ((charAt != ' ' && charAt != '\n' && charAt != 5760 && (Equality.compare(charAt, 8192) < 0 || Equality.compare(charAt, 8202) > 0 || charAt == 8199)) && charAt != 8287 && charAt != 12288) {
                return offset;
            }
            offset--;
        }
        return offset;
    }

    public String getLocale() {
        return (String) this.extra;
    }

    public Instant getTimestamp() {
        return (Instant) this.lineObjects;
    }

    /**
     * A null key throws at once, before anything is stored. After storing, any evidence registered
     * for the key in either observer map receives the new value.
     */
    public void put2(Object value, String key) {
        key.getClass();
        ((LinkedHashMap) this.source).put(key, value);
        Evidence evidence = (Evidence) ((LinkedHashMap) this.lineObjects).get(key);
        if (evidence != null) {
            evidence.update(value);
        }
        Evidence evidence2 = (Evidence) ((LinkedHashMap) this.cache).get(key);
        if (evidence2 != null) {
            evidence2.update(value);
        }
    }

    /**
     * Keeps the context, name, second instant, text and locale in the session-form fields.
     */
    public TextLayoutState(SessionContext context, String str, Instant instant, Instant instant2, String str2, String str3, String locale) {
        this.source = context;
        this.lineEnds = str;
        this.lineObjects = instant2;
        this.cache = str2;
        this.extra = locale;
    }

    /**
     * Builds the bank from fresh FrequencyBand and BankItem objects copied field by field, then
     * runs every check below in order; each failed check calls t0_2.o with the message and then
     * throws, so no partly checked instance is returned.
     */
    public TextLayoutState(String text, ArrayList ends, ArrayList items) {
        this.source = text;
        ArrayList bandCopies = new ArrayList<>(CollectionUtils.sizeOrDefault(ends));
        int bandCount = ends.size();
        int bandIndex = 0;
        while (bandIndex < bandCount) {
            Object element = ends.get(bandIndex);
            bandIndex++;
            FrequencyBand band = (FrequencyBand) element;
            String bandId = band.bandId;
            int populationFlemmas = band.populationFlemmas;
            bandCopies.add(new FrequencyBand(bandId, populationFlemmas));
        }
        this.lineEnds = CollectionUtils.toList(bandCopies);
        ArrayList itemCopies = new ArrayList<>(CollectionUtils.sizeOrDefault(items));
        int itemCount = items.size();
        int itemIndex = 0;
        while (itemIndex < itemCount) {
            Object element = items.get(itemIndex);
            itemIndex++;
            BankItem bankItem = (BankItem) element;
            List optionIds = CollectionUtils.toList(bankItem.optionIds);
            String id = bankItem.id;
            String flemmaId = bankItem.flemmaId;
            String bandId = bankItem.bandId;
            String itemVersion = bankItem.itemVersion;
            String sourceUri = bankItem.sourceUri;
            String sourceVersion = bankItem.sourceVersion;
            String licenseId = bankItem.licenseId;
            String sourceSha256 = bankItem.sourceSha256;
            String contentSha256 = bankItem.contentSha256;
            String correctOptionId = bankItem.correctOptionId;
            boolean commercialUseReviewed = bankItem.commercialUseReviewed;
            String reviewId = bankItem.reviewId;
            // A null source hash is rejected here with a NullPointerException, before any check
            // runs.
            sourceSha256.getClass();
            itemCopies.add(new BankItem(id, flemmaId, bandId, itemVersion, sourceUri, sourceVersion, licenseId, sourceSha256, contentSha256, optionIds, correctOptionId, commercialUseReviewed, reviewId));
        }
        this.lineObjects = CollectionUtils.toList(itemCopies);
        int capacity = MapCapacity.mapCapacity(CollectionUtils.sizeOrDefault((Iterable) this.lineObjects));
        // The id map gets at least 16 slots; duplicate ids would overwrite each other here, but
        // the uniqueness check below rejects them anyway.
        int initialCapacity = capacity < 16 ? 16 : capacity;
        Map linkedHashMap = new LinkedHashMap<>(initialCapacity);
        Iterator byIdIterator = ((Iterable) this.lineObjects).iterator();
        while (byIdIterator.hasNext()) {
            Object element = byIdIterator.next();
            linkedHashMap.put(((BankItem) element).id, element);
        }
        this.cache = linkedHashMap;
        if (StringUtils.isBlank((String) this.source)) {
            t0_2.o("Failed requirement.");
            throw null;
        }
        // A bank needs from 1 to 100 bands with distinct ids and at most 100000 items with
        // distinct ids and distinct flemma ids.
        if (((List) this.lineEnds).isEmpty() || ((List) this.lineEnds).size() > 100) {
            t0_2.o("Failed requirement.");
            throw null;
        }
        Iterable bands = (List) this.lineEnds;
        ArrayList bandIds = new ArrayList<>(CollectionUtils.sizeOrDefault(bands));
        for (FrequencyBand band : (Iterable<FrequencyBand>) bands) {
            bandIds.add(band.bandId);
        }
        if (AppUtils.distinctCount(bandIds) != ((List) this.lineEnds).size()) {
            t0_2.o("Failed requirement.");
            throw null;
        }
        if (((List) this.lineObjects).size() > 100000) {
            t0_2.o("Failed requirement.");
            throw null;
        }
        Iterable bankItems = (List) this.lineObjects;
        ArrayList itemIds = new ArrayList<>(CollectionUtils.sizeOrDefault(bankItems));
        for (BankItem bankItem : (Iterable<BankItem>) bankItems) {
            itemIds.add(bankItem.id);
        }
        if (AppUtils.distinctCount(itemIds) != ((List) this.lineObjects).size()) {
            t0_2.o("Failed requirement.");
            throw null;
        }
        Iterable bankItems2 = (List) this.lineObjects;
        ArrayList flemmaIds = new ArrayList<>(CollectionUtils.sizeOrDefault(bankItems2));
        for (BankItem bankItem : (Iterable<BankItem>) bankItems2) {
            flemmaIds.add(bankItem.flemmaId);
        }
        if (AppUtils.distinctCount(flemmaIds) != ((List) this.lineObjects).size()) {
            t0_2.o("Failed requirement.");
            throw null;
        }
        Iterator it2 = ((List) this.lineObjects).iterator();
        itemLoop:
        while (it2.hasNext()) {
            String[] requiredFields = new String[8];
            BankItem bankItem2 = (BankItem) it2.next();
            requiredFields[0] = bankItem2.id;
            String str3 = bankItem2.bandId;
            List list3 = bankItem2.optionIds;
            requiredFields[1] = bankItem2.flemmaId;
            requiredFields[2] = str3;
            requiredFields[3] = bankItem2.itemVersion;
            requiredFields[4] = bankItem2.sourceUri;
            requiredFields[5] = bankItem2.sourceVersion;
            requiredFields[6] = bankItem2.licenseId;
            requiredFields[7] = bankItem2.reviewId;
            List listOf = CourseUtils.listOf(requiredFields);
            if (!listOf.isEmpty()) {
                Iterator it3 = listOf.iterator();
                while (it3.hasNext()) {
                    if (StringUtils.isBlank((String) it3.next())) {
                        t0_2.o("Failed requirement.");
                        throw null;
                    }
                }
            }
            String sourceSha256 = bankItem2.sourceSha256;
            // Both hashes must be exactly 64 lowercase hex digits; uppercase or shorter values
            // fail.
            if (!AppUtils.matchesRegexChecked("[a-f0-9]{64}", sourceSha256, sourceSha256)) {
                t0_2.o("Failed requirement.");
                throw null;
            }
            if (!AppUtils.matches("[a-f0-9]{64}", bankItem2.contentSha256)) {
                t0_2.o("Failed requirement.");
                throw null;
            }
            List list4 = (List) this.lineEnds;
            if (list4 == null || !list4.isEmpty()) {
                Iterator it4 = list4.iterator();
                while (it4.hasNext()) {
                    if (((FrequencyBand) it4.next()).bandId.equals(str3)) {
                        int optionCount = list3.size();
                        // Allows 2 to 10 options; e.g. 11 options or a single option fails.
                        if (2 > optionCount || optionCount >= 11) {
                            t0_2.o("Failed requirement.");
                            throw null;
                        }
                        if (!list3.isEmpty()) {
                            Iterator it5 = list3.iterator();
                            while (it5.hasNext()) {
                                if (StringUtils.isBlank((String) it5.next())) {
                                    t0_2.o("Failed requirement.");
                                    throw null;
                                }
                            }
                        }
                        // Options must be distinct, which is checked by comparing the set size
                        // with the list size, and the correct option must be one of them.
                        if (CollectionUtils.toList(CollectionUtils.toSet(list3)).size() != list3.size() || !list3.contains(bankItem2.correctOptionId)) {
                            t0_2.o("Failed requirement.");
                            throw null;
                        }
                        continue itemLoop;
                    }
                }
            }
            // The item's band must be one of the declared bands.
            t0_2.o("Failed requirement.");
            throw null;
        }
        // No band may hold more items than its populationFlemmas; e.g. a band with population 3
        // and four matching items fails.
        for (FrequencyBand frequencyBand : (List<FrequencyBand>) this.lineEnds) {
            List list5 = (List) this.lineObjects;
            int count;
            if (list5 != null && list5.isEmpty()) {
                count = 0;
            } else {
                Iterator it6 = list5.iterator();
                count = 0;
                while (it6.hasNext()) {
                    // The count check turns an int overflow into an exception instead of a
                    // negative count.
                    if (((BankItem) it6.next()).bandId.equals(frequencyBand.bandId) && ++count < 0) {
                        CourseUtils.throwCountOverflow();
                        throw null;
                    }
                }
            }
            if (count > frequencyBand.populationFlemmas) {
                t0_2.o("Failed requirement.");
                throw null;
            }
        }
        // Fingerprint of the whole bank, built from the sorted bands and items.
        ArrayList listOf2 = CourseUtils.mutableListOfAll(new String[]{(String) this.source, "SYNTHETIC_TEST_ONLY", "flemma", String.valueOf(false)});
        // Sorting with these comparators means banks whose bands and items are passed in a
        // different order, but sort the same way, produce the same bytes.
        Iterator sortedBands = CollectionUtils.sortedWith((List) this.lineEnds, new FieldComparator(3)).iterator();
        while (sortedBands.hasNext()) {
            String[] bandFields = new String[2];
            FrequencyBand frequencyBand2 = (FrequencyBand) sortedBands.next();
            bandFields[0] = frequencyBand2.bandId;
            bandFields[1] = String.valueOf(frequencyBand2.populationFlemmas);
            CollectionUtils.addAll(listOf2, CourseUtils.listOf(bandFields));
        }
        Iterator sortedItems = CollectionUtils.sortedWith((List) this.lineObjects, new FieldComparator(4)).iterator();
        while (sortedItems.hasNext()) {
            String[] tailFields = new String[3];
            String[] headFields = new String[10];
            BankItem bankItem3 = (BankItem) sortedItems.next();
            headFields[0] = bankItem3.id;
            List list6 = bankItem3.optionIds;
            headFields[1] = bankItem3.flemmaId;
            headFields[2] = bankItem3.bandId;
            headFields[3] = bankItem3.itemVersion;
            headFields[4] = bankItem3.sourceUri;
            headFields[5] = bankItem3.sourceVersion;
            headFields[6] = bankItem3.licenseId;
            headFields[7] = bankItem3.sourceSha256;
            headFields[8] = bankItem3.contentSha256;
            // Each item adds ten fields, including the option count, then its options, then the
            // correct option, the review flag and the review id.
            headFields[9] = String.valueOf(list6.size());
            CollectionUtils.addAll(listOf2, CourseUtils.listOf(headFields));
            CollectionUtils.addAll(listOf2, list6);
            tailFields[0] = bankItem3.correctOptionId;
            tailFields[1] = String.valueOf(bankItem3.commercialUseReviewed);
            tailFields[2] = bankItem3.reviewId;
            CollectionUtils.addAll(listOf2, CourseUtils.listOf(tailFields));
        }
        // Joins every field with an empty separator, encodes with Charsets.DEFAULT and stores the
        // hex SHA-256 digest as the fingerprint.
        byte[] bytes = CollectionUtils.joinToString(listOf2, "", null, null, new NoAction(23), 30).getBytes(Charsets.DEFAULT);
        bytes.getClass();
        this.extra = ComposeHelpers.sha256Hex(bytes);
    }

    /**
     * Splits the layout text into paragraphs that each end just past a newline, with the last
     * ending at the text length; e.g. "ab\ncd" gives [3, 5], "ab\n" gives [3], and empty text
     * gives [0].
     */
    public TextLayoutState(Layout layout) {
        this.source = layout;
        ArrayList arrayList = new ArrayList();
        int i = 0;
        do {
            i = StringUtils.indexOf(((Layout) this.source).getText(), '\n', i, 4);
            if (i < 0) {
                i = ((Layout) this.source).getText().length();
            } else {
                i++;
            }
            arrayList.add(Integer.valueOf(i));
        } while (i < ((Layout) this.source).getText().length());
        this.lineEnds = arrayList;
        int size = arrayList.size();
        ArrayList arrayList2 = new ArrayList(size);
        for (int i2 = 0; i2 < size; i2++) {
            arrayList2.add(null);
        }
        // The Bidi cache and the flag array match the paragraph count, and the scratch buffer
        // starts empty until getBidiRun allocates one.
        this.lineObjects = arrayList2;
        this.cache = new boolean[((ArrayList) this.lineEnds).size()];
        ((ArrayList) this.lineEnds).size();
    }

    /**
     * Resolves paragraph styles into non-overlapping ranges, then builds a ParagraphMeasure for
     * each range; the widths are computed lazily on first use.
     */
    public TextLayoutState(ComponentRef annotatedText, ProgressIndicatorState textStyle, List placeholders, LayoutAnchor anchor, d_2 fontResolver) {
        this.lineEnds = annotatedText;
        this.lineObjects = placeholders;
        this.source = kotlin.LazyKt.lazy(new WidthComputation(this, 0));
        this.cache = kotlin.LazyKt.lazy(new WidthComputation(this, 1));
        SessionConfig defaultConfig = textStyle.config;
        ComponentRef emptyText = TextRanges.EMPTY;
        ArrayList paragraphRanges = annotatedText.paragraphRanges;
        String text = annotatedText.text;
        EmptyList emptyList = EmptyList.INSTANCE;
        List sortedRanges;
        if (paragraphRanges != null) {
            sortedRanges = CollectionUtils.sortedWith(paragraphRanges, new RangeComparator(1));
        } else {
            sortedRanges = emptyList;
        }
        // Splits the text into consecutive ranges, each with its merged paragraph config.
        ArrayList resolved = new ArrayList<>();
        // A stack of open, nested style ranges; before a range is opened, text up to its start is
        // emitted under the innermost open range. E.g. text of length 10 with one style [2, 5)
        // gives [0, 2) default, [2, 5) styled and [5, 10) default.
        kotlin.collections.ArrayDeque openRanges = new kotlin.collections.ArrayDeque();
        int rangeCount = sortedRanges.size();
        int position = 0;
        for (int i = 0; i < rangeCount; i++) {
            StyledRange range = (StyledRange) sortedRanges.get(i);
            StyledRange merged = StyledRange.copy(range, defaultConfig.merge((SessionConfig) range.item), 0, 14);
            Object config = merged.item;
            int end = merged.end;
            int start = merged.start;
            while (position < start && !openRanges.isEmpty()) {
                StyledRange top = (StyledRange) openRanges.last();
                int topEnd = top.end;
                Object topConfig = top.item;
                if (start < topEnd) {
                    resolved.add(new StyledRange(position, start, topConfig));
                    position = start;
                    continue;
                }
                resolved.add(new StyledRange(position, topEnd, topConfig));
                position = top.end;
                while (!openRanges.isEmpty() && position == ((StyledRange) openRanges.last()).end) {
                    openRanges.removeLast();
                }
            }
            if (position < start) {
                resolved.add(new StyledRange(position, start, defaultConfig));
                position = start;
            }
            StyledRange last = (StyledRange) openRanges.lastOrNull();
            if (last != null) {
                int lastEnd = last.end;
                Object lastConfig = last.item;
                int lastStart = last.start;
                // A range equal to the top one merges into it; a zero-length top is emitted and
                // replaced. Any other range must fit inside the top, or an
                // IllegalArgumentException is thrown.
                if (lastStart == start && lastEnd == end) {
                    openRanges.removeLast();
                    SessionConfig combined = ((SessionConfig) lastConfig).merge((SessionConfig) config);
                    openRanges.addLast(new StyledRange(start, end, combined));
                } else if (lastStart == lastEnd) {
                    resolved.add(new StyledRange(lastStart, lastEnd, lastConfig));
                    openRanges.removeLast();
                    openRanges.addLast(new StyledRange(start, end, config));
                } else {
                    if (lastEnd < end) {
                        throw new IllegalArgumentException();
                    }
                    SessionConfig combined = ((SessionConfig) lastConfig).merge((SessionConfig) config);
                    openRanges.addLast(new StyledRange(start, end, combined));
                }
            } else {
                openRanges.addLast(new StyledRange(start, end, config));
            }
        }
        int topEnd;
        // Closes the ranges still open, emitting each stretch up to the top range's end and
        // popping every range that ends there.
        for (; position <= text.length() && !openRanges.isEmpty(); position = topEnd) {
            StyledRange top = (StyledRange) openRanges.last();
            Object topConfig = top.item;
            topEnd = top.end;
            resolved.add(new StyledRange(position, topEnd, topConfig));
            while (!openRanges.isEmpty() && topEnd == ((StyledRange) openRanges.last()).end) {
                openRanges.removeLast();
            }
        }
        if (position < text.length()) {
            int length = text.length();
            resolved.add(new StyledRange(position, length, defaultConfig));
        }
        // Empty text with no ranges still yields one empty paragraph, so the paragraph list is
        // never empty.
        if (resolved.isEmpty()) {
            resolved.add(new StyledRange(0, 0, defaultConfig));
        }
        int resolvedCount = resolved.size();
        ArrayList paragraphs = new ArrayList<>(resolvedCount);
        int resolvedSize = resolved.size();
        for (int i = 0; i < resolvedSize; i++) {
            StyledRange range = (StyledRange) resolved.get(i);
            int start = range.start;
            int end = range.end;
            String paragraphText;
            if (start != end) {
                paragraphText = text.substring(start, end);
            } else {
                paragraphText = "";
            }
            List spans = TextRanges.rangesIn(annotatedText, start, end, new ContentMapper(27));
            if (spans == null) {
                spans = emptyList;
            }
            ComponentRef paragraph = new ComponentRef(paragraphText, spans);
            SessionConfig config = (SessionConfig) range.item;
            // A text direction of 0 takes the default style's direction, and every other field is
            // kept.
            if (config.textDirection == 0) {
                int textDirection = defaultConfig.textDirection;
                int textAlign = config.textAlign;
                long lineHeight = config.lineHeight;
                IndentSpec indent = config.indent;
                PlatformStyle platformStyle = config.platformStyle;
                LineHeightSpec lineHeightStyle = config.lineHeightStyle;
                int lineBreak = config.lineBreak;
                int hyphens = config.hyphens;
                MotionSpec motion = config.motion;
                config = new SessionConfig(textAlign, textDirection, lineHeight, indent, platformStyle, lineHeightStyle, lineBreak, hyphens, motion);
            }
            ProgressIndicatorState paragraphStyle = new ProgressIndicatorState(textStyle.base, defaultConfig.merge(config));
            List paragraphSpans = paragraph.spans;
            List spanList = paragraphSpans == null ? emptyList : paragraphSpans;
            List allPlaceholders = (List) this.lineObjects;
            int placeholderCount = allPlaceholders.size();
            ArrayList paragraphPlaceholders = new ArrayList<>(placeholderCount);
            int placeholderSize = allPlaceholders.size();
            for (int j = 0; j < placeholderSize; j++) {
                StyledRange placeholder = (StyledRange) allPlaceholders.get(j);
                int placeholderStart = placeholder.start;
                int placeholderEnd = placeholder.end;
                // A placeholder touching this paragraph must lie fully inside it, and is shifted
                // to paragraph-relative offsets; e.g. [12, 13) in paragraph [10, 20) becomes [2,
                // 3).
                if (TextRanges.intersects(start, end, placeholderStart, placeholderEnd)) {
                    if (start > placeholderStart || placeholderEnd > end) {
                        Preconditions.fail("placeholder can not overlap with paragraph.");
                    }
                    Object item = placeholder.item;
                    paragraphPlaceholders.add(new StyledRange(placeholderStart - start, placeholderEnd - start, item));
                }
            }
            ParagraphMeasure measure = new ParagraphMeasure(paragraphText, paragraphStyle, spanList, paragraphPlaceholders, fontResolver, anchor);
            paragraphs.add(new ParagraphInfo(measure, start, end));
        }
        this.extra = paragraphs;
    }

    /**
     * Copies the builder's interceptor, mapper and keyer lists into mutable lists that addEntry
     * and addSpan can extend, and wraps each factory and decoder in its own entry.
     */
    public TextLayoutState(RegistryBuilder builder) {
        this.source = CollectionUtils.toMutableList(builder.interceptors);
        this.lineEnds = CollectionUtils.toMutableList(builder.mappers);
        this.lineObjects = CollectionUtils.toMutableList(builder.keyers);
        Iterable factories = (List) builder.factories.getValue();
        ArrayList arrayList = new ArrayList();
        Iterator it = factories.iterator();
        while (it.hasNext()) {
            arrayList.add(new BackgroundTask(11, (f_2) it.next()));
        }
        this.cache = arrayList;
        Iterable decoders = (List) builder.decoders.getValue();
        ArrayList arrayList2 = new ArrayList();
        Iterator it2 = decoders.iterator();
        while (it2.hasNext()) {
            arrayList2.add(new RegistryEntry((DecoderFactory) it2.next(), 0));
        }
        this.extra = arrayList2;
    }

    /**
     * Copies the initial map so later put2 calls leave the caller's map untouched; the two
     * observer maps start empty.
     */
    public TextLayoutState(Map map) {
        map.getClass();
        this.source = new LinkedHashMap(map);
        this.lineEnds = new LinkedHashMap();
        this.lineObjects = new LinkedHashMap();
        this.cache = new LinkedHashMap();
        this.extra = new StateProvider(1, this);
    }

    /**
     * The lock is a private object. The counter starts at generation 0 with no subscribers, the
     * failure field is null, and the two lists are the active and spare subscriber lists that
     * dispatch swaps.
     */
    public TextLayoutState() {
        this.source = new Object();
        this.lineObjects = new IndexedList(0);
        this.cache = new g6.b_2();
        this.extra = new g6.b_2();
    }
}
