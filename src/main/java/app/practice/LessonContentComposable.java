/*
 * Two-argument composable callback that draws one of several small UI pieces, chosen by the mode
 * fixed at construction, all driven by one shared state holder. Each branch takes a composer and
 * an int flags value. When composer.V returns true it emits a button, an icon button, a text line
 * or a row of tabs; otherwise it calls composer.Y and emits nothing. Click handlers are cached in
 * the composer's remembered slot, so later passes reuse the same callback object. Every branch
 * returns the unit value e6.l_2.a.
 */
package app.practice;

import java.util.Iterator;

import app.theme.ThemeColors;
import app.update.ApkReleaseMetadata;
import app.update.UpdatePhase;
import app.update.UpdateState;

public final class LessonContentComposable implements t6.p_2 {
    /**
     * Chooses the branch in f: values 0 to 9 have their own branches, and any other value draws
     * the update title.
     */
    public final int mode;
    /**
     * The type of the shared value depends on mode: a String key in mode 1, a String in mode 5, a
     * Boolean in mode 3 and an UpdateState in the default branch.
     */
    public final s0.u0_2 state;

    public LessonContentComposable(s0.u0_2 state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object f(Object firstArg, Object secondArg) {
        switch (mode) {
            case 0: {
                s0.e0_2 composer = (s0.e0_2) firstArg;
                int intValue = ((Integer) secondArg).intValue();
                // The low two bits of the flags decide the pass. For example, flags 2 gives V(0,
                // false) and flags 3 gives V(1, true). When V returns false the branch skips
                // through Y.
                if (composer.V(intValue & 1, (intValue & 3) != 2)) {
                    Object remembered = composer.S();
                    // A new handler is built and stored with o0 only while the slot still holds
                    // the sentinel s0.j_2.a. This branch never checks the state for changes, so
                    // the handler keeps the state it captured when it was first built.
                    if (remembered == s0.j_2.a) {
                        remembered = new c0.x_2(this.state, 5);
                        composer.o0(remembered);
                    }
                    p0.m_2.g((t6.a_2) remembered, null, false, null, null, null, null, ReportUtils.textButtonContent, composer, 805306374, 510);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 1: {
                s0.e0_2 composer = (s0.e0_2) firstArg;
                int intValue = ((Integer) secondArg).intValue();
                if (composer.V(intValue & 1, (intValue & 3) != 2)) {
                    // Row of three equally weighted tabs, each 52 units high, with separators
                    // between them.
                    float rowHeight = 52;
                    i1.o_2 rowModifier = v.w1_2.f(v.w1_2.c(i1.l_2.b, 1.0F), rowHeight, 0.0F, 2);
                    i1.f_2 alignment = i1.b_2.n;
                    v.s1_2 rowPolicy = v.r1_2.a(v.h_2.a, alignment, composer, 48);
                    // The hashed composer.T becomes the row node's composite key, which is written
                    // further down.
                    int compositeKey = Long.hashCode(composer.T);
                    c1.l_2 localMap = composer.n();
                    i1.o_2 materialized = i1.a_2.c(rowModifier, composer);
                    h2.g_2.b.getClass();
                    h2.e_2 factory = h2.f_2.b;
                    // A new node is created from the factory when composer.S is true; otherwise r0
                    // is called. After that, the measure policy, local map, composite key and
                    // modifier are written in this order through s0.p_2.B.
                    composer.h0();
                    if (composer.S) {
                        composer.m(factory);
                    } else {
                        composer.r0();
                    }
                    s0.p_2.B(rowPolicy, composer, h2.f_2.f);
                    s0.p_2.B(localMap, composer, h2.f_2.e);
                    s0.p_2.B(compositeKey, composer, h2.f_2.g);
                    s0.p_2.x(composer, h2.f_2.h);
                    s0.p_2.B(materialized, composer, h2.f_2.d);
                    // Every e0 in this method is closed by a matching r(false), and every h0 by an
                    // r(true). This group closes after the loop and the row node right after it,
                    // so an edit must keep these pairs balanced.
                    composer.e0(284130858);
                    // Each pair maps a stored key to its display label. The key, not the label, is
                    // compared with the state value to pick the highlighted tab.
                    Iterator it = d5.g_2.M(new e6.f_2[]{new e6.f_2("recognition", "\u25a3 \u8ba4\u8bfb"), new e6.f_2("spelling", "\u270e \u62fc\u5199"), new e6.f_2("pronunciation", "\u25a5 \u8fa8\u97f3")}).iterator();
                    int index = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int nextIndex = index + 1;
                        // An index that has gone negative calls d5.g_2.l0 and then aborts the loop
                        // with a thrown exception.
                        if (index < 0) {
                            d5.g_2.l0();
                            throw null;
                        }
                        e6.f_2 pair = (e6.f_2) next;
                        if (!(1.0f > 0.0d)) {
                            w.a_2.a("invalid weight; must be greater than zero");
                        }
                        i1.o_2 weighted = v.w1_2.f(new v.f1_2(1.0F, true), rowHeight, 0.0F, 2);
                        s0.f2_2 selectedState = this.state;
                        // The handler is rebuilt when either the state holder or the current pair
                        // changes. This keeps each tab's handler bound to its own pair and the
                        // state holder it was given.
                        boolean changed = composer.h(selectedState) | composer.h(pair);
                        Object remembered = composer.S();
                        if (changed || remembered == s0.j_2.a) {
                            remembered = new c.f_2(17, pair, selectedState);
                            composer.o0(remembered);
                        }
                        i1.o_2 clickable = q.o_2.j(weighted, false, null, null, (t6.a_2) remembered, 15);
                        f2.s0_2 boxPolicy = v.n_2.d(i1.b_2.h, false);
                        int itemKey = Long.hashCode(composer.T);
                        c1.l_2 itemLocalMap = composer.n();
                        i1.o_2 itemModifier = i1.a_2.c(clickable, composer);
                        h2.g_2.b.getClass();
                        h2.e_2 itemFactory = h2.f_2.b;
                        composer.h0();
                        if (composer.S) {
                            composer.m(itemFactory);
                        } else {
                            composer.r0();
                        }
                        s0.p_2.B(boxPolicy, composer, h2.f_2.f);
                        s0.p_2.B(itemLocalMap, composer, h2.f_2.e);
                        s0.p_2.B(itemKey, composer, h2.f_2.g);
                        s0.p_2.x(composer, h2.f_2.h);
                        s0.p_2.B(itemModifier, composer, h2.f_2.d);
                        String label = (String) pair.e;
                        long color;
                        // The tab whose key equals the state value takes its color from
                        // composer.l(p0.k0_2.a), and the others use ThemeColors.slateGray. Each
                        // path sits in its own keyed e0 group, so the two paths are kept apart.
                        if (u6.j_2.a((String) selectedState.getValue(), pair.d)) {
                            composer.e0(-1480833958);
                            color = ((p0.j0_2) composer.l(p0.k0_2.a)).a;
                            composer.r(false);
                        } else {
                            composer.e0(-1480833064);
                            composer.r(false);
                            color = ThemeColors.slateGray;
                        }
                        p0.r3_2.b(label, null, color, d5.g_2.I(15), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                        composer.r(true);
                        // Separators follow only tabs 0 and 1, so three tabs get two separators.
                        // The else branch still opens a group so that the r(false) below always
                        // has a partner.
                        if (index < 2) {
                            composer.e0(-1330250877);
                            p0.r3_2.b("\u203a", null, p1.y_2.d(4292203989L), d5.g_2.I(21), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                        } else {
                            composer.e0(1675079989);
                        }
                        composer.r(false);
                        index = nextIndex;
                    }
                    composer.r(false);
                    composer.r(true);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 2: {
                s0.e0_2 composer = (s0.e0_2) firstArg;
                int intValue = ((Integer) secondArg).intValue();
                if (composer.V(intValue & 1, (intValue & 3) != 2)) {
                    Object remembered = composer.S();
                    if (remembered == s0.j_2.a) {
                        // Same cached-handler pattern as mode 0, but with StateResetter code 2 and
                        // the confirm-button content.
                        remembered = new StateResetter(this.state, 2);
                        composer.o0(remembered);
                    }
                    p0.m_2.g((t6.a_2) remembered, null, false, null, null, null, null, ReportUtils.confirmButtonContent, composer, 805306374, 510);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 3: {
                s0.e0_2 composer = (s0.e0_2) firstArg;
                int intValue = ((Integer) secondArg).intValue();
                if (composer.V(intValue & 1, (intValue & 3) != 2)) {
                    // The Boolean state picks between two fixed titles, and true selects the
                    // first.
                    p0.r3_2.b(((Boolean) this.state.getValue()).booleanValue() ? "\u6e05\u7406\u5168\u90e8\u79bb\u7ebf\u8bfe\u7a0b？" : "\u79fb\u9664\u8fd9\u95e8\u79bb\u7ebf\u8bfe\u7a0b？", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 4: {
                s0.e0_2 composer = (s0.e0_2) firstArg;
                int intValue = ((Integer) secondArg).intValue();
                if (composer.V(intValue & 1, (intValue & 3) != 2)) {
                    Object remembered = composer.S();
                    if (remembered == s0.j_2.a) {
                        // Mirrors mode 2, with StateResetter code 5 and the dismiss-button
                        // content.
                        remembered = new StateResetter(this.state, 5);
                        composer.o0(remembered);
                    }
                    p0.m_2.g((t6.a_2) remembered, null, false, null, null, null, null, ReportUtils.dismissButtonContent, composer, 805306374, 510);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 5: {
                s0.e0_2 composer = (s0.e0_2) firstArg;
                int intValue = ((Integer) secondArg).intValue();
                if (composer.V(intValue & 1, (intValue & 3) != 2)) {
                    // The clear button appears only while the text is non-empty. Both paths open a
                    // group, so the r(false) after them stays balanced.
                    if (((String) this.state.getValue()).length() > 0) {
                        composer.e0(618338764);
                        s0.u0_2 textState = this.state;
                        // Unlike modes 0, 2 and 4, this branch and modes 6 to 9 also rebuild the
                        // handler when composer.h reports that the state holder changed.
                        boolean changed = composer.h(textState);
                        Object remembered = composer.S();
                        if (changed || remembered == s0.j_2.a) {
                            remembered = new StateResetter(textState, 9);
                            composer.o0(remembered);
                        }
                        p0.m_2.h((t6.a_2) remembered, null, false, null, null, null, ReportUtils.clearIconContent, composer, 805306368, 510);
                    } else {
                        composer.e0(1766907017);
                    }
                    composer.r(false);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 6: {
                s0.e0_2 composer = (s0.e0_2) firstArg;
                int intValue = ((Integer) secondArg).intValue();
                if (composer.V(intValue & 1, (intValue & 3) != 2)) {
                    s0.u0_2 target = this.state;
                    boolean changed = composer.h(target);
                    Object remembered = composer.S();
                    if (changed || remembered == s0.j_2.a) {
                        // Modes 6 to 9 share one shape: a handler over the state, then a p0.m_2.g
                        // button in mode 6, or the p0.m_2.h variant with icon content in modes 7
                        // to 9.
                        remembered = new StateResetter(target, 19);
                        composer.o0(remembered);
                    }
                    p0.m_2.g((t6.a_2) remembered, null, false, null, null, null, null, ReportUtils.closeButtonContent, composer, 805306368, 510);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 7: {
                s0.e0_2 composer = (s0.e0_2) firstArg;
                int intValue = ((Integer) secondArg).intValue();
                if (composer.V(intValue & 1, (intValue & 3) != 2)) {
                    s0.u0_2 target = this.state;
                    boolean changed = composer.h(target);
                    Object remembered = composer.S();
                    if (changed || remembered == s0.j_2.a) {
                        remembered = new StateResetter(target, 18);
                        composer.o0(remembered);
                    }
                    p0.m_2.h((t6.a_2) remembered, null, false, null, null, null, ReportUtils.closeIconContent, composer, 805306368, 510);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 8: {
                s0.e0_2 composer = (s0.e0_2) firstArg;
                int intValue = ((Integer) secondArg).intValue();
                if (composer.V(intValue & 1, (intValue & 3) != 2)) {
                    s0.u0_2 target = this.state;
                    boolean changed = composer.h(target);
                    Object remembered = composer.S();
                    if (changed || remembered == s0.j_2.a) {
                        remembered = new StateResetter(target, 23);
                        composer.o0(remembered);
                    }
                    p0.m_2.h((t6.a_2) remembered, null, false, null, null, null, ReportUtils.backIconContent, composer, 805306368, 510);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 9: {
                s0.e0_2 composer = (s0.e0_2) firstArg;
                int intValue = ((Integer) secondArg).intValue();
                if (composer.V(intValue & 1, (intValue & 3) != 2)) {
                    s0.u0_2 target = this.state;
                    boolean changed = composer.h(target);
                    Object remembered = composer.S();
                    if (changed || remembered == s0.j_2.a) {
                        // Within modes 6 to 9, only this branch builds a c0.x_2 handler instead of
                        // a StateResetter.
                        remembered = new c0.x_2(target, 19);
                        composer.o0(remembered);
                    }
                    p0.m_2.h((t6.a_2) remembered, null, false, null, null, null, ReportUtils.dismissIconContent, composer, 805306368, 510);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            default: {
                s0.e0_2 composer = (s0.e0_2) firstArg;
                int intValue = ((Integer) secondArg).intValue();
                if (composer.V(intValue & 1, (intValue & 3) != 2)) {
                    UpdateState update = (UpdateState) this.state.getValue();
                    // getClass() makes a null UpdateState fail here with a NullPointerException
                    // before any field is read.
                    update.getClass();
                    ApkReleaseMetadata release = update.release;
                    String str = "\u8f6f\u4ef6\u66f4\u65b0";
                    // The default title stays unless a release exists and the phase is
                    // DOWNLOADING, VERIFYING or READY. For example, a release in phase READY shows
                    // the prefix plus its versionName, while a release in any other phase keeps
                    // the default.
                    if (release != null) {
                        UpdatePhase[] values = {UpdatePhase.DOWNLOADING, UpdatePhase.VERIFYING, UpdatePhase.READY};
                        if (!f6.l_2.r0(values).contains(update.phase)) {
                            release = null;
                        }
                        if (release != null) {
                            str = "更新满分 ".concat(release.versionName);
                        }
                    }
                    p0.r3_2.b(str, null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
        }
    }
}
