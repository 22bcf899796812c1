// Stand-in for SnapshotStateObserver's per-callback scope map under an invented name: the scope being observed, its
// read token, its read set and the reads per scope; recordRead is the runtime's.
package snapshot;

public abstract class ObservedScope {
    public Object currentScope;
    public int token;
    public scatter.ObjectIntMap readSet;
    public final java.util.Map scopeMap = new java.util.LinkedHashMap();

    public abstract void recordRead(Object value, int token, Object scope, scatter.ObjectIntMap readSet);
}
