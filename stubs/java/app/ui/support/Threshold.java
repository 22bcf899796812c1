// Stand-in for foundation's pixel threshold under an invented name: a scroll delta under half a pixel counts as none.
package app.ui.support;

public final class Threshold {
    public static boolean isZero(float value) {
        return Math.abs(value) < 0.5f;
    }
}
