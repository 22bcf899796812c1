// Stand-in for material3's Checkbox under the invented name app.compose.Checkboxes (member checkbox): hands on to
// p0.i0_2.
package app.compose;

public final class Checkboxes {
    private Checkboxes() {
    }

    public static void checkbox(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, Object modifier, boolean enabled,
                                Object colors, s0.e0_2 composer, int changed, int mask) {
        p0.i0_2.a(checked, onCheckedChange, ButtonHelper.mod(modifier), enabled, colors, composer, changed, mask);
    }
}
