/*
 * Composes a panel section from the constructor's fields. A container with a spacing of 10 holds
 * two elements, and each gets a weight of 1, a height of 46, a corner radius of 8, a cached click
 * action and an enabled flag. The first element runs MultiTask over onClick and entries and shows
 * VocabHintMessage content. The second runs HistoryValueSource over header and shows
 * ReportUtils.memoTestButtonContent.
 */
package app.practice;

import app.lesson.MultiTask;
import app.ui2.HistoryValueSource;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class AccountPanelContent implements t6.p_2 {
    /**
     * Only its ready flag is read, and it gates whether the first element is enabled.
     */
    public final ToolQuizDraftRead context;
    public final boolean showHeader;
    public final boolean showFooter;
    public final t6.l_2 onClick;
    public final LinkedHashMap entries;
    /**
     * Only its size is read: two or more entries, together with showHeader, enable the second
     * element.
     */
    public final ArrayList courses;
    public final s0.u0_2 header;
    public final boolean isReadOnly;
    public final ArrayList items;

    public AccountPanelContent(ToolQuizDraftRead context, boolean showHeader, boolean showFooter, t6.l_2 onClick,
            LinkedHashMap entries, ArrayList courses, s0.u0_2 header, boolean isReadOnly, ArrayList items) {
        this.context = context;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.onClick = onClick;
        this.entries = entries;
        this.courses = courses;
        this.header = header;
        this.isReadOnly = isReadOnly;
        this.items = items;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        s0.e0_2 composer = (s0.e0_2) obj;
        int changed = (Integer) obj2;
        // The body runs only when composer.V returns true; otherwise composer.Y() is called and
        // nothing is emitted. V receives bit 0 of changed and whether its low two bits differ from
        // 2.
        if (composer.V(changed & 1, (changed & 3) != 2)) {
            i1.l_2 modifier = i1.l_2.b;
            float fillFraction = 1.0F;
            i1.o_2 filled = v.w1_2.c(modifier, 1.0F);
            float spacing = 10;
            i1.o_2 padded = v.b_2.z(filled, 15, spacing);
            v.s1_2 measurePolicy = v.r1_2.a(v.h_2.g(spacing), i1.b_2.m, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.T);
            c1.l_2 localMap = composer.n();
            i1.o_2 materialized = i1.a_2.c(padded, composer);
            h2.e_2 nodeFactory = h2.f_2.b;
            // composer.h0() pairs with composer.r(true) at the end of this branch, so emitting the
            // two elements must stay between them.
            composer.h0();
            if (composer.S) {
                composer.m(nodeFactory);
            } else {
                composer.r0();
            }
            // These five calls bind the measure policy, local map, key hash, the h2.f_2.h slot and
            // the materialized modifier in a fixed order once the node is set up.
            s0.p_2.B(measurePolicy, composer, h2.f_2.f);
            s0.p_2.B(localMap, composer, h2.f_2.e);
            s0.p_2.B(compositeKeyHash, composer, h2.f_2.g);
            s0.p_2.x(composer, h2.f_2.h);
            s0.p_2.B(materialized, composer, h2.f_2.d);
            boolean ready = context.ready;
            boolean headerShown = showHeader;
            boolean footerShown = showFooter;
            // The first element is enabled only if context is ready and header or footer is shown.
            // For example, ready true, showHeader false and showFooter true give true, while ready
            // false always gives false.
            boolean z = ready && (headerShown || footerShown);
            if (!(1.0F > 0.0)) {
                w.a_2.a("invalid weight; must be greater than zero");
            }
            // The weight is clamped to Float.MAX_VALUE, so the constant 1.0 stays 1.0.
            v.f1_2 weight = new v.f1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            float height = 46;
            i1.o_2 firstModifier = v.w1_2.e(weight, height);
            float cornerRadius = 8;
            b0.d_2 firstShape = b0.e_2.a(cornerRadius);
            t6.l_2 onClick = this.onClick;
            boolean clickChanged = composer.h(onClick);
            LinkedHashMap entries = this.entries;
            boolean changedKeys = clickChanged | composer.j(entries);
            Object firstAction = composer.S();
            s0.c_2 empty = s0.j_2.a;
            // The MultiTask action is rebuilt only when composer.h(onClick) or composer.j(entries)
            // is true, or when the stored slot still equals the s0.j_2.a marker. Otherwise the
            // stored instance is reused.
            if (changedKeys || firstAction == empty) {
                firstAction = new MultiTask(22, onClick, entries);
                composer.o0(firstAction);
            }
            p0.m_2.g((t6.a_2) firstAction, firstModifier, z, firstShape, null, null, null,
                    c1.n_2.d(433225494, new VocabHintMessage(isReadOnly, footerShown, items, headerShown), composer),
                    composer, 805306368, 496);
            // The second element is enabled only when the header is shown and courses has at least
            // two entries, so a single course with showHeader true gives false.
            boolean z2 = headerShown && courses.size() >= 2;
            if (!(1.0F > 0.0)) {
                w.a_2.a("invalid weight; must be greater than zero");
            }
            i1.o_2 secondModifier = v.w1_2.e(
                    new v.f1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : fillFraction, true), height);
            b0.d_2 secondShape = b0.e_2.a(cornerRadius);
            s0.u0_2 header = this.header;
            boolean headerChanged = composer.h(header);
            Object secondAction = composer.S();
            // Uses the same caching rule as the first action, keyed only on header.
            if (headerChanged || secondAction == empty) {
                secondAction = new HistoryValueSource(header, 18);
                composer.o0(secondAction);
            }
            p0.m_2.b((t6.a_2) secondAction, secondModifier, z2, secondShape, null, null, null, null,
                    ReportUtils.memoTestButtonContent, composer, 805306368, 496);
            composer.r(true);
        } else {
            composer.Y();
        }
        // Both branches return e6.l_2.a.
        return e6.l_2.a;
    }
}
