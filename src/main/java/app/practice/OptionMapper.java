package app.practice;

/**
 * Turns an ordered (text, hash) pair back into the option text (kind 12).
 */
public final class OptionMapper implements t6.l_2 {
    public final int kind;

    public OptionMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object pair) {
        return ((e6.f_2) pair).d;
    }
}
