/*
 * Composes the card when composer.V returns true for the flags, and otherwise calls composer.Y.
 * The column node and the row inside it are each opened with h0, then passed nodeFactory through m
 * when composer.S is true, or followed by r0 otherwise. Each is then given its policy, local map,
 * key hash and modifier, and later matched by an r(true). scoreFormatter is the only formatting
 * path: it turns ratio into the large score and summary.attempt.totalPoints into the total.
 */
package app.practice;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Lays out a column with a label line, a row of score and total, a divider, and then the title.
 * labelColor, scoreColor and titleColor are the colours of those texts.
 */
public final class FinalScoreCard implements Function2 {

    public final long labelColor;

    public final String title;

    public final long titleColor;

    public final Function1 scoreFormatter;

    public final double ratio;

    public final long scoreColor;

    public final CompletedAssessment summary;

    public FinalScoreCard(long labelColor, String title, long titleColor, Function1 scoreFormatter, double ratio, long scoreColor, CompletedAssessment summary) {
        this.labelColor = labelColor;
        this.title = title;
        this.titleColor = titleColor;
        this.scoreFormatter = scoreFormatter;
        this.ratio = ratio;
        this.scoreColor = scoreColor;
        this.summary = summary;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        s0.e0_2 composer = (s0.e0_2) obj;
        int flags = (Integer) obj2;
        if (composer.V(flags & 1, (flags & 3) != 2)) {
            i1.l_2 modifier = i1.l_2.b;
            i1.o_2 columnModifier = v.b_2.z(v.w1_2.c(modifier, 1.0F), 24, 25);
            i1.e_2 horizontalAlignment = i1.b_2.q;
            v.w_2 columnPolicy = v.u_2.a(v.h_2.g(12), horizontalAlignment, composer, 54);
            // The key hash is read from composer.T before the node is opened, then stored through
            // setKeyHash and updateKeyHash below.
            int keyHash = Long.hashCode(composer.T);
            c1.l_2 localMap = composer.n();
            i1.o_2 columnMaterialized = i1.a_2.c(columnModifier, composer);
            h2.e_2 nodeFactory = h2.f_2.b;
            // Column node
            composer.h0();
            if (composer.S) {
                composer.m(nodeFactory);
            } else {
                composer.r0();
            }
            h2.d_2 setPolicy = h2.f_2.f;
            s0.p_2.B(columnPolicy, composer, setPolicy);
            h2.d_2 setLocalMap = h2.f_2.e;
            s0.p_2.B(localMap, composer, setLocalMap);
            Integer boxedKeyHash = keyHash;
            h2.d_2 setKeyHash = h2.f_2.g;
            s0.p_2.B(boxedKeyHash, composer, setKeyHash);
            h2.c_2 updateKeyHash = h2.f_2.h;
            s0.p_2.x(composer, updateKeyHash);
            h2.d_2 setModifier = h2.f_2.d;
            s0.p_2.B(columnMaterialized, composer, setModifier);
            long labelSize = d5.g_2.I(14);
            // The label and the total text share labelColor.
            p0.r3_2.b("系统最终成绩", null, labelColor, labelSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
            i1.f_2 verticalAlignment = i1.b_2.o;
            v.s1_2 rowPolicy = v.r1_2.a(v.h_2.a, verticalAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            c1.l_2 rowLocalMap = composer.n();
            i1.o_2 rowMaterialized = i1.a_2.c(modifier, composer);
            // Row node
            composer.h0();
            if (composer.S) {
                composer.m(nodeFactory);
            } else {
                composer.r0();
            }
            s0.p_2.B(rowPolicy, composer, setPolicy);
            s0.p_2.B(rowLocalMap, composer, setLocalMap);
            // Receives the same key-hash setters that the column used in two separate calls.
            LayoutHelpers.applyCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, updateKeyHash);
            s0.p_2.B(rowMaterialized, composer, setModifier);
            Double ratio = this.ratio;
            Function1 formatter = this.scoreFormatter;
            // The formatter receives the boxed ratio, and its result is cast to String, so it must
            // return a String here. The total below only concatenates the result, so any value
            // works there.
            String score = (String) formatter.invoke(ratio);
            long scoreSize = d5.g_2.I(56);
            long scoreLineHeight = d5.g_2.I(62);
            w2.j_2 scoreWeight = w2.j_2.j;
            p0.r3_2.b(score, null, this.scoreColor, scoreSize, scoreWeight, 0L, null, scoreLineHeight, 0, false, 0, 0, null, composer, 1597824, 48, 260010);
            // For example, if the formatter turns the total points into "100", this line reads " /
            // 100 分". Being inside the row, it follows the score.
            String total = " / " + formatter.invoke(this.summary.attempt.totalPoints) + " 分";
            long totalSize = d5.g_2.I(16);
            p0.r3_2.b(total, v.b_2.C(modifier, 0.0F, 0.0F, 0.0F, 9, 7), labelColor, totalSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 25008, 0, 262120);
            // This r(true) pairs with the row's h0, so the divider and title that come next follow
            // the row inside the column.
            composer.r(true);
            // The divider colour is a fixed packed value, not one of the card's colour fields.
            p0.m_2.f(null, 0.0F, p1.y_2.d(4293451986L), composer, 384, 3);
            long titleSize = d5.g_2.I(20);
            w2.j_2 titleWeight = w2.j_2.i;
            p0.r3_2.b(this.title, null, this.titleColor, titleSize, titleWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
            // Pairs with the column's h0 and comes last, after the title.
            composer.r(true);
        } else {
            composer.Y();
        }
        return Unit.INSTANCE;
    }
}
