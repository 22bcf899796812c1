/*
 * Re-invokes EvaluationUtils.Section with the captured session, state and sessionId whenever f is
 * called, passing the composer it receives; the changed argument is unboxed but unused.
 */
package app.practice;

import c1.h_2;
import e6.l_2;
import i1.o_2;
import s0.e0_2;

public final class SessionCallback
implements t6.p_2 {

    public final o_2 session;
    public final h_2 state;
    public final int flags;
    public final int sessionId;


    public SessionCallback(o_2 session, h_2 state, int flags, int sessionId) {
        this.session = session;
        this.state = state;
        this.flags = flags;
        this.sessionId = sessionId;
    }

    @Override
    public final Object f(Object composerObject, Object changed) {
        e0_2 composer = (e0_2)composerObject;
        ((Integer)changed).intValue();
        // The stored flags get their low bit set before passing through s0.p_2.C.
        int updatedFlags = s0.p_2.C(this.flags | 1);
        EvaluationUtils.Section(this.session, this.state, composer, updatedFlags, this.sessionId);
        return l_2.a;
    }
}
