// Stand-in for Compose animation's default spring (spring()) under the invented name motion.MotionDefaults.
package motion;

public final class MotionDefaults {
    public static final androidx.compose.animation.core.SpringSpec<Object> SPRING =
            new androidx.compose.animation.core.SpringSpec<>(1f, 1500f, null);

    private MotionDefaults() {
    }
}
