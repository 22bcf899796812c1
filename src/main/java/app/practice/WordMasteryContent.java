/*
 * Renders the vocabulary mastery card with one class and two kinds. Kind 0 builds the card shell
 * and passes a kind 1 instance of itself, holding the same stats, as the card's content. Kind 1
 * emits a full-width padded column with a title and four rows, each built from a label, a count
 * and a color. Null stats still render all four rows, each with a count of 0. Both kinds call
 * py.Y() instead of emitting anything when the py.V check fails.
 */
package app.practice;

import app.learning2.MasterySummary;
import java.util.List;

// Kind 0 draws the card, kind 1 its content: a title and one row per mastery level.
public final class WordMasteryContent implements t6.q_2 {
    /**
     * Selects the branch of e: 0 for the card shell, any other value for its content.
     */
    public final int kind;
    public final MasterySummary stats;
    public WordMasteryContent(MasterySummary stats, int kind) { this.kind=kind; this.stats=stats; }
    @Override public Object e(Object a1, Object a2, Object a3) {
        switch (kind) {
            case 0: {
        x.c_2 Column = (x.c_2) a1;
        s0.e0_2 py = (s0.e0_2) a2;
        int px = (Integer) a3;
        Column.getClass();
        if (py.V(px & 1, (px & 17) != 16)) {
            b0.d_2 shape = b0.e_2.a(8);
            p0.x_2 cardColors = p0.m_2.j(p1.s_2.c, py, 6);
            p0.y_2 cardElevation = p0.m_2.k(0, 62);
            MasterySummary summary = this.stats;
            // The content instance is built from this.stats on each call, so the card shows the
            // stats this instance holds.
            p0.m_2.c(null, shape, cardColors, cardElevation, c1.n_2.d(702281382, new WordMasteryContent(summary, 1), py), py, 196608, 17);
        } else {
            py.Y();
        }
        return e6.l_2.a;
            }
            default: {
        v.x_2 columnScope = (v.x_2) a1;
        s0.e0_2 py = (s0.e0_2) a2;
        int px = (Integer) a3;
        columnScope.getClass();
        if (py.V(px & 1, (px & 17) != 16)) {
            i1.l_2 modifier = i1.l_2.b;
            i1.o_2 paddedModifier = v.b_2.y(v.w1_2.c(modifier, 1.0f), 14);
            v.w_2 columnPolicy = v.u_2.a(v.h_2.c, i1.b_2.p, py, 0);
            int Column2 = Long.hashCode(py.T);
            c1.l_2 composeUiNode = py.n();
            i1.o_2 materialized = i1.a_2.c(paddedModifier, py);
            h2.g_2.b.getClass();
            h2.e_2 composeUiNode2 = h2.f_2.b;
            py.h0();
            if (py.S) { py.m(composeUiNode2); } else { py.r0(); }
            s0.p_2.B(columnPolicy, py, h2.f_2.f);
            s0.p_2.B(composeUiNode, py, h2.f_2.e);
            s0.p_2.B(Column2, py, h2.f_2.g);
            s0.p_2.x(py, h2.f_2.h);
            s0.p_2.B(materialized, py, h2.f_2.d);
            p0.r3_2.b("词汇掌握分布", null, 0L, d5.g_2.I(17), w2.j_2.h, 0L, null, 0L, 0, false, 0, 0, null, py, 1597446, 0, 262062);
            py.e0(-485946764);
            MasterySummary summary = this.stats;
            // Each count falls back to 0 when stats is null, so null stats give four rows that all
            // show 0.
            Integer masteredCount = summary != null ? summary.mastered : 0;
            long masteredValue = p1.y_2.d(4283400937L);
            p1.s_2 masteredColor = new p1.s_2(masteredValue);
            e6.j_2 masteredRow = new e6.j_2("已掌握", masteredCount, masteredColor);
            Integer familiarCount = summary != null ? summary.familiar : 0;
            long familiarValue = p1.y_2.d(4283480427L);
            p1.s_2 familiarColor = new p1.s_2(familiarValue);
            e6.j_2 familiarRow = new e6.j_2("较熟悉", familiarCount, familiarColor);
            Integer weakCount = summary != null ? summary.weak : 0;
            long weakValue = p1.y_2.d(4294941524L);
            p1.s_2 weakColor = new p1.s_2(weakValue);
            e6.j_2 weakRow = new e6.j_2("薄弱词", weakCount, weakColor);
            int unmasteredCount = summary != null ? summary.unknown : 0;
            // The rows have a fixed order of mastered, familiar, weak and unknown, and the loop
            // draws them in that order.
            e6.j_2[] rows = new e6.j_2[4];
            rows[0] = masteredRow;
            rows[1] = familiarRow;
            rows[2] = weakRow;
            Integer unmasteredBoxed = unmasteredCount;
            long unmasteredValue = p1.y_2.d(4294010727L);
            p1.s_2 unmasteredColor = new p1.s_2(unmasteredValue);
            rows[3] = new e6.j_2("未掌握", unmasteredBoxed, unmasteredColor);
            for (e6.j_2 row : (List<e6.j_2>) d5.g_2.M(rows)) {
                String label = (String) row.d;
                // Each row's label, count and color are read back from the tuple's d, e and f
                // fields.
                int count = ((Number) row.e).intValue();
                long color = ((p1.s_2) row.f).a;
                i1.o_2 rowModifier = v.w1_2.e(v.w1_2.c(modifier, 1.0f), 45);
                i1.f_2 verticalAlignment = i1.b_2.n;
                v.s1_2 rowPolicy = v.r1_2.a(v.h_2.a, verticalAlignment, py, 48);
                int rowHash = Long.hashCode(py.T);
                c1.l_2 composeUiNodeTmp = py.n();
                i1.o_2 rowMaterialized = i1.a_2.c(rowModifier, py);
                h2.g_2.b.getClass();
                h2.e_2 composeUiNode2Tmp = h2.f_2.b;
                py.h0();
                if (py.S) { py.m(composeUiNode2Tmp); } else { py.r0(); }
                s0.p_2.B(rowPolicy, py, h2.f_2.f);
                s0.p_2.B(composeUiNodeTmp, py, h2.f_2.e);
                s0.p_2.B(rowHash, py, h2.f_2.g);
                s0.p_2.x(py, h2.f_2.h);
                s0.p_2.B(rowMaterialized, py, h2.f_2.d);
                float dotSize = 9;
                // The leading dot takes the row's color at size 9, and dotSize is also the first
                // offset given to the label's modifier.
                v.n_2.a(q.o_2.f(v.w1_2.j(modifier, dotSize), color, b0.e_2.a), py, 0);
                i1.o_2 labelModifier = v.b_2.C(modifier, dotSize, 0.0f, 0.0f, 0.0f, 14);
                if (!(1.0f > 0.0)) {
                    w.a_2.a("invalid weight; must be greater than zero");
                }
                // The label receives the weight of 1 checked above.
                p0.r3_2.b(label, labelModifier.d(new v.f1_2(1.0f, true)), 0L, d5.g_2.I(14), null, 0L, null, 0L, 0, false, 0, 0, null, py, 24576, 0, 262124);
                // The count text comes from AppUtils.numberWithSuffix with the " 词" suffix and
                // takes the row's color.
                p0.r3_2.b(AppUtils.numberWithSuffix(" 词", count), null, color, d5.g_2.I(14), w2.j_2.j, 0L, null, 0L, 0, false, 0, 0, null, py, 1597440, 0, 262058);
                py.r(true);
            }
            py.r(false);
            py.r(true);
        } else {
            py.Y();
        }
        return e6.l_2.a;
            }
        }
    }
}
