package app.practice;

import androidx.compose.runtime.MutableState;

/**
 * The study tools screen's tab bar (kind 3), the card content above the selected tab's card: one button a tab,
 * the selected one disabled; a click selects its tab in the state.
 */
public final class GatePlan implements t6.q_2 {
    public final MutableState state;
    public final int kind;

    public GatePlan(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object e(Object scope, Object composerObject, Object changedObject) {
        s0.e0_2 composer = (s0.e0_2) composerObject;
        int changed = (Integer) changedObject;
        if (composer.V(changed & 1, (changed & 0x11) != 16)) {
            AssessmentHelper.row(null, composer, () -> {
                for (StudyTab tab : StudyTab.values()) {
                    AssessmentHelper.button(tab.label, () -> {
                        state.setValue(tab);
                        return e6.l_2.a;
                    }, state.getValue() != tab, composer);
                }
            });
        } else {
            composer.Y();
        }
        return e6.l_2.a;
    }
}
