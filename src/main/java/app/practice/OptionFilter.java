package app.practice;

/**
 * The review choice pipeline's filter: only options left non-empty after trimming are kept.
 */
public final class OptionFilter implements t6.l_2 {
    public static final OptionFilter INSTANCE = new OptionFilter();

    private OptionFilter() {
    }

    @Override
    public final Object g(Object option) {
        return ((String) option).length() > 0;
    }
}
