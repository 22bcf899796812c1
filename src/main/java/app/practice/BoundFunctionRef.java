package app.practice;

import app.learning2.SevenLocalQueue;

/** A bound two-argument function reference; kind 8 is SevenLocalQueue.compareBytes(String, String). */
public final class BoundFunctionRef extends u6.h_2 implements t6.p_2 {
    public final int kind;

    public BoundFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object f(Object first, Object second) {
        return Integer.valueOf(SevenLocalQueue.compareBytes((String) first, (String) second));
    }
}
