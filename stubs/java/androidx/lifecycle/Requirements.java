// Stand-in for Kotlin's require() failure under an invented lifecycle name.
package androidx.lifecycle;

public final class Requirements {
    public static void fail(String message) { throw new IllegalArgumentException(message); }
}
