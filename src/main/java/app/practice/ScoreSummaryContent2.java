/*
 * Draws a result card for the vocabulary-size activity from three counts fixed at construction.
 * invoke builds four nested layout nodes in a strict order: the outer column, the row, then two
 * weighted columns. Each node is opened with h0() and closed with r(true), and the mode header, a
 * heading, a divider, the correct count, the vocabulary estimate and a closing note are placed
 * inside them. Every node repeats one sequence: compute the policy, key hash, locals and
 * materialized modifier, then call m(nodeConstructor) or r0() depending on S, then run the
 * setters. If V fails, Y is called and nothing is built.
 */
package app.practice;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScoreSummaryContent2 implements Function2 {
    /**
     * Shown over totalCount; nothing checks that it stays at or below totalCount.
     */
    public final int correctCount;
    public final int totalCount;
    /**
     * Passed to a2.a_2.i with the prefix "约 " and the suffix " 词" to form the second column's
     * value text.
     */
    public final int vocabularySize;

    public ScoreSummaryContent2(int correctCount, int totalCount, int vocabularySize) {
        this.correctCount = correctCount;
        this.totalCount = totalCount;
        this.vocabularySize = vocabularySize;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        s0.e0_2 composer = (s0.e0_2) obj;
        int intValue = (Integer) obj2;
        // Same bit test as the other content lambdas: 2 in the low two bits makes the second
        // argument false, while 0, 1 and 3 make it true.
        if (composer.V(intValue & 1, (intValue & 3) != 2)) {
            // Outer column: mode header, title, divider, a row of two result columns and a note.
            i1.l_2 modifierCompanion = i1.l_2.b;
            i1.o_2 fillWidth = v.w1_2.c(modifierCompanion, 1.0f);
            // Passed both to v.b_2.z for the outer column and as the second offset to v.b_2.C for
            // the row, so changing it moves both.
            float spacing = 16;
            i1.o_2 columnModifier = v.b_2.z(fillWidth, 18, spacing);
            v.c_2 verticalArrangement = v.h_2.c;
            i1.e_2 startAlignment = i1.b_2.p;
            v.w_2 columnPolicy = v.u_2.a(verticalArrangement, startAlignment, composer, 0);
            // Hash of composer.T, read before the node is opened; it is written through setKeyHash
            // and then applied with applyKeyHash.
            int keyHash = Long.hashCode(composer.T);
            c1.l_2 locals = composer.n();
            i1.o_2 materialized = i1.a_2.c(columnModifier, composer);
            h2.g_2.b.getClass();
            h2.e_2 nodeConstructor = h2.f_2.b;
            composer.h0();
            // When S is true, a node is created with m(nodeConstructor); otherwise r0() is called.
            // The setters below run on both paths.
            if (composer.S) {
                composer.m(nodeConstructor);
            } else {
                composer.r0();
            }
            h2.d_2 setMeasurePolicy = h2.f_2.f;
            s0.p_2.B(columnPolicy, composer, setMeasurePolicy);
            h2.d_2 setLocals = h2.f_2.e;
            s0.p_2.B(locals, composer, setLocals);
            Integer keyHashValue = keyHash;
            h2.d_2 setKeyHash = h2.f_2.g;
            s0.p_2.B(keyHashValue, composer, setKeyHash);
            h2.c_2 applyKeyHash = h2.f_2.h;
            s0.p_2.x(composer, applyKeyHash);
            h2.d_2 setModifier = h2.f_2.d;
            s0.p_2.B(materialized, composer, setModifier);
            EvaluationUtils.ModeContent(ActivityType.VocabularySize, true, composer, 54);
            p0.r3_2.b("测评结果", null, 0L, d5.g_2.I(18), w2.j_2.i, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 1597446, 0, 262062);
            p0.m_2.f(v.b_2.A(modifierCompanion, 0.0f, 12, 1), 0.0f, 0L, composer, 6, 6);

            // Row holding the two result columns.
            i1.o_2 rowModifier = v.b_2.C(v.w1_2.c(modifierCompanion, 1.0f), 0.0f, spacing, 0.0f, 0.0f, 13);
            v.s1_2 rowPolicy = v.r1_2.a(v.h_2.g(10), i1.b_2.m, composer, 6);
            int rowKeyHash = Long.hashCode(composer.T);
            c1.l_2 rowLocals = composer.n();
            i1.o_2 rowMaterialized = i1.a_2.c(rowModifier, composer);
            composer.h0();
            if (composer.S) {
                composer.m(nodeConstructor);
            } else {
                composer.r0();
            }
            s0.p_2.B(rowPolicy, composer, setMeasurePolicy);
            s0.p_2.B(rowLocals, composer, setLocals);
            // Performs the set-key-hash and apply-key-hash steps in one call, where the outer
            // column made two separate calls.
            AppUtils.applyKeyAndRun(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            s0.p_2.B(rowMaterialized, composer, setModifier);

            // First column: correct answers.
            if (!(1.0f > 0.0)) {
                w.a_2.a("invalid weight; must be greater than zero");
            }
            // The weight is the constant 1.0f: it passes the greater-than-zero check and is below
            // Float.MAX_VALUE, so it is used unchanged. The second column gets the same value.
            v.f1_2 firstWeight = new v.f1_2(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
            v.w_2 firstColumnPolicy = v.u_2.a(verticalArrangement, startAlignment, composer, 0);
            int firstKeyHash = Long.hashCode(composer.T);
            c1.l_2 firstLocals = composer.n();
            // Unlike the outer column and the row, this column materializes the weight object
            // itself as its modifier.
            i1.o_2 firstMaterialized = i1.a_2.c(firstWeight, composer);
            composer.h0();
            if (composer.S) {
                composer.m(nodeConstructor);
            } else {
                composer.r0();
            }
            s0.p_2.B(firstColumnPolicy, composer, setMeasurePolicy);
            s0.p_2.B(firstLocals, composer, setLocals);
            AppUtils.applyKeyAndRun(firstKeyHash, composer, setKeyHash, composer, applyKeyHash);
            s0.p_2.B(firstMaterialized, composer, setModifier);
            // Both column labels and the closing note read field s from this same lookup, so all
            // three share one color.
            s0.g2_2 localColorScheme = p0.k0_2.a;
            p0.r3_2.b("答对", null, ((p0.j0_2) composer.l(localColorScheme)).s, d5.g_2.I(12), null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 24582, 0, 262122);
            // Plain string concatenation of the two ints: for example, 12 and 20 give "12 / 20".
            String correctText = correctCount + " / " + totalCount;
            long valueSize = d5.g_2.I(22);
            w2.j_2 valueWeight = w2.j_2.j;
            p0.r3_2.b(correctText, null, 0L, valueSize, valueWeight, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    1597440, 0, 262062);
            // Closes the first column. The following r(true) calls close the second column, the
            // row and the outer column, in that order, matching the four h0() calls.
            composer.r(true);

            // Second column: estimated vocabulary.
            float weightValue = 1.0f;
            if (!(1.0f > 0.0)) {
                w.a_2.a("invalid weight; must be greater than zero");
            }
            v.f1_2 secondWeight = new v.f1_2(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : weightValue, true);
            // Differs from the first column's policy only in passing i1.b_2.r and flag 48 instead
            // of startAlignment and 0.
            v.w_2 secondColumnPolicy = v.u_2.a(verticalArrangement, i1.b_2.r, composer, 48);
            int secondKeyHash = Long.hashCode(composer.T);
            c1.l_2 secondLocals = composer.n();
            i1.o_2 secondMaterialized = i1.a_2.c(secondWeight, composer);
            composer.h0();
            if (composer.S) {
                composer.m(nodeConstructor);
            } else {
                composer.r0();
            }
            s0.p_2.B(secondColumnPolicy, composer, setMeasurePolicy);
            s0.p_2.B(secondLocals, composer, setLocals);
            AppUtils.applyKeyAndRun(secondKeyHash, composer, setKeyHash, composer, applyKeyHash);
            s0.p_2.B(secondMaterialized, composer, setModifier);
            p0.r3_2.b("估算词汇", null, ((p0.j0_2) composer.l(localColorScheme)).s, d5.g_2.I(12), null, 0L, null, 0L,
                    0, false, 0, 0, null, composer, 24582, 0, 262122);
            p0.r3_2.b(a2.a_2.i(vocabularySize, "约 ", " 词"), null, 0L, d5.g_2.I(22), valueWeight, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 1597440, 0, 262062);
            composer.r(true);
            composer.r(true);
            p0.r3_2.b("本结果为抽样估算，不等同于考试成绩。", v.b_2.C(modifierCompanion, 0.0f, 11, 0.0f, 0.0f, 13),
                    ((p0.j0_2) composer.l(localColorScheme)).s, d5.g_2.I(11), null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 24630, 0, 262120);
            composer.r(true);
        } else {
            composer.Y();
        }
        return Unit.INSTANCE;
    }
}
