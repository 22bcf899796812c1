// Stand-in for Compose UI's CompositionLocals (LocalContext, LocalInspectionMode, LocalGraphicsContext) under an
// invented name; the stand-in renderer has no graphics context to give.
package platform;

public final class Locals {
    public static final s0.g2_2 localContext = i2.k0_2.b;
    public static final s0.g2_2 previewMode = i2.n1_2.x;
    public static final s0.g2_2 graphics = new s0.g2_2((t6.a_2) () -> null);

    private Locals() {
    }
}
