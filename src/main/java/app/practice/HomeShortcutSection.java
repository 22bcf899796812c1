/*
 * Renders a column of shortcut rows from InlineGate.entries, split by f6.m_2.C0 into lists of two.
 * Rows after the first are preceded by a horizontal divider, and cards after the first in a row by
 * a vertical one. Each card holds an icon box coloured per entry ordinal with a ScoreLevelBadge,
 * then a column with the entry title and a subtitle taken from dayCount, fallbackLabel or the
 * entry's own text. Clicking a card runs a stored MultiTask built from onItemClick and the entry.
 * Every node follows the same open, update and r(true) close order, and each e0 group is closed by
 * an r(false).
 */
package app.practice;

import app.lesson.MultiTask;
import app.theme.ThemeColors;
import java.util.ArrayList;
import java.util.List;

// Shortcut grid, two shortcuts per row
public final class HomeShortcutSection implements t6.q_2 {
    public final int dayCount;
    public final String fallbackLabel;
    public final t6.l_2 onItemClick;

    public HomeShortcutSection(int dayCount, String fallbackLabel, t6.l_2 onItemClick) {
        this.dayCount = dayCount;
        this.fallbackLabel = fallbackLabel;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object e(Object o, Object o1, Object o2) {
        s0.e0_2 composer = (s0.e0_2) o1;
        int changed = (Integer) o2;
        i1.e_2 startAlignment = i1.b_2.p;
        // The second argument is false only when bits 0 and 4 of changed read exactly 0x10; e.g.
        // changed 16 gives false, while 17 or 0 gives true.
        if (composer.V(changed & 1, (changed & 0x11) != 16)) {
            i1.l_2 modifier3 = i1.l_2.b;
            i1.o_2 modifierObject = v.b_2.z(
                    modifier3,
                    6,
                    4
            );
            v.w_2 columnPolicy = v.u_2.a(v.h_2.c, startAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            c1.l_2 localMap = composer.n();
            i1.o_2 materialized = i1.a_2.c(modifierObject, composer);
            h2.e_2 factory = h2.f_2.b;
            composer.h0();
            if (composer.S) {
                composer.m(factory);
            } else {
                composer.r0();
            }
            s0.p_2.B(columnPolicy, composer, h2.f_2.f);
            s0.p_2.B(localMap, composer, h2.f_2.e);
            s0.p_2.B(keyHash, composer, h2.f_2.g);
            s0.p_2.x(composer, h2.f_2.h);
            s0.p_2.B(materialized, composer, h2.f_2.d);

            // This group wraps the whole loop and is closed by the r(false) just before the
            // column's final r(true).
            composer.e0(1614846855);
            ArrayList list = f6.m_2.C0(InlineGate.entries, 2);
            int size = list.size();
            int index = 0;
            int position = 0;
            // index counts rows and position walks the list; index can turn negative only by int
            // overflow, in which case d5.g_2.l0() is called and throw null raises a
            // NullPointerException.
            while (position < size) {
                Object next = list.get(position);
                position++;
                int nextIndex = index + 1;
                if (index < 0) {
                    d5.g_2.l0();
                    throw null;
                }
                Iterable chunk = (List) next;
                // A divider goes before every row but the first, so three rows get two dividers;
                // both branches open a group that the r(false) below closes.
                if (index > 0) {
                    composer.e0(-1961823416);
                    p0.m_2.f(v.b_2.A(modifier3, 10, 0.0F, 2), 0.0F, ThemeColors.dusk, composer, 390, 2);
                } else {
                    composer.e0(-689936655);
                }
                composer.r(false);

                i1.o_2 s7 = v.b_2.r(v.w1_2.c(modifier3, 1.0F));
                v.s1_2 rowPolicy = v.r1_2.a(v.h_2.a, i1.b_2.m, composer, 0);
                int rowKeyHash = Long.hashCode(composer.T);
                c1.l_2 rowLocalMap = composer.n();
                i1.o_2 rowMaterialized = i1.a_2.c(s7, composer);
                h2.e_2 factory4 = h2.f_2.b;
                composer.h0();
                if (composer.S) {
                    composer.m(factory4);
                } else {
                    composer.r0();
                }
                s0.p_2.B(rowPolicy, composer, h2.f_2.f);
                s0.p_2.B(rowLocalMap, composer, h2.f_2.e);
                s0.p_2.B(rowKeyHash, composer, h2.f_2.g);
                s0.p_2.x(composer, h2.f_2.h);
                s0.p_2.B(rowMaterialized, composer, h2.f_2.d);

                composer.e0(619534451);
                int idx = 0;
                // Each element of a row is cast to InlineGate; idx plays the same role for cards
                // that index plays for rows, with the same overflow guard.
                for (Object item : chunk) {
                    int nextIdx = idx + 1;
                    if (idx < 0) {
                        d5.g_2.l0();
                        throw null;
                    }
                    InlineGate gate = (InlineGate) item;

                    // Cards after the first in a row get a vertical divider in ThemeColors.dusk
                    // before them.
                    if (idx > 0) {
                        composer.e0(-401799534);
                        p0.m_2.i(v.b_2.A(modifier3, 0.0F, 14, 1).d(v.w1_2.b), 0.0F, ThemeColors.dusk, composer, 390);
                    } else {
                        composer.e0(425907123);
                    }
                    composer.r(false);

                    // Subtitle: today's count for the first shortcut, the given label for the third
                    int ordinal = gate.ordinal();
                    String str_1 = gate.subtitle;
                    // Only ordinals 0 and 2 override the entry's subtitle: ordinal 2 always takes
                    // fallbackLabel, and ordinal 0 takes the count text only when dayCount is
                    // above zero, so 0 or a negative count keeps the default.
                    if (ordinal != 0) {
                        if (ordinal == 2) {
                            str_1 = fallbackLabel;
                        }
                    } else {
                        int count = dayCount;
                        if (count > 0) {
                            str_1 = a2.a_2.i(count, "\u4eca\u5929 ", " \u9879\u5b89\u6392");
                        }
                    }

                    double d3 = 1.0F;
                    if (!(d3 > 0.0)) {
                        w.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The string passed to t is "home-shortcut-" plus the entry name, so it
                    // differs per entry; the icon below uses "home-shortcut-icon-" the same way.
                    i1.o_2 modifier11 = i2.i0_2.t(v.w1_2.f(new v.f1_2(1.0F, true).d(v.w1_2.b), 82, 0.0F, 2),
                            "home-shortcut-" + gate.name());

                    t6.l_2 callback1 = onItemClick;
                    // The non-short-circuit | makes both h and f run on every pass; a new
                    // MultiTask is built and stored with o0 only if either returns true or S()
                    // returns s0.j_2.a, otherwise the stored one is reused.
                    boolean invoke4 = composer.h(callback1) | composer.f(gate.ordinal());
                    Object gestureOn = composer.S();
                    if (invoke4 || gestureOn == s0.j_2.a) {
                        gestureOn = new MultiTask(16, callback1, gate);
                        composer.o0(gestureOn);
                    }

                    // The stored MultiTask is passed to q.o_2.j as the card's action, and padding
                    // of 10 by 12 is applied on top of the result.
                    i1.o_2 modifier12 = v.b_2.z(q.o_2.j(modifier11, false, null, null, (t6.a_2) gestureOn, 15), 10, 12);
                    i1.f_2 centerVertically = i1.b_2.n;
                    // The updaters fetched for this card row are reused by the icon box and text
                    // column nested inside it.
                    v.s1_2 cardPolicy = v.r1_2.a(v.h_2.g(9), centerVertically, composer, 54);
                    int iPack2 = Long.hashCode(composer.T);
                    c1.l_2 cardLocalMap = composer.n();
                    i1.o_2 cardMaterialized = i1.a_2.c(modifier12, composer);
                    h2.e_2 f2Draw = h2.f_2.b;
                    composer.h0();
                    if (composer.S) {
                        composer.m(f2Draw);
                    } else {
                        composer.r0();
                    }
                    h2.d_2 updaterSlot16 = h2.f_2.f;
                    s0.p_2.B(cardPolicy, composer, updaterSlot16);
                    h2.d_2 updaterSet17 = h2.f_2.e;
                    s0.p_2.B(cardLocalMap, composer, updaterSet17);
                    Integer cardKeyHash = iPack2;
                    h2.d_2 updaterSlot5 = h2.f_2.g;
                    s0.p_2.B(cardKeyHash, composer, updaterSlot5);
                    h2.c_2 updateHelper5 = h2.f_2.h;
                    s0.p_2.x(composer, updateHelper5);
                    h2.d_2 updateModifier2 = h2.f_2.d;
                    s0.p_2.B(cardMaterialized, composer, updateModifier2);

                    // Icon box with a background color per shortcut
                    i1.o_2 b = v.w1_2.j(modifier3, 48);
                    long holdingBufferSlotValue;
                    // Picks one fixed background constant for each ordinal from 0 to 7; any other
                    // ordinal calls q1.d_2.c() and returns null from e instead of e6.l_2.a.
                    switch (gate.ordinal()) {
                        case 0: holdingBufferSlotValue = p1.y_2.d(4294701028L); break;
                        case 1: holdingBufferSlotValue = p1.y_2.d(4294699754L); break;
                        case 2: holdingBufferSlotValue = p1.y_2.d(4293456876L); break;
                        case 3: holdingBufferSlotValue = p1.y_2.d(4293587194L); break;
                        case 4: holdingBufferSlotValue = p1.y_2.d(4293391346L); break;
                        case 5: holdingBufferSlotValue = p1.y_2.d(4294570466L); break;
                        case 6: holdingBufferSlotValue = p1.y_2.d(4293979639L); break;
                        case 7: holdingBufferSlotValue = p1.y_2.d(4293587185L); break;
                        default:
                            q1.d_2.c();
                            return null;
                    }

                    i1.o_2 modifier18 = q.o_2.f(b, holdingBufferSlotValue, b0.e_2.a(14));
                    f2.s0_2 boxLayout = v.n_2.d(i1.b_2.h, false);
                    int iPack3 = Long.hashCode(composer.T);
                    c1.l_2 boxLocalMap = composer.n();
                    i1.o_2 boxMaterialized = i1.a_2.c(modifier18, composer);
                    composer.h0();
                    if (composer.S) {
                        composer.m(f2Draw);
                    } else {
                        composer.r0();
                    }
                    s0.p_2.B(boxLayout, composer, updaterSlot16);
                    s0.p_2.B(boxLocalMap, composer, updaterSet17);
                    AppUtils.applyKeyAndRun(iPack3, composer, updaterSlot5, composer, updateHelper5);
                    s0.p_2.B(boxMaterialized, composer, updateModifier2);

                    // The badge is drawn at size 32 inside the 48 box; r(true) then closes the box
                    // before the text column opens.
                    ReportUtils.ScoreLevelBadge(gate, i2.i0_2.t(v.w1_2.j(modifier3, 32), "home-shortcut-icon-" + gate.name()), composer, 0);
                    composer.r(true);

                    if (!(d3 > 0.0)) {
                        w.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The text column takes weight 1.0F inside the card and is built the same way
                    // as the card itself.
                    v.f1_2 rowScopeV2 = new v.f1_2(1.0F, true);
                    v.w_2 textColumnPolicy = v.u_2.a(v.h_2.c, startAlignment, composer, 0);
                    int iPack4 = Long.hashCode(composer.T);
                    c1.l_2 textLocalMap = composer.n();
                    i1.o_2 modifier21 = i1.a_2.c(rowScopeV2, composer);
                    composer.h0();
                    if (composer.S) {
                        composer.m(f2Draw);
                    } else {
                        composer.r0();
                    }
                    s0.p_2.B(textColumnPolicy, composer, updaterSlot16);
                    s0.p_2.B(textLocalMap, composer, updaterSet17);
                    AppUtils.applyKeyAndRun(iPack4, composer, updaterSlot5, composer, updateHelper5);
                    s0.p_2.B(modifier21, composer, updateModifier2);

                    // Title in graphite at size 14, then below it the subtitle chosen above in
                    // slateGray at size 10.
                    p0.r3_2.b(gate.title, v.w1_2.c(modifier3, 1.0F), ThemeColors.graphite, d5.g_2.I(14), w2.j_2.h, 0L, null, d5.g_2.I(20), 0,
                            false, 0, 0, null, composer, 1597872, 48, 260008);

                    i1.o_2 modifierC = v.b_2.C(
                            v.w1_2.c(modifier3, 1.0F),
                            0.0F,
                            3,
                            0.0F,
                            0.0F,
                            13
                    );
                    p0.r3_2.b(str_1, modifierC, ThemeColors.slateGray, d5.g_2.I(10), null, 0L, null, d5.g_2.I(14), 0, false, 0, 0, null,
                            composer, 25008, 48, 260072);

                    // Closes the text column, then the card.
                    composer.r(true);
                    composer.r(true);
                    idx = nextIdx;
                }

                // Closes the per-row card group opened before the inner loop, then the row itself.
                composer.r(false);
                composer.r(true);
                index = nextIndex;
            }

            // Closes the loop group, then the outer column.
            composer.r(false);
            composer.r(true);
        } else {
            composer.Y();
        }

        return e6.l_2.a;
    }
}
