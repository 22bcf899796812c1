/*
 * Runs one of 30 small callbacks through a single method, g, and `kind` picks which one.
 * `captured` and `extra` are set once by either constructor, and each branch casts them, together
 * with the per-call `arg`, to the types it needs. Some branches register something and return an
 * EffectDisposer, JobDisposer or similar object that holds what was registered. Other branches
 * update state, schedule work or add list or menu entries, then return `e6.l_2.a`. Branch 26
 * returns a Boolean, and branch 0 and the default branch can return null.
 */
package app.lesson;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.SystemClock;

import androidx.lifecycle.d0_2;
import androidx.lifecycle.o0_2;
import androidx.lifecycle.t0_2;
import androidx.lifecycle.w_2;

import b.e0_2;
import b.f0_2;
import b.z_2;

import app.ui2.h1_2;
import app.ui2.l1_2;
import app.ui2.n1_2;
import app.ui2.PagesMeasurePolicy;
import app.ui2.t1_2;
import app.ui2.u1_2;
import app.ui2.w2_2;
import app.ui2.x2_2;

import c7.s_2;

import e7.q1_2;

import f2.f1_2;
import f2.g1_2;

import h2.i0_2;

import i2.e1_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import l.c0_2;

import app.lesson.sync.b0_2;
import n0.k1_2;

import app.learning.c1_2;

import app.practice.ActiveState;
import app.practice.AppUtils;
import app.practice.AssessmentViewModel;
import app.practice.AudioEngine;
import app.practice.CompletionStatus;
import app.practice.CourseDetailScreenKt;
import app.practice.LessonListItem;
import app.practice.EffectDisposer;
import app.practice.JobDisposer;
import app.practice.LaunchMode;
import app.practice.ListItemLookup;
import app.practice.RemoteCallbackApi;
import app.practice.ReportUtils;
import app.practice.PracticeEffectResult;
import app.practice.Marker;
import app.practice.WorkItem;
import app.practice.RecordingController;
import app.practice.RecordingKind;
import app.practice.ResourceState;
import app.practice.ResumeEventTask;
import app.practice.SentenceDemonstrationGate;
import app.practice.SentencePlayback;
import app.practice.SentencePracticeMoment;
import app.practice.StopTask;
import app.practice.StudyViewModel;
import app.practice.ObserverBinding;
import app.practice.SerialRunner;
import app.practice.ProgressIndicatorContent;
import app.practice.ValueMapper;

import app.learning2.LocalTestResult;
import app.learning2.PendingEvent;

import app.screen.ScreenLambda;

import s0.a1_2;
import s0.d1_2;
import s0.f2_2;
import s0.u0_2;

import s2.g0_2;
import s2.k0_2;
import s2.l0_2;
import s2.m0_2;

import v.e2_2;

public final class DispatchLambda implements t6.l_2 {
    /**
     * Values 0 to 28 each have their own branch. Any other value falls to the default branch,
     * which casts `captured` to RecordingController and `extra` to SentencePlayback.
     */
    public final int kind;
    public final Object captured;
    public final Object extra;

    public DispatchLambda(int kind, Object captured, Object extra) {
        this.kind = kind;
        this.captured = captured;
        this.extra = extra;
    }

    /**
     * The first parameter is never stored, and `kind` comes last here. Call sites must use the
     * matching argument order, or the branch and casts will not line up.
     */
    public DispatchLambda(Object ignored, Object captured, Object extra, int kind) {
        this.kind = kind;
        this.captured = captured;
        this.extra = extra;
    }

    @Override
    public final Object g(Object arg) {
        switch (kind) {
            case 0: {
                // When `handler.a` is set, the adapter is registered there directly. Otherwise the
                // callback is wrapped and registered with the dispatcher from `handler.b`. In both
                // cases the returned disposer holds the same handler and state.
                d.b_2 handler = (d.b_2) captured;
                BackHandlerState state = (BackHandlerState) extra;
                b2.d_2 dispatcher = handler.a;
                if (dispatcher != null) {
                    b2.d_2.p(dispatcher, state.adapter);
                } else {
                    e0_2 owner = handler.b;
                    if (owner == null) {
                        // With neither a dispatcher nor an owner, `t0_2.t` is called and null is
                        // returned, so the caller gets no disposer.
                        t0_2.t("Unreachable");
                        return null;
                    }
                    f0_2 callback = state.callback;
                    z_2 cancellable = new z_2(callback, null);
                    b.y_2 wrapper = new b.y_2(callback, cancellable);
                    // The wrapper is added to the callback's own list before it is registered with
                    // the owner's dispatcher.
                    callback.a.add(wrapper);
                    b2.d_2.p(owner.a(), wrapper);
                }
                return new EffectDisposer(0, handler, state);
            }
            case 1: {
                l1_2 state = (l1_2) captured;
                p1.o_2 brush = (p1.o_2) extra;
                i0_2 scope = (i0_2) arg;
                // `scope.a()` always runs first. The brush is drawn on top of it only while either
                // of the two state flags is true.
                scope.a();
                if ((Boolean) state.s.getValue() || (Boolean) state.t.getValue()) {
                    r1.d_2.u(scope, brush, 0L, 0L, 0.0F, null, 126);
                }
                return e6.l_2.a;
            }
            case 2: {
                List entries = (List) captured;
                PagesMeasurePolicy owner = (PagesMeasurePolicy) extra;
                f1_2 receiver = (f1_2) arg;
                // `h1_2.n` may return null, and then nothing is placed.
                ArrayList list = h1_2.n(entries, owner.content);
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        e6.f_2 pair = (e6.f_2) list.get(i);
                        g1_2 item = (g1_2) pair.d;
                        t6.a_2 provider = (t6.a_2) pair.e;
                        // A pair with no provider is placed with 0L instead of a computed offset.
                        f1_2.i(receiver, item, provider != null ? ((e3.j_2) provider.a()).a : 0L);
                    }
                }
                return e6.l_2.a;
            }
            case 3: {
                u0_2 state = (u0_2) captured;
                t.j_2 source = (t.j_2) extra;
                // Nothing happens at call time; the state and source are only handed to disposer
                // kind 1.
                return new EffectDisposer(1, state, source);
            }
            case 4: {
                s2.e_2 state = (s2.e_2) captured;
                a1_2 typeMask = ((n1_2) extra).b;
                t1_2 scope = (t1_2) arg;
                // `source.a()` is read again for each part instead of once, so each read sees the
                // value current at that moment.
                s2.n_2 source = (s2.n_2) state.a;
                m0_2 current = source.a();
                g0_2 first;
                if (current != null) {
                    first = current.a;
                } else {
                    first = null;
                }
                m0_2 secondSource;
                g0_2 second;
                // Bits 1, 2 and 4 of `typeMask.g()` decide whether the b, c and d parts are taken.
                // The a part is always taken when a value exists. For example, with mask 5 and all
                // parts present, the result is `a.c(null)`, then `.c(null)` again, then `.c(d)`,
                // because bit 2 is clear.
                if ((typeMask.g() & 1) != 0 && (secondSource = source.a()) != null) {
                    second = secondSource.b;
                } else {
                    second = null;
                }
                if (first != null) {
                    // Each present step folds the next part into itself with `c`. A null step
                    // passes the next part through unchanged.
                    second = first.c(second);
                }
                m0_2 thirdSource;
                g0_2 third;
                if ((typeMask.g() & 2) != 0 && (thirdSource = source.a()) != null) {
                    third = thirdSource.c;
                } else {
                    third = null;
                }
                if (second != null) {
                    third = second.c(third);
                }
                g0_2 fourth = null;
                if ((4 & typeMask.g()) != 0) {
                    m0_2 fourthSource = source.a();
                    if (fourthSource != null) {
                        fourth = fourthSource.d;
                    }
                }
                Object combined = third != null ? third.c(fourth) : fourth;
                u6.q_2 flag = new u6.q_2(0);
                // A fresh `u6.q_2` is created on each call, so no flag carries over from an
                // earlier invocation.
                scope.b = scope.a.b(new c0.m_2(flag, state, combined, 2));
                return e6.l_2.a;
            }
            case 5: {
                x2_2 handleState = (x2_2) captured;
                s2.e_2 range = (s2.e_2) extra;
                p1.i0_2 graphics = (p1.i0_2) arg;
                s2.g_2 text = handleState.b;
                d1_2 layoutState = handleState.a;
                l0_2 layout = (l0_2) layoutState.getValue();
                k0_2 input;
                s2.g_2 layoutText;
                // The layout text is null when there is no layout or no layout input, and then no
                // path is built.
                if (layout != null && (input = layout.a) != null) {
                    layoutText = input.a;
                } else {
                    layoutText = null;
                }
                p1.i_2 path = null;
                // The outline is computed only when `u6.j_2.a(text, layoutText)` is true. While it
                // is false, `path` stays null and no outline is set.
                if (u6.j_2.a(text, layoutText)) {
                    l0_2 current = (l0_2) layoutState.getValue();
                    if (current != null) {
                        s2.o_2 paragraphs = current.b;
                        // `x2_2.c` can return null, for example when the range is not in the
                        // current layout, and then nothing is drawn.
                        s2.e_2 visible = x2_2.c(range, current);
                        if (visible != null) {
                            int end = visible.c;
                            int start = visible.b;
                            path = current.i(start, end);
                            o1.c_2 startBox = current.b(start);
                            // The closing box is read at `end - 1`, while `start` and `end` are
                            // passed to `i` as they are.
                            int last = end - 1;
                            o1.c_2 endBox = current.b(last);
                            // When the first and last characters are on the same `paragraphs.d`
                            // line, the left edge is the smaller of the two box lefts. Otherwise
                            // it is 0, so a range over several lines keeps the full left edge.
                            float left = paragraphs.d(start) == paragraphs.d(last) ? Math.min(endBox.a, startBox.a) : 0.0F;
                            float top = startBox.b;
                            // Packs (-left, -top) into one long, x in the high half
                            long leftBits = Float.floatToRawIntBits(left);
                            // XOR with 0x8000000080000000 flips the sign bit of each packed float.
                            // For example, left 12.5 and top 40 unpack below as a translation of
                            // (-12.5, -40), which moves the range's top-left corner to the origin.
                            long offset = (Float.floatToRawIntBits(top) & 0xffffffffL | leftBits << 32) ^ 0x8000000080000000L;
                            Matrix existing = path.d;
                            // The matrix on the path is reused and reset instead of being
                            // allocated on each draw when one already exists.
                            if (existing == null) {
                                path.d = new Matrix();
                            } else {
                                existing.reset();
                            }
                            Matrix matrix = path.d;
                            matrix.setTranslate(Float.intBitsToFloat((int) (offset >> 32)),
                                    Float.intBitsToFloat((int) (offset & 0xffffffffL)));
                            Path outlinePath = path.a;
                            outlinePath.transform(path.d);
                        }
                    }
                }
                // The outline and `g(true)` are applied only when a path was built, so the
                // graphics layer is left alone in every other case.
                if (path != null) {
                    w2_2 outline = new w2_2(path);
                    graphics.j(outline);
                    graphics.g(true);
                }
                return e6.l_2.a;
            }
            case 6: {
                List fixed = (List) captured;
                List provided = (List) extra;
                f1_2 receiver = (f1_2) arg;
                // Fixed pairs carry their offset directly, and all of them are placed before the
                // provided pairs. Either list may be null and is then skipped.
                if (fixed != null) {
                    int size = fixed.size();
                    for (int i = 0; i < size; i++) {
                        e6.f_2 pair = (e6.f_2) fixed.get(i);
                        f1_2.i(receiver, (g1_2) pair.d, ((e3.j_2) pair.e).a);
                    }
                }
                if (provided != null) {
                    int size = provided.size();
                    for (int i = 0; i < size; i++) {
                        e6.f_2 pair = (e6.f_2) provided.get(i);
                        g1_2 item = (g1_2) pair.d;
                        t6.a_2 provider = (t6.a_2) pair.e;
                        // As in branch 2, a provided pair with no provider is placed at 0L.
                        f1_2.i(receiver, item, provider != null ? ((e3.j_2) provider.a()).a : 0L);
                    }
                }
                return e6.l_2.a;
            }
            case 7: {
                f7.d_2 context = (f7.d_2) captured;
                b.c_2 runnable = (b.c_2) extra;
                // Removes any posts of this runnable still pending on `context.f`.
                context.f.removeCallbacks(runnable);
                return e6.l_2.a;
            }
            case 8: {
                c0_2 state = (c0_2) captured;
                b0_2 selection = (b0_2) extra;
                n0.y_2 layout = (n0.y_2) arg;
                // The range always runs from 0 to the full length of the layout's text, so the
                // whole text is covered.
                n0.p_2.a(state, selection, layout, 0, layout.f.a.a.e.length());
                return e6.l_2.a;
            }
            case 9: {
                e7.y_2 scope = (e7.y_2) captured;
                e1_2 field = (e1_2) extra;
                s2.g_2 text = (s2.g_2) arg;
                // The task is started with `CoroutineStart.UNDISPATCHED`, which in
                // kotlinx.coroutines runs it in the caller's thread until its first suspension.
                e7.b0_2.u(scope, null, kotlinx.coroutines.CoroutineStart.UNDISPATCHED, new d0_2(field, text, null, 15), 1);
                return e6.l_2.a;
            }
            case 10: {
                n0.e1_2 manager = (n0.e1_2) captured;
                t6.l_2 listener = (t6.l_2) extra;
                b0_2 selection = (b0_2) arg;
                // The manager is updated before the listener runs, so the listener sees the new
                // selection already applied.
                manager.l(selection);
                listener.g(selection);
                return e6.l_2.a;
            }
            case 11: {
                n0.e1_2 manager = (n0.e1_2) captured;
                Context context = (Context) extra;
                e0.a_2 menu = (e0.a_2) arg;
                // `menu.a()` is called before and after the items are added.
                menu.a();
                l.i0_2 items = menu.a;
                u1_2 autofill = u1_2.Autofill;
                boolean canCopy = manager.h();
                n0.g0_2 copyAction = new n0.g0_2(manager, 5);
                Resources resources = context.getResources();
                // The copy item is always built, but it is added only when `manager.h()` is true.
                n0.h1_2 copyItem = new n0.h1_2(copyAction, null, 0);
                if (canCopy) {
                    Object copyKey = f0.e_2.b;
                    String copyLabel = resources.getString(android.R.string.copy);
                    items.a(new f0.d_2(copyKey, copyLabel, android.R.attr.actionModeCopyDrawable, copyItem));
                }
                u1_2 autofillAgain = u1_2.Autofill;
                k1_2 selectables = manager.a;
                ArrayList list = selectables.c(manager.j());
                // Select All is offered only while some non-empty text is not fully selected
                boolean allSelected = true;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    n0.q_2 selectable = (n0.q_2) list.get(i);
                    s2.g_2 text = selectable.d();
                    // Empty texts are skipped. If there are no selectables, or every text is
                    // empty, `allSelected` stays true and Select All is left out.
                    if (text.e.length() != 0) {
                        b0_2 selection = (b0_2) selectables.a().e(selectable.a);
                        // A text counts as fully selected when the distance between the
                        // selection's two ends equals its length. For a text of length 10, a 0 to
                        // 10 selection counts as full, and 2 to 10 gives 8, so Select All is
                        // offered.
                        if (selection == null || Math.abs(selection.a.b - selection.b.b) != text.e.length()) {
                            allSelected = false;
                            break;
                        }
                    }
                }
                n0.g0_2 selectAllAction = new n0.g0_2(manager, 6);
                n0.g0_2 selectAllHandler = new n0.g0_2(manager, 7);
                Resources selectAllResources = context.getResources();
                n0.h1_2 selectAllItem = new n0.h1_2(selectAllHandler, selectAllAction, 0);
                if (!allSelected) {
                    Object selectAllKey = f0.e_2.d;
                    String selectAllLabel = selectAllResources.getString(android.R.string.selectAll);
                    items.a(new f0.d_2(selectAllKey, selectAllLabel, android.R.attr.actionModeSelectAllDrawable, selectAllItem));
                }
                menu.a();
                return e6.l_2.a;
            }
            case 12: {
                o.e0_2 owner = (o.e0_2) captured;
                o.c0_2 entry = (o.c0_2) extra;
                // Adds the entry and sets the flag to true before returning a disposer kind 3 that
                // holds the same owner and entry.
                owner.a.b(entry);
                owner.b.setValue(Boolean.TRUE);
                return new EffectDisposer(3, owner, entry);
            }
            case 13: {
                e7.y_2 scope = (e7.y_2) captured;
                o.e1_2 target = (o.e1_2) extra;
                e7.b0_2.u(scope, null, kotlinx.coroutines.CoroutineStart.UNDISPATCHED, new c1_2(target, null), 1);
                // The launched job is not kept. The caller gets a new `o.d1_2` instead of a
                // disposer tied to the job.
                return new o.d1_2();
            }
            case 14: {
                o.e1_2 target = (o.e1_2) captured;
                o.a1_2 entry = (o.a1_2) extra;
                // Each call adds the entry to `target.g` again, so calling twice adds it twice.
                target.g.add(entry);
                return new EffectDisposer(4, target, entry);
            }
            case 15: {
                q0.j_2 holder = (q0.j_2) captured;
                e2_2 previous = (e2_2) extra;
                e2_2 next = (e2_2) arg;
                // `previous` is fixed at construction, so every call pairs that same starting
                // value with the newest `next`.
                v.d0_2 transition = new v.d0_2(previous, next);
                holder.a.setValue(transition);
                return e6.l_2.a;
            }
            case 16: {
                StudyViewModel guard = (StudyViewModel) captured;
                t6.l_2 callback = (t6.l_2) extra;
                e6.h_2 result = (e6.h_2) arg;
                // `started` is set before the callback runs, so the callback already sees it as
                // true.
                guard.started.set(true);
                callback.g(result);
                return e6.l_2.a;
            }
            case 17: {
                e7.y_2 scope = (e7.y_2) captured;
                u0_2 state = (u0_2) extra;
                c4.j_2 effectScope = (c4.j_2) arg;
                q1_2 job = e7.b0_2.u(scope, null, null, new d0_2(state, null, 21), 3);
                // The job from `e7.b0_2.u` is handed to a JobDisposer together with the effect
                // scope.
                return new JobDisposer(effectScope, job, 0);
            }
            case 18: {
                SharedPreferences preferences = (SharedPreferences) captured;
                u0_2 state = (u0_2) extra;
                String theme = (String) arg;
                // `apply()` writes the preference asynchronously under "theme_key". The in-memory
                // state is updated right after, without waiting for the disk write.
                preferences.edit().putString("theme_key", theme).apply();
                state.setValue(theme);
                return e6.l_2.a;
            }
            case 19: {
                Marker state = (Marker) captured;
                AssessmentViewModel viewModel = (AssessmentViewModel) extra;
                c4.j_2 effectScope = (c4.j_2) arg;
                // Only an ActiveState does work. For any other marker, the method just returns the
                // PracticeEffectResult.
                if (state instanceof ActiveState) {
                    Marker current = viewModel.currentOutcome();
                    ActiveState active;
                    if (current instanceof ActiveState) {
                        active = (ActiveState) current;
                    } else {
                        active = null;
                    }
                    // The pending session id is cleared only when it matches the payload of the
                    // current active outcome.
                    if (active != null && u6.j_2.a(viewModel.pendingSessionId, active.payload.payloadId)) {
                        viewModel.pendingSessionId = null;
                        // Unless this payload is already the resumed session, the outcome is
                        // replaced with a snapshot whose answer interaction resumes at the current
                        // `elapsedRealtime`.
                        if (!u6.j_2.a(viewModel.resumedSessionId, active.payload.payloadId)) {
                            viewModel.setOutcome(ActiveState.copy(AssessmentViewModel.snapshotForRound(viewModel, active, 0L, 6), null, null, 0L,
                                    active.answerInteraction.resume(SystemClock.elapsedRealtime()), null, null, null, 239));
                        }
                        // The resume event is sent only for Session launches whose payload is not
                        // complete, and only when `s_2.u0` is false for the id and
                        // "offline-local:".
                        if (active.kind == LaunchMode.Session && !s_2.u0(active.payload.payloadId, "offline-local:", false)
                                && !active.payload.isComplete()) {
                            String eventId = AppUtils.randomUuid();
                            String userId = viewModel.currentUserId();
                            // With no current user id, no event is built or sent.
                            if (userId != null) {
                                // `epoch` is read before the task is launched, and the task
                                // receives that value.
                                long sequence = viewModel.epoch;
                                PendingEvent event = AssessmentViewModel.buildEvent(userId, active.payload.payloadId, "resume", eventId, active.target.chapter.id);
                                e7.b0_2.u(o0_2.g(viewModel), null, null,
                                        new ResumeEventTask(viewModel, event, sequence, active, eventId, null, 2), 3);
                            }
                        }
                    }
                }
                return new PracticeEffectResult(effectScope, state, viewModel);
            }
            case 20: {
                f2_2 seconds = (f2_2) captured;
                Paint paint = (Paint) extra;
                r1.d_2 scope = (r1.d_2) arg;
                // The label is a fixed prefix followed by the formatted duration from `seconds`.
                String label = "\u672c\u6b21\u5b66\u4e60 ".concat(CourseDetailScreenKt.formatDuration(((Number) seconds.getValue()).intValue()));
                Paint.FontMetrics fontMetrics = paint.getFontMetrics();
                // Centred in the canvas; width is the high half of the packed size, height the low half
                p1.c_2.a(scope.D().e())
                        .drawText(label, Float.intBitsToFloat((int) (scope.d() >> 32)) / 2.0F,
                        (Float.intBitsToFloat((int) (0xffffffffL & scope.d())) - fontMetrics.ascent
                        - fontMetrics.descent) / 2.0F, paint);
                return e6.l_2.a;
            }
            case 21: {
                u0_2 finished = (u0_2) captured;
                u0_2 failed = (u0_2) extra;
                CompletionStatus status = (CompletionStatus) arg;
                // Cancelled changes nothing. Any other status marks the work finished, and
                // `failed` is true only for Failed.
                if (status != CompletionStatus.Cancelled) {
                    finished.setValue(Boolean.TRUE);
                    failed.setValue(status == CompletionStatus.Failed);
                }
                return e6.l_2.a;
            }
            case 22: {
                String value = (String) captured;
                u0_2 state = (u0_2) extra;
                CompletionStatus status = (CompletionStatus) arg;
                // The captured value is stored only on Completed. Failed and Cancelled leave the
                // state unchanged.
                if (status == CompletionStatus.Completed) {
                    state.setValue(value);
                }
                return e6.l_2.a;
            }
            case 23: {
                LocalTestResult result = (LocalTestResult) captured;
                t6.a_2 action = (t6.a_2) extra;
                x.f_2 listScope = (x.f_2) arg;
                ScreenLambda header = new ScreenLambda(5, result, action);
                // The header is always added first. It is followed either by the empty-answers
                // content, or by the list header and one item per answer detail.
                x.f_2.a(listScope, null, new c1.h_2(1680964981, true, header), 3);
                List items = result.answerDetails;
                if (items.isEmpty()) {
                    x.f_2.a(listScope, null, ReportUtils.noAnswersContent, 3);
                } else {
                    x.f_2.a(listScope, null, ReportUtils.listHeaderContent, 3);
                    int size = items.size();
                    ListItemLookup keys = new ListItemLookup(items, 10, false);
                    LessonListItem content = new LessonListItem(items, result, 0);
                    // ListItemLookup is given the same `items` list, and it is passed as the third
                    // argument to `listScope.b`.
                    listScope.b(size, null, keys, new c1.h_2(802480018, true, content));
                }
                return e6.l_2.a;
            }
            case 24: {
                // `captured` is cast to `b.m_2` and held as `k3.a_2`, so a null value makes both
                // lifecycle steps below do nothing.
                k3.a_2 owner = (b.m_2) captured;
                AssessmentViewModel viewModel = (AssessmentViewModel) extra;
                u6.q_2 started = new u6.q_2(0);
                boolean atLeastStarted = false;
                if (owner != null) {
                    w_2 lifecycle = owner.d;
                    if (lifecycle != null) {
                        androidx.lifecycle.p_2 currentState = lifecycle.c;
                        // The flag starts true only when the lifecycle's current state is at least
                        // STARTED. This matters because the observer added below may not report a
                        // state that was already reached.
                        if (currentState != null && currentState.compareTo(androidx.lifecycle.p_2.STARTED) >= 0) {
                            atLeastStarted = true;
                        }
                    }
                }
                started.d = atLeastStarted;
                b.d_2 observer = new b.d_2(3, started, viewModel);
                if (owner != null) {
                    w_2 lifecycle = owner.d;
                    if (lifecycle != null) {
                        lifecycle.a(observer);
                    }
                }
                // A disposer kind 6 is returned even when no observer was added, for example when
                // the owner is null.
                return new EffectDisposer(6, owner, observer);
            }
            case 25: {
                String caption = (String) captured;
                s2.g_2 text = (s2.g_2) extra;
                x.f_2 listScope = (x.f_2) arg;
                // When `c7.l_2.J0(caption)` is true, the list shows
                // `ReportUtils.blankTextContent`, and the given text is not used.
                if (c7.l_2.J0(caption)) {
                    x.f_2.a(listScope, null, ReportUtils.blankTextContent, 3);
                } else {
                    ProgressIndicatorContent content = new ProgressIndicatorContent(text, 1);
                    x.f_2.a(listScope, null, new c1.h_2(-260830136, true, content), 3);
                }
                return e6.l_2.a;
            }
            case 26: {
                t6.a_2 enabled = (t6.a_2) captured;
                RemoteCallbackApi tracker = (RemoteCallbackApi) extra;
                // `&&` short-circuits, so `tracker.current()` is called only when `enabled`
                // returns true.
                return ((Boolean) enabled.a()).booleanValue() && tracker.current();
            }
            case 27: {
                AudioEngine engine = (AudioEngine) captured;
                File target = (File) extra;
                File file = (File) arg;
                SerialRunner runner = engine.getExecutor();
                // The key combines the account id and the target file name, so the same target for
                // the same account always maps to the same key.
                String key = AppUtils.concatFour("sentence-recording-cleanup-", engine.getAuthorization().accountId, "-", target.getName());
                WorkItem task = new WorkItem(file, target, engine);
                // The result of `saveControl` is returned to the caller as it is.
                return runner.scheduler.saveControl(8388608, key, new ObserverBinding(14, runner, task));
            }
            case 28: {
                RecordingController viewModel = (RecordingController) captured;
                SentencePracticeMoment target = (SentencePracticeMoment) extra;
                // Runs only when `e6.h_2.a` gives a non-null value for the result and the
                // controller has not stopped. It marks the controller inactive, queues a StopTask
                // and sets a message.
                if (e6.h_2.a(((e6.h_2) arg).d) != null && !viewModel.stopped) {
                    viewModel.active = false;
                    viewModel.enqueueUpload(new StopTask(viewModel, target, 1), true, new ValueMapper(21));
                    viewModel.setMessage("\u5f55\u97f3\u505c\u6b62\u5c1a\u672a\u786e\u8ba4\uff0c\u8ddf\u8bfb\u5df2\u6682\u505c\uff1b\u5df2\u6709\u5f55\u97f3\u548c\u7ec3\u4e60\u8bb0\u5f55\u4e0d\u4f1a\u5220\u9664\u3002");
                }
                return e6.l_2.a;
            }
            default: {
                ResourceState interrupted = ResourceState.Interrupted;
                ResourceState playing = ResourceState.Playing;
                RecordingController viewModel = (RecordingController) captured;
                SentencePlayback item = (SentencePlayback) extra;
                CompletionStatus status = (CompletionStatus) arg;
                AudioEngine engine = viewModel.host;
                String key = item.sentenceKey;
                // Acts only when the controller is still running, this playback is still the
                // current result, and its sentence key matches `buildKey()`. A late or replaced
                // playback is ignored.
                if (!viewModel.stopped && u6.j_2.a((SentencePlayback) viewModel.result.getValue(), item)
                        && key.equals(viewModel.buildKey())) {
                    // The current result is cleared before any state update.
                    viewModel.setResult(null);
                    // While the controller is active and the engine is running and not complete,
                    // demonstration playbacks update the gate, and other kinds only report a
                    // failure message.
                    if (viewModel.active && engine.status().running && !engine.status().isComplete) {
                        if (item.kind == RecordingKind.Demonstration) {
                            SentenceDemonstrationGate playback = viewModel.getRecordState();
                            long recordingId = item.token;
                            String playbackKey = playback.sentenceKey;
                            if (u6.j_2.a(playbackKey, key)) {
                                Long playingId = playback.token;
                                // The gate changes only if it still belongs to this sentence and
                                // token and is Playing. Otherwise the unchanged gate is stored
                                // again.
                                if (playingId != null && playingId.longValue() == recordingId && playback.phase == playing) {
                                    ResourceState nextState;
                                    // The mapping follows CompletionStatus ordinals: 0 to Ready, 1
                                    // to Failed, 2 to Interrupted. Reordering that enum would
                                    // change this mapping.
                                    switch (status.ordinal()) {
                                        case 0:
                                            nextState = ResourceState.Ready;
                                            break;
                                        case 1:
                                            nextState = ResourceState.Failed;
                                            break;
                                        case 2:
                                            nextState = interrupted;
                                            break;
                                        default:
                                            // Any other ordinal calls `q1.d_2.c()` and returns
                                            // null without storing a gate.
                                            q1.d_2.c();
                                            return null;
                                    }
                                    // The new gate keeps the sentence key but has a null token.
                                    playback = new SentenceDemonstrationGate(playbackKey, null, nextState);
                                }
                            }
                            viewModel.setRecordState(playback);
                        } else if (status == CompletionStatus.Failed) {
                            viewModel.setMessage("\u672c\u673a\u5f55\u97f3\u6682\u65f6\u65e0\u6cd5\u64ad\u653e\uff0c\u8bf7\u91cd\u8bd5\uff1b\u5df2\u4fdd\u5b58\u7684\u5f55\u97f3\u548c\u8bc4\u6d4b\u4e0d\u4f1a\u6539\u53d8\u3002");
                        }
                    } else {
                        // When the session is inactive, or the engine has stopped or completed, a
                        // gate that is still Playing is marked Interrupted. Any other gate is
                        // stored unchanged.
                        SentenceDemonstrationGate playback = viewModel.getRecordState();
                        if (playback.phase == playing) {
                            String playbackKey = playback.sentenceKey;
                            playback = new SentenceDemonstrationGate(playbackKey, null, interrupted);
                        }
                        viewModel.setRecordState(playback);
                    }
                }
                return e6.l_2.a;
            }
        }
    }
}
