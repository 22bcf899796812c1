// Part of the stand-in renderer for Compose UI: what a modifier chain asks of a View, gathered outermost first.
package host.ui;

import android.view.Gravity;
import android.view.ViewGroup;

public final class Look {
    public static final int WRAP = ViewGroup.LayoutParams.WRAP_CONTENT;
    public static final int MATCH = ViewGroup.LayoutParams.MATCH_PARENT;

    public final float density;
    public int width = WRAP;
    public int height = WRAP;
    public int minWidth;
    public int minHeight;
    public float weight;
    public int gravity = Gravity.NO_GRAVITY;
    public final int[] margin = new int[4];
    public final int[] padding = new int[4];
    public Integer background;
    public p1.o_2 brush;
    public p1.l0_2 shape;
    public boolean clip;
    public float borderWidth;
    public int borderColor;
    public float alpha = 1f;
    public Runnable onClick;
    public final java.util.List<kotlin.jvm.functions.Function1> draw = new java.util.ArrayList<>();
    public boolean enabled = true;
    public boolean scroll;
    public String tag;
    public String description;
    public n1.s_2 focusRequester;
    private boolean boxed;
    private boolean anyBox;

    public Look(float density) {
        this.density = density;
    }

    public int px(float dp) {
        return Float.isNaN(dp) ? 0 : Math.round(dp * density);
    }

    /** Marks a size, background, border or click: padding after it is inside the View, before it outside. */
    public void box() {
        boxed = true;
        anyBox = true;
    }

    public void pad(float start, float top, float end, float bottom) {
        int[] to = boxed ? padding : margin;
        to[0] += px(start);
        to[1] += px(top);
        to[2] += px(end);
        to[3] += px(bottom);
    }

    public void size(float widthDp, float heightDp) {
        if (!Float.isNaN(widthDp) && width != MATCH) width = px(widthDp);
        if (!Float.isNaN(heightDp) && height != MATCH) height = px(heightDp);
        box();
    }

    public void fill(boolean horizontal, boolean vertical) {
        if (horizontal) width = MATCH;
        if (vertical) height = MATCH;
    }

    /** Called once after the chain: with nothing to frame, outer padding stays padding. */
    void finish() {
        if (!anyBox) {
            for (int i = 0; i < 4; i++) {
                padding[i] += margin[i];
                margin[i] = 0;
            }
        }
    }

    /** Params for a frame-like parent; gravity is the parent's when this View sets none. */
    public android.widget.FrameLayout.LayoutParams frameParams(int parentGravity) {
        android.widget.FrameLayout.LayoutParams lp = new android.widget.FrameLayout.LayoutParams(width, height,
                gravity != Gravity.NO_GRAVITY ? gravity : parentGravity);
        margins(lp);
        return lp;
    }

    public void margins(ViewGroup.MarginLayoutParams lp) {
        lp.setMargins(margin[0], margin[1], margin[2], margin[3]);
    }
}
