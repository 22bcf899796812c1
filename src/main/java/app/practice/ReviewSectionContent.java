/*
 * Render adapter for two notices. Mode 0 calls ReportUtils.NoticeBanner and any other mode calls
 * EvaluationUtils.EvaluationEntryNotice, each with the captured state and action. The incoming
 * integer is ignored; the flags come from s0.p_2.C(index | 1), so bit 0 is always set.
 */
package app.practice;

public final class ReviewSectionContent implements t6.p_2 {
	public final int mode;
	public final v.l1_2 state;
	public final t6.a_2 onAction;
	public final int index;

	public ReviewSectionContent(v.l1_2 state, t6.a_2 onAction, int index, int type) {
		mode = type;
		this.state = state;
		this.onAction = onAction;
		this.index = index;
	}

	@Override
	public final Object f(Object obj, Object obj2) {
		int mode = this.mode;
		s0.e0_2 composer = (s0.e0_2) obj;
		((Integer) obj2).getClass();
		switch (mode) {
			case 0:
				ReportUtils.NoticeBanner(state, onAction, composer, s0.p_2.C(this.index | 1));
				return e6.l_2.a;
			case 1:
				EvaluationUtils.EvaluationEntryNotice(state, onAction, composer, s0.p_2.C(index | 1));
				return e6.l_2.a;
			default:
				EvaluationUtils.EvaluationEntryNotice(state, onAction, composer, s0.p_2.C(index | 1));
				return e6.l_2.a;
		}
	}
}
