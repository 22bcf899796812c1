/*
 * Supplies the content lambda for a button call: each variant picks one ReportUtils content field
 * and passes it, with the stored action, to p0.m_2.h. Variants 0 to 4 select the error, retry,
 * loading, offline and empty content, and any other value falls to the default content. When the
 * composer's V check fails, the branch calls Y instead and never reaches p0.m_2.h.
 */
package app.practice;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconButtonContent implements Function2 {
    /**
     * Values outside 0 to 4, including negatives, all take the default branch.
     */
    public final int variant;
    /**
     * Forwarded unchanged as the first argument of p0.m_2.h; this class never invokes it itself.
     */
    public final Function0 action;

    public IconButtonContent(int variant, Function0 action) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        c1.h_2 composableLambda;
        switch (this.variant) {
            case 0:
                s0.e0_2 composer = (s0.e0_2) obj;
                // The cast throws if obj2 is not an Integer. For the bit test below, 2 gives (2 &
                // 3) != 2 as false, while 0, 1 or 3 give true; bit 0 is passed separately as the
                // first argument.
                int intValue = (Integer) obj2;
                if (composer.V(intValue & 1, (intValue & 3) != 2)) {
                    composableLambda = ReportUtils.ErrorContent;
                    // The flags 805306368 and 510 are the same in every branch, so the branches
                    // differ only in the content field.
                    p0.m_2.h(this.action, null, false, null, null, null, composableLambda, composer, 805306368, 510);
                } else {
                    composer.Y();
                }
                return Unit.INSTANCE;
            case 1:
                s0.e0_2 composer2 = (s0.e0_2) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.V(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composableLambda = ReportUtils.RetryContent;
                    p0.m_2.h(this.action, null, false, null, null, null, composableLambda, composer2, 805306368, 510);
                } else {
                    composer2.Y();
                }
                return Unit.INSTANCE;
            case 2:
                s0.e0_2 composer3 = (s0.e0_2) obj;
                int intValue3 = (Integer) obj2;
                if (composer3.V(intValue3 & 1, (intValue3 & 3) != 2)) {
                    composableLambda = ReportUtils.LoadingContent;
                    p0.m_2.h(this.action, null, false, null, null, null, composableLambda, composer3, 805306368, 510);
                } else {
                    composer3.Y();
                }
                return Unit.INSTANCE;
            case 3:
                s0.e0_2 composer4 = (s0.e0_2) obj;
                int intValue4 = (Integer) obj2;
                if (composer4.V(intValue4 & 1, (intValue4 & 3) != 2)) {
                    composableLambda = ReportUtils.OfflineContent;
                    p0.m_2.h(this.action, null, false, null, null, null, composableLambda, composer4, 805306368, 510);
                } else {
                    composer4.Y();
                }
                return Unit.INSTANCE;
            case 4:
                s0.e0_2 composer5 = (s0.e0_2) obj;
                int intValue5 = (Integer) obj2;
                if (composer5.V(intValue5 & 1, (intValue5 & 3) != 2)) {
                    composableLambda = ReportUtils.EmptyContent;
                    p0.m_2.h(this.action, null, false, null, null, null, composableLambda, composer5, 805306368, 510);
                } else {
                    composer5.Y();
                }
                return Unit.INSTANCE;
            default:
                s0.e0_2 composer6 = (s0.e0_2) obj;
                int intValue6 = (Integer) obj2;
                if (composer6.V(intValue6 & 1, (intValue6 & 3) != 2)) {
                    // Reached for variant 5 and for every other value not matched above.
                    composableLambda = ReportUtils.DefaultContent;
                    p0.m_2.h(this.action, null, false, null, null, null, composableLambda, composer6, 805306368, 510);
                } else {
                    composer6.Y();
                }
                return Unit.INSTANCE;
        }
    }
}
