/*
 * Captures the arguments of one AssessmentHelper.FormSection call and replays that call whenever
 * f() runs. f() casts its first argument to s0.e0_2 and passes it along. Both kind branches make
 * the same call, so kind does not change the output.
 */
package app.practice;

public final class FormContent implements t6.p_2 {
    public final int kind;
    public final v.l1_2 modifier;
    public final FormState state;
    public final FormConfig colors;
    public final t6.a_2 onChange;
    public final t6.a_2 onReset;
    /**
     * This value is passed on as flags with bit 0 set.
     */
    public final int flags;

    public FormContent(v.l1_2 modifier, FormState state, FormConfig colors, t6.a_2 onChange, t6.a_2 onReset, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.state = state;
        this.colors = colors;
        this.onChange = onChange;
        this.onReset = onReset;
        this.flags = flags;
    }

    @Override
    public final Object f(Object composerObject, Object flagsObject) {
        switch (this.kind) {
            case 0:
                {
                    s0.e0_2 composer = (s0.e0_2) composerObject;
                    // Bit 0 is forced on before the flags go through s0.p_2.C; for example, flags
                    // 6 become 7. The second argument of f is not read.
                    int changedFlags = s0.p_2.C(this.flags | 1);
                    AssessmentHelper.FormSection(this.modifier, this.state, this.colors, this.onChange, this.onReset, composer, changedFlags);
                    break;
                }
            default:
                {
                    s0.e0_2 composer = (s0.e0_2) composerObject;
                    int changedFlags = s0.p_2.C(this.flags | 1);
                    AssessmentHelper.FormSection(this.modifier, this.state, this.colors, this.onChange, this.onReset, composer, changedFlags);
                    break;
                }
        }
        return e6.l_2.a;
    }
}
