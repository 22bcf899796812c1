// Stand-in for foundation-layout's LayoutWeightElement under an invented name.
package layout;

public final class WeightModifier extends host.ui.Mod {
    public WeightModifier(float weight, boolean fill) {
        super(new v.f1_2(weight, fill));
    }
}
