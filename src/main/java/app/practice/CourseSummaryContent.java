/*
 * A three-argument callback with two roles chosen by id. Id 0 takes a scope and builds a container
 * through p0.m_2.c. Its content is a new instance of this class with id 1, sharing the same course
 * and word lists. That id 1 instance lays out a row with a fixed title text and a summary line
 * giving the sizes of both lists. Both roles return e6.l_2.a.
 */
package app.practice;

import java.util.ArrayList;
import java.util.List;
import a2.Strings;

public final class CourseSummaryContent implements t6.q_2 {
    public final int $id;
    public final ArrayList courses;
    public final List words;

    public CourseSummaryContent(int id, ArrayList courses, List words) {
        this.$id = id;
        this.courses = courses;
        this.words = words;
    }

    @Override
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.$id) {
            case 0:
                {
                    x.c_2 scope = (x.c_2) scopeArg;
                    s0.e0_2 composer = (s0.e0_2) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    // The changed value is tested with its low bit and with mask 0x11 against 16.
                    // When that test fails nothing is built and composer.Y is called instead; the
                    // id 1 branch uses the same test.
                    if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                        // The nested content reuses this class with id 1, so both roles read the
                        // same courses and words references.
                        p0.m_2.c(null, b0.e_2.a(10), p0.m_2.j(p1.y_2.d(4293981695L), composer, 6), p0.m_2.k(0, 62),
                                c1.n_2.d(99077546, new CourseSummaryContent(1, this.courses, this.words), composer), composer, 196608, 17);
                    } else {
                        composer.Y();
                    }
                    return e6.l_2.a;
                }
            default:
                {
                    v.x_2 rowScope = (v.x_2) scopeArg;
                    s0.e0_2 composer = (s0.e0_2) composerArg;
                    int changed = (Integer) changedArg;
                    rowScope.getClass();
                    if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                        i1.o_2 modifier = v.b_2.z(v.w1_2.c(i1.l_2.b, 1.0F), 14, 11);
                        i1.f_2 verticalAlignment = i1.b_2.n;
                        v.s1_2 rowPolicy = v.r1_2.a(v.h_2.a, verticalAlignment, composer, 48);
                        int compoundKey = Long.hashCode(composer.T);
                        c1.l_2 localMap = composer.n();
                        i1.o_2 materializedModifier = i1.a_2.c(modifier, composer);
                        h2.g_2.b.getClass();
                        h2.e_2 nodeFactory = h2.f_2.b;
                        // The node is created through nodeFactory when composer.S is set,
                        // otherwise composer.r0 is called. The five s0.p_2 calls then apply the
                        // row policy, local map, compound key and materialized modifier, and
                        // composer.r(true) at the end pairs with this h0 call.
                        composer.h0();
                        if (composer.S) {
                            composer.m(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        s0.p_2.B(rowPolicy, composer, h2.f_2.f);
                        s0.p_2.B(localMap, composer, h2.f_2.e);
                        s0.p_2.B(compoundKey, composer, h2.f_2.g);
                        s0.p_2.x(composer, h2.f_2.h);
                        s0.p_2.B(materializedModifier, composer, h2.f_2.d);
                        p0.r3_2.b("\u6240\u6709\u6388\u6743\u8bfe\u7a0b", null, ((p0.j0_2) composer.l(p0.k0_2.a)).a, 0L,
                                w2.j_2.h, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262074);
                        // The summary uses only the list sizes, courses first and words second.
                        // For example, 3 courses and 20 words put the counts 3 and 20 in that
                        // order between the fixed text pieces.
                        String summary = Strings.joinCounts(this.courses.size(), this.words.size(), "\u4eca\u65e5\u5230\u671f ", " \u6761 \u00b7 ",
                                " \u4e2a\u8bcd");
                        // The weight is the constant 1.0F, so this check never reports an error.
                        // The same weight is then passed to v.f1_2 with true.
                        if (!(1.0F > 0.0)) {
                            w.a_2.a("invalid weight; must be greater than zero");
                        }
                        p0.r3_2.b(summary, new v.f1_2(1.0F, true), p1.y_2.d(4286020740L), d5.g_2.I(12), null, 0L,
                                new d3.k_2(6), 0L, 0, false, 0, 0, null, composer, 24960, 0, 261096);
                        composer.r(true);
                    } else {
                        composer.Y();
                    }
                    return e6.l_2.a;
                }
        }
    }
}
