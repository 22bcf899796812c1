/*
 * Packs many small two-argument callbacks into one Function2. Each instance holds a kind number
 * and one captured object, and invoke switches on kind to pick a branch that casts its arguments,
 * and in most branches the captured object, to that branch's types. The branches fall into a few
 * groups: Composer callbacks that forward to a screen function or read one string, callbacks that
 * store a value into an offset holder, text searches that return an e6.f_2 of start and match
 * length, and change callbacks that merge or dispatch sets under an AtomicReference or a lock.
 * Instances share nothing beyond what captured points to, so kind and the captured type must agree
 * when the instance is built.
 */
package app.ui2;

import android.app.RemoteAction;
import android.content.Context;
import android.view.textclassifier.TextClassification;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import app.practice.AssessmentHelper;
import app.practice.CourseDetailScreenKt;
import app.practice.FallbackCourseCoverDescriptor;
import app.practice.ActiveState;
import app.practice.PaintActions;
import app.practice.ResultScreenKt;

import app.learning2.AssessmentQuestion;
import app.learning2.StudentAssignment;
import app.learning2.StudentNotificationDetail;
import app.learning2.StudentUser;

import app.broad.BroadResultDisplay;

import a2.Strings;
import text.StringUtils;
import kotlin.Unit;
import f6.m_2;
import p0.r3_2;
import p1.s_2;
import p1.y_2;
import s0.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;



/**
 * Any kind outside 0 to 28 falls to the last branch, which treats captured as s0.t0_2; a kind that
 * does not match its captured object fails with ClassCastException only when invoke runs, not at
 * construction.
 */
public final class MultiLambda implements Function2 {
    /**
     * Selects the branch in invoke and is fixed for the instance's lifetime.
     */
    public final int kind;
    /**
     * The one value the chosen branch works on; its expected type depends on kind, e.g. a List of
     * String for kind 4 and a char array for kind 5.
     */
    public final Object captured;

    public MultiLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * The first int is ignored, so the result is the same as MultiLambda(kind, captured).
     */
    public MultiLambda(int unused, int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Results differ by kind: Unit.INSTANCE for side-effect branches, a String for kinds 8 to 10,
     * an e6.f_2 or null for kinds 4 and 5, an Integer for kind 11 and Boolean.TRUE for kind 26;
     * both arguments are cast without checks, so mismatched types throw ClassCastException.
     */
    @Override
    public Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                {
                    // scope is unused; p1 comes back as the same Long object when n0.l1_2.a
                    // accepts its value for the captured n0.k1_2, otherwise null.
                    f1.b_2 scope = (f1.b_2) p0;
                    return n0.l1_2.a((n0.k1_2) captured, ((Long) p1).longValue()) ? (Long) p1 : null;
                }
            case 1:
                {
                    // The Integer in p1 is unboxed and then dropped; the call always receives
                    // s0.p_2.C(1) in its place.
                    Composer it = (Composer) p0;
                    ((Integer) p1).intValue();
                    ContentKt.Content((n0.y1_2) captured, it, s0.p_2.C(1));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // change is unused; only the a field of the o1.b_2 in p1 reaches resize.
                    c2.v_2 change = (c2.v_2) p0;
                    ((AvatarResizer) captured).resize(((o1.b_2) p1).a);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // As in kind 1, p1 is ignored and render gets s0.p_2.C(1) ahead of the
                    // Composer.
                    Composer it = (Composer) p0;
                    ((Integer) p1).intValue();
                    ((AnimationRunner) captured).render(s0.p_2.C(1), it);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // p1 is the start index and captured the list of words; a hit is returned as
                    // e6.f_2(start, word length), a miss as null.
                    final CharSequence text = (CharSequence) p0;
                    final List words = (List) captured;
                    // Used only for the NullPointerException it raises on a null text, before any
                    // search starts.
                    text.getClass();
                    int startIndex = (Integer) p1;
                    // With one word, the search goes straight to StringUtils.H0 and returns (start,
                    // word length), or null when there is no hit.
                    if (words.size() == 1) {
                        String firstWord = (String) m_2.W0(words);
                        int first = StringUtils.H0(text, firstWord, startIndex, false, 4);
                        return first >= 0 ? new e6.f_2(first, firstWord.length()) : null;
                    }
                    // With several words a negative start is clamped, e.g. -3 starts the scan at
                    // index 0.
                    int index = startIndex >= 0 ? startIndex : 0;
                    z6.d_2 indices = new z6.f_2(index, text.length(), 1);
                    int step = indices.step;
                    int last = indices.last;
                    // When index already lies past last in the direction of step, no position is
                    // tried and null is returned.
                    if (!(step > 0 && index <= last || step < 0 && last <= index)) {
                        return null;
                    }
                    while (true) {
                        // Words are tried in list order at each position, so the first listed
                        // match wins: with words [ab, abc] and text xabc from 0, index 0 fails and
                        // index 1 returns (1, 2) even though abc also matches there.
                        Iterator wordIterator = words.iterator();
                        while (wordIterator.hasNext()) {
                            String word = (String) wordIterator.next();
                            if (text instanceof String) {
                                // regionMatches is case-sensitive and returns false when the word
                                // would run past the end of the text, so a word cut off at the
                                // tail never matches.
                                if (word.regionMatches(0, (String) text, index, word.length())) {
                                    return new e6.f_2(index, word.length());
                                }
                            } else if (StringUtils.O0(word, 0, text, index, word.length(), false)) {
                                return new e6.f_2(index, word.length());
                            }
                        }
                        // last is inclusive: the words are tried at it first, and only then does
                        // the loop end with null.
                        if (index == last) {
                            return null;
                        }
                        index += step;
                    }
                }
            case 5:
                {
                    // Same contract as kind 4 for single characters: any match has length 1, and a
                    // negative result from StringUtils.I0 is treated as no hit.
                    CharSequence text = (CharSequence) p0;
                    char[] cArr = (char[]) captured;
                    text.getClass();
                    int first2 = StringUtils.I0(text, cArr, (Integer) p1, false);
                    return first2 >= 0 ? new e6.f_2(first2, 1) : null;
                }
            case 6:
                {
                    // Saves through the captured Function2, then checks each non-null element of
                    // the resulting List with scope.e.c before copying it.
                    f1.b_2 scope = (f1.b_2) p0;
                    Object saved = ((Function2) captured).invoke(scope, p1);
                    List list = (List) saved;
                    int size = list.size();
                    for (int index = 0; index < size; index++) {
                        Object item = list.get(index);
                        // Null elements skip the check, and so does every element when scope.e is
                        // null.
                        if (item != null) {
                            f1.e_2 registry = scope.e;
                            if (registry != null && !registry.c(item)) {
                                // The first rejected element aborts the whole save, e.g. [a, null,
                                // b] with b rejected throws with index 2 in the message.
                                throw new IllegalArgumentException("item at index " + index + " can't be saved: " + item);
                            }
                        }
                    }
                    // An empty list yields null rather than an empty copy; otherwise the caller
                    // gets a new ArrayList, not the list the captured function returned.
                    if (!list.isEmpty()) {
                        return new ArrayList(list);
                    }
                    return null;
                }
            case 7:
                {
                    // Merges the incoming change set into observer.b without a lock and, when
                    // observer.b() is true, posts an a0.i_2 of kind 15 through observer.a.g.
                    g1.x_2 observer = (g1.x_2) captured;
                    Set changes = (Set) p0;
                    g1.g_2 snapshot = (g1.g_2) p1;
                    AtomicReference pendingChanges = observer.b;
                    retry:
                    while (true) {
                        Object old = pendingChanges.get();
                        Collection updated;
                        // Pending value forms: null takes the new set as is, a Set goes with it to
                        // d5.g_2.M, and a List is passed with d5.g_2.L(changes) to m_2.T0;
                        // anything else reports Unexpected notification and returns null without
                        // storing.
                        if (old == null) {
                            updated = (Collection) changes;
                        } else if (old instanceof Set) {
                            updated = d5.g_2.M(new Set[]{(Set) old, changes});
                        } else {
                            if (!(old instanceof List)) {
                                s0.k_2.b("Unexpected notification");
                                androidx.lifecycle.t0_2.r();
                                return null;
                            }
                            updated = m_2.T0((Collection) old, d5.g_2.L(changes));
                        }
                        // start over when another thread replaced the pending value meanwhile
                        while (!pendingChanges.compareAndSet(old, updated)) {
                            if (pendingChanges.get() != old) {
                                continue retry;
                            }
                        }
                        // The check runs only after the merged value has been stored by a
                        // successful compare-and-set.
                        if (observer.b()) {
                            observer.a.g(new a0.i_2(15, observer));
                        }
                        return Unit.INSTANCE;
                    }
                }
            case 8:
                {
                    Composer it = (Composer) p0;
                    ((Integer) p1).intValue();
                    // The string is read between it.e0 with a fixed key and it.r(false), the same
                    // bracketing kinds 9 and 10 use with their own keys.
                    it.e0(666084174);
                    String str = ((f0.d_2) captured).b;
                    it.r(false);
                    return str;
                }
            case 9:
                {
                    Composer it = (Composer) p0;
                    ((Integer) p1).intValue();
                    it.e0(950061013);
                    CharSequence label = ((TextClassification) captured).getLabel();
                    // A missing label comes back as the four-letter text null, not as a null
                    // reference.
                    String label2 = label == null ? "null" : label.toString();
                    it.r(false);
                    return label2;
                }
            case 10:
                {
                    Composer it = (Composer) p0;
                    ((Integer) p1).intValue();
                    it.e0(-1376593684);
                    CharSequence title = ((RemoteAction) captured).getTitle();
                    String title2 = title.toString();
                    it.r(false);
                    return title2;
                }
            case 11:
                {
                    // Folds over elements: p0 is the running count, p1 the next element, and the
                    // element stored under the same key in captured.h is fetched with g for
                    // comparison.
                    int elementCount = (Integer) p0;
                    final i6.e_2 ele = (i6.e_2) p1;
                    i6.f_2 key = ele.getKey();
                    final i6.e_2 oldElement = ((i7.l_2) captured).h.g(key);
                    // For the e7.v_2.e key the new element must lead back to the stored one
                    // through e7.j1_2.e parent handles; every other key needs identity with the
                    // stored element.
                    if (key == e7.v_2.e) {
                        e7.c1_2 expectedChild = (e7.c1_2) oldElement;
                        e7.c1_2 current = (e7.c1_2) ele;
                        e7.c1_2 actualParent = null;
                        // walk up through scoped coroutines to the job that emits
                        while (current != null) {
                            // The walk stops at the expected element, at the first element that is
                            // not a j7.r_2, or with null when a parent handle or its parent is
                            // missing.
                            if (current == expectedChild || !(current instanceof j7.r_2)) {
                                actualParent = current;
                                break;
                            }
                            e7.o_2 parentHandle = e7.j1_2.e.get((j7.r_2) current);
                            current = parentHandle != null ? parentHandle.getParent() : null;
                        }
                        if (actualParent != expectedChild) {
                            throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + actualParent + ", expected child of " + expectedChild + ".\n\t\tFlowCollector is not thread-safe and concurrent" + " emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                        }
                        // When the expected element is null and the walk also ends at null, the
                        // check passes but the count is not raised.
                        if (expectedChild != null) {
                            elementCount++;
                        }
                    } else {
                        // A mismatch drops the count to Integer.MIN_VALUE, e.g. 3 with a different
                        // element becomes MIN_VALUE, while a match turns 3 into 4; later
                        // increments from MIN_VALUE stay negative.
                        elementCount = ele != oldElement ? Integer.MIN_VALUE : elementCount + 1;
                    }
                    return elementCount;
                }
            case 12:
                {
                    // change.a() is called before the store, and only field a of the o1.b_2 in p1,
                    // not p1 itself, goes into offsetRef.d.
                    c2.v_2 change = (c2.v_2) p0;
                    u6.t_2 offsetRef = (u6.t_2) captured;
                    o1.b_2 dragAmount = (o1.b_2) p1;
                    change.a();
                    offsetRef.d = dragAmount.a;
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    e0.a_2 builder = (e0.a_2) p0;
                    Context context = (Context) p1;
                    n0.e1_2 host = (n0.e1_2) captured;
                    // When d() returns null, both the s2.g_2 and the s2.o0_2 arguments are null;
                    // otherwise they come from the pair's first and second.
                    e6.f_2 pair = host.d();
                    n0.x_2.a(builder, context, false, pair != null ? (s2.g_2) pair.first : null, pair != null ? (s2.o0_2) pair.second : null, host.w, new c.h_2(11, host, context));
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    // Decides for two n0.q_2 items whether their x or their y positions go to
                    // k5.a_2.r, using their boxes in container's space; each long packs x as float
                    // bits in its high 32 bits and y in its low 32 bits.
                    f2.w_2 container = (f2.w_2) captured;
                    final n0.q_2 it2 = (n0.q_2) p0;
                    final n0.q_2 it3 = (n0.q_2) p1;
                    f2.w_2 aCoordinates = it2.c();
                    f2.w_2 bCoordinates = it3.c();
                    // Starts at 0 so that an item without coordinates gets a zero box at the
                    // origin.
                    long bPos = 0L;
                    long aEnd;
                    long aPos;
                    if (aCoordinates != null) {
                        aPos = container.b0(aCoordinates, 0L);
                        // The end corner adds the integer size from P(), high half to x and low
                        // half to y, to the position and then repacks both floats.
                        float right = Float.intBitsToFloat((int) (aPos >> 32)) + (int) (aCoordinates.P() >> 32);
                        float bottom = Float.intBitsToFloat((int) (aPos & 0xffffffffL)) + (int) (aCoordinates.P() & 0xffffffffL);
                        aEnd = (long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL;
                    } else {
                        // An item without coordinates has zero width and height; then overlapX2 <
                        // 0 is false, isHorizontallyApart is false and the y values decide,
                        // whichever of the two items lacks them.
                        aEnd = 0L;
                        aPos = 0L;
                    }
                    long bEnd;
                    if (bCoordinates != null) {
                        bPos = container.b0(bCoordinates, 0L);
                        float right = Float.intBitsToFloat((int) (bPos >> 32)) + (int) (bCoordinates.P() >> 32);
                        float bottom = Float.intBitsToFloat((int) (bPos & 0xffffffffL)) + (int) (bCoordinates.P() & 0xffffffffL);
                        bEnd = (long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL;
                    } else {
                        bEnd = 0L;
                    }
                    final float aHeight = Float.intBitsToFloat((int) (aEnd & 0xffffffffL)) - Float.intBitsToFloat((int) (aPos & 0xffffffffL));
                    final float aWidth = Float.intBitsToFloat((int) (aEnd >> 32)) - Float.intBitsToFloat((int) (aPos >> 32));
                    final float bHeight = Float.intBitsToFloat((int) (bEnd & 0xffffffffL)) - Float.intBitsToFloat((int) (bPos & 0xffffffffL));
                    final float bWidth = Float.intBitsToFloat((int) (bEnd >> 32)) - Float.intBitsToFloat((int) (bPos >> 32));
                    float overlapY = Math.max(Float.intBitsToFloat((int) (aPos & 0xffffffffL)), Float.intBitsToFloat((int) (bPos & 0xffffffffL)));
                    float overlapY2 = Math.max(0.0f, Math.min(Float.intBitsToFloat((int) (aEnd & 0xffffffffL)), Float.intBitsToFloat((int) (bEnd & 0xffffffffL))) - overlapY);
                    float overlapX = Math.max(Float.intBitsToFloat((int) (aPos >> 32)), Float.intBitsToFloat((int) (bPos >> 32)));
                    float overlapX2 = Math.max(0.0f, Math.min(Float.intBitsToFloat((int) (aEnd >> 32)), Float.intBitsToFloat((int) (bEnd >> 32))) - overlapX);
                    // Example: a at (0,0) sized 100x20 and b at (120,5) sized 50x20 give overlapY2
                    // 15 >= 10 and overlapX2 0, below both half widths, so the x values 0 and 120
                    // are used.
                    final boolean isVerticalOverlap = overlapY2 >= aHeight * 0.5f || overlapY2 >= bHeight * 0.5f;
                    final boolean isHorizontallyApart = overlapX2 < aWidth * 0.5f && overlapX2 < bWidth * 0.5f;
                    // side by side on one line: order by x, otherwise by y
                    return isVerticalOverlap && isHorizontallyApart ? k5.a_2.r(Float.valueOf(Float.intBitsToFloat((int) (aPos >> 32))), Float.valueOf(Float.intBitsToFloat((int) (bPos >> 32)))) : k5.a_2.r(Float.valueOf(Float.intBitsToFloat((int) (aPos & 0xffffffffL))), Float.valueOf(Float.intBitsToFloat((int) (bPos & 0xffffffffL))));
                }
            case 15:
                {
                    Composer composer = (Composer) p0;
                    ((Integer) p1).intValue();
                    ((o.e0_2) captured).a(s0.p_2.C(1), composer);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    // $changed feeds the V gate: 3 gives V(1, true) and 2 gives V(0, false); when
                    // V returns false only Y runs and nothing else is called.
                    Composer composer = (Composer) p0;
                    int $changed = (Integer) p1;
                    if (!composer.V($changed & 1, ($changed & 3) != 2)) {
                        composer.Y();
                    } else {
                        FallbackCourseCoverDescriptor descriptor = (FallbackCourseCoverDescriptor) captured;
                        // subject, the separator and grade go to Strings.concat in that order,
                        // with no check for empty parts.
                        String subtitle = Strings.concat(descriptor.subject, " · ", descriptor.grade);
                        r3_2.b(subtitle, v.b_2.z(i1.l_2.b, 8, 4), s_2.c, d5.g_2.I(10), w2.j_2.j, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597872, 0, 262056);
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    Composer composer = (Composer) p0;
                    int $changed = (Integer) p1;
                    if (!composer.V($changed & 1, ($changed & 3) != 2)) {
                        composer.Y();
                    } else {
                        // The captured list and 5 go through m_2.b1, and the result is passed with
                        // "\n" and the cached transform to m_2.P0.
                        List<String> examplePreviewSentences = m_2.b1((ArrayList) captured, 5);
                        Object transform = composer.S();
                        // PaintActions(28) (an example as its English and Chinese) is built only
                        // when S() returns the sentinel s0.j_2.a.
                        // It is then stored with o0 so that later passes reuse it.
                        if (transform == s0.j_2.a) {
                            transform = new PaintActions(28);
                            composer.o0(transform);
                        }
                        String text = m_2.P0((List) examplePreviewSentences, (CharSequence) "\n", (CharSequence) null, (CharSequence) null, (Function1) transform, 30);
                        CourseDetailScreenKt.showTextRow("例句", text, y_2.d(4283335402L), false, composer, 390, 8);
                    }
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    Composer composer = (Composer) p0;
                    int $changed = (Integer) p1;
                    if (!composer.V($changed & 1, ($changed & 3) != 2)) {
                        composer.Y();
                    } else {
                        ActiveState entry = (ActiveState) captured;
                        CourseDetailScreenKt.EntryContent(entry.content, entry.source.value, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    Composer composer = (Composer) p0;
                    ((Integer) p1).intValue();
                    // Unlike the other forwarding kinds, this one passes s0.p_2.C(7).
                    AssessmentHelper.AssessmentPanel((i1.o_2) captured, composer, s0.p_2.C(7));
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    Composer composer = (Composer) p0;
                    int $changed = (Integer) p1;
                    if (!composer.V($changed & 1, ($changed & 3) != 2)) {
                        composer.Y();
                    } else {
                        AssessmentQuestion question = (AssessmentQuestion) captured;
                        String string;
                        // Only the exact type sentence_english_to_chinese selects the
                        // Chinese-translation label; every other type, unknown ones included, gets
                        // the English-translation label.
                        if (question.questionType.equals("sentence_english_to_chinese")) {
                            string = "完整中文译文";
                        } else {
                            string = "完整英文译文";
                        }
                        r3_2.b(string, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    }
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    Composer composer = (Composer) p0;
                    ((Integer) p1).intValue();
                    AssessmentHelper.StudentUserCard((StudentUser) captured, composer, s0.p_2.C(1));
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    Composer composer = (Composer) p0;
                    int $changed = (Integer) p1;
                    if (!composer.V($changed & 1, ($changed & 3) != 2)) {
                        composer.Y();
                    } else {
                        // Hands the title to r3_2.b with the same argument list kind 23 uses for a
                        // notification title.
                        r3_2.b(((StudentAssignment) captured).title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    }
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    Composer composer = (Composer) p0;
                    int $changed = (Integer) p1;
                    if (!composer.V($changed & 1, ($changed & 3) != 2)) {
                        composer.Y();
                    } else {
                        r3_2.b(((StudentNotificationDetail) captured).notification.title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    }
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    Composer composer = (Composer) p0;
                    ((Integer) p1).intValue();
                    ResultScreenKt.BroadResultContent((BroadResultDisplay) captured, composer, s0.p_2.C(1));
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    // Same pattern as kind 12 for a single value: the Float in p1 is stored
                    // directly into offsetRef.d after change.a().
                    c2.v_2 change = (c2.v_2) p0;
                    u6.r_2 offsetRef = (u6.r_2) captured;
                    float delta = (Float) p1;
                    change.a();
                    offsetRef.d = delta;
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    // Boolean.TRUE is returned as soon as e7.b0_2.u returns, whatever the s.c2_2
                    // built from node and the two Floats goes on to do.
                    s.d2_2 node = (s.d2_2) captured;
                    float x = (Float) p0;
                    e7.b0_2.u(node.y0(), null, null, new s.c2_2(node, x, (Float) p1, null), 3);
                    return Boolean.TRUE;
                }
            case 27:
                {
                    c1.o_2 owner = (c1.o_2) captured;
                    // The Integer in p0 is ignored; node is tested against three types with
                    // separate ifs, so a node matching several goes through each branch in order.
                    Object node = p1;
                    ((Integer) p0).intValue();
                    if (node instanceof s0.f_2) {
                        s0.f_2 item = (s0.f_2) node;
                        l.n0_2 itemSet = owner.h;
                        // owner.h is created on first use and kept, so later items join the same
                        // set; each item is also passed to owner.f.b.
                        if (itemSet == null) {
                            l.n0_2 empty = l.u0_2.a;
                            itemSet = new l.n0_2();
                            owner.h = itemSet;
                        }
                        itemSet.j(item);
                        owner.f.b(item);
                    }
                    if (node instanceof s0.h0_2) {
                        owner.e((s0.h0_2) node);
                    }
                    if (node instanceof s0.l1_2) {
                        ((s0.l1_2) node).c();
                    }
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    Composer it = (Composer) p0;
                    int $changed = (Integer) p1;
                    if (!it.V($changed & 1, ($changed & 3) != 2)) {
                        it.Y();
                        return Unit.INSTANCE;
                    }
                    throw null;
                }
            default:
                {
                    // Under owner.a's lock, every element of owner.b is passed to onChanged.g and
                    // every element of owner.d gets u(Unit.INSTANCE); owner.d.b() is called only
                    // after both scans.
                    s0.t0_2 owner = (s0.t0_2) captured;
                    Set changes = (Set) p0;
                    g1.g_2 snapshot = (g1.g_2) p1;
                    synchronized (owner.a) {
                        l.m0_2 readSet = owner.b;
                        q.b_2 onChanged = new q.b_2(17, changes, owner);
                        u6.x_2.c(1, onChanged);
                        Object[] elements = readSet.b;
                        long[] metadata = readSet.a;
                        // Metadata holds one long per group of up to eight one-byte slots;
                        // lastGroup is metadata.length - 2, so a length of 1 gives -1 and skips
                        // the scan.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long slots = metadata[group];
                                // groups without any full slot are skipped
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Only the last group scans 7 slots: for group < lastGroup,
                                    // ~(group - lastGroup) is non-negative and >>> 31 gives 0, so
                                    // 8 slots; at group == lastGroup, ~0 is -1 and >>> 31 gives 1.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // A slot is used when the top bit of its low byte is
                                        // clear; its element sits at group * 8 + slot, e.g. group
                                        // 2, slot 5 is index 21.
                                        if ((slots & 0xffL) < 128L) {
                                            onChanged.g(elements[(group << 3) + slot]);
                                        }
                                        slots >>= 8;
                                    }
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        // The waiting set is scanned the same way, and each of its elements is
                        // cast to g7.p_2.
                        l.n0_2 waiting = owner.d;
                        Object[] waitingElements = waiting.b;
                        long[] waitingMetadata = waiting.a;
                        int lastWaitingGroup = waitingMetadata.length - 2;
                        if (lastWaitingGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long slots = waitingMetadata[group];
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    int slotCount = 8 - (~(group - lastWaitingGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        if ((slots & 0xffL) < 128L) {
                                            ((g7.p_2) waitingElements[(group << 3) + slot]).u(Unit.INSTANCE);
                                        }
                                        slots >>= 8;
                                    }
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastWaitingGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        // Runs only after every waiting element has been handled, still inside the
                        // lock.
                        owner.d.b();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
