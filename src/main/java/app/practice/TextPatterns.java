package app.practice;

/**
 * A text regex whose class DefaultProvider kind 14 loads: runs of whitespace.
 */
public final class TextPatterns {
    public static final c7.j_2 pattern = new c7.j_2("\\s+");

    private TextPatterns() {
    }
}
