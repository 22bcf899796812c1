package app.practice;

/**
 * A holder the root lambda (app.ui3.ComposeLambda case 19) reads as d.h; no file shows more of it.
 */
public final class p1_2 {
    public final Part d;

    public p1_2(Part d) {
        this.d = d;
    }

    public static final class Part {
        public final Object h;

        public Part(Object h) {
            this.h = h;
        }
    }
}
