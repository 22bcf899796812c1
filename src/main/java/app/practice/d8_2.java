package app.practice;

/**
 * Layout and text helpers of the root lambda's small composables (cj, g2_2, gy). The course screen's own composables
 * that the root lambda calls under this name are CourseDetailScreenKt's.
 */
public final class d8_2 {
    private d8_2() {
    }

    // Opens a layout node with the given policy and modifier; the caller closes it with composer.r(true).
    static void open(Object policy, i1.o_2 modifier, s0.e0_2 composer) {
        int keyHash = Long.hashCode(composer.T);
        c1.l_2 locals = composer.n();
        i1.o_2 materialized = i1.a_2.c(modifier, composer);
        composer.h0();
        if (composer.S) {
            composer.m(h2.f_2.b);
        } else {
            composer.r0();
        }
        s0.p_2.B(policy, composer, h2.f_2.f);
        s0.p_2.B(locals, composer, h2.f_2.e);
        s0.p_2.B(keyHash, composer, h2.f_2.g);
        s0.p_2.x(composer, h2.f_2.h);
        s0.p_2.B(materialized, composer, h2.f_2.d);
    }

    static void column(i1.o_2 modifier, s0.e0_2 composer) {
        open(v.u_2.a(v.h_2.c, i1.b_2.p, composer, 0), modifier, composer);
    }

    static void row(i1.o_2 modifier, s0.e0_2 composer) {
        open(v.r1_2.a(v.h_2.a, i1.b_2.n, composer, 48), modifier, composer);
    }

    static void text(String text, int fontSize, boolean bold, s0.e0_2 composer) {
        p0.r3_2.b(text, null, 0L, d5.g_2.I(fontSize), bold ? w2.j_2.j : null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                0, 0, bold ? 262062 : 262126);
    }

    static c1.h_2 label(String text) {
        return new c1.h_2(text.hashCode(), false, new LabelContent(text, 0));
    }
}
