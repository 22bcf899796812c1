// Stand-in for androidx.compose.foundation.shape.CornerSize: a percentage of the shorter side, or a dp size.
package b0;

public final class c_2 {
    final float percent;
    final float dp;

    public c_2(int percent) {
        this.percent = percent;
        this.dp = -1;
    }

    c_2(float dp, boolean isDp) {
        this.percent = -1;
        this.dp = dp;
    }

    float toPx(float density, float minSide) {
        return dp >= 0 ? dp * density : minSide * percent / 100f;
    }
}
