/*
 * Collects the step callbacks of a practice flow into one t6.a_2, whose a() just calls invoke.
 * Each of the four constructors fixes a mode and fills the same fields. The untyped fields key,
 * extra, owner, holder and counter, and activeState in mode 3, hold different types per mode, so
 * invoke casts them exactly as the matching constructor stored them. Modes 0 and 1 check readiness
 * through CourseDetailScreenKt, then clear flags, pass counter.g() + 1 to counter.h and call
 * onDone. Modes 2 and 3 pause the timer in clockState, record its elapsed time, report through
 * AssessmentHelper, then either set a continue flag or call onDone.
 */
package app.practice;

import android.os.SystemClock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.List;

public final class StepActions implements t6.a_2 {
    public final int mode;
    public final Object key;
    public final Function0 onDone;
    public final Object extra;
    public final Object owner;
    public final s0.u0_2 clockState;
    public final s0.u0_2 answerState;
    public final s0.u0_2 resultState;
    public final s0.u0_2 indexState;
    public final s0.u0_2 advanceState;
    public final s0.u0_2 activeState;
    public final Object holder;
    /**
     * Declared as g1.c0_2, but stored as s0.a1_2 in modes 0, 1 and 3 and as s0.b1_2 in mode 2, and
     * cast back the same way in invoke.
     */
    public final g1.c0_2 counter;

    public StepActions(String key, Function0 onDone, String extra, androidx.lifecycle.w_2 owner, s0.u0_2 clockState,
            s0.u0_2 answerState, s0.u0_2 resultState, s0.u0_2 indexState, s0.u0_2 advanceState, s0.u0_2 activeState,
            s0.u0_2 holder, s0.a1_2 counter) {
        // Mode 1: key and extra are Strings here; mode 0 stores an s0.u0_2 in extra.
        mode = 1;
        this.key = key;
        this.onDone = onDone;
        this.extra = extra;
        this.owner = owner;
        this.clockState = clockState;
        this.answerState = answerState;
        this.resultState = resultState;
        this.indexState = indexState;
        this.advanceState = advanceState;
        this.activeState = activeState;
        this.holder = holder;
        this.counter = counter;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                {
                    String key = (String) this.key;
                    androidx.lifecycle.w_2 owner = (androidx.lifecycle.w_2) this.owner;
                    s0.u0_2 holder = (s0.u0_2) this.holder;
                    s0.u0_2 extra = (s0.u0_2) this.extra;
                    s0.a1_2 counter = (s0.a1_2) this.counter;
                    s0.u0_2 clockState = this.clockState;
                    s0.u0_2 answerState = this.answerState;
                    s0.u0_2 resultState = this.resultState;
                    s0.u0_2 indexState = this.indexState;
                    s0.u0_2 advanceState = this.advanceState;
                    s0.u0_2 activeState = this.activeState;
                    // The state change and onDone happen only when isReadyToPlay passes.
                    if (CourseDetailScreenKt.isReadyToPlay(key, owner, clockState, answerState, resultState, indexState,
                            advanceState, activeState, holder, extra)) {
                        // activeState is cleared before counter.h and onDone run, the reverse of
                        // mode 1's order.
                        activeState.setValue(Boolean.FALSE);
                        counter.h(counter.g() + 1);
                        onDone.invoke();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String key = (String) this.key;
                    String extra = (String) this.extra;
                    androidx.lifecycle.w_2 owner = (androidx.lifecycle.w_2) this.owner;
                    s0.u0_2 holder = (s0.u0_2) this.holder;
                    s0.a1_2 counter = (s0.a1_2) this.counter;
                    // Needs both a passing isPlaybackReady and a non-null key. onDone runs before
                    // activeState and holder are cleared.
                    if (CourseDetailScreenKt.isPlaybackReady(extra, owner, this.clockState, this.answerState, this.resultState,
                            this.indexState, advanceState) && key != null) {
                        s0.u0_2 activeState = this.activeState;
                        // Either flag being true is enough, and both are cleared together. A null
                        // Boolean in activeState or holder would throw on unboxing.
                        if ((Boolean) activeState.getValue() || (Boolean) holder.getValue()) {
                            onDone.invoke();
                            Boolean value = Boolean.FALSE;
                            activeState.setValue(value);
                            holder.setValue(value);
                            counter.h(counter.g() + 1);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    List items = (List) this.key;
                    s0.b1_2 owner = (s0.b1_2) this.owner;
                    DailyEntry extra = (DailyEntry) this.extra;
                    s0.b1_2 counter = (s0.b1_2) this.counter;
                    s0.u0_2 holder = (s0.u0_2) this.holder;
                    s0.u0_2 clockState = this.clockState;
                    // The paused timer is stored back first, so elapsedMillis is read from the
                    // value just written and passed to owner.h.
                    clockState.setValue(((EffectiveInteractionTimer) clockState.getValue()).pause(SystemClock.elapsedRealtime()));
                    owner.h(((EffectiveInteractionTimer) clockState.getValue()).elapsedMillis);
                    s0.u0_2 answerState = this.answerState;
                    s0.u0_2 resultState = this.resultState;
                    s0.u0_2 indexState = this.indexState;
                    s0.u0_2 advanceState = this.advanceState;
                    s0.u0_2 activeState = this.activeState;
                    AssessmentHelper.reportVocabularySize(extra, answerState, resultState, indexState, advanceState, owner,
                            activeState, counter);
                    // indexState is read after reportVocabularySize, which also receives it. With
                    // 5 items, index 3 sets holder to true while index 5 calls onDone; a false
                    // activeState always calls onDone.
                    if ((Boolean) activeState.getValue() && ((Number) indexState.getValue()).intValue() < items.size()) {
                        holder.setValue(Boolean.TRUE);
                    } else {
                        onDone.invoke();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    List items = (List) this.owner;
                    s0.b1_2 activeState = (s0.b1_2) this.activeState;
                    DailyEntry holder = (DailyEntry) this.holder;
                    String key = (String) this.key;
                    s0.a1_2 counter = (s0.a1_2) this.counter;
                    s0.b1_2 extra = (s0.b1_2) this.extra;
                    s0.u0_2 clockState = this.clockState;
                    // Same pause-then-read order as mode 2, but the elapsed time goes to
                    // activeState.h.
                    clockState.setValue(((EffectiveInteractionTimer) clockState.getValue()).pause(SystemClock.elapsedRealtime()));
                    activeState.h(((EffectiveInteractionTimer) clockState.getValue()).elapsedMillis);
                    AssessmentHelper.reportAttemptEvent(holder, key, this.answerState, this.resultState, counter, this.indexState,
                            activeState, extra);
                    // Needs at least two items and counter.g() below their count. With 3 items and
                    // counter 1, advanceState becomes true; with a single item onDone runs
                    // whatever counter holds.
                    if (items.size() >= 2 && counter.g() < items.size()) {
                        Boolean value = Boolean.TRUE;
                        advanceState.setValue(value);
                    } else {
                        onDone.invoke();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Mode 3: the item list is stored in owner, not in key as in mode 2, and activeState holds an
     * s0.b1_2.
     */
    public StepActions(List owner, Function0 onDone, s0.u0_2 clockState, s0.b1_2 activeState, DailyEntry holder,
            String key, s0.u0_2 answerState, s0.u0_2 resultState, s0.a1_2 counter, s0.u0_2 indexState,
            s0.b1_2 extra, s0.u0_2 advanceState) {
        mode = 3;
        this.owner = owner;
        this.onDone = onDone;
        this.clockState = clockState;
        this.activeState = activeState;
        this.holder = holder;
        this.key = key;
        this.answerState = answerState;
        this.resultState = resultState;
        this.counter = counter;
        this.indexState = indexState;
        this.extra = extra;
        this.advanceState = advanceState;
    }

    /**
     * Mode 2: key holds the item list, and owner is the s0.b1_2 that receives the elapsed time.
     */
    public StepActions(List key, Function0 onDone, s0.u0_2 clockState, s0.b1_2 owner, DailyEntry extra,
            s0.u0_2 answerState, s0.u0_2 resultState, s0.u0_2 indexState, s0.u0_2 advanceState, s0.u0_2 activeState,
            s0.b1_2 counter, s0.u0_2 holder) {
        mode = 2;
        this.key = key;
        this.onDone = onDone;
        this.clockState = clockState;
        this.owner = owner;
        this.extra = extra;
        this.answerState = answerState;
        this.resultState = resultState;
        this.indexState = indexState;
        this.advanceState = advanceState;
        this.activeState = activeState;
        this.counter = counter;
        this.holder = holder;
    }

    /**
     * Mode 0: extra is an s0.u0_2 passed on to isReadyToPlay.
     */
    public StepActions(Function0 onDone, String key, androidx.lifecycle.w_2 owner, s0.u0_2 clockState,
            s0.u0_2 answerState, s0.u0_2 resultState, s0.u0_2 indexState, s0.u0_2 advanceState, s0.u0_2 activeState,
            s0.u0_2 holder, s0.u0_2 extra, s0.a1_2 counter) {
        mode = 0;
        this.onDone = onDone;
        this.key = key;
        this.owner = owner;
        this.clockState = clockState;
        this.answerState = answerState;
        this.resultState = resultState;
        this.indexState = indexState;
        this.advanceState = advanceState;
        this.activeState = activeState;
        this.holder = holder;
        this.extra = extra;
        this.counter = counter;
    }

    @Override
    public final Object a() {
        return invoke();
    }
}
