/*
 * Packs many small deferred actions into one zero-argument callable. Each instance holds a kind
 * and two untyped objects, and a() switches on kind, casts target and arg to the types that case
 * needs, and runs it. Most cases change state or call a callback and return the shared e6.l_2.a
 * value. The others compute and return a result, such as a ratio, a packed position, a list
 * wrapper, a string state or a Boolean. Any Throwable a case raises is rethrown unchanged through
 * rethrowUnchecked, so callers can also receive checked exceptions.
 */
package app.lesson;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import androidx.lifecycle.t0_2;

import app.practice.Level;

import app.practice.InlineGate;
import app.core.Requirement;
import app.practice.FileBackedState;
import app.practice.SentenceRecorder;
import app.practice.StreamPipeline;
import app.core.SessionCallback;

import app.model.Entry;
import app.model.Group;
import app.learning2.CachedChapter;
import app.learning2.CachedWord;
import app.learning2.NotificationPreferences;
import app.learning2.StudentAssessment;

import app.ui2.l1_2;
import app.ui2.t1_2;
import app.ui2.t2_2;
import app.ui2.x0_2;
import app.ui2.x2_2;
import app.ui2.y1_2;

import e7.y_2;


import f6.r_2;

import g1.t_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;

import app.lesson.sync.a2_2;
import app.lesson.sync.b0_2;
import n0.e1_2;
import app.lesson.sync.f1_2;
import app.lesson.sync.g1_2;

import s0.a1_2;
import s0.e0_2;
import s0.f2_2;
import s0.h0_2;
import s0.u0_2;

import s2.l0_2;
import s2.o0_2;

import u6.u_2;

import x2.w_2;

public final class MultiTask implements t6.a_2 {
    /**
     * Selects the case that a() runs. target and arg are cast per case, so a kind paired with the
     * wrong object types fails with ClassCastException only when a() is called.
     */
    public final int kind;
    public final Object target;
    public final Object arg;

    /**
     * Fixes kind at 11 and casts the callback to k6.i_2. Case 11 casts it back to t6.l_2 before
     * launching.
     */
    public MultiTask(y_2 scope, t6.l_2 callback) {
        this.kind = 11;
        this.target = scope;
        this.arg = (k6.i_2) callback;
    }

    @Override
    public final Object a() {
        // Catching Throwable lets the bodies call methods that throw checked exceptions, such as
        // pendingIntent.send, without declaring them.
        try {
            switch (this.kind) {
                case 0:
                    ((ToggleCallback) this.target).action = (t6.a_2) this.arg;
                    return e6.l_2.a;

                case 1: {
                    w_2 incoming = (w_2) this.target;
                    u0_2 state = (u0_2) this.arg;

                    // Writes only when either comparison of the b or c fields reports a
                    // difference, so an equal incoming value causes no state write.
                    if (!o0_2.b(incoming.b, ((w_2) state.getValue()).b)
                            || !u6.j_2.a(incoming.c, ((w_2) state.getValue()).c)) {
                        state.setValue(incoming);
                    }
                    return e6.l_2.a;
                }

                case 2: {
                    x2_2 incoming = (x2_2) this.target;
                    s2.g_2 fallback = (s2.g_2) this.arg;
                    if (incoming != null) {
                        t_2 callbacks = incoming.c;
                        boolean empty = callbacks.isEmpty();
                        s2.g_2 current = incoming.b;
                        // Every callback gets the same t1_2 wrapper in list order, so later
                        // callbacks see changes made by earlier ones. Whatever is left in ref.b
                        // becomes the new current value.
                        if (!empty) {
                            t1_2 ref = new t1_2(current);
                            int size = callbacks.size();
                            for (int i = 0; i < size; i++) {
                                ((t6.l_2) callbacks.get(i)).g(ref);
                            }
                            current = ref.b;
                        }
                        // Stored back even when no callbacks ran. A null current value falls back
                        // to arg, and so does a null incoming object.
                        incoming.b = current;
                        return current != null ? current : fallback;
                    }
                    return fallback;
                }

                case 3: {
                    s2.e_2 holder = (s2.e_2) this.target;
                    i2.u0_2 callbackTarget = (i2.u0_2) this.arg;
                    s2.n_2 payload = (s2.n_2) holder.a;
                    // Payloads other than s2.m_2 break out of the switch and reach the shared
                    // return after it.
                    if (!(payload instanceof s2.m_2)) break;
                    try {
                        callbackTarget.a(((s2.m_2) payload).a);
                    } catch (IllegalArgumentException ignored) {
                        // invalid values are ignored
                    }
                    return e6.l_2.a;
                }

                case 4: {
                    c7.j_2 regex = (c7.j_2) this.target;
                    CharSequence text = (CharSequence) this.arg;

                    // The getClass calls act as null checks, so a null text fails before any
                    // matching.
                    text.getClass();
                    Matcher matcher = regex.d.matcher(text);
                    matcher.getClass();
                    return w6.a_2.e(matcher, 0, text);
                }

                case 5: {
                    u_2 helper = (u_2) this.target;
                    t6.a_2 creator = (t6.a_2) this.arg;
                    // The creator runs on every call, and its result replaces helper.d.
                    helper.d = creator.a();
                    return e6.l_2.a;
                }

                case 6: {
                    j0.d_2 sticky = (j0.d_2) this.target;
                    t6.a_2 sizeSource = (t6.a_2) this.arg;
                    // The size is read from sizeSource at call time, not at construction, so each
                    // call reflects the current value.
                    f2.w_2 size = (f2.w_2) sizeSource.a();

                    long colors = w6.a_2.W(sticky.G(size));
                    return new e3.j_2(colors);
                }

                case 7: {
                    f0.d_2 label = (f0.d_2) this.target;
                    f0.g_2 item = (f0.g_2) this.arg;

                    label.d.g(item);
                    return e6.l_2.a;
                }

                case 8: {
                    Context context = (Context) this.target;
                    TextClassification classification = (TextClassification) this.arg;

                    String text = classification.getText();
                    int requestCode;
                    // Equal texts give equal request codes, and a missing text uses 0.
                    if (text != null) {
                        requestCode = text.hashCode();
                    } else {
                        requestCode = 0;
                    }
                    int flags = 67108864 | 134217728;
                    Intent intent = classification.getIntent();

                    PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, intent, flags);

                    // From SDK 34 on, the send carries options built from
                    // ActivityOptions.makeBasic, and a cancelled intent is only logged. On older
                    // SDKs a CanceledException escapes through the outer catch.
                    if (Build.VERSION.SDK_INT >= 34) {
                        try {
                            pendingIntent.send(h0.t_2.h(ActivityOptions.makeBasic()).toBundle());
                        } catch (PendingIntent.CanceledException e) {
                            Log.e("TextClassification", "error sending pendingIntent: " + pendingIntent + " error: " + e);
                        }
                    } else {
                        pendingIntent.send();
                    }
                    return e6.l_2.a;
                }

                case 9: {
                    h1.e_2 holder = (h1.e_2) this.target;
                    Object key = this.arg;
                    e0_2 composition = holder.d;

                    v0.h_2 slotTable = v0.h_2.of(composition);
                    v0.g_2 reader = slotTable.c();
                    h1.j_2 location = null;
                    try {
                        int index = 0;
                        // Scans groups in index order. For each group it checks the group's own
                        // object when reader.l reports one, then each of the group's slots. A
                        // match is either the key itself or an h0_2 whose a field is the key,
                        // compared by identity, and the first match ends the search.
                        while (index < slotTable.e) {
                            if (reader.l(index)) {
                                Object candidate0 = reader.n(index);
                                h0_2 ref0 = null;
                                Object candidateOwner0 = null;

                                if (candidate0 == key) {
                                    location = new h1.j_2(index, null);
                                    break;
                                }

                                if (candidate0 instanceof h0_2) {
                                    ref0 = (h0_2) candidate0;
                                }
                                if (ref0 != null) {
                                    candidateOwner0 = ref0.a;
                                }
                                if (candidateOwner0 == key) {
                                    location = new h1.j_2(index, null);
                                    break;
                                }
                            }

                            int group = index;
                            int[] data = reader.b;
                            int packed = v0.j_2.b(data, group);
                            int next = group + 1;
                            // The slot count is the start offset stored in the next group's
                            // five-int record, at position 4, minus this group's start, or
                            // reader.e for the last group. For example, starts of 10 and 13 mean
                            // three slots are checked.
                            int end = (next < reader.c ? data[next * 5 + 4] : reader.e) - packed;

                            for (int slot = 0; slot < end; slot++) {
                                Object candidate = reader.h(group, slot);
                                h0_2 ref = null;
                                Object candidateOwner = null;

                                if (candidate == key) {
                                    location = new h1.j_2(group, slot);
                                    break;
                                }

                                if (candidate instanceof h0_2) {
                                    ref = (h0_2) candidate;
                                }
                                if (ref != null) {
                                    candidateOwner = ref.a;
                                }
                                if (candidateOwner == key) {
                                    location = new h1.j_2(group, slot);
                                    break;
                                }
                            }

                            if (location != null) {
                                break;
                            }

                            index++;
                        }
                    } finally {
                        // The scanning reader is closed even if the scan throws. A separate reader
                        // is opened for extraction and closed the same way.
                        reader.c();
                    }

                    // Without a match the result stays r_2.d. Otherwise the slots from the matched
                    // group and slot are combined with composition.L().
                    List result = r_2.d;
                    if (location != null) {
                        int group = location.a;
                        Integer slot = location.b;
                        v0.g_2 extractor = slotTable.c();
                        ArrayList slots;
                        try {
                            slots = d5.g_2.o0(extractor, group, slot);
                        } finally {
                            extractor.c();
                        }
                        result = f6.m_2.T0(slots, composition.L());
                    }
                    return new h1.a_2(result);
                }

                case 10: {
                    e1_2 holder = (e1_2) this.target;
                    long pointerPosition = ((e3.l_2) ((u0_2) this.arg).getValue()).a;
                    // packed (NaN, NaN) offset
                    long position = 9205357640488583168L;
                    // With no selection, or a null anchor that maps to -1, the default packed
                    // position is returned.
                    b0_2 selection = holder.f();
                    if (selection != null) {
                        x0_2 anchor = holder.e();
                        // Mode 1 positions from selection.a and mode 2 from selection.b. Mode 3
                        // reports through t0_2.t and returns null, and any other mode calls
                        // q1.d_2.c and returns null.
                        int mode = anchor == null ? -1 : f1_2.$SwitchMap$c0$x0_2[anchor.ordinal()];
                        if (mode != -1) {
                            if (mode == 1) return new o1.b_2(g1_2.r(holder, pointerPosition, selection.a));
                            if (mode == 2) return new o1.b_2(g1_2.r(holder, pointerPosition, selection.b));
                            if (mode == 3) {
                                t0_2.t("SelectionContainer does not support cursor");
                                return null;
                            }
                            q1.d_2.c();
                            return null;
                        }
                    }
                    return new o1.b_2(position);
                }

                case 11: {
                    y_2 scope = (y_2) this.target;
                    k6.i_2 task = (k6.i_2) this.arg;
                    // UNDISPATCHED starts the y1_2 block in the calling thread, running it until
                    // its first suspension before returning.
                    e7.b0_2.u(scope, null, kotlinx.coroutines.CoroutineStart.UNDISPATCHED, new y1_2((t6.l_2) task, null), 1);
                    return e6.l_2.a;
                }

                case 12: {
                    n0.y1_2 holder = (n0.y1_2) this.target;
                    long pointerPosition = ((e3.l_2) ((u0_2) this.arg).getValue()).a;
                    // packed (NaN, NaN) offset
                    long position = 9205357640488583168L;

                    o1.b_2 focusBounds = holder.i();
                    if (focusBounds != null) {
                        long focusTarget = focusBounds.a;
                        s2.g_2 fieldValue = holder.m();
                        // The position keeps its default unless focus bounds exist, the field text
                        // is non-empty, and the mode maps to a known state.
                        if (fieldValue != null && fieldValue.e.length() != 0) {
                            x0_2 mode = (x0_2) holder.r.getValue();
                            int state = mode == null ? -1 : a2_2.$SwitchMap$c0$x0_2[mode.ordinal()];
                            if (state != -1) {
                                int index;
                                // States 1 and 2 take the upper 32 bits of n().b as the index, and
                                // state 3 takes the lower 32 bits. For example, a packed value of
                                // (5 << 32) | 9 yields 5 or 9.
                                if (state == 1 || state == 2) {
                                    long anchorSelection = holder.n().b;
                                    int radix = o0_2.c;
                                    index = (int) (anchorSelection >> 32);
                                } else if (state == 3) {
                                    long anchorSelection = holder.n().b;
                                    int radix = o0_2.c;
                                    index = (int) (anchorSelection & 0xFFFFFFFFL);
                                } else {
                                    q1.d_2.c();
                                    return null;
                                }

                                l1_2 fieldSelectionManager = holder.d;
                                if (fieldSelectionManager != null) {
                                    t2_2 container = fieldSelectionManager.d();
                                    if (container != null) {
                                        l1_2 fallbackManager = holder.d;
                                        if (fallbackManager != null) {
                                            s2.g_2 text = fallbackManager.a.a;
                                            if (text != null) {
                                                // The offset returned by holder.b.k is clamped to 0
                                                // through the text length before its line is looked
                                                // up.
                                                int offset = s3.c_2.j(holder.b.k(index), 0, text.e.length());
                                                float offsetX = Float.intBitsToFloat((int) (container.d(focusTarget) >> 32));
                                                l0_2 lines = container.a;
                                                s2.o_2 paragraphs = lines.b;
                                                int line = paragraphs.d(offset);

                                                float lineStart = lines.e(line);
                                                float lineEnd = lines.f(line);
                                                // lineStart and lineEnd may come in either order,
                                                // hence the min and max.
                                                float clamped = s3.c_2.i(offsetX, Math.min(lineStart, lineEnd),
                                                        Math.max(lineStart, lineEnd));
                                                // Moves the position only when pointerPosition is
                                                // zero, or when the gap between offsetX and the
                                                // clamped x is at most half the upper 32 bits read
                                                // as an int. With integer division, an upper value
                                                // of 40 allows a gap of 20, so a gap of 25 keeps the
                                                // default.
                                                if (e3.l_2.a(pointerPosition, 0L)
                                                        || !(Math.abs(offsetX - clamped) > (int) (pointerPosition >> 32) / 2)) {
                                                    float textMin = paragraphs.f(line);
                                                    float middleY = (paragraphs.b(line) - textMin) / 2 + textMin;
                                                    // Packs the clamped x into the high 32 bits and the
                                                    // vertical middle of the line into the low 32 bits,
                                                    // using raw float bits.
                                                    position = (long) Float.floatToRawIntBits(clamped) << 32
                                                            | Float.floatToRawIntBits(middleY) & 0xFFFFFFFFL;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    return new o1.b_2(position);
                }

                case 13:
                    ((g7.g_2) this.target).u(this.arg);
                    return e6.l_2.a;

                case 14: {
                    SentenceRecorder recorder = (SentenceRecorder) this.target;
                    e7.q_2 completion = (e7.q_2) this.arg;
                    e6.l_2 result0 = e6.l_2.a;

                    FileBackedState session = recorder.activeSession;
                    // With no active session, the completion is completed at once with result0.
                    if (session == null) {
                        completion.X(result0);
                        return result0;
                    }

                    // Cancels the writer first. When session.state.U() reports true, a fresh
                    // e7.q_2 replaces the state, so the callback below attaches to the new one.
                    session.writer.cancel();
                    boolean fresh = session.state.U();
                    if (fresh) {
                        session.state = new e7.q_2();
                    }

                    // A stopped session is finished. A session that never started, or whose state
                    // was just replaced, is failed with that flag. A started, unstopped session
                    // with its original state is left as it is.
                    if (session.stopped.get()) {
                        recorder.finishSession(session, null);
                    } else if (!session.started.get() || fresh) {
                        recorder.failSession(session, null, fresh);
                    }

                    // The completion is not completed here. It is registered on the current
                    // session state through SessionCallback with kind 2.
                    session.state.L(new SessionCallback(completion, 2));
                    return result0;
                }

                case 15:
                    // Reads the pipeline source at call time and returns whatever the callback
                    // returns.
                    return ((t6.l_2) this.target).g(((StreamPipeline) this.arg).source.a());

                case 16: {
                    t6.l_2 callback2 = (t6.l_2) this.target;
                    InlineGate result2 = (InlineGate) this.arg;

                    callback2.g(result2);
                    return e6.l_2.a;
                }

                case 17: {
                    e6.f_2 pair = (e6.f_2) this.target;
                    u0_2 state = (u0_2) this.arg;

                    state.setValue((String) pair.d);
                    return e6.l_2.a;
                }

                case 18: {
                    CachedWord word = (CachedWord) this.target;
                    u0_2 state = (u0_2) this.arg;

                    Set result3 = (Set) state.getValue();
                    String id = word.id;
                    // Toggles membership of the id. A present id goes through w6.a_2.L and an
                    // absent one through w6.a_2.S, and each result replaces the state set.
                    if (result3.contains(id)) {
                        Set revised = (Set) state.getValue();
                        String key = id;
                        Set result = w6.a_2.L(revised, key);
                        state.setValue(result);
                        return e6.l_2.a;
                    }

                    state.setValue(w6.a_2.S((Set) state.getValue(), id));
                    return e6.l_2.a;
                }

                case 19: {
                    List chapters = (List) this.target;
                    t6.l_2 callback2 = (t6.l_2) this.arg;

                    // Only the element picked by K0 is passed on, and a null result skips the
                    // callback.
                    CachedChapter first = (CachedChapter) f6.m_2.K0(chapters);
                    if (first != null) {
                        callback2.g(first);
                    }
                    return e6.l_2.a;
                }

                case 20: {
                    u0_2 state = (u0_2) this.target;
                    a1_2 state1 = (a1_2) this.arg;

                    state.setValue(Boolean.FALSE);
                    // Clears the flag and advances the counter by exactly one.
                    state1.h(state1.g() + 1);
                    return e6.l_2.a;
                }

                case 21: {
                    List sources = (List) this.target;
                    t6.a_2 callback = (t6.a_2) this.arg;

                    // An empty list runs the callback and returns true. Otherwise the loop returns
                    // false at the first unsatisfied requirement, without checking the rest.
                    if (sources.isEmpty()) {
                        callback.a();
                        return true;
                    }

                    // the callback runs only when every requirement is satisfied
                    Iterator iterator = sources.iterator();
                    while (iterator.hasNext()) {
                        Requirement source = (Requirement) iterator.next();
                        boolean ready = source.isSatisfied();
                        if (!ready) {
                            return false;
                        }
                    }

                    callback.a();
                    return true;
                }

                case 22:
                    ((t6.l_2) this.target).g((LinkedHashMap) this.arg);
                    return e6.l_2.a;

                case 23: {
                    List letters = (List) this.target;
                    u0_2 launchPool = (u0_2) this.arg;

                    int size = letters.size();
                    int index = ((Number) launchPool.getValue()).intValue();
                    // The float division gives index over size. For example, index 3 of 12 gives
                    // 0.25, and an empty list gives NaN or Infinity instead of throwing.
                    float ratio = 1.f * index / size;
                    return Float.valueOf(ratio);
                }

                case 24: {
                    ArrayList chapters = (ArrayList) this.target;
                    f2_2 state = (u0_2) this.arg;

                    Group match = null;
                    int size = chapters.size();
                    for (int i = 0; i < size; i++) {
                        Group record = (Group) chapters.get(i);
                        // The first group whose id equals the state string under u6.j_2.a wins,
                        // and later duplicates are ignored.
                        if (u6.j_2.a(record.id, (String) state.getValue())) {
                            match = record;
                            break;
                        }
                    }

                    Object value = null;
                    if (match != null) {
                        List sequence = match.entries;
                        if (sequence != null) {
                            Entry first0 = (Entry) f6.m_2.K0(sequence);
                            if (first0 != null) {
                                value = first0.id;
                            }
                        }
                    }

                    // A missing group, null entries, an empty list or a first entry without an id
                    // all give an empty string.
                    return s0.p_2.v(value == null ? "" : value);
                }

                case 25: {
                    Level value = (Level) this.target;
                    u0_2 state = (u0_2) this.arg;

                    state.setValue(value);
                    return e6.l_2.a;
                }

                case 26: {
                    List letters = (List) this.target;
                    a1_2 state1 = (a1_2) this.arg;

                    // Same ratio as kind 23, but the index comes from a1_2.g(). For example, 4 of
                    // 16 gives 0.25.
                    float ratio = (float) state1.g() / letters.size();
                    return Float.valueOf(ratio);
                }

                case 27:
                    ((t6.l_2) this.target).g((StudentAssessment) this.arg);
                    return e6.l_2.a;

                case 28:
                    ((t6.l_2) this.target).g((NotificationPreferences) this.arg);
                    return e6.l_2.a;

                // Any kind not listed, including values above 28 and negative ones, treats target
                // as a callback and arg as a String.
                default:
                    ((t6.l_2) this.target).g((String) this.arg);
                    return e6.l_2.a;
            }
            // Reached only when case 3 breaks on a payload that is not s2.m_2.
            return e6.l_2.a;
        } catch (Throwable thrown) {
            // rethrowUnchecked always throws, so this throw never runs; it only lets the block end
            // with a throw.
            throw rethrowUnchecked(thrown);
        }
    }

    public MultiTask(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    /**
     * The first argument is not stored. specList and key become target and arg.
     */
    public MultiTask(Object target, Object specList, Object key, int kind2) {
        this.kind = kind2;
        this.target = specList;
        this.arg = key;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not,
        // propagates unchanged.
        throw (T) thrown;
    }
}
