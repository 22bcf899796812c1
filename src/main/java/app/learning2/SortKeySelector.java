package app.learning2;

/** Kind 6 selects a local test result's completion time. */
public final class SortKeySelector implements t6.l_2 {
    public final int kind;

    public SortKeySelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object value) {
        return ((LocalTestResult) value).completedAtMillis;
    }
}
