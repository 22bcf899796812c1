// Stand-in for androidx.compose.material3.ProgressIndicatorKt: CircularProgressIndicator and
// LinearProgressIndicator (determinate and indeterminate), shown as ProgressBars.
package p0;

import host.material.Element;
import host.material.M3;
import host.material.ProgressPolicy;

public final class p2_2 {
    private p2_2() {
    }

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize) */
    public static void a(i1.o_2 modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
                         s0.e0_2 composer, int changed, int mask) {
        long c = (mask & 2) != 0 ? M3.scheme(composer).a : color;
        M3.node(composer, new ProgressPolicy(false, -1f, Element.argb(c)), modifier, null);
    }

    /** LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator) */
    public static void b(kotlin.jvm.functions.Function0 progress, i1.o_2 modifier, long color, long trackColor, int strokeCap,
                         float gapSize, Object drawStopIndicator, s0.e0_2 composer, int changed, int mask) {
        long c = (mask & 4) != 0 ? M3.scheme(composer).a : color;
        float p = ((Number) progress.invoke()).floatValue();
        M3.node(composer, new ProgressPolicy(true, Math.max(0f, p), Element.argb(c)), modifier, null);
    }

    /** LinearProgressIndicator(modifier, color, trackColor, strokeCap, gapSize), indeterminate */
    public static void c(i1.o_2 modifier, long color, long trackColor, int strokeCap, float gapSize, s0.e0_2 composer, int changed) {
        M3.node(composer, new ProgressPolicy(true, -1f, Element.argb(M3.pick(color, M3.scheme(composer).a))), modifier, null);
    }
}
