/*
 * Bundles thirty unrelated callbacks into one function object. A constructor stores an integer
 * state and up to three captured objects, and g switches on state to pick a body, casting the
 * captured slots and its argument to the types that body expects. The bodies cover several jobs:
 * keeping a text field's value in sync, drawing the field and running its key commands, building
 * context and toolbar menus, registering lifecycle observers, and assembling lists and layouts.
 * Others keep books on recordings, uploads and submissions, and the default body pushes a
 * tracker's deadline forward. Any throwable raised inside g leaves unchanged through rethrow.
 */
package c0;

import android.app.RemoteAction;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.textclassifier.TextClassification;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import org.json.JSONObject;

import app.practice.AudioEngine;
import app.practice.ElapsedTimer;
import app.practice.FileRemovalAction;
import app.practice.ReceiptStore;
import app.practice.RecordingController;
import app.practice.SaveResultHandler;
import app.practice.bs;
import app.practice.bt;
import app.practice.cj;
import app.practice.ka;
import app.practice.AssessmentViewModel;
import app.practice.sx;
import app.practice.tx;
import app.practice.ur;

import app.learning2.o3_2;
import app.learning2.t5_2;

import app.ui2.l1_2;
import app.ui2.t2_2;

/**
 * m_2 has no mutable fields of its own, so whatever a body changes lives in the captured objects
 * or in the argument g receives.
 */
public final class m_2 implements t6.l_2 {
    /**
     * Chooses the body g runs. Values 0 to 28 each map to an explicit case, and every other value,
     * negative ones included, falls to the default deadline body. It is fixed at construction, so
     * the meaning of the three Object slots never changes for an instance.
     */
    public final int state;
    /**
     * The three captured slots have no fixed type. Each body casts them to its own types, so a
     * constructor call must place non-null arguments in the slots that the chosen state reads, or
     * the cast in g fails with a ClassCastException.
     */
    public final Object secondary;
    public final Object primary;
    public final Object tertiary;

    /**
     * Fixes state 18, which g routes to registerLifecycleObserver. Holder goes to primary, context
     * to tertiary and text to secondary, matching that helper's casts.
     */
    public m_2(b.m_2 holder, Context context, s0.u0_2 text) {
        state = 18;
        primary = holder;
        tertiary = context;
        secondary = text;
    }

    /**
     * Body for state 13, and it does nothing when value is null. A non-null throwable is first
     * recorded in SentenceRecorder.failures under recorder.id, but only when a FileBackedState is
     * present and its cancelled flag is still false. The same throwable is then handed to
     * result.k0 whether or not it was recorded.
     */
    private Object cancelPendingLoad(Object value) {
        app.practice.FileBackedState sentence = (app.practice.FileBackedState) this.primary;
        e7.q_2 result = (e7.q_2) this.secondary;
        app.practice.SentenceRecorder recorder = (app.practice.SentenceRecorder) this.tertiary;
        Throwable error = (Throwable) value;
        if (error != null) {
            if (sentence != null) {
                // Holding sentence's monitor makes the cancelled read and the map write one step
                // for any other code that synchronizes on the same FileBackedState, so a
                // cancellation made under that lock cannot fall between them.
                synchronized (sentence) {
                    if (!sentence.cancelled.get()) {
                        app.practice.SentenceRecorder.failures.put(recorder.id, error);
                    }
                }
            }
            // This runs even when sentence is null or already cancelled, so the failure always
            // reaches result.
            result.k0(error);
        }
        return e6.l_2.a;
    }

    /**
     * Body for state 14, with three outcomes. A non-null throwable goes to deferred.k0, and a null
     * submission completes deferred at once with X(unit). Any other input starts a stream and
     * hands deferred on instead of completing it here.
     */
    private Object dispatchResult(Object value) {
        e7.q_2 deferred = (e7.q_2) this.primary;
        app.practice.AssessmentSentenceSubmission item = (app.practice.AssessmentSentenceSubmission) this.secondary;
        app.practice.StreamPipeline streamPipeline = (app.practice.StreamPipeline) this.tertiary;
        Throwable error = (Throwable) value;
        e6.l_2 unit = e6.l_2.a;
        if (error != null) {
            deferred.k0(error);
            return unit;
        }
        if (item == null) {
            deferred.X(unit);
            return unit;
        }
        // The RecordCleanupCallback built from item, the pipeline and 0 goes to createStream, and
        // a ResultCallback built from deferred and 3 is passed to L on the result, so completing
        // deferred is left to that callback.
        streamPipeline.createStream(new app.practice.RecordCleanupCallback(item, streamPipeline, 0)).L(new app.practice.ResultCallback(deferred, 3));
        return unit;
    }

    /**
     * Body for state 16. The loading flag is set to TRUE before the p5.d1_2 object is built from
     * the scope, host, timer and that same flag, and that object is what g returns to its caller.
     */
    private Object markLoadingStarted(Object value) {
        s0.u0_2 loading = (s0.u0_2) this.secondary;
        app.practice.CountdownTimer host = (app.practice.CountdownTimer) this.primary;
        ElapsedTimer timer = (ElapsedTimer) this.tertiary;
        c4.j_2 scope = (c4.j_2) value;
        loading.setValue(Boolean.TRUE);
        return new p5.d1_2(scope, host, timer, loading);
    }

    /**
     * Body for state 17. It emits the header content first and then one block of items sized from
     * cj.b, so the header always comes before the items.
     */
    private Object buildLayout(Object value) {
        t6.a_2 header = (t6.a_2) this.secondary;
        t6.l_2 onSelect = (t6.l_2) this.primary;
        String selected = (String) this.tertiary;
        x.f_2 scope = (x.f_2) value;
        ka headerContent = new ka(11, header);
        x.f_2.a(scope, null, new c1.h_2(1600071409, true, headerContent), 3);
        List items = cj.b;
        app.practice.KeyProperty keys = app.practice.KeyProperty.keyProperty;
        // The count is read from cj.b once and passed alongside lookups and item content built
        // over the same list, so all of them refer to the same items.
        int size = items.size();
        app.practice.ListItemLookup keyFactory = new app.practice.ListItemLookup(15, items);
        app.practice.ListItemLookup typeFactory = new app.practice.ListItemLookup(items, 16, false);
        app.practice.ChapterSectionContent itemContent = new app.practice.ChapterSectionContent(items, onSelect, selected, 2);
        scope.b(size, keyFactory, typeFactory, new c1.h_2(802480018, true, itemContent));
        return e6.l_2.a;
    }

    /**
     * Body for state 18. The b.d_2 observer is built from context and text before any null check,
     * and it is added to owner.d only when both owner and that d field are non-null.
     */
    private Object registerLifecycleObserver(Object value) {
        k3.a_2 owner = (b.m_2) this.primary;
        Context context = (Context) this.tertiary;
        s0.u0_2 text = (s0.u0_2) this.secondary;
        b.d_2 observer = new b.d_2(2, context, text);
        if (owner != null) {
            androidx.lifecycle.w_2 lifecycle = owner.d;
            if (lifecycle != null) {
                lifecycle.a(observer);
            }
        }
        // A c.k_2 is returned in every case, built with owner, which may be null, and with the
        // observer, which may never have been added.
        return new c.k_2(7, owner, observer);
    }

    /**
     * Body for state 19. It copies value with name stamped on, puts that copy ahead of the stored
     * history, and drops later entries whose id was already seen. The result is stored back, and
     * only then is onChange notified with the updated item.
     */
    private Object mergeDistinctItems(Object value) {
        String name = (String) this.tertiary;
        t6.l_2 onChange = (t6.l_2) this.primary;
        s0.u0_2 history = (s0.u0_2) this.secondary;
        app.learning2.LocalTestResult current = (app.learning2.LocalTestResult) value;
        app.learning2.LocalTestResult updated = app.learning2.LocalTestResult.copy(current, name, null, 28671);
        // merged is built by f6.m_2.T0 from d5.g_2.L(updated) and the current history list. The
        // loop below keeps whichever entry with a given id comes first in merged.
        ArrayList merged = f6.m_2.T0(d5.g_2.L(updated), (List) history.getValue());
        HashSet seen = new HashSet<>();
        ArrayList distinct = new ArrayList<>();
        int size = merged.size();
        int i = 0;
        // HashSet.add returns false for an id already present, so only the first entry per id
        // survives and the order is kept. For example, merged of [P with id 7, Q with id 3, R with
        // id 7] leaves [P, Q]. Ids are compared with equals, so all null ids count as one id.
        while (i < size) {
            Object entry = merged.get(i);
            i++;
            if (seen.add(((app.learning2.LocalTestResult) entry).id)) {
                distinct.add(entry);
            }
        }
        // History is written before onChange runs, so a listener that reads history sees the
        // merged list.
        history.setValue(distinct);
        onChange.g(updated);
        return e6.l_2.a;
    }

    /**
     * Body for state 20. A submission result is applied only when the screen still shows an
     * ActiveQuestion and the view model's active session is this very request object. Stale
     * results skip the update but still release the busy owner.
     */
    private Object applyUpdate(Object value) {
        AssessmentViewModel viewModel = (AssessmentViewModel) this.primary;
        app.practice.StudyViewModel request = (app.practice.StudyViewModel) this.secondary;
        app.practice.BusyOwner next = (app.practice.BusyOwner) this.tertiary;
        app.practice.AssessmentSentenceSubmission item = (app.practice.AssessmentSentenceSubmission) value;
        app.practice.ExamState screenState = viewModel.getQuestionState();
        app.practice.ActiveQuestion current;
        if (screenState instanceof app.practice.ActiveQuestion) {
            current = (app.practice.ActiveQuestion) screenState;
        } else {
            current = null;
        }
        // The session check uses reference identity, so an equal but distinct StudyViewModel does
        // not count as current.
        if (current != null && viewModel.activeSession == request) {
            String label = request.audioUri;
            kotlin.Pair pair;
            // A null audioUri clears submittedAnswer to null. Otherwise it becomes the pair of the
            // item's candidateId and the audio URI, in that order.
            if (label != null) {
                String itemKey = item.candidateId;
                pair = new kotlin.Pair(itemKey, label);
            } else {
                pair = null;
            }
            viewModel.submittedAnswer = pair;
            // The question state is replaced with a copy of current that carries item; the other
            // arguments and the final integer are passed as given.
            viewModel.setQuestionState(app.practice.ActiveQuestion.copy$default(current, 0L, 0L, 0L, 0L, null, null, null, null, null, item, null, null, false, null, 253951));
            viewModel.setQuestionMessage(null);
        }
        // This call sits outside the if, so the busy owner is released for matched and stale
        // results alike. Inside the if, it would stay held whenever a result arrived for an old
        // session.
        viewModel.releaseBusy(next);
        return e6.l_2.a;
    }

    /**
     * Body for state 21. It returns the same item object when its phase already equals status by
     * reference and u6.j_2.a accepts retryAfterEpochMillis with timestamp. In every other case
     * SentenceSubmissionStore.advance builds the result from current, item, status, timestamp and
     * 44.
     */
    private Object resolveCachedItem(Object value) {
        app.practice.AssessmentSentenceSubmission item = (app.practice.AssessmentSentenceSubmission) this.primary;
        app.practice.SubmissionPhase status = (app.practice.SubmissionPhase) this.secondary;
        Long timestamp = (Long) this.tertiary;
        app.practice.SentenceSubmissionStore current = (app.practice.SentenceSubmissionStore) value;
        if (item.phase == status && u6.j_2.a(item.retryAfterEpochMillis, timestamp)) {
            return item;
        }
        return app.practice.SentenceSubmissionStore.advance(current, item, status, timestamp, 44);
    }

    /**
     * Body for state 22. The two-argument Map.remove deletes the key only while it still maps to
     * this job, so a newer job stored later under the same key stays in pendingUploads.
     */
    private Object removeFromPendingMap(Object value) {
        ReceiptStore store = (ReceiptStore) this.primary;
        String key = (String) this.secondary;
        e7.q1_2 job = (e7.q1_2) this.tertiary;
        store.pendingUploads.remove(key, job);
        return e6.l_2.a;
    }

    /**
     * Body for state 23. It does the same conditional removal as state 22 but on pendingRecords
     * with a deferred value, so an entry that was replaced under key is left alone.
     */
    private Object removeFromLoadMap(Object value) {
        ReceiptStore store = (ReceiptStore) this.primary;
        String key = (String) this.secondary;
        e7.f0_2 deferred = (e7.f0_2) this.tertiary;
        store.pendingRecords.remove(key, deferred);
        return e6.l_2.a;
    }

    /**
     * Body for state 24. It draws the string that a2.a_2.m builds from label, a space and
     * formatDuration of the current count, starting at x 0.
     */
    private Object drawCenteredText(Object value) {
        Paint paint = (Paint) this.primary;
        String label = (String) this.secondary;
        t6.a_2 count = (t6.a_2) this.tertiary;
        r1.d_2 scope = (r1.d_2) value;
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // count.a() is read at draw time and narrowed with intValue, so a fractional number is
        // truncated before formatting. The baseline is (v − ascent − descent) / 2, with v the
        // float in the low 32 bits of scope.d(). Because ascent is negative in Paint.FontMetrics,
        // v 40, ascent −30 and descent 8 give a baseline of (40 + 30 − 8) / 2 = 31. The glyph box
        // then spans 1 to 39, centred on 20.
        p1.c_2.a(scope.D().e())
                .drawText(a2.a_2.m(label, " ", app.practice.CourseDetailScreenKt.formatDuration(((Number) count.a()).intValue())), 0.0F,
                (Float.intBitsToFloat((int) (scope.d() & 0xffffffffL)) - fontMetrics.ascent - fontMetrics.descent) / 2.0F,
                paint);
        return e6.l_2.a;
    }

    /**
     * Body for state 25, used as a test on one key of speechStreams. It yields TRUE only when
     * several tests all pass. The entry's sentence_id and round_id must pass u6.j_2.a against
     * sentenceId and the engine's clientSessionId. Its state must not be local_only or
     * unconfirmed, and a final test that depends on recording must pass.
     */
    private Object matchesRecording(Object value) {
        try {
            AudioEngine audioEngine = (AudioEngine) this.primary;
            String sentenceId = (String) this.secondary;
            JSONObject recording = (JSONObject) this.tertiary;
            String key = (String) value;
            JSONObject entry = audioEngine.speechStreams.getJSONObject(key);
            // With a recording, the entry's recording_name must match the recording's name.
            // Without one, the entry's state must be one of authorizing, granted, connecting,
            // running, unknown or cancelled. optString yields an empty string for a missing state,
            // which matches none of the listed strings. Such an entry therefore passes the
            // exclusion test but fails the no-recording test.
            return u6.j_2.a(entry.getString("sentence_id"), sentenceId) && u6.j_2.a(entry.getString("round_id"), audioEngine.clientSessionId)
                    && !f6.l_2.r0(new String[]{"local_only", "unconfirmed"}).contains(entry.optString("state"))
                    && (recording != null ? u6.j_2.a(entry.getString("recording_name"), recording.getString("name"))
                    : f6.l_2.r0(new String[]{"authorizing", "granted", "connecting", "running", "unknown", "cancelled"})
                    .contains(entry.optString("state")));
        } catch (Throwable thrown) {
            // getJSONObject and getString throw JSONException when a key or field is missing, and
            // rethrow carries that checked exception out of g instead of answering false.
            throw rethrow(thrown);
        }
    }

    /**
     * Body for state 26, run with the outcome wrapper of a save step. Its two checks are
     * independent: the first may start an upload or set a message, and the second may enqueue a
     * FileRemovalAction.
     */
    private Object uploadOnStop(Object value) {
        RecordingController recordingController = (RecordingController) this.primary;
        String key = (String) this.secondary;
        app.practice.CompletedAssessmentRecording recording = (app.practice.CompletedAssessmentRecording) this.tertiary;
        Object outcome = ((e6.h_2) value).d;
        if (!(outcome instanceof e6.g_2)) {
            // An upload is considered only while the controller is active and not stopped, its
            // buildKey() still equals key, and isWav rejects the file. A finished or replaced
            // session never starts one from here.
            if (!recordingController.stopped && recordingController.active && recordingController.buildKey().equals(key)
                    && !recordingController.isWav(recording.file)) {
                // The limit is inclusive: 60000 ms uploads, while 60001 ms sets a message that the
                // recording was kept but not uploaded because it passes the 60-second assessment
                // limit.
                if (recording.durationMillis <= 60000L) {
                    recordingController.uploadIfReady();
                } else {
                    recordingController.setMessage("录音已保留，但超过评测的60秒限制，未自动上传。请重新录制。");
                }
            }
        }
        // When e6.h_2.a gives a non-null value for the outcome, a removal action for this
        // recording is enqueued with true and a SaveResultHandler built with 3, whatever the
        // session state.
        if (e6.h_2.a(outcome) != null) {
            recordingController.enqueueUpload(new FileRemovalAction(recordingController, recording, 1), true, new SaveResultHandler(recordingController, 3));
        }
        return e6.l_2.a;
    }

    /**
     * Body for state 27. The recording flag is set to TRUE before startPlayback is called. The
     * StateResetAction returned to g's caller gets the scope, the controller and both state
     * holders, and statusState is only handed on.
     */
    private Object startRecording(Object value) {
        RecordingController recordingController = (RecordingController) this.primary;
        s0.u0_2 recordingState = (s0.u0_2) this.secondary;
        s0.u0_2 statusState = (s0.u0_2) this.tertiary;
        c4.j_2 scope = (c4.j_2) value;
        recordingState.setValue(Boolean.TRUE);
        recordingController.startPlayback();
        return new app.practice.StateResetAction(scope, recordingController, recordingState, statusState);
    }

    /**
     * Body for state 28. It stores object into holder.d only when owner is non-null and u6.j_2.a
     * accepts code with "70". Otherwise holder keeps whatever it held before.
     */
    private Object storeJsonResult(Object value) {
        ur owner = (ur) this.primary;
        String code = (String) this.secondary;
        u6.u_2 holder = (u6.u_2) this.tertiary;
        JSONObject object = (JSONObject) value;
        if (owner != null && u6.j_2.a(code, "70")) {
            holder.d = object;
        }
        return e6.l_2.a;
    }

    // Runs the lambda body selected by state.
    @Override
    public final Object g(Object value) {
        // The whole dispatch runs inside one try, so any throwable from a body, checked or not,
        // leaves through rethrow unchanged.
        try {
            int kind = this.state;
            // delaySeconds stays 0 unless the default body gets a non-negative delay, and zero is
            // read only by the autofill condition in case 10.
            long delaySeconds = 0L;
            int zero = 0;
            switch (kind) {
                case 0:
                    {
                        // Case 0 keeps the value in step: the full value goes to valueState, its
                        // text to textState, and onValueChange fires only when the text differs
                        // from what textState held.
                        t6.l_2 onValueChange = (t6.l_2) this.primary;
                        s0.u0_2 valueState = (s0.u0_2) this.secondary;
                        s0.u0_2 textState = (s0.u0_2) this.tertiary;
                        x2.w_2 newValue = (x2.w_2) value;
                        valueState.setValue(newValue);
                        // The comparison must run before textState is overwritten below. Run
                        // afterwards, it would always see the new text, so the callback would
                        // never fire. A new value whose text matches the stored text updates
                        // valueState without calling onValueChange.
                        boolean unchanged = u6.j_2.a((String) textState.getValue(), newValue.a.e);
                        s2.g_2 annotated = newValue.a;
                        textState.setValue(annotated.e);
                        if (!unchanged) {
                            onValueChange.g(annotated.e);
                        }
                        return e6.l_2.a;
                    }
                case 1:
                    {
                        // Case 1 draws a text field: at most one coloured band, then the
                        // paragraphs with the layout input's span style, clipped if needed.
                        // Nothing is drawn when fieldState.d() returns null.
                        d3.n_2 unspecified = d3.n_2.a;
                        l1_2 fieldState = (l1_2) this.primary;
                        long selection = ((x2.w_2) this.secondary).b;
                        x2.p_2 offsetMapping = (x2.p_2) this.tertiary;
                        r1.d_2 scope = (r1.d_2) value;
                        t2_2 layoutProxy = fieldState.d();
                        if (layoutProxy != null) {
                            p1.q_2 canvas = scope.D().e();
                            long highlightRange = ((s2.o0_2) fieldState.A.getValue()).a;
                            long previewRange = ((s2.o0_2) fieldState.B.getValue()).a;
                            s2.l0_2 layoutResult = layoutProxy.a;
                            s2.o_2 paragraphs = layoutResult.b;
                            s2.k0_2 layoutInput = layoutResult.a;
                            p1.g_2 highlightPaint = fieldState.y;
                            long highlightColor = fieldState.z;
                            // Only one band is painted, chosen in this order: highlightRange, then
                            // previewRange, then the selection. Any range for which s2.o0_2.c is
                            // true is passed over. Both ends are mapped with offsetMapping.k, and
                            // a band whose mapped ends coincide paints nothing.
                            if (!s2.o0_2.c(highlightRange)) {
                                highlightPaint.e(highlightColor);
                                int start = offsetMapping.k(s2.o0_2.f(highlightRange));
                                int end = offsetMapping.k(s2.o0_2.e(highlightRange));
                                if (start != end) {
                                    canvas.d(layoutResult.i(start, end), highlightPaint);
                                }
                            } else if (!s2.o0_2.c(previewRange)) {
                                // The preview band starts from the layout's text colour, falling
                                // back to p1.s_2.b when that colour equals 16L. p1.s_2.d of the
                                // colour is then scaled by 0.2 before the colour is rebuilt, so a
                                // value of 1.0 becomes 0.2.
                                long textColor = layoutInput.b.b();
                                p1.s_2 color = new p1.s_2(textColor);
                                if (textColor == 16L) {
                                    color = null;
                                }
                                long baseColor;
                                if (color != null) {
                                    baseColor = color.a;
                                } else {
                                    baseColor = p1.s_2.b;
                                }
                                highlightPaint.e(p1.s_2.b(p1.s_2.d(baseColor) * 0.2F, baseColor));
                                int start = offsetMapping.k(s2.o0_2.f(previewRange));
                                int end = offsetMapping.k(s2.o0_2.e(previewRange));
                                if (start != end) {
                                    canvas.d(layoutResult.i(start, end), highlightPaint);
                                }
                            } else if (!s2.o0_2.c(selection)) {
                                highlightPaint.e(highlightColor);
                                int start = offsetMapping.k(s2.o0_2.f(selection));
                                int end = offsetMapping.k(s2.o0_2.e(selection));
                                if (start != end) {
                                    canvas.d(layoutResult.i(start, end), highlightPaint);
                                }
                            }
                            int clip;
                            // Clipping is used only when layoutResult.d() is true and
                            // layoutInput.f is not 3. The paragraphs are then drawn inside a
                            // rectangle from the origin to the layout size.
                            if (layoutResult.d() && layoutInput.f != 3) {
                                clip = 1;
                            } else {
                                clip = 0;
                            }
                            if (clip != 0) {
                                long size = layoutResult.c;
                                // Both 32-bit halves of layoutResult.c are read as ints, converted
                                // to float and packed back into one long for o3_2.b.
                                o1.c_2 bounds = o3_2.b(0L,
                                        (long) Float.floatToRawIntBits((int) (size >> 32)) << 32
                                        | Float.floatToRawIntBits((int) (size & 0xffffffffL)) & 0xffffffffL);
                                // Every canvas.o() here must be matched by canvas.m(). The catch
                                // below restores the canvas before rethrowing, and the normal path
                                // restores it after drawing, so a throw from drawing never leaves
                                // the clip in place.
                                canvas.o();
                                p1.q_2.t(canvas, bounds);
                            }
                            // A null decoration, shadow or draw style falls back to d3.l_2.b,
                            // p1.k0_2.d or r1.g_2.a, so the draw calls below never receive null
                            // for them.
                            s2.g0_2 spanStyle = layoutInput.b.a;
                            d3.l_2 decorationValue = spanStyle.m;
                            d3.o_2 foreground = spanStyle.a;
                            d3.l_2 decoration = decorationValue == null ? d3.l_2.b : decorationValue;
                            p1.k0_2 shadowValue = spanStyle.n;
                            p1.k0_2 shadow = shadowValue == null ? p1.k0_2.d : shadowValue;
                            r1.e_2 drawStyleValue = spanStyle.p;
                            r1.e_2 drawStyle = drawStyleValue == null ? r1.g_2.a : drawStyleValue;
                            try {
                                // A foreground with a brush paints through that brush, with
                                // foreground.a() as alpha, or 1.0 when foreground is d3.n_2.a.
                                // Otherwise a solid colour from foreground.b() is used, with
                                // p1.s_2.b standing in when foreground is d3.n_2.a.
                                p1.o_2 brush = foreground.c();
                                if (brush != null) {
                                    float alpha = foreground != unspecified ? foreground.a() : 1.0F;
                                    s2.o_2.j(paragraphs, canvas, brush, alpha, shadow, decoration, drawStyle);
                                } else {
                                    long color = foreground != unspecified ? foreground.b() : p1.s_2.b;
                                    s2.o_2.i(paragraphs, canvas, color, shadow, decoration, drawStyle);
                                }
                            } catch (Throwable thrown) {
                                if (clip != 0) {
                                    canvas.m();
                                }
                                throw thrown;
                            }
                            if (clip != 0) {
                                canvas.m();
                            }
                        }
                        return e6.l_2.a;
                    }
                case 2:
                    {
                        // Case 2 maps ranges one call at a time and carries a flag between calls
                        // in previousMatched.d. A range is restyled only when the flag is set, and
                        // each call resets the flag to whether its own range equalled target,
                        // rewritten or not.
                        u6.q_2 previousMatched = (u6.q_2) this.primary;
                        s2.e_2 target = (s2.e_2) this.secondary;
                        s2.g0_2 style = (s2.g0_2) this.tertiary;
                        s2.e_2 range = (s2.e_2) value;
                        s2.e_2 result;
                        if (previousMatched.d) {
                            Object item = range.a;
                            int end = range.c;
                            int start = range.b;
                            // Restyling needs an s2.g0_2 item and start and end equal to target's.
                            // It keeps the bounds and swaps in style, or a new s2.g0_2 built with
                            // defaults when style is null. For example, take a range A equal to
                            // target followed by a range B with target's bounds. A comes back
                            // unchanged but sets the flag, and B comes back restyled.
                            if (item instanceof s2.g0_2 && start == target.b && end == target.c) {
                                result = new s2.e_2(start, end,
                                        style == null
                                        ? new s2.g0_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                                        null, null, 65535) : style);
                            } else {
                                result = range;
                            }
                        } else {
                            result = range;
                        }
                        // The flag uses equals on the whole range, not just its bounds, so a range
                        // with target's bounds but a different item does not set it.
                        previousMatched.d = target.equals(range);
                        return result;
                    }
                case 3:
                    {
                        // Case 3 turns a list of edit commands into a new value through
                        // processor.n. It passes the value first to the session in sessionRef.d
                        // when one is set, then always to onValueChange.
                        t5_2 processor = (t5_2) this.secondary;
                        t6.l_2 onValueChange = (t6.l_2) this.primary;
                        u6.u_2 sessionRef = (u6.u_2) this.tertiary;
                        List commands = (List) value;
                        x2.b0_2 session = (x2.b0_2) sessionRef.d;
                        x2.w_2 newValue = processor.n(commands);
                        if (session != null) {
                            session.a(null, newValue);
                        }
                        onValueChange.g(newValue);
                        break;
                    }
                case 4:
                    {
                        // Case 4 runs one key command on prepared, chosen by the command's
                        // ordinal. Ordinals 12 and 48 do nothing, and ordinals 17 to 25 and 44 to
                        // 47 also work through keyInput.
                        f1_2 command = (f1_2) this.primary;
                        c2_2 keyInput = (c2_2) this.secondary;
                        u6.q_2 handled = (u6.q_2) this.tertiary;
                        n0.p1_2 prepared = (n0.p1_2) value;
                        switch (command.ordinal()) {
                            case 0:
                                // Ordinals 0 and 1 move with i() or m() when s2.o0_2.c holds for
                                // prepared.f. Otherwise they collapse the range to one end:
                                // ordinal 0 uses s2.o0_2.f(range) when f() is true and
                                // s2.o0_2.e(range) otherwise, and ordinal 1 does the reverse.
                                // prepared.e.a is cleared first here and in several other
                                // branches, but ordinals 4 to 7, 10 to 14 and their repeats leave
                                // it as it is.
                                prepared.e.a = null;
                                if (prepared.g.e.length() > 0) {
                                    if (s2.o0_2.c(prepared.f)) {
                                        prepared.i();
                                        break;
                                    }
                                    boolean forward = prepared.f();
                                    long range = prepared.f;
                                    if (forward) {
                                        int start = s2.o0_2.f(range);
                                        prepared.q(start, start);
                                        break;
                                    }
                                    int end = s2.o0_2.e(range);
                                    prepared.q(end, end);
                                }
                                break;
                            case 1:
                                prepared.e.a = null;
                                if (prepared.g.e.length() > 0) {
                                    if (s2.o0_2.c(prepared.f)) {
                                        prepared.m();
                                        break;
                                    }
                                    boolean forward = prepared.f();
                                    long range = prepared.f;
                                    if (forward) {
                                        int end = s2.o0_2.e(range);
                                        prepared.q(end, end);
                                        break;
                                    }
                                    int start = s2.o0_2.f(range);
                                    prepared.q(start, start);
                                }
                                break;
                            case 2:
                                {
                                    // Ordinals 2 and 3 move to one offset taken from d() or e(),
                                    // chosen by f() in opposite ways for the two ordinals. A null
                                    // offset or empty text leaves the position unchanged.
                                    n0.c2_2 cache = prepared.e;
                                    cache.a = null;
                                    s2.g_2 annotated = prepared.g;
                                    String text = annotated.e;
                                    String currentText = annotated.e;
                                    if (text.length() > 0) {
                                        if (prepared.f()) {
                                            cache.a = null;
                                            if (currentText.length() > 0) {
                                                Number number = prepared.d();
                                                if (number != null) {
                                                    int offset = number.intValue();
                                                    prepared.q(offset, offset);
                                                }
                                            }
                                            break;
                                        }
                                        cache.a = null;
                                        if (currentText.length() > 0) {
                                            Number number = prepared.e();
                                            if (number != null) {
                                                int offset = number.intValue();
                                                prepared.q(offset, offset);
                                            }
                                        }
                                    }
                                    break;
                                }
                            case 3:
                                {
                                    n0.c2_2 cache = prepared.e;
                                    cache.a = null;
                                    s2.g_2 annotated = prepared.g;
                                    String text = annotated.e;
                                    String currentText = annotated.e;
                                    if (text.length() > 0) {
                                        if (prepared.f()) {
                                            cache.a = null;
                                            if (currentText.length() > 0) {
                                                Number number = prepared.e();
                                                if (number != null) {
                                                    int offset = number.intValue();
                                                    prepared.q(offset, offset);
                                                }
                                            }
                                            break;
                                        }
                                        cache.a = null;
                                        if (currentText.length() > 0) {
                                            Number number = prepared.d();
                                            if (number != null) {
                                                int offset = number.intValue();
                                                prepared.q(offset, offset);
                                            }
                                        }
                                    }
                                    break;
                                }
                            case 4:
                                // Ordinals 4 to 7 call j(), l(), o() and n() directly, with no
                                // empty-text test.
                                prepared.j();
                                break;
                            case 5:
                                prepared.l();
                                break;
                            case 6:
                                prepared.o();
                                break;
                            case 7:
                                prepared.n();
                                break;
                            case 8:
                                // Ordinals 8 and 9 pick between o() and n() by f(), in opposite
                                // ways, and do nothing on empty text.
                                prepared.e.a = null;
                                if (prepared.g.e.length() > 0) {
                                    if (prepared.f()) {
                                        prepared.o();
                                        break;
                                    }
                                    prepared.n();
                                }
                                break;
                            case 9:
                                prepared.e.a = null;
                                if (prepared.g.e.length() > 0) {
                                    if (prepared.f()) {
                                        prepared.n();
                                        break;
                                    }
                                    prepared.o();
                                }
                                break;
                            case 10:
                                // Ordinals 10 and 11 step by −1 or 1 through prepared.g on layout
                                // c, and 13 and 14 step the same way through prepared.h on
                                // prepared.i. Each needs non-empty text and a non-null layout, or
                                // the position stays where it is.
                                if (prepared.g.e.length() > 0) {
                                    s2.l0_2 layout = prepared.c;
                                    if (layout != null) {
                                        int offset = prepared.g(layout, -1);
                                        prepared.q(offset, offset);
                                    }
                                }
                                break;
                            case 11:
                                if (prepared.g.e.length() > 0) {
                                    s2.l0_2 layout = prepared.c;
                                    if (layout != null) {
                                        int offset = prepared.g(layout, 1);
                                        prepared.q(offset, offset);
                                    }
                                }
                                break;
                            case 12:
                            case 48:
                                break;
                            case 13:
                                if (prepared.g.e.length() > 0) {
                                    t2_2 layoutProxy = prepared.i;
                                    if (layoutProxy != null) {
                                        int offset = prepared.h(layoutProxy, -1);
                                        prepared.q(offset, offset);
                                    }
                                }
                                break;
                            case 14:
                                if (prepared.g.e.length() > 0) {
                                    t2_2 layoutProxy = prepared.i;
                                    if (layoutProxy != null) {
                                        int offset = prepared.h(layoutProxy, 1);
                                        prepared.q(offset, offset);
                                    }
                                }
                                break;
                            case 15:
                                // Ordinal 15 collapses to offset 0 and 16 to the text length, so
                                // for "hello" ordinal 16 calls q(5, 5).
                                prepared.e.a = null;
                                if (prepared.g.e.length() > 0) {
                                    prepared.q(0, 0);
                                }
                                break;
                            case 16:
                                {
                                    prepared.e.a = null;
                                    s2.g_2 annotated = prepared.g;
                                    if (annotated.e.length() > 0) {
                                        int length = annotated.e.length();
                                        prepared.q(length, length);
                                    }
                                    break;
                                }
                            case 17:
                                {
                                    // Ordinals 17 to 19 act on keyInput.b instead of on prepared.
                                    keyInput.b.d(false);
                                    break;
                                }
                            case 18:
                                keyInput.b.p();
                                break;
                            case 19:
                                keyInput.b.f();
                                break;
                            case 20:
                                {
                                    // Ordinals 20 to 25 differ only in the a0.b_2 argument, 8 to
                                    // 13. prepared.a may return null, in which case no edits reach
                                    // keyInput.
                                    List edits = prepared.a(new a0.b_2(8));
                                    if (edits != null) {
                                        keyInput.a(edits);
                                    }
                                    break;
                                }
                            case 21:
                                {
                                    List edits = prepared.a(new a0.b_2(9));
                                    if (edits != null) {
                                        keyInput.a(edits);
                                    }
                                    break;
                                }
                            case 22:
                                {
                                    List edits = prepared.a(new a0.b_2(10));
                                    if (edits != null) {
                                        keyInput.a(edits);
                                    }
                                    break;
                                }
                            case 23:
                                {
                                    List edits = prepared.a(new a0.b_2(11));
                                    if (edits != null) {
                                        keyInput.a(edits);
                                    }
                                    break;
                                }
                            case 24:
                                {
                                    List edits = prepared.a(new a0.b_2(12));
                                    if (edits != null) {
                                        keyInput.a(edits);
                                    }
                                    break;
                                }
                            case 25:
                                {
                                    List edits = prepared.a(new a0.b_2(13));
                                    if (edits != null) {
                                        keyInput.a(edits);
                                    }
                                    break;
                                }
                            case 26:
                                {
                                    // Ordinal 26 passes 0 and the text length as the two ends, so
                                    // for "hello" it calls q(0, 5).
                                    prepared.e.a = null;
                                    s2.g_2 annotated = prepared.g;
                                    if (annotated.e.length() > 0) {
                                        prepared.q(0, annotated.e.length());
                                    }
                                    break;
                                }
                            case 27:
                                // Ordinals 27 to 42 do an earlier action and then call
                                // prepared.p(). 27 and 28 run i() and m() alone, and 29 to 32
                                // mirror 10, 11, 13 and 14. 33 and 34 mirror 15 and 16, 35 and 36
                                // mirror 3 and 2, 37 to 40 mirror 4 to 7, and 41 and 42 mirror 8
                                // and 9. p() runs even when the guarded move was skipped.
                                prepared.i();
                                prepared.p();
                                break;
                            case 28:
                                prepared.m();
                                prepared.p();
                                break;
                            case 29:
                                if (prepared.g.e.length() > 0) {
                                    s2.l0_2 layout = prepared.c;
                                    if (layout != null) {
                                        int offset = prepared.g(layout, -1);
                                        prepared.q(offset, offset);
                                    }
                                }
                                prepared.p();
                                break;
                            case 30:
                                if (prepared.g.e.length() > 0) {
                                    s2.l0_2 layout = prepared.c;
                                    if (layout != null) {
                                        int offset = prepared.g(layout, 1);
                                        prepared.q(offset, offset);
                                    }
                                }
                                prepared.p();
                                break;
                            case 31:
                                if (prepared.g.e.length() > 0) {
                                    t2_2 layoutProxy = prepared.i;
                                    if (layoutProxy != null) {
                                        int offset = prepared.h(layoutProxy, -1);
                                        prepared.q(offset, offset);
                                    }
                                }
                                prepared.p();
                                break;
                            case 32:
                                if (prepared.g.e.length() > 0) {
                                    t2_2 layoutProxy = prepared.i;
                                    if (layoutProxy != null) {
                                        int offset = prepared.h(layoutProxy, 1);
                                        prepared.q(offset, offset);
                                    }
                                }
                                prepared.p();
                                break;
                            case 33:
                                prepared.e.a = null;
                                if (prepared.g.e.length() > 0) {
                                    prepared.q(0, 0);
                                }
                                prepared.p();
                                break;
                            case 34:
                                {
                                    prepared.e.a = null;
                                    s2.g_2 annotated = prepared.g;
                                    if (annotated.e.length() > 0) {
                                        int length = annotated.e.length();
                                        prepared.q(length, length);
                                    }
                                    prepared.p();
                                    break;
                                }
                            case 35:
                                {
                                    n0.c2_2 cache = prepared.e;
                                    cache.a = null;
                                    s2.g_2 annotated = prepared.g;
                                    String text = annotated.e;
                                    String currentText = annotated.e;
                                    if (text.length() > 0) {
                                        if (prepared.f()) {
                                            cache.a = null;
                                            if (currentText.length() > 0) {
                                                Number number = prepared.e();
                                                if (number != null) {
                                                    int offset = number.intValue();
                                                    prepared.q(offset, offset);
                                                }
                                            }
                                        } else {
                                            cache.a = null;
                                            if (currentText.length() > 0) {
                                                Number number = prepared.d();
                                                if (number != null) {
                                                    int offset = number.intValue();
                                                    prepared.q(offset, offset);
                                                }
                                            }
                                        }
                                    }
                                    prepared.p();
                                    break;
                                }
                            case 36:
                                {
                                    n0.c2_2 cache = prepared.e;
                                    cache.a = null;
                                    s2.g_2 annotated = prepared.g;
                                    String text = annotated.e;
                                    String currentText = annotated.e;
                                    if (text.length() > 0) {
                                        if (prepared.f()) {
                                            cache.a = null;
                                            if (currentText.length() > 0) {
                                                Number number = prepared.d();
                                                if (number != null) {
                                                    int offset = number.intValue();
                                                    prepared.q(offset, offset);
                                                }
                                            }
                                        } else {
                                            cache.a = null;
                                            if (currentText.length() > 0) {
                                                Number number = prepared.e();
                                                if (number != null) {
                                                    int offset = number.intValue();
                                                    prepared.q(offset, offset);
                                                }
                                            }
                                        }
                                    }
                                    prepared.p();
                                    break;
                                }
                            case 37:
                                prepared.j();
                                prepared.p();
                                break;
                            case 38:
                                prepared.l();
                                prepared.p();
                                break;
                            case 39:
                                prepared.o();
                                prepared.p();
                                break;
                            case 40:
                                prepared.n();
                                prepared.p();
                                break;
                            case 41:
                                prepared.e.a = null;
                                if (prepared.g.e.length() > 0) {
                                    if (prepared.f()) {
                                        prepared.o();
                                    } else {
                                        prepared.n();
                                    }
                                }
                                prepared.p();
                                break;
                            case 42:
                                prepared.e.a = null;
                                if (prepared.g.e.length() > 0) {
                                    if (prepared.f()) {
                                        prepared.n();
                                    } else {
                                        prepared.o();
                                    }
                                }
                                prepared.p();
                                break;
                            case 43:
                                prepared.e.a = null;
                                if (prepared.g.e.length() > 0) {
                                    // Ordinal 43 collapses to the int held in the low 32 bits of
                                    // prepared.f. If those bits hold 7, it calls q(7, 7).
                                    long range = prepared.f;
                                    int defaultRange = s2.o0_2.c;
                                    int end = (int) (range & 0xffffffffL);
                                    prepared.q(end, end);
                                }
                                break;
                            case 44:
                                {
                                    // Ordinals 44 and 45 insert a newline or a tab as a single
                                    // x2.a_2 edit when keyInput.e is false. When keyInput.e is
                                    // true, 44 sets handled.d from inputState.e.r.b for
                                    // keyInput.l, and 45 sets handled.d to false.
                                    if (!keyInput.e) {
                                        keyInput.a(d5.g_2.L(new x2.a_2("\n", 1)));
                                        break;
                                    }
                                    g0_2 inputState = keyInput.a.x;
                                    int line = keyInput.l;
                                    handled.d = inputState.e.r.b(line);
                                    break;
                                }
                            case 45:
                                if (!keyInput.e) {
                                    keyInput.a(d5.g_2.L(new x2.a_2("\t", 1)));
                                    break;
                                }
                                handled.d = false;
                                break;
                            case 46:
                                {
                                    // For ordinal 46, prepared.h, prepared.g and prepared.f are
                                    // first recorded through x2.w_2.a and history.a, and then the
                                    // undo chain is popped. Chain nodes link on through e and hold
                                    // their value in f.
                                    c3_2 history = keyInput.h;
                                    if (history != null) {
                                        history.a(x2.w_2.a(prepared.h, prepared.g, prepared.f, 4));
                                    }
                                    c3_2 undoHistory = keyInput.h;
                                    if (undoHistory != null) {
                                        b3_2 undoStack = undoHistory.a;
                                        x2.w_2 restored;
                                        b3_2 previous;
                                        // Undo needs a top node and one below it. With a single
                                        // node nothing moves and nothing is restored. Otherwise
                                        // the top moves onto the redo chain, c drops by the length
                                        // of its text, and the value below is applied. For a top
                                        // whose text is "abc", c falls by 3.
                                        if (undoStack != null && (previous = (b3_2) undoStack.e) != null) {
                                            undoHistory.a = previous;
                                            undoHistory.c -= ((x2.w_2) undoStack.f).a.e.length();
                                            x2.w_2 undone = (x2.w_2) undoStack.f;
                                            b3_2 redoStack = undoHistory.b;
                                            undoHistory.b = new b3_2(0, redoStack, undone);
                                            restored = (x2.w_2) previous.f;
                                        } else {
                                            restored = null;
                                        }
                                        if (restored != null) {
                                            keyInput.k.g(restored);
                                        }
                                    }
                                    break;
                                }
                            case 47:
                                {
                                    // Ordinal 47 reverses this. It pops the redo chain, pushes
                                    // that value back on the undo chain, adds its text length to
                                    // c, and applies it through keyInput.k.g. An empty redo chain
                                    // or a null history changes nothing.
                                    c3_2 history = keyInput.h;
                                    if (history != null) {
                                        b3_2 redoStack = history.b;
                                        x2.w_2 restored;
                                        if (redoStack != null) {
                                            history.b = (b3_2) redoStack.e;
                                            x2.w_2 redone = (x2.w_2) redoStack.f;
                                            b3_2 undoStack = history.a;
                                            history.a = new b3_2(0, undoStack, redone);
                                            int length = history.c;
                                            history.c = redone.a.e.length() + length;
                                            restored = (x2.w_2) redoStack.f;
                                        } else {
                                            restored = null;
                                        }
                                        if (restored != null) {
                                            keyInput.k.g(restored);
                                        }
                                    }
                                    break;
                                }
                            default:
                                // The default calls q1.d_2.c() and returns null. This is the only
                                // exit from case 4 that does not yield e6.l_2.a.
                                q1.d_2.c();
                                return null;
                        }
                        return e6.l_2.a;
                    }
                case 5:
                    {
                        // Cases 5 and 6 differ only in the event type and the last flag, 1 or 0,
                        // given to c4.d_2 and c4.g_2. Each creates a fresh u6.u_2(0) holder shared
                        // by the observer and the returned object. It adds the observer to
                        // owner.g() and returns a c4.g_2 holding owner, observer and holder.
                        androidx.lifecycle.u_2 owner = (androidx.lifecycle.u_2) this.secondary;
                        c4.k_2 event = (c4.k_2) this.tertiary;
                        t6.l_2 callback = (t6.l_2) this.primary;
                        u6.u_2 received = new u6.u_2(0);
                        c4.d_2 observer = new c4.d_2(event, received, callback, 1);
                        owner.g().a(observer);
                        return new c4.g_2(owner, observer, received, 1);
                    }
                case 6:
                    {
                        androidx.lifecycle.u_2 owner = (androidx.lifecycle.u_2) this.secondary;
                        c4.j_2 event = (c4.j_2) this.tertiary;
                        t6.l_2 callback = (t6.l_2) this.primary;
                        u6.u_2 received = new u6.u_2(0);
                        c4.d_2 observer = new c4.d_2(event, received, callback, 0);
                        owner.g().a(observer);
                        return new c4.g_2(owner, observer, received, 0);
                    }
                case 7:
                    {
                        // Case 7 registers entry under key only when entries.b(key) is false. It
                        // first removes the key from registry.d, then stores entry and returns a
                        // c4.g_2 over registry, key and entry. Otherwise androidx.lifecycle.t0_2.q
                        // gets message parts naming the key, and null is returned with both maps
                        // untouched.
                        f1.d_2 registry = (f1.d_2) this.primary;
                        Object key = this.secondary;
                        f1.h_2 entry = (f1.h_2) this.tertiary;
                        l.m0_2 entries = registry.e;
                        c4.g_2 disposable;
                        if (!entries.b(key)) {
                            registry.d.remove(key);
                            entries.m(key, entry);
                            disposable = new c4.g_2(registry, key, entry, 2);
                        } else {
                            androidx.lifecycle.t0_2.q("Key ", key, " was used multiple times ");
                            disposable = null;
                        }
                        return disposable;
                    }
                case 8:
                    {
                        // Case 8 walks menu.a in order and adds one builder entry per known
                        // component: f0.d_2 items, f0.h_2 classification entries, and f0.f_2
                        // components, which become r.b_2.b. Components of any other type are
                        // skipped.
                        f0.c_2 menu = (f0.c_2) this.primary;
                        Context context = (Context) this.secondary;
                        f0.g_2 menuState = (f0.g_2) this.tertiary;
                        r.d_2 builder = (r.d_2) value;
                        Object components = menu.a;
                        int size = ((Collection) components).size();
                        for (int index = 0; index < size; index++) {
                            f0.b_2 component = (f0.b_2) ((List) components).get(index);
                            if (component instanceof f0.d_2) {
                                f0.d_2 item;
                                s_2 label = new s_2(8, item = (f0.d_2) component);
                                c1.h_2 icon;
                                // An f0.d_2 item gets an icon only when item.c is non-zero; with 0
                                // a null icon is passed.
                                if (item.c == 0) {
                                    icon = null;
                                } else {
                                    app.ui3.ContentLambda iconContent = new app.ui3.ContentLambda(0, item);
                                    icon = new c1.h_2(-1930700965, true, iconContent);
                                }
                                r.d_2.b(builder, label, icon, new c.f_2(7, item, menuState), 6);
                            } else if (component instanceof f0.h_2) {
                                // Classification entries need API level 28 or later and a non-null
                                // context; without either they are left out while the other
                                // entries are still added.
                                if (Build.VERSION.SDK_INT >= 28) {
                                    f0.h_2 classificationItem = (f0.h_2) component;
                                    if (context != null) {
                                        int actionIndex = classificationItem.c;
                                        TextClassification classification = classificationItem.b;
                                        // A negative actionIndex makes one entry for the whole
                                        // classification, with its icon when getIcon returns one.
                                        // An index of 0 or more picks that RemoteAction from
                                        // getActions, whose get throws for an index past the end.
                                        if (actionIndex < 0) {
                                            s_2 label = new s_2(9, classification);
                                            Drawable drawable = classification.getIcon();
                                            c1.h_2 icon;
                                            if (drawable != null) {
                                                app.ui3.ContentLambda iconContent = new app.ui3.ContentLambda(1, drawable);
                                                icon = new c1.h_2(-1123224187, true, iconContent);
                                            } else {
                                                icon = null;
                                            }
                                            r.d_2.b(builder, label, icon, new c.f_2(8, context, classification), 6);
                                        } else {
                                            RemoteAction action = classification.getActions().get(actionIndex);
                                            // The action at index 0 always gets an icon, and later
                                            // actions get one only when shouldShowIcon() is true.
                                            // For index 2 with shouldShowIcon false, icon stays
                                            // null.
                                            int primaryAction = actionIndex == 0 ? 1 : 0;
                                            s_2 label = new s_2(10, action);
                                            c1.h_2 icon;
                                            if (primaryAction == 0 && !action.shouldShowIcon()) {
                                                icon = null;
                                            } else {
                                                app.ui3.ContentLambda iconContent = new app.ui3.ContentLambda(2, action);
                                                icon = new c1.h_2(-1261173016, true, iconContent);
                                            }
                                            r.d_2.b(builder, label, icon, new a0.i_2(18, action), 6);
                                        }
                                    }
                                }
                            } else if (component instanceof f0.f_2) {
                                builder.a.add(r.b_2.b);
                            }
                        }
                        return e6.l_2.a;
                    }
                case 9:
                    {
                        // Case 9 consumes a change when handler.e accepts its c field with
                        // manager: change.a() is called and consumed.d is set to true. A rejected
                        // change leaves consumed.d as it was, so once set it stays true for later
                        // changes.
                        n0.o_2 handler = (n0.o_2) this.primary;
                        n0.c0_2 manager = (n0.c0_2) this.secondary;
                        u6.q_2 consumed = (u6.q_2) this.tertiary;
                        c2.v_2 change = (c2.v_2) value;
                        if (handler.e(change.c, manager)) {
                            change.a();
                            consumed.d = true;
                        }
                        return e6.l_2.a;
                    }
                case 10:
                    {
                        // Case 10 fills the toolbar in a fixed order, cut, copy, paste, select all
                        // and autofill, calling menuBuilder.a() before and after. Every click
                        // handler is built whether or not its item is added; only the condition
                        // decides.
                        n0.y1_2 manager = (n0.y1_2) this.primary;
                        e7.y_2 coroutineScope = (e7.y_2) this.secondary;
                        Context context = (Context) this.tertiary;
                        e0.a_2 menuBuilder = (e0.a_2) value;
                        menuBuilder.a();
                        l.i0_2 items = menuBuilder.a;
                        u1_2 autofillForCut = u1_2.Autofill;
                        // Cut needs four things: s2.o0_2.c false for the selection, manager.j()
                        // true, manager.f not an x2.q_2, and manager.h non-null. Copy drops only
                        // the j() test, so copy can appear where cut does not.
                        int canCut = !s2.o0_2.c(manager.n().b) && manager.j() && !(manager.f instanceof x2.q_2) && manager.h != null ? 1 : 0;
                        n0.r1_2 cutAction = new n0.r1_2(manager, null, 1);
                        c.f_2 cutLauncher = new c.f_2(coroutineScope, cutAction);
                        Resources cutResources = context.getResources();
                        n0.h1_2 cutClick = new n0.h1_2(cutLauncher, null, 1);
                        if (canCut != 0) {
                            Object cutKey = f0.e_2.a;
                            String string = cutResources.getString(android.R.string.cut);
                            items.a(new f0.d_2(cutKey, string, android.R.attr.actionModeCutDrawable, cutClick));
                        }
                        u1_2 autofillForCopy = u1_2.Autofill;
                        int canCopy = !s2.o0_2.c(manager.n().b) && !(manager.f instanceof x2.q_2) && manager.h != null ? 1 : 0;
                        n0.r1_2 copyAction = new n0.r1_2(manager, null, 2);
                        c.f_2 copyLauncher = new c.f_2(coroutineScope, copyAction);
                        Resources copyResources = context.getResources();
                        n0.h1_2 copyClick = new n0.h1_2(copyLauncher, null, 1);
                        if (canCopy != 0) {
                            Object copyKey = f0.e_2.b;
                            String string = copyResources.getString(android.R.string.copy);
                            items.a(new f0.d_2(copyKey, string, android.R.attr.actionModeCopyDrawable, copyClick));
                        }
                        u1_2 autofillForPaste = u1_2.Autofill;
                        // Paste needs manager.j(), TRUE in manager.x and a non-null manager.h, and
                        // does not look at the selection.
                        int canPaste = manager.j() && ((Boolean) manager.x.getValue()).booleanValue() && manager.h != null ? 1 : 0;
                        n0.r1_2 pasteAction = new n0.r1_2(manager, null, 3);
                        c.f_2 pasteLauncher = new c.f_2(coroutineScope, pasteAction);
                        Resources pasteResources = context.getResources();
                        n0.h1_2 pasteClick = new n0.h1_2(pasteLauncher, null, 1);
                        if (canPaste != 0) {
                            Object pasteKey = f0.e_2.c;
                            String string = pasteResources.getString(android.R.string.paste);
                            items.a(new f0.d_2(pasteKey, string, android.R.attr.actionModePasteDrawable, pasteClick));
                        }
                        u1_2 autofillForSelectAll = u1_2.Autofill;
                        // Select all appears while s2.o0_2.d of the selection differs from the
                        // text length. For a 5-character text where d gives 5, it is left out.
                        int canSelectAll = s2.o0_2.d(manager.n().b) != manager.n().a.e.length() ? 1 : 0;
                        n0.b2_2 selectAllAction = new n0.b2_2(manager, 0);
                        n0.b2_2 selectAllClickAction = new n0.b2_2(manager, 1);
                        Resources selectAllResources = context.getResources();
                        n0.h1_2 selectAllClick = new n0.h1_2(selectAllClickAction, selectAllAction, 1);
                        if (canSelectAll != 0) {
                            Object selectAllKey = f0.e_2.d;
                            String string = selectAllResources.getString(android.R.string.selectAll);
                            items.a(new f0.d_2(selectAllKey, string, android.R.attr.actionModeSelectAllDrawable, selectAllClick));
                        }
                        u1_2 autofillItem = u1_2.Autofill;
                        // Autofill appears when manager.j() holds and s2.o0_2.c is true for the
                        // selection, so autofill and cut never appear together. Its key, label
                        // resource and icon come from u1_2.Autofill.
                        int canAutofill = manager.j() && s2.o0_2.c(manager.n().b) ? 1 : zero;
                        n0.b2_2 autofillAction = new n0.b2_2(manager, 2);
                        Resources autofillResources = context.getResources();
                        n0.h1_2 autofillClick = new n0.h1_2(autofillAction, null, 1);
                        if (canAutofill != 0) {
                            Object autofillKey = autofillItem.d;
                            String string = autofillResources.getString(autofillItem.e);
                            int icon = autofillItem.f;
                            items.a(new f0.d_2(autofillKey, string, icon, autofillClick));
                        }
                        menuBuilder.a();
                        break;
                    }
                case 11:
                    {
                        // Case 11 draws content clipped to a band around an indicator whose size
                        // comes from indicatorSize. A width of 0 or less skips the clip and draws
                        // directly.
                        q0.m_2 indicatorSize = (q0.m_2) this.primary;
                        v.l1_2 padding = (v.l1_2) this.secondary;
                        i1.e_2 alignment = (i1.e_2) this.tertiary;
                        h2.i0_2 scope = (h2.i0_2) value;
                        long size = ((o1.e_2) indicatorSize.get()).a;
                        float width = Float.intBitsToFloat((int) (size >> 32));
                        if (width > 0.0F) {
                            float gap = scope.y(p0.e2_2.a);
                            r1.b_2 drawScope = scope.d;
                            float startPadding = scope.y(padding.d(scope.getLayoutDirection()));
                            float endPadding = scope.y(padding.a(scope.getLayoutDirection()));
                            // start is where alignment.a places the indicator inside the width
                            // left after both paddings, shifted by startPadding. The band then
                            // reaches halfWidth plus gap on each side of the centre, clamped to 0
                            // and the full width. With width 20, gap 4 and start 10, the centre is
                            // 20 and the band runs from 6 to 34. With start 0, the left edge −4
                            // clamps to 0.
                            float start = alignment.a(w6.a_2.Y(width),
                                    w6.a_2.Y(Float.intBitsToFloat((int) (drawScope.d() >> 32)) - startPadding - endPadding),
                                    scope.getLayoutDirection()) + startPadding;
                            float divisor = 2;
                            float halfWidth = width / divisor;
                            float center = start + halfWidth;
                            float left = center - halfWidth - gap;
                            float clipLeft = left < 0.0F ? 0.0F : left;
                            float right = center + halfWidth + gap;
                            float totalWidth = Float.intBitsToFloat((int) (drawScope.d() >> 32));
                            float clipRight = right > totalWidth ? totalWidth : right;
                            // Vertically the band spans half the indicator height above and below
                            // the origin, so a height of 16 gives −8 to 8.
                            float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
                            float top = -height / divisor;
                            float bottom = height / divisor;
                            a3.o_2 drawContext = drawScope.e;
                            // previousSize is read before drawContext.e().o() and handed to
                            // p5.q0_2.u in finally, so that call runs even when scope.a() throws.
                            long previousSize = drawContext.i();
                            drawContext.e().o();
                            try {
                                ((bs) drawContext.e).e.e().i(clipLeft, top, clipRight, bottom, 0);
                                scope.a();
                            } finally {
                                p5.q0_2.u(drawContext, previousSize);
                            }
                        } else {
                            scope.a();
                        }
                        return e6.l_2.a;
                    }
                case 12:
                    {
                        // Case 12 ends a recording session. A null error calls finishSession with
                        // the earlier throwable. A non-null error is recorded only when
                        // isSessionReady is false. In that case it is first passed to w6.a_2.h
                        // with a distinct, non-null previous throwable, if there is one. With a
                        // ready session the error is dropped here.
                        app.practice.SentenceRecorder recorder = (app.practice.SentenceRecorder) this.primary;
                        app.practice.FileBackedState fileState = (app.practice.FileBackedState) this.secondary;
                        Throwable previous = (Throwable) this.tertiary;
                        Throwable error = (Throwable) value;
                        if (error == null) {
                            recorder.finishSession(fileState, previous);
                        } else if (!recorder.isSessionReady(fileState)) {
                            if (previous != null && previous != error) {
                                w6.a_2.h(error, previous);
                            }
                            recorder.recordFailure(fileState, error);
                        }
                        return e6.l_2.a;
                    }
                case 13:
                    // Cases 13, 14 and 16 to 28 run in the private helpers above.
                    return cancelPendingLoad(value);
                case 14:
                    return dispatchResult(value);
                case 15:
                    {
                        // Case 15 adds a b.d_2 built from both holders to lifecycle at once. It
                        // returns a c4.g_2 over lifecycle, observer and savedValue with 3.
                        androidx.lifecycle.w_2 lifecycle = (androidx.lifecycle.w_2) this.primary;
                        s0.u0_2 currentValue = (s0.u0_2) this.secondary;
                        s0.u0_2 savedValue = (s0.u0_2) this.tertiary;
                        b.d_2 observer = new b.d_2(1, currentValue, savedValue);
                        lifecycle.a(observer);
                        return new c4.g_2(lifecycle, observer, savedValue, 3);
                    }
                case 16:
                    return markLoadingStarted(value);
                case 17:
                    return buildLayout(value);
                case 18:
                    return registerLifecycleObserver(value);
                case 19:
                    return mergeDistinctItems(value);
                case 20:
                    return applyUpdate(value);
                case 21:
                    return resolveCachedItem(value);
                case 22:
                    return removeFromPendingMap(value);
                case 23:
                    return removeFromLoadMap(value);
                case 24:
                    return drawCenteredText(value);
                case 25:
                    return matchesRecording(value);
                case 26:
                    return uploadOnStop(value);
                case 27:
                    return startRecording(value);
                case 28:
                    return storeJsonResult(value);
                default:
                    {
                        // The default body moves a deadline later. It acts only while tracker.c
                        // and tracker.a pass u6.j_2.a against request and request.a. That check
                        // and the updates run under tracker's lock.
                        tx tracker = (tx) this.primary;
                        sx request = (sx) this.secondary;
                        t6.a_2 clock = (t6.a_2) this.tertiary;
                        long delay = (Long) value;
                        long now = ((Number) clock.a()).longValue();
                        synchronized (tracker) {
                            if (u6.j_2.a(tracker.c, request) && u6.j_2.a(tracker.a, request.a)) {
                                // A negative delay counts as 0 seconds, so the new deadline is
                                // never earlier than now.
                                if (delay >= 0L) {
                                    delaySeconds = delay;
                                }
                                long max = Long.MAX_VALUE;
                                long delayMillis;
                                // 9223372036854775 is Long.MAX_VALUE / 1000 rounded down, the
                                // largest second count that converts to milliseconds without
                                // overflow. Larger counts saturate to Long.MAX_VALUE.
                                if (delaySeconds > 9223372036854775L) {
                                    delayMillis = Long.MAX_VALUE;
                                } else {
                                    delayMillis = delaySeconds * 1000;
                                }
                                // The addition saturates too. With now at 1,000,000 and 5 seconds
                                // the deadline is 1,005,000, but where now + delayMillis would
                                // pass Long.MAX_VALUE the deadline is Long.MAX_VALUE.
                                long deadline = now <= Long.MAX_VALUE - delayMillis ? now + delayMillis : max;
                                // tracker.d only moves later, and tracker.e is kept at least as
                                // large as d. If d already held 1,010,000, a deadline of 1,005,000
                                // leaves d unchanged.
                                long latest = tracker.d = Math.max(tracker.d, deadline);
                                tracker.e = Math.max(tracker.e, latest);
                            }
                        }
                        return e6.l_2.a;
                    }
            }
            // Cases 3 and 10 break out of the switch and return here.
            return e6.l_2.a;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Used for cases 5 and 6, with state supplied by the caller. The callback goes to primary,
     * owner to secondary and target to tertiary.
     */
    public m_2(androidx.lifecycle.u_2 owner, androidx.lifecycle.u_2 target, t6.l_2 callback, int state) {
        this.state = state;
        secondary = owner;
        tertiary = target;
        primary = callback;
    }

    /**
     * Takes secondary before primary. The boolean is not stored and only selects this overload
     * over the one that fills primary, secondary and tertiary in that order.
     */
    public m_2(int state, Object secondary, Object primary, Object tertiary, boolean reordered) {
        this.state = state;
        this.secondary = secondary;
        this.primary = primary;
        this.tertiary = tertiary;
    }

    /**
     * Fills the slots in primary, secondary, tertiary order, with state as the last argument.
     */
    public m_2(Object primary, Object secondary, Object tertiary, int state) {
        this.state = state;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Fixes state 19 for mergeDistinctItems. Name goes to tertiary, onChange to primary and
     * history to secondary.
     */
    public m_2(String name, t6.l_2 onChange, s0.u0_2 history) {
        state = 19;
        tertiary = name;
        primary = onChange;
        secondary = history;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure removes this cast at run time, so the original throwable is thrown unchanged.
        // The RuntimeException return type lets callers write throw rethrow(...) so the compiler
        // sees that path end.
        throw (T) thrown;
    }
}
