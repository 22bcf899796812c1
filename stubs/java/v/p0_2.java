// Stand-in for foundation-layout's HorizontalAlignElement (ColumnScope.align) under its renamed name.
package v;

public final class p0_2 implements host.ui.ViewModifier {
    public final i1.e_2 a;

    public p0_2(i1.e_2 alignment) {
        a = alignment;
    }

    @Override
    public void apply(host.ui.Look look) {
        look.gravity = a.gravity();
    }
}
