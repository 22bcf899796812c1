/*
 * Builds the card for one homework entry of a lazy list. The item index selects the
 * StudentDailyHomework, and a remembered state is created with the homework id as its key input. A
 * tagged card with an 18 corner shape then hosts DailyPlanContent, which receives the shared
 * category, loading flag and tap handler.
 */
package app.practice;

import java.util.List;
import app.learning2.StudentDailyHomework;

/** Renders the card of one daily homework item of a lazy list. */
public final class HomeworkDayContent implements t6.r_2 {
    public final List items;
    public final String category;
    public final boolean isLoading;
    public final t6.a_2 onTap;

    public HomeworkDayContent(List items, String category, boolean isLoading, t6.a_2 onTap) {
        this.items = items;
        this.category = category;
        this.isLoading = isLoading;
        this.onTap = onTap;
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3, Object obj4) {
        x.c_2 itemScope = (x.c_2) obj;
        int intValue = ((Number) obj2).intValue();
        s0.e0_2 composer = (s0.e0_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // The last argument carries change bits. When its mask-6 part is unset, that part becomes
        // 4 or 2 depending on the composer check of itemScope; the mask-48 part likewise becomes
        // 32 or 16 for the index.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.h(itemScope) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.f(intValue) ? 32 : 16;
        }
        // Masked flags of exactly 146 (128 + 16 + 2) make the second argument false, and any other
        // value makes it true. The else branch calls Y instead of building the card.
        if (composer.V(intValue2 & 1, (intValue2 & 147) != 146)) {
            // intValue must be a valid index into items, or List.get throws
            // IndexOutOfBoundsException.
            StudentDailyHomework studentDailyHomework = (StudentDailyHomework) this.items.get(intValue);
            composer.e0(-2111822241);
            Object[] objArr = {studentDailyHomework.id};
            Object remembered = composer.S();
            // When the slot read returns the s0.j_2.a value, AuthCheck.FALSE_STATE is stored, and
            // later passes reuse it.
            if (remembered == s0.j_2.a) {
                remembered = AuthCheck.FALSE_STATE;
                composer.o0(remembered);
            }
            s0.u0_2 state = (s0.u0_2) f1.j_2.c(objArr, (t6.a_2) remembered, composer, 48);
            // The tag is "daily-homework-" plus the id, so id 42 gives daily-homework-42.
            i1.o_2 modifier = i2.i0_2.t(v.w1_2.c(i1.l_2.b, 1.0f), "daily-homework-".concat(studentDailyHomework.id));
            b0.d_2 shape = b0.e_2.a(18);
            p0.x_2 colors = p0.m_2.j(p1.s_2.c, composer, 6);
            boolean isLoading = this.isLoading;
            t6.a_2 onTap = this.onTap;
            String category = this.category;
            p0.m_2.c(modifier, shape, colors, null, c1.n_2.d(-83948231, new DailyPlanContent(studentDailyHomework, category, state, isLoading, onTap), composer), composer, 196608, 24);
            composer.r(false);
        } else {
            composer.Y();
        }
        return e6.l_2.a;
    }
}
