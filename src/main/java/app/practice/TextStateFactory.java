package app.practice;

/**
 * A saved-state initializer over one captured value; kind 0 (showQuestion's answer field) starts
 * the answer text as the given initial text.
 */
public final class TextStateFactory implements t6.a_2 {
    public final int kind;
    public final String initial;

    public TextStateFactory(int kind, String initial) {
        this.kind = kind;
        this.initial = initial;
    }

    @Override
    public final Object a() {
        return s0.p_2.v(this.initial);
    }
}
