/*
 * Continuation object for Fetcher.fetch. r stores the resumed value in data, marks label and calls
 * fetch again with this same instance.
 */
package app.practice;

public final class SuspendingContinuation extends k6.c_2 {
    public e6.f_2 result;
    public final Fetcher fetcher;
    public Object data;
    public int label;

    public SuspendingContinuation(Fetcher fetcher, k6.c_2 completion) {
        super(completion);
        this.fetcher = fetcher;
    }

    @Override
    public final Object r(Object obj) {
        this.data = obj;
        // ORs in bit 31 while leaving the low bits intact, so a label of 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.fetcher.fetch(this);
    }
}
