/*
 * Item content for a list of StudentAssessment entries. For the index it receives, it fetches that
 * entry from items and calls AssessmentHelper.SubmitStatusBanner with the shared enabled flag and
 * onItemAction. Variant 0 and every other variant run the same steps and differ only in the number
 * given to e0.
 */
package app.practice;

import java.util.ArrayList;

import app.learning2.StudentAssessment;

public final class ItemListSection implements t6.r_2 {
    public final int variant;
    public final ArrayList items;
    public final boolean enabled;
    public final t6.l_2 onItemAction;

    public ItemListSection(ArrayList items, boolean enabled, t6.l_2 onItemAction, int variant) {
        this.variant = variant;
        this.items = items;
        this.enabled = enabled;
        this.onItemAction = onItemAction;
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (variant) {
            case 0: {
                x.c_2 itemScope = (x.c_2) obj;
                int index = ((Number) obj2).intValue();
                s0.e0_2 composer = (s0.e0_2) obj3;
                int changed = ((Number) obj4).intValue();
                int flags;
                // Bits already set in changed are kept. Otherwise 4 or 2 is added from
                // composer.h(itemScope), and below, 32 or 16 from composer.f(index).
                if ((changed & 6) == 0) {
                    flags = (composer.h(itemScope) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }
                if ((changed & 0x30) == 0) {
                    flags |= composer.f(index) ? 32 : 16;
                }
                // 0x93 covers the values 1, 2, 16 and 128, and the test is false only when those
                // bits equal 146 (2+16+128, with 1 clear). Value 128 can come only from changed.
                // With changed 0, flags is one of 18, 20, 34 or 36, so the second argument is
                // true.
                if (composer.V(flags & 1, (flags & 0x93) != 146)) {
                    // index must be within items, since ArrayList.get throws
                    // IndexOutOfBoundsException otherwise.
                    StudentAssessment item = (StudentAssessment) items.get(index);
                    composer.e0(1547294089);
                    AssessmentHelper.SubmitStatusBanner(item, enabled, onItemAction, composer, 0);
                    composer.r(false);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            default: {
                x.c_2 itemScope = (x.c_2) obj;
                int index = ((Number) obj2).intValue();
                s0.e0_2 composer = (s0.e0_2) obj3;
                int changed = ((Number) obj4).intValue();
                int flags;
                if ((changed & 6) == 0) {
                    flags = (composer.h(itemScope) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }
                if ((changed & 0x30) == 0) {
                    flags |= composer.f(index) ? 32 : 16;
                }
                if (composer.V(flags & 1, (flags & 0x93) != 146)) {
                    StudentAssessment item = (StudentAssessment) items.get(index);
                    composer.e0(-819194124);
                    AssessmentHelper.SubmitStatusBanner(item, enabled, onItemAction, composer, 0);
                    composer.r(false);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
        }
    }
}
