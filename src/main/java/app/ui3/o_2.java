package app.ui3;

import app.practice.AssessmentViewModel;

/**
 * Function reference whose invoke runs the member chosen by caseIndex: 0 the menu data provider's data(), 8 the
 * view model's closeLearning(). No file shows the members behind the other indexes.
 */
public final class o_2 extends u6.h_2 implements t6.a_2 {
    public final int caseIndex;

    public o_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int caseIndex) {
        super(arity, receiver, owner, name, signature, flags);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object a() {
        switch (this.caseIndex) {
            case 0:
                return ((j0.d_2) this.e).data();
            case 8:
                ((AssessmentViewModel) this.e).closeLearning();
                return e6.l_2.a;
            default:
                throw new UnsupportedOperationException("o_2 case " + this.caseIndex);
        }
    }
}
