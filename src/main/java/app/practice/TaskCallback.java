/*
 * A one-argument callback whose behaviour depends on mode and three stored arguments. The modes
 * cover applying a completion status to counters, attaching a DisposableObserver and returning its
 * DisposableEffectHandle, updating a trial under a store lock, and loading validated course rounds
 * from a cursor. The other two cancel a scroll job when a delta is not fully consumed, and run two
 * lists of content against an item scope. The four-object constructor takes its mode as given; the
 * scroll constructor sets 4, and the list constructor sets 5, which falls to the default branch.
 */
package app.practice;

import app.broad.BroadPublicCard;
import app.broad.TrialStore;
import app.broad.TrialView;
import app.learning2.CourseCacheSession;
import app.learning2.DeviceLearningRoundRecord;
import app.learning2.RoundValidator;
import app.panel.DisposableEffectHandle;
import app.panel.DisposableObserver;

import android.database.Cursor;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CancellationException;

// Dispatches on mode to one of several merged callbacks
public final class TaskCallback implements t6.l_2 {
    public final int mode;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Fixes mode 4 and stores logic, job and item state for the scroll case.
     */
    public TaskCallback(s.h_2 firstArg, s.c3_2 scrollSource, e7.c1_2 secondArg, s.j2 thirdArg) {
        this.mode = 4;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    public TaskCallback(Object first, Object second, Object third, int mode) {
        this.mode = mode;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
    }

    /**
     * Fixes mode 5, which no case names, so g runs the default branch on the two lists.
     */
    public TaskCallback(s0.u0_2 thirdArg, ArrayList firstArg, List secondArg, boolean overload) {
        this.mode = 5;
        this.thirdArg = thirdArg;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object g(Object obj) {
        switch (this.mode) {
            case 0:
                s0.a1_2 counterSource = (s0.a1_2) this.firstArg;
                s0.a1_2 counterTarget = (s0.a1_2) this.secondArg;
                s0.u0_2 failedState = (s0.u0_2) this.thirdArg;
                CompletionStatus completionStatus = (CompletionStatus) obj;
                completionStatus.getClass();
                // Cancelled changes nothing. Any other status passes counterSource.g() to
                // counterTarget.h and sets the failed flag to true only for Failed.
                if (completionStatus != CompletionStatus.Cancelled) {
                    counterTarget.h(counterSource.g());
                    failedState.setValue(Boolean.valueOf(completionStatus == CompletionStatus.Failed));
                }
                return e6.l_2.a;
            case 1:
                androidx.lifecycle.u_2 owner = (androidx.lifecycle.u_2) this.firstArg;
                LifecycleRegistryOwner tracker = (LifecycleRegistryOwner) this.secondArg;
                s0.f2_2 mutableState = (s0.u0_2) this.thirdArg;
                ((s0.y_2) obj).getClass();
                DisposableObserver observer = new DisposableObserver(tracker, owner, mutableState, 2);
                owner.g().a(observer);
                // Right after the observer is added, the tracker receives the owner's current
                // lifecycle state and the Boolean held in mutableState.
                tracker.setState(owner.g().c.real(), (Boolean) mutableState.getValue());
                return new DisposableEffectHandle(owner, observer, tracker, 5);
            case 2:
                TrialView trialView = (TrialView) this.firstArg;
                BroadPublicCard broadPublicCard = (BroadPublicCard) this.secondArg;
                String message = (String) this.thirdArg;
                TrialStore result = (TrialStore) obj;
                result.getClass();
                String attemptId = trialView.attemptId;
                String unitId = broadPublicCard.slotId;
                attemptId.getClass();
                // Runs DispatchTask mode 12 under result.withLock with the trial's attemptId, the
                // message and the card's slotId, then casts the result to TrialView.
                return (TrialView) result.withLock(new DispatchTask((Object) result, (Object) attemptId, (Object) message, (Object) unitId, (Object) null, 12));
            case 3:
                CourseCacheSession session = (CourseCacheSession) this.firstArg;
                String courseKey = (String) this.secondArg;
                AbstractMap rounds = (LinkedHashMap) this.thirdArg;
                Cursor cursor = (Cursor) obj;
                cursor.getClass();
                // Column 0 of each row is a round id; the round is loaded and validated before it
                // goes into the map. A duplicate roundId calls androidx.lifecycle.t0_2.t and
                // returns null, leaving the earlier rounds already in the map.
                while (cursor.moveToNext()) {
                    String roundId = cursor.getString(0);
                    roundId.getClass();
                    DeviceLearningRoundRecord round = session.loadRound(courseKey, roundId);
                    RoundValidator.validateRound(round.declaration);
                    if (rounds.put(round.roundId, round) != null) {
                        androidx.lifecycle.t0_2.t("Check failed.");
                        return null;
                    }
                }
                return e6.l_2.a;
            case 4:
                s.h_2 logic = (s.h_2) this.firstArg;
                e7.c1_2 job = (e7.c1_2) this.secondArg;
                s.j2 itemState = (s.j2) this.thirdArg;
                float delta = (Float) obj;
                // The sign follows logic.t: a delta of 10 with t false becomes -10 before
                // conversion, and consumed is multiplied back by the same sign so it can be
                // compared with delta.
                float direction = logic.t ? 1f : -1f;
                float scaled = direction * delta;
                s.k2 converter = logic.s_3;
                long offset = converter.e(converter.h(scaled));
                s.k2 innerState = itemState.a;
                float consumed = direction * converter.g(converter.e(innerState.c(
                        innerState.k, offset, 1)));
                // Example: if only 6 of 10 is consumed, then 6 < 10 and the job is cancelled with
                // a message that shows both numbers.
                if (Math.abs(consumed) < Math.abs(delta)) {
                    CancellationException exception = new CancellationException(
                            "Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + delta + ")");
                    // Sets the exception's cause explicitly to null before it is passed to job.d.
                    exception.initCause(null);
                    job.d(exception);
                }
                return e6.l_2.a;
            default:
                s0.f2_2 state = (s0.u0_2) this.thirdArg;
                ArrayList arrayList = (ArrayList) this.firstArg;
                f2.f1_2 itemScope = (f2.f1_2) obj;
                // The flag is true only while the two lists run, firstArg first and then
                // secondArg, and it is reset to false afterwards.
                itemScope.d = true;
                int size = arrayList.size();
                for (int i2 = 0; i2 < size; i2++) {
                    x.l_2 content = (x.l_2) arrayList.get(i2);
                    content.b(itemScope);
                }
                Object secondArg = this.secondArg;
                int size2 = ((Collection) secondArg).size();
                for (int i3 = 0; i3 < size2; i3++) {
                    ((x.l_2) ((List) secondArg).get(i3)).b(itemScope);
                }
                itemScope.d = false;
                // The state read comes after both lists have run, and its value is not used here.
                state.getValue();
                return e6.l_2.a;
        }
    }
}
