package app.practice;

import app.learning2.CachedChapter;

/**
 * Two-argument function reference: case 0 is the view model's completedModeWordIds. No file shows the members behind
 * the other indexes.
 */
public final class p7_2 extends u6.h_2 implements t6.p_2 {
    public final int caseIndex;

    public p7_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int caseIndex) {
        super(arity, receiver, owner, name, signature, flags);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        if (this.caseIndex != 0) {
            throw new UnsupportedOperationException("p7_2 case " + this.caseIndex);
        }
        return ((AssessmentViewModel) this.e).completedModeWordIds((String) p1, (CachedChapter) p2);
    }
}
