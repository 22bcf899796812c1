package app.practice;

/**
 * The range checks of the speech scores: 0 is 0 to 100, 1 also takes -1, 2 and 3 are 0 to 1.
 * Both ends are inclusive, and NaN fails.
 */
public final class ScoreRange implements t6.l_2 {
    public final int kind;

    public ScoreRange(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object value) {
        double d = ((Double) value).doubleValue();
        switch (kind) {
            case 0:
                return Boolean.valueOf(0.0d <= d && d <= 100.0d);
            case 1:
                return Boolean.valueOf(d == -1.0d || (0.0d <= d && d <= 100.0d));
            default:
                return Boolean.valueOf(0.0d <= d && d <= 1.0d);
        }
    }
}
