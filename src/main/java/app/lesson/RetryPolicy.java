package app.lesson;

/**
 * The app's merged no-argument action; case 1, the one its callers here use, is the empty action.
 */
public final class RetryPolicy implements t6.a_2<Object> {
    public final int id;

    public RetryPolicy(int id) {
        this.id = id;
    }

    @Override
    public Object a() {
        return kotlin.Unit.INSTANCE;
    }
}
