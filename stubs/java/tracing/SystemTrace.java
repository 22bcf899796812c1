// Stand-in for androidx.tracing's Trace (invented name).
package tracing;

public final class SystemTrace {
    public static boolean isEnabled() { return android.os.Trace.isEnabled(); }
}
