/*
 * Draws the study tools screen as a Compose content lambda: invoke receives the composer and a
 * changed-flags Integer and lays out a column holding a tab card, one section chosen by the
 * selected tab, and a closing tools section. The fields are only inputs handed to nested lambdas:
 * the assignment section gets colors, resources, isEditable, title, onClick and onLoad; the exam
 * section gets isReady, subtitle, onRecord, onSubmit and a count of actionable items; the plan
 * section gets colors2 and onSave; the tools section gets onClose and showTools.
 */
package app.practice;

import androidx.compose.runtime.MutableState;
import app.ui3.ComposeLambda;
import app.learning2.StudentAssessment;
import app.ui2.f0_2;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StudyToolsScreen implements Function2 {
    public final AssignmentSummary colors;
    public final boolean isEditable;
    public final List items;
    public final v.l1_2 modifier;
    public final Function0 onLoad;
    public final Function0 onSave;
    public final Function0 onClick;
    public final Function0 onRecord;
    public final Function1 onClose;
    public final String subtitle;
    public final String title;
    public final boolean isReady;
    public final Function0 onSubmit;
    /**
     * Despite its name this state holds the selected StudyTab: the switch in invoke reads its
     * ordinal, and the tab card receives it through GatePlan.
     */
    public final MutableState onRecord2;
    public final List resources;
    public final List colors2;
    public final boolean showTools;

    public StudyToolsScreen(
            v.l1_2 modifier,
            List items,
            MutableState onRecord2,
            AssignmentSummary colors,
            List resources,
            boolean isEditable,
            String title,
            Function0 onClick,
            Function0 onLoad,
            boolean isReady,
            String subtitle,
            Function0 onRecord,
            Function0 onSubmit,
            List colors2,
            Function0 onSave,
            Function1 onClose,
            boolean showTools) {
        this.modifier = modifier;
        this.items = items;
        this.onRecord2 = onRecord2;
        this.colors = colors;
        this.resources = resources;
        this.isEditable = isEditable;
        this.title = title;
        this.onClick = onClick;
        this.onLoad = onLoad;
        this.isReady = isReady;
        this.subtitle = subtitle;
        this.onRecord = onRecord;
        this.onSubmit = onSubmit;
        this.colors2 = colors2;
        this.onSave = onSave;
        this.onClose = onClose;
        this.showTools = showTools;
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        s0.e0_2 composer = (s0.e0_2) value;
        int valueInt = (Integer) value2;
        // When V returns false for these flag bits, Y is called and the lambda returns without
        // emitting anything else.
        if (!composer.V(valueInt & 1, (valueInt & 3) != 2)) {
            composer.Y();
            return Unit.INSTANCE;
        }
        i1.o_2 modifier2 = q.o_2.q(v.b_2.x(v.w1_2.c, this.modifier), q.o_2.p(composer), true);
        float padding = 15;
        i1.o_2 modifier3 = v.b_2.B(modifier2, padding, 8, padding, 16);

        v.w_2 columnMeasurePolicy = v.u_2.a(v.h_2.g(14), i1.b_2.p, composer, 6);
        int compositeKeyHash = Long.hashCode(composer.T);
        c1.l_2 localMap = composer.n();
        i1.o_2 materialized = i1.a_2.c(modifier3, composer);
        h2.g_2.b.getClass();
        h2.e_2 factory = h2.f_2.b;
        // h0, the S check choosing between m(factory) and r0(), and the p_2 calls passing the
        // measure policy, locals, key hash and modifier under h2.f_2 keys all run in this order
        // before any child content is emitted.
        composer.h0();
        if (composer.S) {
            composer.m(factory);
        } else {
            composer.r0();
        }
        s0.p_2.B(columnMeasurePolicy, composer, h2.f_2.f);
        s0.p_2.B(localMap, composer, h2.f_2.e);
        s0.p_2.B(compositeKeyHash, composer, h2.f_2.g);
        s0.p_2.x(composer, h2.f_2.h);
        s0.p_2.B(materialized, composer, h2.f_2.d);
        MutableState tabState;
        p0.m_2.c(v.w1_2.c(i1.l_2.b, 1.0F), b0.e_2.a(18), p0.m_2.j(p1.s_2.c, composer, 6), p0.m_2.k(0, 62),
                c1.n_2.d(-726872693, new GatePlan(tabState = this.onRecord2, 3), composer), composer, 196614, 16);
        final List panelAction = this.items;
        int size;
        // Counts items for which AssessmentHelper.isActionable is true; e.g. three items with the
        // first and last actionable give size 2, and an empty list skips the iterator and stays at
        // 0.
        if (panelAction.isEmpty()) {
            size = 0;
        } else {
            final Iterator iterator = panelAction.iterator();
            size = 0;
            while (iterator.hasNext()) {
                // If the count wraps past Integer.MAX_VALUE to a negative value, d5.g_2.k0() is
                // called and throw null raises a NullPointerException.
                if (AssessmentHelper.isActionable((StudentAssessment) iterator.next()) && ++size < 0) {
                    d5.g_2.k0();
                    throw null;
                }
            }
        }
        // Each arm brackets its section between e0 under its own key and r(false); only the exam
        // arm uses size.
        switch (((StudyTab) tabState.getValue()).ordinal()) {
            case 0:
                composer.e0(1074901320);
                AssessmentHelper.SectionCard(
                        "\u4f5c\u4e1a",
                        c1.n_2.d(
                                488553615,
                                new AssignmentSection(this.colors, this.resources, this.isEditable, this.title, (t6.a_2) this.onClick::invoke, (t6.a_2) this.onLoad::invoke),
                                composer),
                        composer,
                        54);
                composer.r(false);
                break;
            case 1:
                composer.e0(1074926687);
                AssessmentHelper.SectionCard(
                        "\u8003\u8bd5",
                        c1.n_2.d(
                                -1567852744,
                                new ExamStatusHandler(this.isReady, this.subtitle, size, (t6.a_2) this.onRecord::invoke, (t6.a_2) this.onSubmit::invoke),
                                composer),
                        composer,
                        54);
                composer.r(false);
                break;
            case 2:
                composer.e0(1074950023);
                AssessmentHelper.SectionCard(
                        "\u8ba1\u5212", c1.n_2.d(1425200471, new ComposeLambda(15, this.colors2, this.onSave), composer), composer, 54);
                composer.r(false);
                break;
            // An ordinal other than 0, 1 or 2 returns null instead of Unit and skips both the
            // tools section and the closing r(true).
            default:
                composer.e0(1074901092);
                composer.r(false);
                q1.d_2.c();
                return null;
        }
        // The tools section is drawn after the tab-specific section whichever tab is selected.
        Object value3 = c1.n_2.d(
                684250135, new f0_2(this.onClose, this.showTools, 4), composer);
        AssessmentHelper.SectionCard("\u5b66\u4e60\u5de5\u5177", value3, composer, 54);
        composer.r(true);
        return Unit.INSTANCE;
    }
}
