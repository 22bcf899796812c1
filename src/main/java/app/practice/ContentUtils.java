package app.practice;

import java.util.Collections;
import java.util.List;

public final class ContentUtils {
    // The shared empty item list of the content screens.
    public static final List emptyItems = Collections.emptyList();

    private ContentUtils() {
    }

    /**
     * A prompt card in the container colour: the picture and icon, the title, the subtitle in
     * the accent colour, the message, then the primary button and, when it has a label, the
     * secondary one (onSecondary).
     */
    public static final void PromptCard(String title, String subtitle, String message, String secondaryLabel,
            String primaryLabel, long accentColor, long containerColor, String icon, Integer image, t6.a_2 onSecondary,
            t6.a_2 onPrimary, s0.e0_2 composer, int changed, int changed1) {
        if (EvaluationUtils.start(composer, 1609417187, changed, title, subtitle, message, secondaryLabel, primaryLabel,
                accentColor, containerColor, icon, image, onSecondary, onPrimary)) {
            EvaluationUtils.column(v.b_2.z(q.o_2.f(EvaluationUtils.fill(null), containerColor, b0.e_2.a(20)), 20, 18),
                    i1.b_2.p, composer, () -> {
                if (image != null) {
                    composer.e0(1609417188);
                    p0.a1_2.a(a.a_2.C(image, composer), v.w1_2.j(i1.l_2.b, 64), accentColor, composer, 0);
                    composer.r(false);
                } else {
                    composer.e0(1609417189);
                    composer.r(false);
                }
                if (icon != null && !icon.isEmpty()) {
                    composer.e0(1609417190);
                    EvaluationUtils.text(icon, null, accentColor, 18, w2.j_2.i, composer);
                    composer.r(false);
                } else {
                    composer.e0(1609417191);
                    composer.r(false);
                }
                EvaluationUtils.text(title, EvaluationUtils.pad(i1.l_2.b, 0, 8, 0, 0), 16L, 17, w2.j_2.i, composer);
                EvaluationUtils.text(subtitle, EvaluationUtils.pad(i1.l_2.b, 0, 4, 0, 0), accentColor, 14, w2.j_2.i, composer);
                EvaluationUtils.text(message, EvaluationUtils.pad(i1.l_2.b, 0, 6, 0, 0), EvaluationUtils.muted(composer), 13,
                        null, composer);
                p0.m_2.b(onPrimary, EvaluationUtils.pad(EvaluationUtils.fill(null), 0, 14, 0, 0), true, null, null, null, null,
                        null, EvaluationUtils.label(1609417192, primaryLabel, composer), composer, 0, 80);
                if (secondaryLabel != null && !secondaryLabel.isEmpty()) {
                    composer.e0(1609417193);
                    p0.m_2.h(onSecondary, EvaluationUtils.fill(null), true, null, null, null,
                            EvaluationUtils.label(1609417194, secondaryLabel, composer), composer, 0, 16);
                    composer.r(false);
                } else {
                    composer.e0(1609417195);
                    composer.r(false);
                }
            });
        } else {
            composer.Y();
        }
        EvaluationUtils.end(composer, (c, ignored) -> {
            PromptCard(title, subtitle, message, secondaryLabel, primaryLabel, accentColor, containerColor, icon, image,
                    onSecondary, onPrimary, (s0.e0_2) c, s0.p_2.C(changed | 1), changed1);
            return e6.l_2.a;
        });
    }

    // The course cover pictures' placeholder and error painters (the two painter slots of the image loader's
    // AsyncImage), one pair for each cover source of CourseCardRenderer: plain placeholders.
    public static final u1.b_2 FIRST_SCALE = new u1.b_2();
    public static final u1.b_2 SECOND_SCALE = new u1.b_2();
    public static final u1.b_2 FIRST_ALIGN = new u1.b_2();
    public static final u1.b_2 SECOND_ALIGN = new u1.b_2();
    public static final u1.b_2 THIRD_SCALE = new u1.b_2();
    public static final u1.b_2 THIRD_ALIGN = new u1.b_2();

    // The offsets of one chart series: spread over the width in segments steps, each value scaled
    // from bottom upwards against the largest new or review count of all points, so both series share a scale.
    public static final java.util.ArrayList chartPoints(List points, r1.d_2 scope, float bottom, int segments,
            java.util.ArrayList values) {
        int max = 1;
        for (Object o : points) {
            app.learning2.DailyLearningPoint point = (app.learning2.DailyLearningPoint) o;
            max = Math.max(max, Math.max(point.newWords, point.reviewWords));
        }
        float width = Float.intBitsToFloat((int) (scope.d() >> 32));
        java.util.ArrayList result = new java.util.ArrayList(values.size());
        for (int i = 0; i < values.size(); i++) {
            float x = width * i / Math.max(segments, 1);
            float y = bottom - bottom * ((Number) values.get(i)).floatValue() / max;
            result.add(new o1.b_2((long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL));
        }
        return result;
    }
}
