/*
 * One callback type runs ten unrelated bodies, picked by the integer mode fixed at construction.
 * Each body casts the five Object slots to the values it captured and casts the call argument to
 * the type that body expects. Modes 0 and 5 return a cleanup or stop object; the default branch
 * returns a Boolean; the other modes return the unit value, or null when they meet a case they do
 * not handle. Mode 0 registers a key with a result registry, and the ResultCleanupTask it returns
 * (kind 0) undoes that registration when it is disposed. Any Throwable raised inside g is rethrown
 * unchanged through rethrow.
 */
package app.lesson;

import android.database.Cursor;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;

import androidx.lifecycle.t0_2;

import app.learning2.AudioResolver;
import app.learning2.DeviceLearningRoundRecord;
import app.learning2.LearningSnapshot;

import app.practice.AssessmentInteractionGeneration;
import app.practice.AssessmentViewModel;
import app.practice.CompletionStatus;
import app.practice.CourseDetailScreenKt;
import app.practice.CourseEntry;
import app.practice.CourseUiState;
import app.practice.ElapsedInkBoundsMeasure;
import app.practice.InkBounds;
import app.practice.InlineGate;
import app.practice.PlaybackState;
import app.practice.PlaybackStopCallback;

import app.sync2.CourseSyncKt;

import b.b0_2;

import app.lesson.a_2;
import app.lesson.b_2;

import app.ui2.l1_2;
import app.ui2.t2_2;
import app.ui2.z1_2;

import e7.e0_2;

import h2.i0_2;

import h3.t_2;

import i2.n1_2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import l0.r_2;

import org.json.JSONArray;
import org.json.JSONObject;

import p2.v_2;
import p2.x_2;
import p2.z_2;

import app.learning2.t5_2;

import app.ui.support.a1_2;
import app.ui.support.f1_2;
import app.ui.support.g1_2;
import s.k2;

import s0.b1_2;
import s0.f2_2;
import s0.u0_2;
import s0.y_2;

import s2.o0_2;

import u6.u_2;

import x2.w_2;

/**
 * Shared callback whose body is chosen by {@link #mode}; each mode reads its
 * captured values from the five slots.
 */
public final class ActionTask
implements t6.l_2 {
    /**
     * Values 0 through 9 each have their own branch in g; any other value falls through to the
     * default drag branch, so a wrong mode silently runs different code.
     */
    public final int mode;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object quinary;

    /**
     * Fixes mode 8. The slot order does not follow the parameter order: label goes to tertiary and
     * durationSource to primary, matching the casts in case 8.
     */
    public ActionTask(String label, t6.a_2 durationSource, Paint paint, e3.c_2 density, e6.f_2 size) {
        this.mode = 8;
        this.tertiary = label;
        this.primary = durationSource;
        this.secondary = paint;
        this.quaternary = density;
        this.quinary = size;
    }

    @Override
    public final Object g(Object argument) {
        // org.json throws checked exceptions in mode 9; catching Throwable and passing it to
        // rethrow lets them escape g without being wrapped.
        try {
            int mode = this.mode;
            CourseUiState courseTests = CourseUiState.CourseTests;
            boolean handled = true;
            e6.l_2 unit = e6.l_2.a;
            Object quinary = this.quinary;
            Object quaternary = this.quaternary;
            Object tertiary = this.tertiary;
            Object secondary = this.secondary;
            Object primary = this.primary;
            switch (mode) {
                case 0: {
                    a_2 holder = (a_2) primary;
                    b.l_2 registry = (b.l_2) secondary;
                    String key = (String) tertiary;
                    y7.g_2 contract = (y7.g_2) quaternary;
                    u0_2 onResultState = (u0_2) quinary;
                    y_2 scope = (y_2) argument;
                    // Results are later delivered by calling whatever t6.l_2 callbackState holds
                    // at that moment.
                    b0_2 callback = new b0_2(onResultState);
                    f2_2 callbackState = (u0_2) callback.a;
                    Bundle savedState = registry.g;
                    Map codeToKey = registry.a;
                    LinkedHashMap pendingResults = registry.f;
                    LinkedHashMap keyToCode = registry.b;
                    // Only a key with no request code yet gets a new one, so registering the same
                    // key again keeps its code.
                    if ((Integer) keyToCode.get(key) == null) {
                        // Picks the first request code that is not taken yet.
                        b_2 nextCode = new b_2(11);
                        b7.c_2 sequence = new b7.c_2(1, nextCode, new b7.n_2(0, nextCode));
                        Iterator iterator = new b7.a_2(sequence).iterator();
                        Number number;
                        do {
                            if (!iterator.hasNext()) {
                                t0_2.f("Sequence contains no element matching the predicate.");
                                return null;
                            }
                            number = (Number) iterator.next();
                        } while (codeToKey.containsKey(number.intValue()));
                        int code = number.intValue();
                        // Both maps are written together so codeToKey and keyToCode stay inverses
                        // of each other.
                        codeToKey.put(code, key);
                        keyToCode.put(key, code);
                    }
                    registry.e.put(key, new f.c_2(callback, contract));
                    // A result that arrived while no callback was registered is passed on as
                    // stored, without contract parsing, and removed so it is delivered only once.
                    if (pendingResults.containsKey(key)) {
                        Object pending = pendingResults.get(key);
                        pendingResults.remove(key);
                        ((t6.l_2) callbackState.getValue()).g(pending);
                    }
                    Object restored;
                    if (Build.VERSION.SDK_INT >= 34) {
                        restored = t_2.a(key, savedState);
                    } else {
                        Class<f.b_2> resultType = f.b_2.class;
                        Parcelable parcelable = savedState.getParcelable(key);
                        restored = resultType.isInstance(parcelable) ? parcelable : null;
                    }
                    f.b_2 savedResult = (f.b_2) restored;
                    // The saved result is removed from the bundle before delivery, then parsed by
                    // contract.W from its data and result code, so it is not handed over again on
                    // a later registration.
                    if (savedResult != null) {
                        savedState.remove(key);
                        int resultCode = savedResult.d;
                        Object parsed = contract.W(savedResult.e, resultCode);
                        ((t6.l_2) callbackState.getValue()).g(parsed);
                    }
                    // The holder receives the launcher, and the returned cleanup reads it back
                    // from holder.a to undo this registration.
                    holder.a = new f.d_2(registry, key, contract);
                    return new ResultCleanupTask(0, holder);
                }
                case 1: {
                    l0.g_2 cursorState = (l0.g_2) primary;
                    x2.p_2 offsetMapping = (x2.p_2) secondary;
                    w_2 fieldValue = (w_2) tertiary;
                    l1_2 fieldState = (l1_2) quaternary;
                    p1.o_2 brush = (p1.o_2) quinary;
                    i0_2 drawScope = (i0_2) argument;
                    drawScope.a();
                    r1.b_2 canvasScope = drawScope.d;
                    float alpha = cursorState.c.g();
                    // With alpha exactly zero nothing is drawn, but the branch still returns unit.
                    if (alpha != 0.0F) {
                        long selection = fieldValue.b;
                        int rangeMarker = o0_2.c;
                        // The high 32 bits of the packed selection hold its start offset, which is
                        // mapped through offsetMapping before the cursor rectangle is looked up.
                        int offset = offsetMapping.k((int) (selection >> 32));
                        t2_2 layoutResult = fieldState.d();
                        o1.c_2 cursorRect;
                        // Without a layout result the cursor rectangle is all zeros, so the
                        // clamping below places the line at the left edge.
                        if (layoutResult != null) {
                            cursorRect = layoutResult.a.c(offset);
                        } else {
                            cursorRect = new o1.c_2(0.0F, 0.0F, 0.0F, 0.0F);
                        }
                        // The stroke width is floored to whole pixels and never drops below 1.
                        float width = (float) Math.floor(drawScope.y(z1_2.a));
                        if (width < 1.0F) {
                            width = 1.0F;
                        }
                        // Keeps the cursor inside the canvas and snaps it to the pixel grid.
                        float left = cursorRect.a;
                        float cursorX = width / 2;
                        float x = left + cursorX;
                        // The canvas width is in the high 32 bits of canvasScope.d(); subtracting
                        // half the stroke keeps the whole line inside the right edge.
                        float maxX = Float.intBitsToFloat((int) (canvasScope.d() >> 32)) - cursorX;
                        if (x > maxX) {
                            x = maxX;
                        }
                        // If x falls below half the stroke, cursorX keeps that half-width value,
                        // which clamps the line against the left edge.
                        if (!(x < cursorX)) {
                            cursorX = x;
                        }
                        float snappedX;
                        // Worked example: width 3, left 10.3, wide canvas, giving half 1.5 and x
                        // 11.8; odd width gives floor 11 plus 0.5 = 11.5, the pixel centre. Width
                        // 2 gives x 11.3, and rint rounds it to 11, a pixel boundary.
                        if ((int) width % 2 == 1) {
                            snappedX = (float) Math.floor(cursorX) + 0.5F;
                        } else {
                            snappedX = (float) Math.rint(cursorX);
                        }
                        float top = cursorRect.b;
                        // Each endpoint packs x into the high 32 bits and y into the low 32 bits;
                        // both share snappedX, so the line is vertical from top to bottom.
                        long start = (long) Float.floatToRawIntBits(snappedX) << 32
                                | Float.floatToRawIntBits(top) & 0xffffffffL;
                        float bottom = cursorRect.d;
                        long end = (long) Float.floatToRawIntBits(snappedX) << 32
                                | Float.floatToRawIntBits(bottom) & 0xffffffffL;
                        p1.q_2 canvas = canvasScope.d.c;
                        p1.g_2 paint = canvasScope.g;
                        // The paint is created once and cached on canvasScope, so later frames
                        // reuse it.
                        if (paint == null) {
                            paint = p1.y_2.g();
                            paint.l(1);
                            canvasScope.g = paint;
                        }
                        Paint frameworkPaint = paint.a;
                        // A brush applies the alpha itself; otherwise the alpha is written only
                        // when the paint's current 0–255 alpha, scaled to 0–1, differs.
                        if (brush != null) {
                            brush.a(alpha, canvasScope.d(), paint);
                        } else if (frameworkPaint.getAlpha() / 255.0F != alpha) {
                            paint.c(alpha);
                        }
                        // Each property below is written only when it differs from the wanted
                        // value, so the cached paint is adjusted in place rather than reset every
                        // frame.
                        if (!u6.j_2.a(paint.d, null)) {
                            paint.f(null);
                        }
                        if (paint.b != 3) {
                            paint.d(3);
                        }
                        if (frameworkPaint.getStrokeWidth() != width) {
                            paint.k(width);
                        }
                        if (frameworkPaint.getStrokeMiter() != 4.0F) {
                            frameworkPaint.setStrokeMiter(4.0F);
                        }
                        if (paint.a() != 0) {
                            paint.i(0);
                        }
                        if (paint.b() != 0) {
                            paint.j(0);
                        }
                        if (!frameworkPaint.isFilterBitmap()) {
                            paint.g(1);
                        }
                        canvas.h(start, end, paint);
                    }
                    return unit;
                }
                case 2: {
                    w_2 fieldValue = (w_2) primary;
                    l0.b_2 manager = (l0.b_2) secondary;
                    x2.k_2 options = (x2.k_2) tertiary;
                    c0.m_2 actions = (c0.m_2) quaternary;
                    t6.l_2 onValueChange = (t6.l_2) quinary;
                    r_2 session = (r_2) argument;
                    l0.m_2 node = manager.a;
                    // Copies the current value, options, actions and change callback into the
                    // session. The three node-derived values are null when the manager has no
                    // node.
                    session.h = fieldValue;
                    session.i = options;
                    session.c = actions;
                    session.d = onValueChange;
                    session.e = node != null ? node.s : null;
                    session.f = node != null ? node.t : null;
                    session.g = node != null ? (i2.t2_2) h2.k_2.h(node, n1_2.t) : null;
                    return unit;
                }
                case 3: {
                    CourseEntry entry = (CourseEntry) primary;
                    u0_2 reviewState = (u0_2) quinary;
                    u0_2 sheetState = (u0_2) secondary;
                    u0_2 retryState = (u0_2) tertiary;
                    u0_2 resultState = (u0_2) quaternary;
                    CompletionStatus status = (CompletionStatus) argument;
                    int ordinal = status.ordinal();
                    // Ordinal 0 closes the sheet, clears retry and opens review unless the overlay
                    // already targets "review". Ordinal 1 closes the sheet, clears the result and
                    // sets retry. Ordinal 2 changes nothing. Any other ordinal calls q1.d_2.c()
                    // and returns null.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                q1.d_2.c();
                                unit = null;
                            }
                        } else {
                            CourseDetailScreenKt.writeBooleanState(sheetState, false);
                            resultState.setValue(Boolean.FALSE);
                            retryState.setValue(Boolean.TRUE);
                        }
                    } else {
                        if (!u6.j_2.a(entry.overlay.bottomNavGoto, "review")) {
                            reviewState.setValue(Boolean.TRUE);
                        }
                        CourseDetailScreenKt.writeBooleanState(sheetState, false);
                        retryState.setValue(Boolean.FALSE);
                    }
                    return unit;
                }
                case 4: {
                    t6.a_2 onFirst = (t6.a_2) primary;
                    t6.a_2 onSecond = (t6.a_2) secondary;
                    t6.a_2 onThird = (t6.a_2) tertiary;
                    t6.a_2 onFourth = (t6.a_2) quaternary;
                    t6.l_2 navigate = (t6.l_2) quinary;
                    InlineGate gate = (InlineGate) argument;
                    // Gate ordinals 0–3 run the four captured actions, and 4–7 navigate to fixed
                    // CourseUiState targets. Any other ordinal calls q1.d_2.c() and makes g return
                    // null.
                    switch (gate.ordinal()) {
                        case 0: {
                            onFirst.a();
                            break;
                        }
                        case 1: {
                            onSecond.a();
                            break;
                        }
                        case 2: {
                            onThird.a();
                            break;
                        }
                        case 3: {
                            onFourth.a();
                            break;
                        }
                        case 4: {
                            navigate.g(CourseUiState.Dictionary);
                            break;
                        }
                        case 5: {
                            navigate.g(CourseUiState.VocabularySize);
                            break;
                        }
                        case 6: {
                            navigate.g(courseTests);
                            break;
                        }
                        case 7: {
                            navigate.g(CourseUiState.Results);
                            break;
                        }
                        default:
                            q1.d_2.c();
                            unit = null;
                            break;
                    }
                    return unit;
                }
                case 5: {
                    u0_2 startedState = (u0_2) quinary;
                    u0_2 playbackState = (u0_2) primary;
                    u0_2 shownState = (u0_2) secondary;
                    b1_2 playCount = (b1_2) tertiary;
                    u0_2 extraState = (u0_2) quaternary;
                    c4.j_2 player = (c4.j_2) argument;
                    // startedState is set before the playback state is inspected, so it is true
                    // even when shownState is left unchanged.
                    startedState.setValue(Boolean.TRUE);
                    PlaybackState value = (PlaybackState) playbackState.getValue();
                    PlaybackState preparing = PlaybackState.Preparing;
                    PlaybackState playing = PlaybackState.Playing;
                    // Preparing moves shownState to Playing and adds one to playCount. Playing or
                    // Paused moves it to Failed. Any other state leaves shownState as it is.
                    if (value == preparing) {
                        shownState.setValue(playing);
                        playCount.h(playCount.g() + 1L);
                    } else if (f6.l_2.r0(new PlaybackState[]{playing, PlaybackState.Paused}).contains((PlaybackState) playbackState.getValue())) {
                        shownState.setValue(PlaybackState.Failed);
                    }
                    // The returned callback holds the player and all four states except playCount.
                    return new PlaybackStopCallback(player, startedState, extraState, playbackState, shownState);
                }
                case 6: {
                    CourseUiState current = (CourseUiState) primary;
                    t6.a_2 onBack = (t6.a_2) secondary;
                    t6.l_2 onTabVisible = (t6.l_2) tertiary;
                    u0_2 testsOpened = (u0_2) quinary;
                    u0_2 selected = (u0_2) quaternary;
                    CourseUiState target = (CourseUiState) argument;
                    CourseUiState home = CourseUiState.Home;
                    // Choosing Home from another tab only calls onBack and leaves the selection
                    // alone. Choosing Home while already on Home takes the else path:
                    // onTabVisible(false) is called and Home is selected again.
                    if (target == home && current != home) {
                        onBack.a();
                    } else {
                        onTabVisible.g(target != home);
                        // testsOpened is only ever set to true here, never cleared.
                        if (target == courseTests) {
                            testsOpened.setValue(Boolean.TRUE);
                        }
                        selected.setValue(target);
                    }
                    return unit;
                }
                case 7: {
                    AssessmentViewModel viewModel = (AssessmentViewModel) primary;
                    AssessmentInteractionGeneration generation = (AssessmentInteractionGeneration) secondary;
                    t6.l_2 firstHandler = (t6.l_2) tertiary;
                    e0_2 scope = (e0_2) quaternary;
                    t6.l_2 secondHandler = (t6.l_2) quinary;
                    Throwable error = (Throwable) argument;
                    // The error is not handled on the calling thread; all captured values go to a
                    // c0.y_2 posted to the main looper, so handling runs later on the main thread.
                    new Handler(Looper.getMainLooper()).post(new c0.y_2(viewModel, generation, error, firstHandler, scope, secondHandler, 1));
                    return unit;
                }
                case 8: {
                    String label = (String) tertiary;
                    t6.a_2 durationSource = (t6.a_2) primary;
                    Paint paint = (Paint) secondary;
                    e3.c_2 density = (e3.c_2) quaternary;
                    e6.f_2 size = (e6.f_2) quinary;
                    z_2 semantics = (z_2) argument;
                    // durationSource is read again on each call, so the text always reflects the
                    // current duration.
                    String text = a2.a_2.m(label, " ", CourseDetailScreenKt.formatDuration(((Number) durationSource.a()).intValue()));
                    s2.g_2 annotated = new s2.g_2(text);
                    a7.d_2[] properties = x_2.a;
                    semantics.a(v_2.C, d5.g_2.L(annotated));
                    Rect rect = new Rect();
                    // Android's getTextBounds returns the ink box relative to the baseline origin,
                    // so rect.top is usually negative.
                    paint.getTextBounds(text, 0, text.length(), rect);
                    float height = density.y(((e3.f_2) size.e).d);
                    Paint.FontMetrics fontMetrics = paint.getFontMetrics();
                    // Centres the text bounds vertically within the given height.
                    float shift = (height - fontMetrics.ascent - fontMetrics.descent) / 2.0F;
                    // Worked example: height 40, ascent -30, descent 8 gives shift (40 + 30 - 8) /
                    // 2 = 31. A rect with top -25 and bottom 5 then becomes ink bounds from 6 to
                    // 36.
                    semantics.a(ElapsedInkBoundsMeasure.elapsedInkBoundsKey, new InkBounds(rect.left, rect.top + shift, rect.right, shift + rect.bottom));
                    return unit;
                }
                case 9: {
                    LinkedHashMap rounds = (LinkedHashMap) primary;
                    Map queues = (LinkedHashMap) secondary;
                    LinkedHashMap ordinals = (LinkedHashMap) tertiary;
                    LinkedHashMap lastHashes = (LinkedHashMap) quaternary;
                    LinkedHashMap snapshots = (LinkedHashMap) quinary;
                    Cursor cursor = (Cursor) argument;
                    // Replays stored answer events; stops at the first event that breaks the chain.
                    while (cursor.moveToNext()) {
                        // Cursor columns: 0 is the key into rounds, 1 the stored ordinal, 2 the
                        // stored event hash, 3 the event JSON. Rows for unknown rounds are skipped
                        // without ending the replay.
                        DeviceLearningRoundRecord record = (DeviceLearningRoundRecord) rounds.get(cursor.getString(0));
                        if (record == null) {
                            continue;
                        }
                        String roundId = record.roundId;
                        JSONObject event = new JSONObject(cursor.getString(3));
                        String courseWordId = event.getString("course_word_id");
                        List queue = (List) f6.v_2.V0(roundId, queues);
                        Integer lastOrdinal = (Integer) ordinals.get(roundId);
                        // The expected ordinal is one past the last accepted ordinal for the
                        // round, so the first event of a round must carry 1.
                        int ordinal = (lastOrdinal != null ? lastOrdinal.intValue() : 0) + 1;
                        String eventHash = cursor.getString(2);
                        String previousHash = event.isNull("previous_event_sha256") ? null
                                : event.getString("previous_event_sha256");
                        // Accepts the event only if every check holds. The f6.m_2.K0 element of
                        // the queue must match the word. The stored and JSON ordinals must both
                        // equal the expected one. Round id and declaration hash must match. The
                        // recomputed sha256 must equal the stored hash. previous_event_sha256 must
                        // equal the last accepted hash, which is null for a round's first event.
                        if (u6.j_2.a(f6.m_2.K0(queue), courseWordId) && (cursor.getInt(1) == ordinal
                                && event.getInt("ordinal") == ordinal && u6.j_2.a(event.getString("round_id"), roundId)
                                && u6.j_2.a(event.getString("declaration_sha256"), record.declarationSha256)
                                && AudioResolver.sha256(event).equals(eventHash) && u6.j_2.a(previousHash, lastHashes.get(roundId)))) {
                            LearningSnapshot snapshot = (LearningSnapshot) snapshots.get(roundId);
                            // Without a snapshot, the rest of the queue, the local result and the
                            // two reinforcement distances declared for this word go to
                            // CourseSyncKt.scheduleWordId to form the new queue.
                            if (snapshot == null) {
                                // The two distances are the first two entries of the array
                                // declared for this word under reinforcement_distances.
                                Integer[] distances = new Integer[2];
                                JSONArray jsonArray = record.declaration.getJSONObject("reinforcement_distances")
                                        .getJSONArray(courseWordId);
                                List rest = f6.m_2.F0(queue, 1);
                                boolean localCorrect = event.getBoolean("local_correct");
                                distances[0] = jsonArray.getInt(0);
                                distances[1] = jsonArray.getInt(1);
                                queues.put(roundId, CourseSyncKt.scheduleWordId("new_words", courseWordId, rest, localCorrect, d5.g_2.M(distances)));
                                // Ordinal and hash advance only after an event is accepted, so the
                                // next event must chain onto this one.
                                ordinals.put(roundId, ordinal);
                                lastHashes.put(roundId, eventHash);
                                continue;
                            }
                            JSONObject rawAnswer = event.getJSONObject("raw_answer");
                            // local_correct must equal the answer recomputed from raw_answer: true
                            // only when not timed out and the response is "known". A mismatch
                            // reaches t0_2.o and ends the replay.
                            if (event.getBoolean("local_correct") == (!rawAnswer.optBoolean("timed_out", false)
                                    && u6.j_2.a(rawAnswer.getString("response"), "known"))) {
                                // With a snapshot, the answer is applied to it and the queue is
                                // rebuilt from the updated snapshot rather than from the old
                                // queue.
                                LearningSnapshot updated = AudioResolver.applyAnswer(snapshot, courseWordId, rawAnswer);
                                snapshots.put(roundId, updated);
                                queues.put(roundId, AudioResolver.remainingWordIds(updated));
                                ordinals.put(roundId, ordinal);
                                lastHashes.put(roundId, eventHash);
                                continue;
                            }
                            t0_2.o("Failed requirement.");
                        } else {
                            t0_2.u();
                        }
                        // Any rejected event makes g return null and stops reading the cursor;
                        // updates from events accepted earlier stay in the maps.
                        unit = null;
                        break;
                    }
                    return unit;
                }
                default: {
                    f1_2 dragLogic = (f1_2) primary;
                    u_2 lastEvent = (u_2) secondary;
                    u6.r_2 delta = (u6.r_2) tertiary;
                    k2 scrollLogic = (k2) quaternary;
                    u6.q_2 changed = (u6.q_2) quinary;
                    float floatValue = (Float) argument;
                    // A null event from f1_2.g makes the branch return false without touching the
                    // tracker or the captured holders.
                    a1_2 event = f1_2.g(dragLogic.g);
                    if (event != null) {
                        t5_2 tracker = dragLogic.e;
                        long uptime = event.b;
                        long position = event.a;
                        ((d2.c_2) tracker.e).a(Float.intBitsToFloat((int) (position >> 32)), uptime);
                        ((d2.c_2) tracker.f).a(Float.intBitsToFloat((int) (position & 0xffffffffL)), uptime);
                        // The new event is merged into the previous one, and the merged result
                        // becomes the previous event for the next call.
                        a1_2 merged = ((a1_2) lastEvent.d).a(event);
                        lastEvent.d = merged;
                        // delta.d receives the scroll result for the merged position; changed.d is
                        // the negation of g1_2.a applied to delta.d minus the argument.
                        changed.d = !g1_2.a((delta.d = scrollLogic.i(scrollLogic.e(merged.a))) - floatValue);
                    }
                    return event == null ? false : handled;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The general constructor takes mode last; callers must put the values in the slots that the
     * chosen branch casts.
     */
    public ActionTask(Object primary, Object secondary, Object tertiary, Object quaternary, Object quinary, int mode) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.quinary = quinary;
    }

    /**
     * Fixes mode 3. reviewState is stored in quinary and the other states shift up one slot,
     * matching case 3.
     */
    public ActionTask(CourseEntry entry, u0_2 reviewState, u0_2 sheetState, u0_2 retryState, u0_2 resultState) {
        this.mode = 3;
        this.primary = entry;
        this.quinary = reviewState;
        this.secondary = sheetState;
        this.tertiary = retryState;
        this.quaternary = resultState;
    }

    /**
     * Fixes mode 6. testsOpened goes to quinary and selected to quaternary, the reverse of the
     * parameter order.
     */
    public ActionTask(CourseUiState current, t6.a_2 onBack, t6.l_2 onTabVisible, u0_2 testsOpened, u0_2 selected) {
        this.mode = 6;
        this.primary = current;
        this.secondary = onBack;
        this.tertiary = onTabVisible;
        this.quinary = testsOpened;
        this.quaternary = selected;
    }

    /**
     * Fixes mode 5. startedState goes to quinary and playbackState to primary, matching the casts
     * in case 5.
     */
    public ActionTask(u0_2 startedState, u0_2 playbackState, u0_2 shownState, b1_2 playCount, u0_2 extraState) {
        this.mode = 5;
        this.quinary = startedState;
        this.primary = playbackState;
        this.secondary = shownState;
        this.tertiary = playCount;
        this.quaternary = extraState;
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T makes the compiler treat the throw as unchecked; the
        // RuntimeException return type lets callers write throw rethrow(...) so the compiler sees
        // g as always ending there.
        throw (T) thrown;
    }
}
