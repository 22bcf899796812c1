/*
 * A Function0 action whose behaviour is chosen by the constructor that built it: each constructor
 * fixes the variant and puts its inputs in the shared Object and MutableState fields, and invoke
 * casts them back and runs one of five UI handlers. Variant 0 removes the last character of a text
 * state once playback is ready. Variants 1 and 2 report vocabulary size or an attempt event
 * through AssessmentHelper, clear a flag and run a callback. Variant 3 handles back presses one
 * layer at a time, and variant 4 starts a session refresh coroutine when nothing is busy.
 */
package app.practice;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.w_2;

import app.broad.RoundState;
import app.broad.TrialHistory;
import app.broad.TrialStore;
import b.m_2;
import e7.b0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import m7.b_2;
import s0.a1_2;

public final class UiActionTask implements t6.a_2 {
    public final int variant;
    /**
     * What target, argument, owner and extra hold depends on the variant; each constructor decides
     * which value goes where.
     */
    public final Object target;
    public final Object argument;
    public final Object owner;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final MutableState fifthState;
    public final MutableState sixthState;
    public final Object extra;

    /**
     * The text parameter is not stored; sixthState is the text trimmed on invoke and extraState
     * the value reset afterwards.
     */
    public UiActionTask(w_2 lifecycleOwner, String text, String input, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, MutableState fifthState, MutableState sixthState, MutableState extraState, Function0 callback) {
        this.variant = 0;
        this.target = callback;
        this.argument = input;
        this.owner = lifecycleOwner;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.extra = extraState;
    }

    /**
     * Owner and extra hold the two long states, which invoke passes to reportVocabularySize in the
     * sixth and eighth positions.
     */
    public UiActionTask(DailyEntry viewModel, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, MutableState fifthState, MutableState sixthState, MutableLongState ownerState, MutableLongState extraState, Function0 callback) {
        this.variant = 1;
        this.target = callback;
        this.argument = viewModel;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.owner = ownerState;
        this.fifthState = fifthState;
        this.extra = extraState;
        this.sixthState = sixthState;
    }

    /**
     * Here owner holds the view model and argument the input string; fifthState holds the a1_2
     * value, sixthState and extra the long states, and fourthState is the flag cleared after
     * reporting.
     */
    public UiActionTask(String input, DailyEntry viewModel, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, a1_2 fifthState, MutableLongState sixthState, MutableLongState extraState, Function0 callback) {
        this.variant = 2;
        this.target = callback;
        this.owner = viewModel;
        this.argument = input;
        this.firstState = firstState;
        this.secondState = secondState;
        this.fifthState = fifthState;
        this.thirdState = thirdState;
        this.sixthState = sixthState;
        this.extra = extraState;
        this.fourthState = fourthState;
    }

    /**
     * The tab state goes in extra and the last back-press time in owner.
     */
    public UiActionTask(AssessmentViewModel viewModel, Context context, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, MutableState fifthState, MutableState sixthState, MutableState tabState, MutableLongState lastBackPress) {
        this.variant = 3;
        this.target = viewModel;
        this.argument = context;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.extra = tabState;
        this.owner = lastBackPress;
    }

    /**
     * Extra holds the b_2 guard, which is passed into SessionRefreshTask.
     */
    public UiActionTask(TrialHistory trialHistory, VocabularyBroadAccess vocabularyBroadAccess, CoroutineScope coroutineScope, MutableState firstState, MutableState secondState, MutableState thirdState, b_2 guard, MutableState fourthState, MutableState fifthState, MutableState sixthState) {
        this.variant = 4;
        this.target = trialHistory;
        this.argument = vocabularyBroadAccess;
        this.owner = coroutineScope;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.extra = guard;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            // Acts only when CourseDetailScreenKt.isPlaybackReady accepts the input, the lifecycle
            // owner and the first five states; otherwise the call does nothing.
            case 0:
                Function0 callback = (Function0) this.target;
                String input = (String) this.argument;
                w_2 lifecycleOwner = (w_2) this.owner;
                MutableState extraState = (MutableState) this.extra;
                if (CourseDetailScreenKt.isPlaybackReady(input, lifecycleOwner, (s0.u0_2) this.firstState, (s0.u0_2) this.secondState, (s0.u0_2) this.thirdState, (s0.u0_2) this.fourthState, (s0.u0_2) this.fifthState)) {
                    MutableState textState = this.sixthState;
                    // An empty text also skips the callback. With "abc" the callback runs first,
                    // then the text becomes "ab" and the extra state is set to an empty string.
                    if (((String) textState.getValue()).length() > 0) {
                        callback.invoke();
                        String value = (String) textState.getValue();
                        textState.setValue(StringsKt.dropLast(value, 1));
                        extraState.setValue("");
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Function0 callback2 = (Function0) this.target;
                DailyEntry reportViewModel = (DailyEntry) this.argument;
                MutableLongState ownerState = (MutableLongState) this.owner;
                MutableLongState extraLongState = (MutableLongState) this.extra;
                // The report is sent first, then the flag in sixthState is set to false, then the
                // callback runs.
                AssessmentHelper.reportVocabularySize(reportViewModel, this.firstState, this.secondState, this.thirdState, this.fourthState, ownerState, this.fifthState, extraLongState);
                this.sixthState.setValue(Boolean.FALSE);
                callback2.invoke();
                return Unit.INSTANCE;
            case 2:
                Function0 callback3 = (Function0) this.target;
                DailyEntry attemptViewModel = (DailyEntry) this.owner;
                String attemptInput = (String) this.argument;
                a1_2 fifth = (a1_2) this.fifthState;
                MutableLongState sixth = (MutableLongState) this.sixthState;
                MutableLongState attemptExtra = (MutableLongState) this.extra;
                // Same order as variant 1: report, clear the flag held in fourthState, then run
                // the callback.
                AssessmentHelper.reportAttemptEvent(attemptViewModel, attemptInput, this.firstState, this.secondState, fifth, this.thirdState, sixth, attemptExtra);
                this.fourthState.setValue(Boolean.FALSE);
                callback3.invoke();
                return Unit.INSTANCE;
            case 3:
                // Back press: close the topmost open layer, otherwise go home, otherwise exit on a second press within two seconds
                AssessmentViewModel assessmentViewModel = (AssessmentViewModel) this.target;
                Context context = (Context) this.argument;
                MutableState tabState = (MutableState) this.extra;
                MutableLongState lastBackPress = (MutableLongState) this.owner;
                // Runs before any check, so even a press that only closes a layer drops pending
                // notification-result navigation.
                assessmentViewModel.cancelNotificationResultNavigation();
                // Each press closes only the first open layer, checked in this order: first flag,
                // course state, fourth, fifth and sixth flags; the first two also reset the
                // checked state in secondState.
                if ((Boolean) this.firstState.getValue()) {
                    this.firstState.setValue(Boolean.FALSE);
                    AssessmentHelper.setCheckedState(this.secondState, false);
                    return Unit.INSTANCE;
                }
                if (((CourseUiState) this.thirdState.getValue()) != null) {
                    this.thirdState.setValue(null);
                    AssessmentHelper.setCheckedState(this.secondState, false);
                    return Unit.INSTANCE;
                }
                if ((Boolean) this.fourthState.getValue()) {
                    this.fourthState.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
                if ((Boolean) this.fifthState.getValue()) {
                    this.fifthState.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
                if ((Boolean) this.sixthState.getValue()) {
                    this.sixthState.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
                // With every layer closed, a press on any tab other than Home returns to Home
                // instead of counting toward exit.
                if (((NavTab) tabState.getValue()) != NavTab.Home) {
                    tabState.setValue(NavTab.Home);
                    return Unit.INSTANCE;
                }
                long jCurrentTimeMillis = System.currentTimeMillis();
                // Two-second window: with the last press at 10,000 ms, a press at 11,500 gives
                // 1,500 and finishes; a press at 12,500 gives 2,500, so the time is stored and the
                // toast shown.
                if (jCurrentTimeMillis - lastBackPress.getLongValue() < 2000L) {
                    // Finishing needs the context to be an m_2; otherwise a press inside the
                    // window does nothing and does not update the stored time.
                    Activity activity = context instanceof m_2 ? (m_2) context : null;
                    if (activity != null) {
                        activity.finish();
                    }
                } else {
                    lastBackPress.setLongValue(jCurrentTimeMillis);
                    Toast.makeText(context, "再按一次退出满分", Toast.LENGTH_SHORT).show();
                }
                return Unit.INSTANCE;
            // Proceeds only when neither busy flag is set, the trial history's stop is not RUNNING
            // and the access object's isCurrent returns true.
            default:
                TrialHistory trialHistory = (TrialHistory) this.target;
                VocabularyBroadAccess vocabularyBroadAccess = (VocabularyBroadAccess) this.argument;
                CoroutineScope coroutineScope = (CoroutineScope) this.owner;
                b_2 guard = (b_2) this.extra;
                MutableState busyState = this.firstState;
                if (!(Boolean) busyState.getValue() && !(Boolean) this.secondState.getValue() && trialHistory.stop != RoundState.RUNNING
                        && (Boolean) vocabularyBroadAccess.isCurrent.invoke()) {
                    TrialStore trialStore = (TrialStore) this.thirdState.getValue();
                    // A null trial store in thirdState leaves the busy flag untouched, so a later
                    // call can try again.
                    if (trialStore != null) {
                        // Busy is set before the launch, so another call cannot start a second
                        // refresh while this one is pending; the same busy state is also passed to
                        // the task.
                        busyState.setValue(Boolean.TRUE);
                        b0_2.u(coroutineScope, null, null, new SessionRefreshTask(guard, vocabularyBroadAccess, trialHistory, trialStore, this.fourthState, this.fifthState, this.sixthState, busyState, null), 3);
                    }
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Same action as invoke, so either interface method runs the same branch.
     */
    @Override
    public final Object a() {
        return invoke();
    }
}
