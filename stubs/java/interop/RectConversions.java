// Stand-in for Compose UI's IntRect.toAndroidRect under an invented name: an Android Rect with the same edges.
package interop;

public final class RectConversions {
    private RectConversions() {
    }

    public static android.graphics.Rect toRect(e3.k_2 rect) {
        return new android.graphics.Rect(rect.a, rect.b, rect.c, rect.d);
    }
}
