package app.learning2;

/**
 * Merged one-argument lambdas of the course sync: 10 steps a cause chain (a throwable's cause), 11
 * gives a cause's top stack frame, whose class names the failing stage, and 12 is scheduleWordId's
 * key, the word id itself.
 */
public final class ValueMapper implements t6.l_2 {
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object value) {
        switch (this.kind) {
            case 10:
                return ((Throwable) value).getCause();
            case 11: {
                StackTraceElement[] frames = ((Throwable) value).getStackTrace();
                return frames.length == 0 ? null : frames[0];
            }
            default:
                return value;
        }
    }
}
