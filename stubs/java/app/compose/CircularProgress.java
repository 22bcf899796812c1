// Stand-in for material3's CircularProgressIndicator under the invented name app.compose.CircularProgress (member
// indicator): hands on to p0.p2_2.
package app.compose;

public final class CircularProgress {
    private CircularProgress() {
    }

    public static void indicator(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
                                 s0.e0_2 composer, int changed, int mask) {
        p0.p2_2.a(ButtonHelper.mod(modifier), color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, mask);
    }
}
