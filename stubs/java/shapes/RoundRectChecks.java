// Stand-in for Compose UI's RoundRect.isSimple under the invented name shapes.RoundRectChecks: the four corner radii
// equal, each with equal x and y.
package shapes;

public final class RoundRectChecks {
    private RoundRectChecks() {
    }

    public static boolean isSimple(geometry.RoundedRect r) {
        long tl = r.topLeftRadius;
        return (int) (tl >> 32) == (int) tl && tl == r.topRightRadius && tl == r.bottomRightRadius && tl == r.bottomLeftRadius;
    }
}
