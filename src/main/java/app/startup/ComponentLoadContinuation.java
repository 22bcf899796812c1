/*
 * Holds the suspended state of Loader.execute: r stores the resumed value, sets the top bit of
 * label, and re-enters execute with this object as its continuation.
 */
package app.startup;

public final class ComponentLoadContinuation extends k6.c_2 {

    public h5.o_2 sourceOptions;
    public h5.g_2 componentResult;
    public LoadOptions componentOptions;
    public PendingStop obj;
    public int savedIndex;
    public Object result;
    public int label;
    public final Loader factory;

    public ComponentLoadContinuation(Loader factory, k6.c_2 continuation) {
        super(continuation);
        this.factory = factory;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.factory.execute(null, 0, this);
    }
}
