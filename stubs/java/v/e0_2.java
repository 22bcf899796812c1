// Stand-in for foundation-layout's FillElement under its renamed name: fillMaxWidth, fillMaxHeight, fillMaxSize.
package v;

public final class e0_2 implements host.ui.ViewModifier {
    final boolean width;
    final boolean height;

    public e0_2(boolean width, boolean height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void apply(host.ui.Look look) {
        look.fill(width, height);
    }
}
