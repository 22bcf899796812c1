// Stand-in for Lifecycle.Event (renamed; the real enum is final, so this one mirrors it).
package androidx.lifecycle;

public enum o_2 {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY;

    public Lifecycle.Event real() { return Lifecycle.Event.valueOf(name()); }

    public static o_2 of(Lifecycle.Event event) { return valueOf(event.name()); }
}
