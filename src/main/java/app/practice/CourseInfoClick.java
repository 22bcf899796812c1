package app.practice;

/**
 * The splash picture's modifier blocks (CourseDownloadPanel's splash): kind 6 its semantics and 7 its
 * graphics layer, both left at their defaults; kind 8 draws the picture's content.
 */
public final class CourseInfoClick implements t6.l_2 {
    public final int kind;

    public CourseInfoClick(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object receiver) {
        if (this.kind == 8) {
            ((h2.i0_2) receiver).a();
        } else {
            receiver.getClass();
        }
        return e6.l_2.a;
    }
}
