package app.practice;

/**
 * The course a completion sheet belongs to; its overlay says where the bottom navigation already goes
 * ("review" when it opens review itself).
 */
public final class CourseEntry {
    public final Overlay overlay;

    public CourseEntry(Overlay overlay) {
        this.overlay = overlay;
    }

    public static final class Overlay {
        public final String bottomNavGoto;

        public Overlay(String bottomNavGoto) {
            this.bottomNavGoto = bottomNavGoto;
        }
    }
}
