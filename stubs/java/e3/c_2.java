// Stand-in for Compose UI's Density under its renamed name.
package e3;

public interface c_2 {
    /** density */
    float o();

    /** density, as the code also reads it */
    default float b() {
        return o();
    }

    /** fontScale */
    default float getFontScale() {
        return 1f;
    }

    /** Dp.toPx */
    default float y(float dp) {
        return dp * o();
    }

    /** Dp.roundToPx */
    default int Q(float dp) {
        return Math.round(y(dp));
    }

    /** Float (px) toDp */
    default float w0(float px) {
        return px / o();
    }

    /** TextUnit.toPx */
    default float e0(long sp) {
        return o_2.c(sp) * o() * getFontScale();
    }
}
