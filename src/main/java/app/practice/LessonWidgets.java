package app.practice;

/**
 * QuestionScreen's timer row and hint line: a bar of the time left, the seconds left, and a
 * centred hint. The last seconds (within the countdown's limit) show in red.
 */
public final class LessonWidgets {
    private LessonWidgets() {
    }

    /** The share of durationMillis still left, as a bar. */
    public static final void CountdownBar(CountdownTimer countdown, long durationMillis, i1.o_2 modifier,
            s0.e0_2 composer, int changed) {
        long remaining = countdown.millisLeft.g();
        float share = durationMillis <= 0L ? 0.0F : Math.min(1.0F, Math.max(0.0F, remaining / (float) durationMillis));
        long color = lastSeconds(countdown) ? p1.y_2.d(4293212469L) : ((p0.j0_2) composer.l(p0.k0_2.a)).a;
        p0.p2_2.b((t6.a_2) () -> share, modifier, color, p1.y_2.d(4293980400L), 0, 0.0F, null, composer, 0, 112);
    }

    /** The whole seconds left ("12秒"); bold unless plain is set, mask bit 4 taking plain as false. */
    public static final void CountdownText(CountdownTimer countdown, i1.o_2 modifier, boolean plain, s0.e0_2 composer,
            int changed, int defaults) {
        boolean regular = (defaults & 4) == 0 && plain;
        long color = lastSeconds(countdown) ? p1.y_2.d(4293212469L) : 16L;
        EvaluationUtils.text(countdown.secondsLeft.g() + "\u79d2", modifier, color, 14, regular ? null : w2.j_2.i,
                composer);
    }

    /** A hint line; fontSize 0 (or mask bit 8) keeps the style's size, textAlign 0 its alignment. */
    public static final void HintText(String text, i1.o_2 modifier, long color, long fontSize, int textAlign,
            s0.e0_2 composer, int changed, int defaults) {
        boolean sized = (defaults & 8) == 0 && fontSize != 0L;
        p0.r3_2.b(text, modifier, color, fontSize, null, 0L, textAlign != 0 ? d3.k_2.a(textAlign) : null, 0L, 0, false,
                0, 0, null, composer, 0, 0, 2048 | 16384 | 131072 | 64 | (sized ? 0 : 16) | (textAlign != 0 ? 0 : 1024));
    }

    private static boolean lastSeconds(CountdownTimer countdown) {
        return !countdown.isStopped() && (Boolean) countdown.isWithinLimit.getValue();
    }
}
