package app.practice;

/**
 * The draw block of a course card's fallback cover (CourseCardRenderer, kind 1): over the palette's gradient, two soft
 * white circles, one at the top right and one at the bottom left, sized from the card.
 */
public final class CoverBackgroundDrawer implements t6.l_2 {
    public final int kind;

    public CoverBackgroundDrawer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object input) {
        r1.d_2 scope = (r1.d_2) input;
        long size = scope.d();
        float width = r1.d_2.unpackX(size);
        float height = r1.d_2.unpackY(size);
        long tint = p1.s_2.b(0.12F, p1.s_2.c);
        r1.d_2.f(scope, tint, height * 0.6F, r1.d_2.pack(width, 0.0F), null, 16);
        r1.d_2.f(scope, tint, height * 0.35F, r1.d_2.pack(0.0F, height), null, 16);
        return e6.l_2.a;
    }
}
