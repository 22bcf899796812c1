/*
 * Builds the entry at one index of a notification list. It reads the StudentNotification at that
 * index and caches a tap action for it. It then passes that action to p0.m_2.d, along with a
 * radius-20 shape, colors chosen by whether the item is read, and ReportDetailBlock content that
 * carries the dismiss, long-press and selected inputs.
 */
package app.practice;

import app.learning2.StudentNotification;
import java.util.List;

public final class CourseItemContent2 implements t6.r_2 {
    public final List items;
    public final t6.l_2 onCourseTap;
    public final t6.l_2 onDismiss;
    public final boolean isSelected;
    public final t6.l_2 onLongPress;

    public CourseItemContent2(List items, t6.l_2 onCourseTap, t6.l_2 onDismiss, boolean isSelected,
            t6.l_2 onLongPress) {
        this.items = items;
        this.onCourseTap = onCourseTap;
        this.onDismiss = onDismiss;
        this.isSelected = isSelected;
        this.onLongPress = onLongPress;
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3, Object obj4) {
        x.c_2 itemScope = (x.c_2) obj;
        int index = ((Number) obj2).intValue();
        s0.e0_2 composer = (s0.e0_2) obj3;
        int changed = ((Number) obj4).intValue();
        int dirty;
        // When the caller leaves the bits of value 2 and 4 in changed unset, they are filled from
        // composer.h(itemScope): 4 if true, else 2. The bits of value 16 and 32 are filled the
        // same way for index.
        if ((changed & 6) == 0) {
            dirty = (composer.h(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(index) ? 32 : 16;
        }
        // The body runs only when composer.V returns true. V's second argument is false only when
        // bits 0x80, 0x10 and 0x02 are all set; for example, dirty 18 gives 18 & 0x93 = 18, which
        // is not 146, so it is true.
        if (composer.V(dirty & 1, (dirty & 0x93) != 146)) {
            // index must be below items.size(), or List.get throws.
            StudentNotification item = (StudentNotification) items.get(index);
            composer.e0(-996664875);
            t6.l_2 onCourseTap = this.onCourseTap;
            boolean changedKeys = composer.h(onCourseTap) | composer.h(item);
            Object remembered = composer.S();
            // The tap action is reused until composer.h reports a change in onCourseTap or the
            // item, or while the slot still holds the s0.j_2.a marker.
            if (changedKeys || remembered == s0.j_2.a) {
                remembered = new ActionRunner3(onCourseTap, item, 0);
                composer.o0(remembered);
            }
            t6.a_2 callback = (t6.a_2) remembered;
            b0.d_2 shape = b0.e_2.a(20);
            p0.x_2 colors = p0.m_2.j(item.isRead ? p1.s_2.c : p1.y_2.d(4293981695L), composer, 0);
            t6.l_2 longPress = this.onLongPress;
            t6.l_2 dismiss = this.onDismiss;
            boolean isSelected = this.isSelected;
            p0.m_2.d(callback, null, false, shape, colors, null, null,
                    c1.n_2.d(-577754037, new ReportDetailBlock(1, item, dismiss, longPress, isSelected), composer),
                    composer, 100663296, 230);
            // composer.r(false) pairs with composer.e0 above, so both must stay on the same
            // branch.
            composer.r(false);
        } else {
            composer.Y();
        }
        return e6.l_2.a;
    }
}
