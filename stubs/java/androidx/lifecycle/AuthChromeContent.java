// Stand-in for Kotlin's require() failure under a second invented lifecycle name.
package androidx.lifecycle;

public final class AuthChromeContent {
    public static void failRequirement(String message) { throw new IllegalArgumentException(message); }
}
