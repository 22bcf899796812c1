// Stand-in for foundation's merged lambda class c0.k0_2: kind 1 is the text field cursor handle's onTap, which shows or hides the selection toolbar (the stand-in renderer sends no taps to it).
package c0;

public final class k0_2 implements t6.l_2 {
    private final Object captured;
    private final int kind;

    public k0_2(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object g(Object offset) {
        n0.y1_2 manager = (n0.y1_2) captured;
        manager.t(!manager.showToolbar);
        return e6.l_2.a;
    }
}
