/*
 * Runs one of four deferred actions, chosen by kind, which is fixed by the constructor that built
 * the object. The generic fields receiver, argument, payload and flag hold that action's inputs,
 * and their runtime types depend on kind. Kind 0 either runs the page cache's finalizer at once or
 * waits on a deferred value taken from the owner barrier's parent. In that waiting path it marks
 * the node queue as waiting under the cache lock and then registers a completion callback. Kind 1
 * resets a state and then may run an action, kind 2 reports an error to an assessment view model,
 * and kind 3 touches a node only when its tab or flag has changed.
 */
package app.practice;

import app.gesture.NodeQueue;

public final class ActionRunner2 implements t6.a_2 {
    /**
     * Set to 0, 1, 2 or 3 by the four constructors; the default branch of a() serves kind 3, which
     * only the array constructor produces.
     */
    public final int kind;

    public final Object receiver;

    public final Object argument;

    public final Object payload;

    public final boolean flag;

    /**
     * Kind 0: when flag is true a() runs the finalizer directly; when it is false it takes the
     * waiting path.
     */
    public ActionRunner2(boolean flag, PageCache pageCache, OwnerBarrier ownerBarrier, NodeQueue nodeQueue) {
        this.kind = 0;
        this.flag = flag;
        this.receiver = pageCache;
        this.argument = ownerBarrier;
        this.payload = nodeQueue;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                PageCache pageCache = (PageCache) this.receiver;
                OwnerBarrier ownerBarrier = (OwnerBarrier) this.argument;
                NodeQueue nodeQueue = (NodeQueue) this.payload;
                if (this.flag) {
                    pageCache.runFinalizer(ownerBarrier, nodeQueue);
                } else {
                    try {
                        // A null parent throws here, but the catch below stores the failure as the
                        // node queue's finalResult, so a() still returns normally.
                        c0.b3_2 parentKey = ownerBarrier.$parent;
                        if (parentKey == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        e7.e0_2 deferred = (e7.e0_2) ((a0.i_2) parentKey.e).a();
                        synchronized (pageCache.lock) {
                            // The waiting state is set only while the barrier's session is still
                            // this node queue; if the session has changed, that state is left
                            // untouched.
                            if (ownerBarrier.session == nodeQueue) {
                                TaskState taskState = TaskState.WaitingDependency;
                                nodeQueue.state = taskState;
                            }
                        }
                        ((e7.j1_2) deferred).L(new CompletionCallback2(pageCache, ownerBarrier, nodeQueue, 1));
                    } catch (Throwable failure) {
                        // The failure is recorded under the same lock as the state change.
                        // Afterwards Errors are rethrown, while every other Throwable is
                        // swallowed.
                        synchronized (pageCache.lock) {
                            nodeQueue.finalResult = new e6.h_2(new e6.g_2(failure));
                        }
                        if (failure instanceof Error) {
                            throw (Error) failure;
                        }
                    }
                }
                return e6.l_2.a;
            case 1:
                t6.a_2 condition = (t6.a_2) this.receiver;
                boolean skipAction = this.flag;
                t6.a_2 action = (t6.a_2) this.argument;
                ((s0.u0_2) this.payload).setValue(Boolean.FALSE);
                // The condition is read after the state has already been set to false. Example:
                // condition true and skipAction true gives only the reset; condition true and
                // skipAction false also runs the action.
                if (((Boolean) condition.a()).booleanValue() && !skipAction) {
                    action.a();
                }
                return e6.l_2.a;
            case 2:
                t6.a_2 isActive = (t6.a_2) this.receiver;
                AssessmentViewModel assessmentViewModel = (AssessmentViewModel) this.argument;
                Throwable error = (Throwable) this.payload;
                boolean notify = this.flag;
                // When isActive returns false, the message, failure record and notification are
                // all skipped.
                if (((Boolean) isActive.a()).booleanValue()) {
                    assessmentViewModel.getMessage().setValue(assessmentViewModel.errorMessage(error));
                    assessmentViewModel.recordFailure(error);
                    if (notify) {
                        assessmentViewModel.notifyFailure(error);
                    }
                }
                return e6.l_2.a;
            default:
                Object[] lastValues = (Object[]) this.receiver;
                NavTab navTab = (NavTab) this.argument;
                boolean current = this.flag;
                n1.l_2 node = (n1.l_2) this.payload;
                // lastValues is a two-slot cache that persists across calls: slot 0 is the last
                // tab, compared by identity, and slot 1 is the last flag. Example: same tab with a
                // different flag calls node.b(8, true, true) and then stores both new values.
                if (lastValues[0] != navTab || !u6.j_2.a(lastValues[1], Boolean.valueOf(current))) {
                    ((n1.o_2) node).b(8, true, true);
                    lastValues[0] = navTab;
                    lastValues[1] = Boolean.valueOf(current);
                }
                return e6.l_2.a;
        }
    }

    /**
     * Kind 1 constructor; the state is always reset to false, even when the action is skipped.
     */
    public ActionRunner2(t6.a_2 condition, boolean skipAction, t6.a_2 action, s0.u0_2 state) {
        this.kind = 1;
        this.receiver = condition;
        this.flag = skipAction;
        this.argument = action;
        this.payload = state;
    }

    /**
     * Kind 3 constructor; the array must have at least two slots.
     */
    public ActionRunner2(Object[] lastValues, NavTab navTab, boolean current, n1.l_2 node) {
        this.kind = 3;
        this.receiver = lastValues;
        this.argument = navTab;
        this.flag = current;
        this.payload = node;
    }

    /**
     * Kind 2 constructor; notify adds a notifyFailure call on top of the message and the failure
     * record.
     */
    public ActionRunner2(t6.a_2 isActive, AssessmentViewModel assessmentViewModel, Throwable error, boolean notify) {
        this.kind = 2;
        this.receiver = isActive;
        this.argument = assessmentViewModel;
        this.payload = error;
        this.flag = notify;
    }
}
