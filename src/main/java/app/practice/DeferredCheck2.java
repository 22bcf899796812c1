/*
 * Holds a deferred action whose behaviour is fixed by the constructor used. The (flag,
 * Instruction, state) constructor sets which to 0, and a() then answers a yes/no check. The
 * lifecycle constructor sets which to 1, and a() then pushes a state into a
 * LifecycleRegistryOwner.
 */
package app.practice;

import android.os.SystemClock;

public final class DeferredCheck2 implements t6.a_2 {
    public final int which;
    public final Object target;
    public final Object source;
    public final boolean flag;

    public DeferredCheck2(LifecycleRegistryOwner lifecycleRegistryOwner, androidx.lifecycle.u_2 lifecycleOwner, boolean flag) {
        this.which = 1;
        this.target = lifecycleRegistryOwner;
        this.source = lifecycleOwner;
        this.flag = flag;
    }

    @Override
    public final Object a() {
        switch (this.which) {
            case 0:
                Instruction instruction = (Instruction) this.target;
                // Returns TRUE only when the state value is false and either flag is false or the
                // computed timeout is still above zero. For example, a true flag with a timeout of
                // 0 gives FALSE.
                if (!((Boolean) ((s0.u0_2) this.source).getValue()).booleanValue()) {
                    if (!this.flag || EvaluationUtils.computeTimeoutMillis(true, instruction.question.seconds, instruction.examDeadlineMillis, SystemClock.elapsedRealtime()) > 0L) {
                        return Boolean.TRUE;
                    }
                    return Boolean.FALSE;
                }
                return Boolean.FALSE;
            default:
                ((LifecycleRegistryOwner) this.target).setState(((androidx.lifecycle.u_2) this.source).g().c.real(), this.flag);
                return e6.l_2.a;
        }
    }

    public DeferredCheck2(boolean flag, Instruction instruction, s0.u0_2 state) {
        this.which = 0;
        this.flag = flag;
        this.target = instruction;
        this.source = state;
    }
}
