/*
 * Forwards the stored title, message and modifier, plus a flags value built from lineCount, to one
 * of two helpers chosen by kind. Kind 0 calls AssessmentHelper.InfoText, and any other value calls
 * EvaluationUtils.TwoLineLabel.
 */
package app.practice;

public final class LabelledContent implements t6.p_2 {
    public final int kind;

    public final String title;

    public final String message;

    public final i1.o_2 modifier;

    public final int lineCount;

    public LabelledContent(String title, String message, i1.o_2 modifier, int lineCount, int kind) {
        this.kind = kind;
        this.title = title;
        this.message = message;
        this.modifier = modifier;
        this.lineCount = lineCount;
    }

    @Override
    public final Object f(Object composerArg, Object flagsArg) {
        switch (this.kind) {
            case 0:
                // composerArg must be an s0.e0_2 and flagsArg an Integer, or the casts throw; the
                // Integer's value is never read, so only the stored lineCount shapes the flags.
                s0.e0_2 composer = (s0.e0_2) composerArg;
                ((Integer) flagsArg).getClass();
                // ORing with 1 always sets the lowest bit before s0.p_2.C; for example, a stored 4
                // becomes 5 and a stored 5 stays 5.
                int iUpdateChangedFlags = s0.p_2.C(lineCount | 1);
                AssessmentHelper.InfoText(title, message, modifier, composer, iUpdateChangedFlags);
                break;
            default:
                s0.e0_2 composer2 = (s0.e0_2) composerArg;
                ((Integer) flagsArg).getClass();
                int iUpdateChangedFlags2 = s0.p_2.C(lineCount | 1);
                EvaluationUtils.TwoLineLabel(title, message, modifier, composer2, iUpdateChangedFlags2);
                break;
        }
        return e6.l_2.a;
    }
}
