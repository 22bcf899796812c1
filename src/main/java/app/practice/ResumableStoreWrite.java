/*
 * Resumes RemoteRequester2.fetchTranslation: r saves the value in result, sets the top bit of
 * stateBits and calls fetchTranslation again with nulls and itself.
 */
package app.practice;

public final class ResumableStoreWrite extends k6.c_2 {

    public Object result;
    public int stateBits;
    public final RemoteRequester2 this0;

    public ResumableStoreWrite(RemoteRequester2 hVar, k6.c_2 dVar) {
        super(dVar);
        this.this0 = hVar;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        stateBits |= 0x80000000;
        return this.this0.fetchTranslation(null, null, null, this);
    }
}
