// Stand-in for kotlinx.coroutines' JobSupport state helpers under the invented name the files use: the marker of a
// completion that waits for children, and unboxState.
package coroutines;

public final class JobStateSupport {
    public static final Object waitingChildren = kotlinx.coroutines.JobSupportKt.COMPLETING_WAITING_CHILDREN;

    private JobStateSupport() {
    }

    public static Object unboxState(Object state) {
        return kotlinx.coroutines.JobSupportKt.unboxState(state);
    }
}
