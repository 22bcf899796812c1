package app.practice;

/**
 * Function reference without arguments: case 23 is the view model's confirmCourseDownload. No file shows the members
 * behind the other indexes.
 */
public final class ii extends u6.h_2 implements t6.a_2 {
    public final int caseIndex;

    public ii(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int caseIndex) {
        super(arity, receiver, owner, name, signature, flags);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object a() {
        if (this.caseIndex != 23) {
            throw new UnsupportedOperationException("ii case " + this.caseIndex);
        }
        ((AssessmentViewModel) this.e).confirmCourseDownload();
        return e6.l_2.a;
    }
}
