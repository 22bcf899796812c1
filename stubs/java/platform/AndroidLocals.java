// Stand-in for Compose UI's AndroidCompositionLocals (LocalContext, LocalView) under an invented name: the View is
// the decor View of the stand-in renderer's activity.
package platform;

public final class AndroidLocals {
    public static final s0.g2_2 localContext = i2.k0_2.b;
    public static final s0.g2_2 localView = new s0.g2_2((t6.a_2) () -> host.ui.ViewNode.context instanceof android.app.Activity
            ? ((android.app.Activity) host.ui.ViewNode.context).getWindow().getDecorView() : null);

    private AndroidLocals() {
    }
}
