package app.practice;

import app.broad.BroadResultDisplay;

/**
 * The result screen's composables (MultiLambda kind 24 shows a broad result).
 */
public final class ResultScreenKt {
    /** A broad result as a card: its state, its notice when set, and one line per explanation. */
    public static final void BroadResultContent(BroadResultDisplay display, s0.e0_2 composer, int changed) {
        composer.f0(1843120517);
        if (composer.V(changed & 1, true)) {
            AssessmentHelper.card(null, composer, () -> {
                AssessmentHelper.text(String.valueOf(display.state), 0L, 16, w2.j_2.j, composer);
                if (display.notice != null && !display.notice.isBlank()) {
                    AssessmentHelper.text(display.notice, 0L, 14, null, composer);
                }
                for (Object explanation : display.explanations) {
                    AssessmentHelper.text(String.valueOf(explanation), p0.m_2.l(composer).s, 12, null, composer);
                }
            });
        } else {
            composer.Y();
        }
        AssessmentHelper.restart(composer, c -> {
            BroadResultContent(display, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }
}
