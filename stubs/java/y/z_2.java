// Stand-in for foundation's LazyLayoutMeasureScopeImpl under its renamed name: the item content factory and the
// subcompose measure scope whose density it hands on.
package y;

public final class z_2 implements e3.c_2 {
    public final v_2 a;
    public final f2.s1_2 b;

    public z_2(v_2 contentFactory, f2.s1_2 measureScope) {
        this.a = contentFactory;
        this.b = measureScope;
    }

    @Override
    public float o() {
        return b.o();
    }

    @Override
    public float getFontScale() {
        return b.getFontScale();
    }
}
