/*
 * Forwards a render call with captured arguments: f ignores the incoming integer and calls
 * CourseDetailScreenKt.showQuestion with the stored question, item, texts, flags, callbacks and
 * modifier, passing s0.p_2.C(1) as its flags.
 */
package app.practice;

import app.learning2.LearningQuestion;
import app.learning2.QuestionItem;

public final class ControlsContent implements t6.p_2 {
	public final LearningQuestion session;
	public final QuestionItem lesson;
	public final String title;
	public final String subtitle;
	public final String description;
	public final boolean enabled;
	public final t6.a_2 onAction;
	public final t6.l_2 onSelect;
	public final boolean highlighted;
	public final i1.o_2 modifier;
	public final boolean showBadge;

	public ControlsContent(LearningQuestion learningQuestion, QuestionItem questionItem, String title, String subtitle, String description, boolean enabled, t6.a_2 onAction, t6.l_2 onSelect, boolean highlighted, i1.o_2 modifier, boolean showBadge, int mask) {
		session = learningQuestion;
		lesson = questionItem;
		this.title = title;
		this.subtitle = subtitle;
		this.description = description;
		this.enabled = enabled;
		this.onAction = onAction;
		this.onSelect = onSelect;
		this.highlighted = highlighted;
		this.modifier = modifier;
		this.showBadge = showBadge;
	}

	@Override
	public final Object f(Object obj, Object obj2) {
		s0.e0_2 composer = (s0.e0_2) obj;
		((Integer) obj2).getClass();
		// The caller's changed bits are dropped and the same value s0.p_2.C(1) is passed on every
		// call.
		CourseDetailScreenKt.showQuestion(session, lesson, title, subtitle, description, enabled, onAction, onSelect, highlighted, modifier, showBadge, composer, s0.p_2.C(1));
		return e6.l_2.a;
	}
}
