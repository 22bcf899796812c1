// Stand-in for Compose UI's LocalView under an invented name: the decor View of the stand-in renderer's activity.
package platform;

public final class ViewLocals {
    public static final s0.g2_2 view = AndroidLocals.localView;

    private ViewLocals() {
    }
}
