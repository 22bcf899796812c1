// Stand-in for androidx.compose.material.icons (Icons.Default.*) under the invented name AppIcon: each icon is the
// placeholder painter.
package app.practice;

public final class AppIcon {
    public static final u1.b_2 Notification = new u1.b_2();

    private AppIcon() {
    }
}
