package app.practice;

/**
 * The draw block of a course card's fallback cover (CourseCardRenderer, kind 1): the palette's gradient behind it is
 * the placeholder, so it draws nothing of its own.
 */
public final class CoverBackgroundDrawer implements t6.l_2 {
    public final int kind;

    public CoverBackgroundDrawer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object input) {
        return e6.l_2.a;
    }
}
