package app.practice;

/**
 * The review choice pipeline's first step: an offered option with its surrounding blanks trimmed.
 */
public final class OptionNormalizer implements t6.l_2 {
    public static final OptionNormalizer INSTANCE = new OptionNormalizer();

    private OptionNormalizer() {
    }

    @Override
    public final Object g(Object option) {
        return c7.l_2.b1((String) option).toString();
    }
}
