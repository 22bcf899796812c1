/*
 * Draws the learning result body as one outer layout node. In order, it contains the flow's mode
 * header, a title and subtitle card, the elapsed time, an optional evaluation card, a row of three
 * statistics, an optional weak-word card and one button per completion link. When composer.V
 * allows skipping, f only calls composer.Y. Otherwise every node it opens with h0 is closed with
 * r(true), and every keyed e0 group with r(false), so the begin and end calls stay paired. While
 * revealed is false, fixed placeholder texts and 待确认 replace the results that are not yet shown.
 */
package app.practice;

import java.util.Iterator;
import java.util.List;

import app.learning2.LearningPayload;

public final class LearningResultContent implements t6.p_2 {
	public final CompletionContext host;
	public final LearningPayload result;
	public final boolean revealed;
	public final List links;
	public final boolean reviewing;
	public final boolean finished;
	public final Complete navigator;
	public final t6.l_2 onLinkClick;

	public LearningResultContent(CompletionContext loginCallbacks, LearningPayload learningPayload, boolean revealed, g6.b_2 links, boolean reviewing, boolean finished, Complete complete, t6.l_2 onLinkClick) {
		host = loginCallbacks;
		result = learningPayload;
		this.revealed = revealed;
		this.links = links;
		this.reviewing = reviewing;
		this.finished = finished;
		navigator = complete;
		this.onLinkClick = onLinkClick;
	}

	@Override
	public final Object f(Object obj, Object obj2) {
		final LearningTarget learningTarget = this.navigator.target;
		s0.e0_2 composer = (s0.e0_2) obj;
		int changed = (Integer) obj2;
		// The second argument is false only when the two low bits of changed equal 2 (for example
		// changed 6). If V returns false, the else branch emits nothing.
		if (composer.V(changed & 1, (changed & 3) != 2)) {
			i1.o_2 z = v.b_2.z(q.o_2.q(v.w1_2.c, q.o_2.p(composer), true), 20, 26);
			v.w_2 columnMeasure = v.u_2.a(v.h_2.c, i1.b_2.q, composer, 48);
			int hashA = Long.hashCode(composer.T);
			c1.l_2 node = composer.n();
			CompletionContext callbacks = host;
			i1.o_2 contentModifier = i1.a_2.c(z, composer);
			h2.g_2.b.getClass();
			h2.e_2 setNode = h2.f_2.b;
			// Node setup order: h0 starts the node, and a new node is made with setNode only when
			// composer.S is true, otherwise r0 reuses the existing one. Then the measure policy,
			// the composer.n() value, the hash of composer.T and the modifier are applied through
			// the h2.f_2 setters. The inner row repeats this exact sequence.
			composer.h0();
			if (composer.S) {
				composer.m(setNode);
			} else {
				composer.r0();
			}
			h2.d_2 setMeasure = h2.f_2.f;
			s0.p_2.B(columnMeasure, composer, setMeasure);
			h2.d_2 setSlotE = h2.f_2.e;
			s0.p_2.B(node, composer, setSlotE);
			Integer hashValue = hashA;
			h2.d_2 setSlotG = h2.f_2.g;
			s0.p_2.B(hashValue, composer, setSlotG);
			h2.c_2 setSlotH = h2.f_2.h;
			s0.p_2.x(composer, setSlotH);
			h2.d_2 setSlotD = h2.f_2.d;
			s0.p_2.B(contentModifier, composer, setSlotD);
			EvaluationUtils.ModeContent(callbacks.flow, result.passed, composer, 0);
			ActivityType resultActivity = callbacks.flow;
			LearningPayload payload = result;
			boolean passed = payload.passed;
			boolean revealedNow = revealed;
			String title;
			// Each text falls back in two steps. When revealed is true, the payload's own text is
			// used, or, if that is null, the ReportUtils message for passed. When revealed is
			// false, a fixed saved or preparing message is shown whatever the payload holds.
			if (revealedNow) {
				title = payload.completionTitle;
				if (title == null) {
					title = ReportUtils.completionMessage(callbacks, passed);
				}
			} else {
				title = "本轮练习已保存";
			}
			String subtitle;
			if (revealedNow) {
				subtitle = payload.encouragement;
				if (subtitle == null) {
					subtitle = ReportUtils.encourageMessage(callbacks, passed);
				}
			} else {
				subtitle = "正在准备学习结果，你可以稍后回来查看。";
			}
			LearningPayload payload2 = result;
			EvaluationUtils.drawWordCard(resultActivity, title, subtitle, payload2.passed, null, composer, 0, 16);
			// The label is a fixed prefix followed by formatDuration of elapsedSeconds.
			final String str = "本次学习 ".concat(CourseDetailScreenKt.formatDuration(result.elapsedSeconds));
			i1.l_2 modifierCompanion = i1.l_2.b;
			float sectionPadding = 18;
			i1.o_2 durationModifier = v.b_2.C(modifierCompanion, 0.0F, sectionPadding, 0.0F, 0.0F, 13);
			w2.j_2 durationWeight = w2.j_2.g;
			long durationSize = d5.g_2.I(12);
			p0.r3_2.b(str, durationModifier, p1.y_2.d(4288059812L), durationSize, durationWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597872, 0, 262056);
			String evaluation = result.evaluation;
			// A text for which c7.l_2.J0 returns true is treated like null, so no evaluation card
			// is drawn.
			if (evaluation == null || c7.l_2.J0(evaluation)) {
				evaluation = null;
			}
			if (evaluation == null) {
				// The two branches open groups with different keys (342863979 and 342863980), so
				// the composer can tell the card and no-card shapes apart.
				composer.e0(342863979);
				composer.r(false);
			} else {
				composer.e0(342863980);
				i1.o_2 fullWidth = v.w1_2.c(modifierCompanion, 1.0F);
				float cardPadding = 12;
				i1.o_2 cardModifier = v.b_2.C(fullWidth, 0.0F, cardPadding, 0.0F, 0.0F, 13);
				long cardColor = p1.y_2.d(4293587711L);
				p0.g3_2.a(cardModifier, b0.e_2.a(cardPadding), cardColor, 0L, 0.0F, 0.0F, null, c1.n_2.d(1485782537, new EvaluationTextContent(evaluation, 0), composer), composer, 12583302, 120);
				composer.r(false);
			}
			i1.o_2 z2 = v.b_2.C(v.w1_2.c(modifierCompanion, 1.0F), 0.0F, sectionPadding, 0.0F, 0.0F, 13);
			// Inner row spaced by 8. Its node follows the same setup as the outer one, except that
			// Affixes.bindPair applies the hash and the h slot in one call.
			v.s1_2 columnMeasureFactory = v.r1_2.a(v.h_2.g(8), i1.b_2.m, composer, 6);

			int columnPolicy = Long.hashCode(composer.T);
			c1.l_2 node2 = composer.n();
			i1.o_2 ha = i1.a_2.c(z2, composer);
			composer.h0();
			if (composer.S) {
				composer.m(setNode);
			} else {
				composer.r0();
			}
			s0.p_2.B(columnMeasureFactory, composer, setMeasure);
			h2.d_2 str2Layer = setSlotE;
			s0.p_2.B(node2, composer, str2Layer);
			Integer finalColumnPolicy = columnPolicy;
			Affixes.bindPair(finalColumnPolicy, composer, setSlotG, composer, setSlotH);
			s0.p_2.B(ha, composer, setSlotD);
			v.u1_2 rowScope = v.u1_2.a;
			// Statistics chosen by case. If reviewing or finished, the row shows mastered, weak
			// and accuracy. Otherwise, simulation and posttest modes show score, correct and
			// incorrect. Any other mode shows completed words, answer count and accuracy.
			// Percentages are cast to int before formatting, so accuracyPercent 87.9 becomes 87.
			if (reviewing || finished) {
				composer.e0(-1058682082);
				CourseDetailScreenKt.showLabel(String.valueOf(result.correctCount), "已掌握", rowScope.a(modifierCompanion, 1.0F), composer, 48);
				CourseDetailScreenKt.showLabel(String.valueOf(result.weakWords), "待加强", rowScope.a(modifierCompanion, 1.0F), composer, 48);
				CourseDetailScreenKt.showLabel(revealed ? AppUtils.prependNumber("%", (int) result.accuracyPercent) : "待确认", "正确率", rowScope.a(modifierCompanion, 1.0F), composer, 48);
			} else {
				if (u6.j_2.a(learningTarget.mode, "simulation") || u6.j_2.a(learningTarget.mode, "posttest")) {
					composer.e0(-1058287328);
					CourseDetailScreenKt.showLabel(revealed ? String.valueOf((int) result.scorePercent) : "待确认", "得分", rowScope.a(modifierCompanion, 1.0F), composer, 48);
					CourseDetailScreenKt.showLabel(String.valueOf(result.correctCount), "正确", rowScope.a(modifierCompanion, 1.0F), composer, 48);
					CourseDetailScreenKt.showLabel(String.valueOf(result.incorrectWords), "错误", rowScope.a(modifierCompanion, 1.0F), composer, 48);
				} else {
					composer.e0(-1057966540);
					CourseDetailScreenKt.showLabel(revealed ? String.valueOf(result.completedWords) : "待确认", "完成词汇", rowScope.a(modifierCompanion, 1.0F), composer, 48);
					String str3 = String.valueOf(result.answeredCount);
					String str4 = "作答次数";
					i1.o_2 weightModifier = rowScope.a(modifierCompanion, 1.0F);
					CourseDetailScreenKt.showLabel(str3, str4, weightModifier, composer, 48);
					CourseDetailScreenKt.showLabel(revealed ? AppUtils.prependNumber("%", (int) result.accuracyPercent) : "待确认", "正确率", rowScope.a(modifierCompanion, 1.0F), composer, 48);
				}
			}
			// r(false) closes the selected statistics group and r(true) closes the row node opened
			// at the second h0.
			composer.r(false);
			composer.r(true);
			// The weak-word card appears only when weakWordPreview has entries. An empty list
			// still opens a group, under its own key 174967360.
			if (!result.weakWordPreview.isEmpty()) {
				composer.e0(344565229);
				p0.g3_2.a(v.b_2.C(v.w1_2.c(modifierCompanion, 1.0F), 0.0F, sectionPadding, 0.0F, 0.0F, 13), b0.e_2.a(16), p1.s_2.c, 0L, 0.0F, 0.0F, null, c1.n_2.d(-189466568, new app.ui2.f0_2(reviewing, result, 3), composer), composer, 12583302, 120);
			} else {
				composer.e0(174967360);
			}
			composer.r(false);
			// This group wraps all link buttons and is closed after the loop. The r(true) that
			// follows closes the outer column node.
			composer.e0(1812256857);
			Iterator iterator = links.iterator();
			int index = 0;
			while (iterator.hasNext()) {
				Object item = iterator.next();
				int i = index + 1;
				// Guards the index against overflow past Integer.MAX_VALUE
				if (index < 0) {
					d5.g_2.l0();
					throw null;
				}
				CompletionAction link = (CompletionAction) item;
				t6.l_2 callback22 = onLinkClick;
				s0.c_2 EMPTY = s0.j_2.a;
				// The first link becomes a showText button with top padding 30. Every later link
				// becomes a p0.m_2.g button of height 50 with top padding 10.
				if (index == 0) {
					composer.e0(1441481876);
					String label = link.label;
					boolean s = composer.h(callback22) | composer.h(link);
					// The ClickAction is cached in the composer slot. It is rebuilt only when
					// composer.h reports a change in the callback or link, or when the slot still
					// holds the s0.j_2.a marker, so later passes reuse the same instance.
					Object result2 = composer.S();
					if (s || result2 == EMPTY) {
						result2 = new ClickAction(callback22, link, 0);
						composer.o0(result2);
					}
					t6.a_2 onClick = (t6.a_2) result2;
					EvaluationUtils.showText(label, onClick, v.b_2.C(modifierCompanion, 0.0F, 30, 0.0F, 0.0F, 13), false, composer, 384);
					composer.r(false);
				} else {
					composer.e0(1441718809);
					boolean changedOutlined = composer.h(callback22) | composer.h(link);
					Object outlinedAction = composer.S();
					if (changedOutlined || outlinedAction == EMPTY) {
						outlinedAction = new ClickAction(callback22, link, 1);
						composer.o0(outlinedAction);
					}
					p0.m_2.g((t6.a_2) outlinedAction, v.w1_2.e(v.b_2.C(v.w1_2.c(modifierCompanion, 1.0F), 0.0F, 10, 0.0F, 0.0F, 13), 50), false, b0.e_2.a(16), null, null, null, c1.n_2.d(110308541, new ReportTextLambda(link, 0), composer), composer, 805306416, 500);
					composer.r(false);
				}
				index = i;
			}
			composer.r(false);
			composer.r(true);
		} else {
			// Skipped branch: no children are emitted.
			composer.Y();
		}
		return e6.l_2.a;
	}
}
