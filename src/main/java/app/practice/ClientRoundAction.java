/*
 * Holds the arguments for one AssessmentHelper.HistoryActionRow call and replays them whenever f
 * receives a composer; f ignores its second argument.
 */
package app.practice;

public final class ClientRoundAction implements t6.p_2 {
    public final v.l1_2 padding;

    public final boolean enabled;

    public final String label;

    public final t6.a_2 onFirstAction;

    public final t6.a_2 onSecondAction;

    public final t6.a_2 onThirdAction;

    public final t6.a_2 onFourthAction;

    public final t6.a_2 onFifthAction;

    public final t6.a_2 onSixthAction;

    public final int changed;

    public ClientRoundAction(v.l1_2 padding, boolean enabled, String label, t6.a_2 onFirstAction, t6.a_2 onSecondAction, t6.a_2 onThirdAction, t6.a_2 onFourthAction, t6.a_2 onFifthAction, t6.a_2 onSixthAction, int changed) {
        this.padding = padding;
        this.enabled = enabled;
        this.label = label;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.onFourthAction = onFourthAction;
        this.onFifthAction = onFifthAction;
        this.onSixthAction = onSixthAction;
        this.changed = changed;
    }

    @Override
    public final Object f(Object o, Object o1) {
        s0.e0_2 composer = (s0.e0_2) o;
        // The low bit is set on the stored changed value before it goes through s0.p_2.C. Example:
        // changed 6 becomes 7.
        int updatedFlags = s0.p_2.C(this.changed | 1);
        AssessmentHelper.HistoryActionRow(this.padding, this.enabled, this.label, this.onFirstAction, this.onSecondAction, this.onThirdAction, this.onFourthAction, this.onFifthAction, this.onSixthAction, composer, updatedFlags);
        return e6.l_2.a;
    }
}
