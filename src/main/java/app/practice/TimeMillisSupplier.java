package app.practice;

/**
 * Zero-argument supplier that returns the current wall-clock time in milliseconds as a boxed Long.
 * TIME_MILLIS is the shared instance and describes itself to its superclass as
 * System.currentTimeMillis.
 */
public final class TimeMillisSupplier extends u6.h_2 implements t6.a_2 {
    public static final TimeMillisSupplier TIME_MILLIS = new TimeMillisSupplier(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public TimeMillisSupplier(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object a() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
