/*
 * A single function object that routes each invoke call to one of seventeen behaviours, chosen by
 * the kind tag fixed at construction. The argument and target are cast to whatever types the
 * selected branch expects. Kinds 0 to 15 each have their own case. Any other value, negative ones
 * included, falls to the default branch, which collects node ranges into a holder during a tree
 * traversal. The branches store a local test result and read back history, filter through a
 * callback, shut down a recomposer effect, track watched objects for one subscription, release
 * listeners, resolve text parameters, turn a drag into a scroll, and format edit commands.
 * Dispatcher keeps no mutable state of its own; the branches change fields on the target.
 */
package app.learning2;

import android.database.sqlite.SQLiteDatabase;

import app.course2.CourseUtils;
import app.gesture.GestureUtils;
import app.lesson.ResultCleanupTask;
import app.playback.SwitchingCallback;

import app.ui2.ActionCallback;
import app.ui2.QuizScreenLambda;
import kotlin.Unit;
import f1.Predicate;
import f2.Releasable;
import g7.Subscription;
import h2.RequestTask;
import h2.TraversalResult;
import h2.TreeNode;
import h7.StateHolder;
import o1.Duration2;
import s0.Acceptor;
import s0.Preconditions;
import s0.RecomposerEffect;
import s0.RecomposerState;
import s0.SingleSubscriptionManager;
import t0.ListenerArray;
import functions.Callback2;
import u.Debug;
import u6.ClassReflector;
import util.Equality;
import u6.Holder;
import w2.TextColorToken;
import w2.TextParams;
import w2.TextResolver;
import x.k_2;
import x.q_2;
import x2.CommitTextCommand;
import x2.DeleteAllCommand;
import x2.DeleteSurroundingCommand;
import x2.DeleteSurroundingInCodePointsCommand;
import x2.EditCommand;
import x2.FinishComposingTextCommand;
import x2.MoveCursorCommand;
import x2.SetComposingTextCommand;
import x2.SetSelectionCommand;
import x4.ResponseHandler;
import y.Handle;
import y.Modifier;
import y.Provider;
import y.Range;
import l.EmptyStore;
import l.SetStore;

import java.util.List;
import java.util.concurrent.CancellationException;

public final class Dispatcher implements Callback2 {

    /**
     * The object the selected branch acts on. Its runtime type must match the cast in that branch,
     * or invoke throws ClassCastException.
     */
    public final Object target;
    /**
     * Branch selector. It is final, so one instance always runs the same branch.
     */
    public final int kind;

    @Override
    public final Object invoke(final Object argument) {
        int index = this.kind;
        // These locals serve particular branches: j is the loop counter for kind 8, item is the
        // shifted layout for kind 10, and result is the default for kind 15.
        int j = 0;
        k_2 item = null;
        boolean result = true;
        switch (index) {

            case 0: {
                LocalTestResult testResult = (LocalTestResult) this.target;
                SQLiteDatabase database = (SQLiteDatabase) argument;
                // getClass() acts as a null check: a null database throws NullPointerException
                // before anything is stored.
                database.getClass();
                // The result is stored before the history is read, so the returned history already
                // includes it.
                LocalTestStore.storeResult(database, testResult);
                return LocalTestStore.readHistory(database);
            }

            case 1: {
                // The callback must return a Boolean. The argument passes through when it is true
                // and becomes null otherwise, so this branch works as a filter.
                Object accepted = ((SwitchingCallback) this.target).invoke((argument));
                if (((Boolean) (accepted)).booleanValue()) {
                    return (argument);
                }
                return null;
            }

            case 2: {
                ((ActionCallback) this.target).run();
                return Unit.INSTANCE;
            }

            case 3: {
                c2.v_2 scope = (c2.v_2) (argument);
                ((QuizScreenLambda) (this.target)).invoke(scope, Float.intBitsToFloat((int) (GestureUtils.packedSize(scope, false) >> 32)));
                (scope).a();
                return Unit.INSTANCE;
            }

            case 4: {
                s.k2 toggle = (s.k2) this.target;
                // Unwraps the incoming Duration2 to its packed long, passes it through the
                // target's method, and wraps the returned long in a new Duration2.
                long packed = toggle.c(toggle.k, ((Duration2) argument).packedValue, toggle.source);
                return new Duration2(packed);
            }

            case 5: {
                ((Acceptor) this.target).accept((argument));
                return Unit.INSTANCE;
            }

            case 6: {
                RecomposerEffect recomposer = (RecomposerEffect) this.target;
                Throwable causeThrowable = (Throwable) argument;
                // The throwable passed in becomes the cause of the CancellationException, so both
                // the completion reason and the original failure travel together.
                CancellationException cancellation = new CancellationException("Recomposer effect job completed");
                cancellation.initCause(causeThrowable);
                // The job check and every state change happen together under stateLock.
                synchronized (recomposer.stateLock) {
                    e7.j1_2 job = recomposer.runnerJob;
                    // While a runner job exists, the state moves to ShuttingDown, the job is
                    // cancelled and further handling is registered with invokeOnCompletion.
                    // Without a job, the cancellation is kept as closeCause and the state goes
                    // straight to ShutDown.
                    if (job != null) {
                        StateHolder state = recomposer.state;
                        RecomposerState shuttingDown = RecomposerState.ShuttingDown;
                        state.updateState(null, shuttingDown);
                        job.cancel(cancellation);
                        recomposer.pendingWork = null;
                        job.invokeOnCompletion(new SwitchingCallback(19, recomposer, causeThrowable));
                    } else {
                        recomposer.closeCause = cancellation;
                        StateHolder state = recomposer.state;
                        RecomposerState shutDown = RecomposerState.ShutDown;
                        state.updateState(null, shutDown);
                    }
                }
                return Unit.INSTANCE;
            }

            case 7: {
                SingleSubscriptionManager tracker = (SingleSubscriptionManager) this.target;
                Subscription subscription = tracker.subscription;
                subscription.getClass();
                if (!Equality.areEqual(tracker.subscription, subscription)) {
                    Preconditions.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }
                // Watched objects are tracked in two modes. One object sits in soleWatched until a
                // second arrives, then both are moved into a new SetStore and soleWatched is
                // cleared. Example: arguments A then B leave soleWatched null and workingSet
                // holding A and B, and a third argument C is added to that set.
                SetStore workingSet = tracker.workingSet;
                Object soleWatched = tracker.soleWatched;
                if (workingSet == null) {
                    if (soleWatched == null) {
                        tracker.soleWatched = argument;
                    } else {
                        SetStore emptySet = EmptyStore.EMPTY;
                        SetStore newSet = new SetStore();
                        newSet.add(soleWatched);
                        newSet.add(argument);
                        tracker.workingSet = newSet;
                        tracker.soleWatched = null;
                    }
                } else {
                    // Once a working set exists, soleWatched must stay null; the two modes never
                    // hold objects at the same time.
                    if (soleWatched != null) {
                        Preconditions.fail("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }
                    workingSet.add(argument);
                }
                return Unit.INSTANCE;
            }

            case 8: {
                ListenerArray listeners = (ListenerArray) this.target;
                Object[] observers = listeners.content;
                int count = listeners.size;
                // Calls release on the first size entries of content; slots past size are not
                // touched.
                while (j < count) {
                    ((Releasable) observers[j]).release();
                    j++;
                }
                return Unit.INSTANCE;
            }

            case 9: {
                TextParams params = (TextParams) argument;
                TextColorToken color = params.color;
                int weight = params.weight;
                int style = params.style;
                Object extra = params.extra;
                // Rebuilds the params with the first component set to null, keeping color, weight,
                // style and extra. Only the value of the resolved result is returned.
                return ((TextResolver) this.target).resolve(new TextParams(null, color, weight, style, extra)).value;
            }

            case 10: {
                q_2 node = (q_2) this.target;
                // The drag amount is negated on entry and again on return, so the caller gets back
                // the consumed part in its own sign.
                float delta = -(Float) argument;
                // A negative delta needs room to scroll forward and a positive one needs room to
                // scroll backward. Without that room nothing is consumed and zero is returned.
                if (delta < 0.0F && !node.canScrollForward() || delta > 0.0F && !node.canScrollBackward()) {
                    delta = 0.0F;
                } else {
                    // A new drag must start with pendingScroll within 0.5 of zero.
                    if (!(Math.abs(node.pendingScroll) <= 0.5F)) {
                        Debug.fail("entered drag with non-zero pending scroll");
                    }
                    node.inDrag = true;
                    // The accumulated amount is applied only once it exceeds 0.5, rounded to a
                    // whole offset. Smaller amounts stay pending for the next call.
                    if (Math.abs(node.pendingScroll += delta) > 0.5F) {
                        float pending = node.pendingScroll;
                        int round = Math.round(pending);
                        // item becomes non-null only when the main layout shifts and either there
                        // is no secondary item or the secondary item shifts too. A null from
                        // either offsetBy call falls back to requesting remeasurement.
                        k_2 shifted = ((k_2) node.layoutState.getValue()).offsetBy(round, !node.lookahead);
                        if (shifted != null) {
                            k_2 secondary = node.secondaryItem;
                            if (secondary != null) {
                                k_2 shiftedSecondary = secondary.offsetBy(round, true);
                                if (shiftedSecondary != null) {
                                    node.secondaryItem = shiftedSecondary;
                                    item = shifted;
                                }
                            } else {
                                item = shifted;
                            }
                        } else {
                            item = shifted;
                        }
                        // Both paths pass notifyScrolled the consumed amount, which is the pending
                        // scroll before applying minus the pending scroll after.
                        if (item != null) {
                            node.applyLayout(item, node.lookahead, true);
                            node.scrollTrigger.setValue(Unit.INSTANCE);
                            node.notifyScrolled(pending - node.pendingScroll, item);
                        } else {
                            RequestTask remeasurement = node.remeasurement;
                            if (remeasurement != null) {
                                remeasurement.request();
                            }
                            node.notifyScrolled(pending - node.pendingScroll, node.currentItem());
                        }
                    }
                    // Whatever could not be consumed is given back to the caller.
                    if (!(Math.abs(node.pendingScroll) <= 0.5F)) {
                        // Example: for an argument of 10, delta is -10. If pendingScroll is still
                        // -3 after applying, delta becomes -7 and 7 is returned, meaning 7 of 10
                        // were consumed.
                        delta -= node.pendingScroll;
                        node.pendingScroll = 0.0F;
                    }
                }
                return -delta;
            }

            case 11: {
                EditCommand current = (EditCommand) this.target;
                EditCommand other = (EditCommand) argument;
                // The command identical by reference to the one this dispatcher holds is marked
                // with " > ". Others get three spaces so the lines stay aligned.
                String prefix2 = current == other ? " > " : "   ";
                String o32;
                // The two text-carrying commands report only text length and cursor position,
                // never the text itself.
                if (other instanceof CommitTextCommand) {
                    StringBuilder cos2 = new StringBuilder("CommitTextCommand(text.length=");
                    cos2.append(((CommitTextCommand) other).annotated.text.length());
                    cos2.append(", newCursorPosition=");
                    cos2.append(((CommitTextCommand) other).newCursorPosition);
                    cos2.append(')');
                    o32 = cos2.toString();
                    return prefix2.concat(o32);
                }
                if (other instanceof SetComposingTextCommand) {
                    StringBuilder cos2 = new StringBuilder("SetComposingTextCommand(text.length=");
                    cos2.append(((SetComposingTextCommand) other).annotated.text.length());
                    cos2.append(", newCursorPosition=");
                    cos2.append(((SetComposingTextCommand) other).newCursorPosition);
                    cos2.append(')');
                    o32 = cos2.toString();
                    return prefix2.concat(o32);
                }
                if (other instanceof DeleteSurroundingCommand) {
                    o32 = ((DeleteSurroundingCommand) other).toString();
                    return prefix2.concat(o32);
                }
                if (other instanceof MoveCursorCommand) {
                    o32 = ((MoveCursorCommand) other).toString();
                    return prefix2.concat(o32);
                }
                if (other instanceof SetSelectionCommand) {
                    o32 = ((SetSelectionCommand) other).toString();
                    return prefix2.concat(o32);
                }
                if (other instanceof DeleteSurroundingInCodePointsCommand) {
                    o32 = ((DeleteSurroundingInCodePointsCommand) other).toString();
                    return prefix2.concat(o32);
                }
                if (other instanceof FinishComposingTextCommand) {
                    o32 = "FinishComposingTextCommand()";
                    return prefix2.concat(o32);
                }
                if (other instanceof DeleteAllCommand) {
                    o32 = "DeleteAllCommand()";
                    return prefix2.concat(o32);
                }
                // Commands of any other class are named by their simple class name, or by a
                // placeholder when that name is null.
                String name = ClassReflector.of(other.getClass()).simpleName();
                o32 = "Unknown EditCommand: ".concat(name == null ? "{anonymous EditCommand}" : name);
                return prefix2.concat(o32);
            }

            case 12: {
                ((ResponseHandler) this.target).failed = true;
                return Unit.INSTANCE;
            }

            case 13: {
                Provider provider = (Provider) this.target;
                return new ResultCleanupTask(10, provider);
            }

            case 14: {
                Handle handle = (Handle) this.target;
                return new ResultCleanupTask(12, handle);
            }

            case 15: {
                Predicate predicate = (Predicate) this.target;
                // A null predicate accepts everything, because result stays true.
                return predicate != null ? predicate.test(argument) : result;
            }

            default: {
                Holder holder = (Holder) this.target;
                TreeNode node = (TreeNode) argument;
                // getClass() rejects a null node before its range is read.
                node.getClass();
                // Each visited node's range is appended to the holder's list, which is created
                // with that first range when absent. Every node gets the same traversal result.
                Range pinholeChild = ((Modifier) (node)).range;
                List array = (List) holder.list;
                if (array != null) {
                    array.add(pinholeChild);
                } else {
                    array = CourseUtils.arrayListOfAll(new Range[]{pinholeChild});
                }
                holder.list = array;
                return TraversalResult.SkipSubtreeAndContinueTraversal;
            }

        }
    }

    /**
     * tag selects the branch, and observable becomes the target that branch casts.
     */
    public Dispatcher(final int tag, final Object observable) {
        this.kind = tag;
        this.target = observable;
    }

    /**
     * Fixes kind 11, the edit-command formatting branch, with editCommand as the command to mark.
     */
    public Dispatcher(final EditCommand editCommand, final SyncRepository watcher) {
        this.kind = 11;
        this.target = editCommand;
    }

}
