// Stand-in for Compose UI's CompositionLocals (LocalDensity, LocalLayoutDirection) under an invented name: the
// renamed i2.n1_2's.
package platform;

public final class UiLocals {
    public static final s0.g2_2 density = i2.n1_2.h;
    public static final s0.g2_2 layoutDirection = i2.n1_2.n;

    private UiLocals() {
    }
}
