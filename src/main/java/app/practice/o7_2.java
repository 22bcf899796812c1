package app.practice;

/**
 * Four-argument function reference: cases 0, 3 and 4 are the view model's installedLearningAsset. No file shows the members
 * behind the other indexes.
 */
public final class o7_2 extends u6.h_2 implements t6.r_2 {
    public final int caseIndex;

    public o7_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int caseIndex) {
        super(arity, receiver, owner, name, signature, flags);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object k(Object p1, Object p2, Object p3, Object p4) {
        if (this.caseIndex != 0 && this.caseIndex != 3 && this.caseIndex != 4) {
            throw new UnsupportedOperationException("o7_2 case " + this.caseIndex);
        }
        return ((AssessmentViewModel) this.e).installedLearningAsset((String) p1, (String) p2, (String) p3, (String) p4);
    }
}
