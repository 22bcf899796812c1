/*
 * Lays out one tab item for each NavTab in AssessmentHelper.emptyItems inside a composable scope,
 * marking the tab equal to selectedTab's value as selected. The view model and seven mutable
 * states go to a LearningEventHandler used as each tab's callback, cached in the composer and
 * rebuilt only when an input or the tab differs. Colours come from the composition local
 * p0.k0_2.a, with defaults from p0.m_2.n.
 */
package app.practice;

import java.util.List;

public final class TabListContent implements t6.q_2 {
    public final AssessmentViewModel account;
    public final s0.u0_2 filterState;
    public final s0.u0_2 pageState;
    public final s0.u0_2 retryState;
    public final s0.u0_2 searchState;
    public final s0.u0_2 selectedTab;
    public final s0.u0_2 sortState;
    public final s0.u0_2 syncState;

    public TabListContent(AssessmentViewModel assessmentViewModel, s0.u0_2 mutableState, s0.u0_2 mutableState2, s0.u0_2 mutableState3, s0.u0_2 mutableState4, s0.u0_2 mutableState5, s0.u0_2 mutableState6, s0.u0_2 mutableState7) {
        this.account = assessmentViewModel;
        this.filterState = mutableState;
        this.sortState = mutableState2;
        this.pageState = mutableState3;
        this.searchState = mutableState4;
        this.syncState = mutableState5;
        this.retryState = mutableState6;
        this.selectedTab = mutableState7;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        final v.t1_2 scope = (v.t1_2) obj;
        s0.e0_2 composer = (s0.e0_2) obj2;
        int intValue = ((Integer) obj3).intValue();
        // When the caller has not supplied bits for scope, they are set here: 4 if
        // composer.h(scope) is true, 2 otherwise.
        if ((intValue & 6) == 0) {
            intValue |= composer.h(scope) ? 4 : 2;
        }
        // Skips the content when the composer reports that nothing changed
        if (composer.V(intValue & 1, (intValue & 19) != 18)) {
            for (final NavTab navTab : (List<NavTab>) AssessmentHelper.emptyItems) {
                boolean z = this.selectedTab.getValue() == navTab;
                // The non-short-circuit | evaluates every check, so each input and the tab ordinal
                // is passed to composer on every run, even after one has returned true.
                boolean j = composer.j(this.account) | composer.h(this.filterState) | composer.h(this.sortState) | composer.h(this.pageState) | composer.h(this.searchState) | composer.h(this.syncState) | composer.h(this.retryState) | composer.h(this.selectedTab) | composer.f(navTab.ordinal());
                AssessmentViewModel assessmentViewModel = this.account;
                s0.u0_2 mutableState = this.filterState;
                s0.u0_2 mutableState2 = this.sortState;
                s0.u0_2 mutableState3 = this.pageState;
                s0.u0_2 mutableState4 = this.searchState;
                s0.u0_2 mutableState5 = this.syncState;
                s0.u0_2 mutableState6 = this.retryState;
                s0.u0_2 mutableState7 = this.selectedTab;
                Object S = composer.S();
                // A new handler with variant 1 is built and stored with o0 when j is true or the
                // slot holds s0.j_2.a; otherwise the cached one is reused.
                if (j || S == s0.j_2.a) {
                    S = new LearningEventHandler(assessmentViewModel, navTab, mutableState, mutableState2, mutableState3, mutableState4, mutableState5, mutableState6, mutableState7, 1);
                    composer.o0(S);
                }
                t6.a_2 callback = (t6.a_2) S;
                c1.h_2 c = c1.n_2.d(1978896498, new NavTabSlot(navTab, this.selectedTab, 0), composer);
                c1.h_2 c2 = c1.n_2.d(-1621065265, new NavTabSlot(navTab, this.selectedTab, 1), composer);
                s0.g2_2 compositionLocal = p0.k0_2.a;
                long j2 = ((p0.j0_2) composer.l(compositionLocal)).a;
                long j3 = ((p0.j0_2) composer.l(compositionLocal)).a;
                long j4 = ((p0.j0_2) composer.l(compositionLocal)).s;
                long j5 = ((p0.j0_2) composer.l(compositionLocal)).s;
                long j6 = p1.s_2.f;
                long j7 = p1.s_2.g;
                p0.k1_2 n = p0.m_2.n((p0.j0_2) composer.l(compositionLocal));
                // Any colour equal to 16 is replaced by the matching field of n, so j2 falls back
                // to n.a and j6 to n.c.
                if (j2 == 16) {
                    j2 = n.a;
                }
                if (j3 == 16) {
                    j3 = n.b;
                }
                if (j6 == 16) {
                    j6 = n.c;
                }
                if (j4 == 16) {
                    j4 = n.d;
                }
                if (j5 == 16) {
                    j5 = n.e;
                }
                // j7 feeds both remaining slots, so when it is 16 they take n.f and n.g, and
                // otherwise both get j7.
                long j8 = j7 == 16 ? n.f : j7;
                long j9 = j7 == 16 ? n.g : j7;
                // Only the bits of intValue valued 2, 4 and 8, the ones set for scope above, are
                // kept before the fixed flags are merged in.
                p0.u1_2.b(scope, z, callback, c, null, false, c2, false, new p0.k1_2(j2, j3, j6, j4, j5, j8, j9), composer, (intValue & 14) | 0x180c00);
            }
        } else {
            composer.Y();
        }
        return e6.l_2.a;
    }
}
