package p0;

import app.practice.Fetcher;

/**
 * Capture-free lambdas; kind picks the body. Kind 12 is a start guard that always allows (FileTaskScheduler's
 * recorder), kinds 20 and 21 CourseDetailScreen's saved mode and intro flag, kind 22 a no-op callback, kind 24
 * showQuestion's picked letters, kind 26 builds ServiceLocator's Fetcher.
 */
public final class b1_2 implements t6.a_2 {
    public final int kind;

    public b1_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 12:
                return Boolean.TRUE;
            case 20:
                // CourseDetailScreen's saved study mode starts as recognition.
                return s0.p_2.v("recognition");
            case 21:
                // CourseDetailScreen's intro starts closed.
                return s0.p_2.v(Boolean.FALSE);
            case 22:
                return e6.l_2.a;
            case 24:
                // showQuestion's picked letters start empty.
                return s0.p_2.v("");
            case 26:
                return new Fetcher();
            default:
                throw new IllegalStateException("p0.b1_2 kind " + this.kind + " is not used");
        }
    }
}
