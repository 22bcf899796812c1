// Stand-in for androidx.compose.material3.IconKt's Icon(imageVector, contentDescription = null, modifier) under the
// invented name IconViews: the Icon stand-in p0.a1_2 with the current content colour.
package app.practice;

public final class IconViews {
    private IconViews() {
    }

    public static void icon(u1.b_2 icon, i1.o_2 modifier, s0.e0_2 composer, int changed) {
        p0.a1_2.a(icon, modifier, graphics.Colors.unspecified, composer, changed);
    }
}
