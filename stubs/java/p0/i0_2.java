// Stand-in for androidx.compose.material3.CheckboxKt: Checkbox(checked, onCheckedChange, modifier, enabled, colors).
package p0;

public final class i0_2 {
    private i0_2() {
    }

    public static void a(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, i1.o_2 modifier, boolean enabled,
                         Object colors, s0.e0_2 composer, int changed, int mask) {
        host.material.M3.node(composer, new host.material.TogglePolicy(false, checked, (mask & 8) != 0 || enabled, onCheckedChange),
                modifier, null);
    }

    // Checkbox.kt's RadiusSize (dp), the corner radius of the box.
    public static final float c = 2f;
}
