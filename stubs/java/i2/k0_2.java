// Stand-in for Compose UI's AndroidCompositionLocals (LocalConfiguration a, LocalContext b) under its renamed name:
// by default the context of the stand-in renderer's Views.
package i2;

public final class k0_2 {
    /** LocalConfiguration */
    public static final s0.g2_2 a = new s0.g2_2((t6.a_2) () -> host.ui.ViewNode.context.getResources().getConfiguration());
    /** LocalContext */
    public static final s0.g2_2 b = new s0.g2_2((t6.a_2) () -> host.ui.ViewNode.context);

    private k0_2() {
    }
}
