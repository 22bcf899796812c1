package c0;

/**
 * A draw block over one captured color. Kind 2 (CourseDetailScreenKt.showTimerLabel) fills a dot
 * of that color across the canvas.
 */
public final class d_2 implements t6.l_2 {
    public final int kind;
    public final long color;

    public d_2(int kind, long color) {
        this.kind = kind;
        this.color = color;
    }

    @Override
    public final Object g(Object value) {
        r1.d_2 scope = (r1.d_2) value;
        r1.d_2.f(scope, this.color, 0.0F, 0L, null, 22);
        return e6.l_2.a;
    }
}
