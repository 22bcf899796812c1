// Stand-in for androidx.compose.material3.SwitchKt: Switch(checked, onCheckedChange, modifier, enabled, colors).
package p0;

public final class k3_2 {
    private k3_2() {
    }

    public static void a(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, i1.o_2 modifier, boolean enabled,
                         Object colors, s0.e0_2 composer, int changed) {
        host.material.M3.node(composer, new host.material.TogglePolicy(true, checked, true, onCheckedChange), modifier, null);
    }
}
