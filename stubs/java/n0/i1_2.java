// Stand-in for foundation's selection magnifier onSizeChanged lambda: the magnifier's size (a boxed DpSize, carried as
// its packed Long) is stored in the size state as an IntSize in pixels, through the density.
package n0;

public final class i1_2 implements t6.l_2 {
    private final e3.c_2 density;
    private final s0.u0_2 sizeState;

    public i1_2(e3.c_2 density, s0.u0_2 sizeState, int kind) {
        this.density = density;
        this.sizeState = sizeState;
    }

    @Override
    public Object g(Object size) {
        long packed = (Long) size;
        int w = density.Q(Float.intBitsToFloat((int) (packed >> 32)));
        int h = density.Q(Float.intBitsToFloat((int) packed));
        sizeState.setValue(new e3.l_2((long) w << 32 | (h & 0xFFFFFFFFL)));
        return e6.l_2.a;
    }
}
