/*
 * Renders one row of an indexed course list: the row at index is read from rows, marked selected
 * when its authorizationId equals key, and drawn as a bordered card whose colors follow that flag,
 * whose click calls onRowClick with the course, and whose body is a StudentPlanHeader over the
 * actions list.
 */
package app.practice;

import app.learning2.CachedCourseManifest;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class LazyItemContent implements Function4 {
    public final ArrayList rows;
    public final String key;
    public final Function1 onRowClick;
    public final List actions;

    public LazyItemContent(ArrayList rows, String key, Function1 onRowClick, List actions) {
        this.rows = rows;
        this.key = key;
        this.onRowClick = onRowClick;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3, Object o4) {
        x.c_2 itemsIndexed = (x.c_2) o1;
        int index = ((Number) o2).intValue();
        s0.e0_2 composer = (s0.e0_2) o3;
        int intValue = ((Number) o4).intValue();
        // Bits 4 or 2 record whether the composer reports the item scope as changed, and bits 32
        // or 16 do the same for the index; each pair is filled only when the caller left it zero.
        if ((intValue & 6) == 0) {
            intValue |= composer.h(itemsIndexed) ? 4 : 2;
        }
        if ((intValue & 48) == 0) {
            intValue |= composer.f(index) ? 32 : 16;
        }
        // Mask 147 keeps bits 1, 2, 16 and 128; the result is 146 only when bits 2, 16 and 128 are
        // set and bit 1 is clear, e.g. 2|16|128 = 146, which gives V false as its second argument.
        // When V returns false, Y runs instead of the body.
        if (composer.V(intValue & 1, (intValue & 147) != 146)) {
            CachedCourseManifest course = (CachedCourseManifest) this.rows.get(index);
            composer.e0(452719930);
            boolean selected = Intrinsics.areEqual(course.authorizationId, this.key);
            b0.d_2 shape = b0.e_2.a(11);
            long background;
            // Each branch opens a group with e0 and closes it with r(false), so the calls stay
            // paired whichever branch runs.
            if (selected) {
                composer.e0(430253988);
                composer.r(false);
                background = p1.y_2.d(4293587711L);
            } else {
                composer.e0(430255546);
                p0.j0_2 colorScheme = (p0.j0_2) composer.l(p0.k0_2.a);
                background = colorScheme.p;
                composer.r(false);
            }
            p0.x_2 support = p0.m_2.j(background, composer, 0);
            long borderColor;
            if (selected) {
                composer.e0(430259642);
                p0.j0_2 scheme = (p0.j0_2) composer.l(p0.k0_2.a);
                long primary = scheme.a;
                composer.r(false);
                borderColor = primary;
            } else {
                composer.e0(430260068);
                composer.r(false);
                borderColor = p1.y_2.d(4292928746L);
            }
            q.v_2 border = q.o_2.a(1, borderColor);
            int padding = 0;
            p0.y_2 padding1 = p0.m_2.k(padding, 62);
            Function1 onRowClick = this.onRowClick;
            // The click handler is kept in the composer slot and rebuilt only when onRowClick or
            // the course changed or the slot holds the s0.j_2.a marker; otherwise the stored
            // handler is reused.
            boolean changed = composer.h(onRowClick) | composer.j(course);
            Object it = composer.S();
            if (changed || it == s0.j_2.a) {
                it = new ConnectionReaderTask(2, onRowClick, course);
                composer.o0(it);
            }
            p0.m_2.d(
                    (Function0) it, null, false, shape,
                    support, padding1, border,
                    c1.n_2.d(815206376,
                            new StudentPlanHeader(selected, course, this.actions), composer),
                    composer, 100663296, 134);
            composer.r(false);
        } else {
            composer.Y();
        }
        return Unit.INSTANCE;
    }
}
