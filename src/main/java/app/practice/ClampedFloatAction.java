/*
 * Callback that returns the stored float, boxed, after passing it to s3.c_2.i with bounds 0.0 and
 * 1.0.
 */
package app.practice;

public final class ClampedFloatAction implements t6.a_2 {
    public final int mode;
    public final float value;

    public ClampedFloatAction(float value, int mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final Object a() {
        float f;
        // Both branches pass the same bounds, so the result for a given value does not depend on
        // mode.
        switch (this.mode) {
            case 0:
                f = s3.c_2.i(this.value, 0.0F, 1.0F);
                break;
            default:
                f = s3.c_2.i(this.value, 0.0F, 1.0F);
                break;
        }
        return Float.valueOf(f);
    }
}
