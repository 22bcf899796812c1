// Stand-in for foundation-layout's SizeKt under an invented name.
package layout;

public final class Sizing {
    private Sizing() {
    }

    public static host.ui.Mod fillMaxWidth(i1.o_2 modifier, float fraction) {
        return SizeModifiers.fillMaxWidth(modifier, fraction);
    }
}
