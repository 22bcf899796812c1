// Stand-in for foundation's LinkStateInteractionSourceObserver under the renamed app-package name the files use: the
// link's interaction bits (b: 1 focused, 2 hovered, 4 pressed).
package app.ui2;

public final class n1_2 {
    public final s0.a1_2 b = new s0.a1_2(0);
}
