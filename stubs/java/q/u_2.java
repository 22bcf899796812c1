// Stand-in for foundation's BackgroundElement (alpha, brush, shape) under its renamed name: the brush's colour is
// the View's background in the shape.
package q;

public final class u_2 implements host.ui.ViewModifier {
    final float alpha;
    final p1.o_2 brush;
    final p1.l0_2 shape;

    public u_2(float alpha, p1.o_2 brush, p1.l0_2 shape) {
        this.alpha = alpha;
        this.brush = brush;
        this.shape = shape;
    }

    @Override
    public void apply(host.ui.Look look) {
        int argb = brush.argb();
        look.background = (Math.round(((argb >>> 24) & 0xFF) * Math.max(0f, Math.min(1f, alpha))) << 24) | (argb & 0xFFFFFF);
        look.shape = shape;
        look.box();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof u_2 && ((u_2) o).alpha == alpha && ((u_2) o).brush.equals(brush) && ((u_2) o).shape.equals(shape);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(alpha, brush, shape);
    }
}
