/*
 * Function object that recomposes EvaluationResultView with the captured store, flags, click
 * handler and count. Both variant branches make the identical call, and the Integer second
 * argument is only null-checked.
 */
package app.practice;

public final class QuizPanelContent implements t6.p_2 {
    public final int variant;
    public final SentenceSpeechResult store;
    public final int count;
    public final boolean isActive;
    public final boolean isVisible;
    public final t6.a_2 onClick;
    public final boolean isEnabled;
    public final boolean isSelected;
    public final boolean isFocused;

    /**
     * The eighth parameter is discarded. The order isEnabled, isVisible, onClick, isActive,
     * isFocused, isSelected follows the order later passed to EvaluationResultView, not the field
     * declaration order.
     */
    public QuizPanelContent(SentenceSpeechResult store, boolean isEnabled, boolean isVisible, t6.a_2 onClick, boolean isActive, boolean isFocused, boolean isSelected, int unused, int count, int variant) {
        this.variant = variant;
        this.store = store;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.onClick = onClick;
        this.isActive = isActive;
        this.isFocused = isFocused;
        this.isSelected = isSelected;
        this.count = count;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                s0.e0_2 composer = (s0.e0_2) obj;
                ((Integer) obj2).getClass();
                // The composer comes after the six captured values, and count is passed last,
                // after s0.p_2.C(1).
                SentencePracticeKt.EvaluationResultView(this.store, this.isEnabled, this.isVisible, this.onClick, this.isActive, this.isFocused, this.isSelected, composer, s0.p_2.C(1), this.count);
                break;
            default:
                s0.e0_2 composer2 = (s0.e0_2) obj;
                ((Integer) obj2).getClass();
                SentencePracticeKt.EvaluationResultView(this.store, this.isEnabled, this.isVisible, this.onClick, this.isActive, this.isFocused, this.isSelected, composer2, s0.p_2.C(1), this.count);
                break;
        }
        return e6.l_2.a;
    }
}
