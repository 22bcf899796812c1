package s2;

/**
 * The app's merged one-argument lambdas under R8's name s2.e0_2 (the files' SharedLambda), told apart by kind.
 */
public final class e0_2 implements t6.l_2 {
    public final int kind;

    public e0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object value) {
        switch (this.kind) {
            // practice-tasks: 8: TrialStore.withLock's monitor for a root directory, made once per key.
            case 8:
                return new Object();
            // 9: an attempt opened only to be read (TrialStore.beginAttempt, the attempt summaries): the stored state
            // unchanged; there must be one.
            case 9:
                if (value == null) {
                    androidx.lifecycle.t0_2.o("Required value was null.");
                }
                return value;
            default:
                // 11: ContentDigests.digest joins each part as its own text.
                return String.valueOf(value);
        }
    }
}
