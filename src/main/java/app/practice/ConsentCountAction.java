/*
 * Draws one label row that shows a count of agreements from the overview. Kind 0 counts the
 * pending list and every other kind counts the accepted list, each with its own fixed label text
 * and the same count suffix. A null overview shows a count of 0 instead of failing.
 */
package app.practice;

import app.learning2.AgreementOverview;

public final class ConsentCountAction implements t6.q_2 {
    public final int kind;

    public final AgreementOverview overview;

    public ConsentCountAction(AgreementOverview overview, int kind) {
        this.kind = kind;
        this.overview = overview;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                x.c_2 scope = (x.c_2) obj;
                s0.e0_2 composer = (s0.e0_2) obj2;
                int flags = (Integer) obj3;
                scope.getClass();
                // Only bits 1 and 16 of the flags matter. The low bit and whether the masked value
                // differs from 16 are passed to composer.V, and a false result calls composer.Y()
                // instead of drawing.
                int maskedFlags = flags & 17;
                Object unit = e6.l_2.a;
                AgreementOverview agreementOverview = this.overview;
                if (!composer.V(flags & 1, maskedFlags != 16)) {
                    composer.Y();
                } else {
                    // The count is the list size followed by the suffix; for example, a pending
                    // list of three produces "3" plus the suffix.
                    AssessmentHelper.LabelRow("待确认协议", (agreementOverview != null ? agreementOverview.pending.size() : 0) + "份", composer, 6);
                }
                return unit;
            default:
                x.c_2 scope2 = (x.c_2) obj;
                s0.e0_2 composer2 = (s0.e0_2) obj2;
                int flags2 = (Integer) obj3;
                scope2.getClass();
                int maskedFlags2 = flags2 & 17;
                Object unit2 = e6.l_2.a;
                AgreementOverview agreementOverview2 = this.overview;
                if (!composer2.V(flags2 & 1, maskedFlags2 != 16)) {
                    composer2.Y();
                } else {
                    // Same drawing path as kind 0, but it reads the accepted list.
                    AssessmentHelper.LabelRow("已确认协议", (agreementOverview2 != null ? agreementOverview2.accepted.size() : 0) + "份", composer2, 6);
                }
                return unit2;
        }
    }
}
