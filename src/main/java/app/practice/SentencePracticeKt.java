package app.practice;

/**
 * The sentence practice screen's file facade: the accent colour (progress ring, level, query buttons) and the
 * secondary text colour (grading notes, score breakdown), from the screen's green palette.
 */
public final class SentencePracticeKt {
    public static final long ACCENT_COLOR = p1.y_2.d(4280573767L);
    public static final long TEXT_COLOR = p1.y_2.d(4285102708L);
}
