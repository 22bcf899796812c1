/*
 * Builds a lookup table indexed by SubmissionPhase ordinal that maps ordinals 1 through 6 to
 * themselves.
 */
package app.practice;

/** Switch table over {@link SubmissionPhase} ordinals. */
public abstract class RecordingStateMapping {
    public static final int[] $SwitchMap$app$practice$SubmissionPhase;

    static {
        // The array has one slot per phase constant, so the writes below need at least seven
        // constants; slot 0 and any slot past 6 keep the default 0.
        int[] table = new int[SubmissionPhase.values().length];
        try {
            table[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            table[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            table[5] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            table[6] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$practice$SubmissionPhase = table;
    }
}
