// Stand-in for foundation-layout's LayoutWeightElement under its renamed name: weight in a Row or Column.
package v;

public final class f1_2 implements host.ui.ViewModifier {
    public final float a;
    public final boolean b;

    public f1_2(float weight, boolean fill) {
        a = weight;
        b = fill;
    }

    @Override
    public void apply(host.ui.Look look) {
        look.weight = a;
    }
}
