// Stand-in for the Compose internal that reports a broken precondition without throwing, under an invented name.
package app.logging;

public final class Logger {
    public static void report(String message) {
        android.util.Log.w("Compose", message);
    }
}
