package app.history;

import app.learning2.AudioResolver;

/**
 * A one-argument lambda over one captured string; kind picks the body. In the review choice
 * pipeline kind 2 tells whether an option is the correct answer, and kind 3 pairs an option with
 * the SHA-256 of the attempt's option salt, "|distractor|" and the option, its stable sort key.
 */
public final class StringCapturingLambda implements t6.l_2 {
    public final String captured;
    public final int kind;

    public StringCapturingLambda(String captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public final Object g(Object value) {
        String option = (String) value;
        switch (this.kind) {
            case 2:
                return c7.s_2.p0(option, this.captured);
            case 3:
                return new e6.f_2(option, AudioResolver.sha256Of(this.captured + "|distractor|" + option));
            default:
                throw new IllegalStateException("StringCapturingLambda kind " + this.kind + " is not used");
        }
    }
}
