// Stand-in for Lifecycle.State (renamed; the real enum is final, so this one mirrors it).
package androidx.lifecycle;

public enum p_2 {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

    public Lifecycle.State real() { return Lifecycle.State.valueOf(name()); }

    public static p_2 of(Lifecycle.State state) { return valueOf(state.name()); }
}
