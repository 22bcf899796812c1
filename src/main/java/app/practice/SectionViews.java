package app.practice;

// A titled section (ContentLambda kind 4): the title row runs onClick; the section's content shows while expanded.
public final class SectionViews {
    private SectionViews() {
    }

    public static final void Section(boolean expanded, String title, t6.q_2 content, t6.a_2 onClick, s0.e0_2 composer, int changed) {
        composer.f0(-1);
        if (composer.V(changed & 1, true)) {
            AssessmentHelper.column(v.w1_2.c(i1.l_2.b, 1.0F), composer, () -> {
                i1.o_2 header = v.b_2.z(q.o_2.j(v.w1_2.c(i1.l_2.b, 1.0F), true, null, null, onClick, 0), 16, 12);
                AssessmentHelper.row(header, composer, () -> AssessmentHelper.text(title, 0L, 16, w2.j_2.j, composer));
                if (expanded) {
                    content.e(v.x_2.a, composer, 0);
                }
            });
        } else {
            composer.Y();
        }
        AssessmentHelper.restart(composer, c -> {
            Section(expanded, title, content, onClick, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }
}
