/*
 * Composable content for a lesson title and a collapsible attribution section. When the composer
 * requires this pass, it emits a padded column with spacing 12, the title text, and a button whose
 * click action toggles the loading state. While that state is true, it also emits one item per
 * paragraph and one button per course link, each opening its link through the word handler and app
 * context. Click actions are cached in the composer and rebuilt only when their inputs change or
 * nothing is stored yet.
 */
package app.practice;

import android.content.Context;

import java.util.ArrayList;

public final class ComposableScreen implements t6.q_2 {
    public final Group lessonState;
    public final s0.u0_2 loading;
    public final i2.u0_2 wordHandler;
    public final Context appContext;

    public ComposableScreen(Group lessonState, s0.u0_2 loading, i2.u0_2 wordHandler, Context appContext) {
        this.lessonState = lessonState;
        this.loading = loading;
        this.wordHandler = wordHandler;
        this.appContext = appContext;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        v.x_2 scope = (v.x_2) obj;
        s0.e0_2 composer = (s0.e0_2) obj2;
        int changed = ((Number) obj3).intValue();
        scope.getClass();
        // The second argument is false only when bits 0 and 4 of changed give exactly 16. For
        // example, changed 16 gives false and changed 17 gives true. When V returns false, the
        // body is skipped and composer.Y() runs instead.
        if (composer.V(changed & 1, (changed & 17) != 16)) {
            i1.o_2 paddedModifier = v.b_2.y(i1.l_2.b, 18);
            v.w_2 columnPolicy = v.u_2.a(v.h_2.g(12), i1.b_2.p, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.T);
            c1.l_2 localMap = composer.n();
            i1.o_2 materializedModifier = i1.a_2.c(paddedModifier, composer);
            h2.g_2.b.getClass();
            h2.e_2 nodeFactory = h2.f_2.b;
            composer.h0();
            // When composer.S is true the node is built from nodeFactory, otherwise r0 runs. The
            // policy, locals, key hash and modifier settings below are applied in both cases.
            if (composer.S) {
                composer.m(nodeFactory);
            } else {
                composer.r0();
            }
            s0.p_2.B(columnPolicy, composer, h2.f_2.f);
            s0.p_2.B(localMap, composer, h2.f_2.e);
            s0.p_2.B(compositeKeyHash, composer, h2.f_2.g);
            s0.p_2.x(composer, h2.f_2.h);
            s0.p_2.B(materializedModifier, composer, h2.f_2.d);
            p0.r3_2.b(this.lessonState.title, null, 0L, d5.g_2.I(19), w2.j_2.i, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062);
            s0.u0_2 expanded = this.loading;
            boolean expandedChanged = composer.h(expanded);
            Object toggleAction = composer.S();
            s0.c_2 emptyKey = s0.j_2.a;
            // A stored value equal to emptyKey means nothing has been cached yet, so the toggle is
            // built and stored. Otherwise the cached toggle is reused unless the loading state
            // object changed.
            if (expandedChanged || toggleAction == emptyKey) {
                toggleAction = new BooleanToggle(expanded, 0);
                composer.o0(toggleAction);
            }
            p0.m_2.h((t6.a_2) toggleAction, null, false, null, null, null, c1.n_2.d(1628786468, new SettingsDialogContent(expanded, 10), composer), composer, 805306368, 510);
            // The state's value is read here, so the expanded part follows each toggle. The two
            // branches open different e0 keys so their content is kept apart.
            if (((Boolean) expanded.getValue()).booleanValue()) {
                composer.e0(-1789153584);
                composer.e0(1881949068);
                ArrayList arrayList = this.lessonState.paragraphs;
                int size = arrayList.size();
                for (int i3 = 0; i3 < size; i3++) {
                    String str = (String) arrayList.get(i3);
                    n0.g1_2.b(null, c1.n_2.d(1169634575, new p0.q0_2(3, str), composer), composer, 48);
                }
                composer.r(false);
                ArrayList arrayList2 = this.lessonState.links;
                int size2 = arrayList2.size();
                int i4 = 0;
                while (i4 < size2) {
                    CourseAttributionLink courseAttributionLink = (CourseAttributionLink) arrayList2.get(i4);
                    // Uses bitwise | rather than || so the change check for every input runs for
                    // each link.
                    boolean linkChanged = composer.j(this.wordHandler) | composer.h(courseAttributionLink) | composer.j(this.appContext);
                    Object openAction = composer.S();
                    // Each link gets its own cached open action, rebuilt when the handler, the
                    // link or the context changes.
                    if (linkChanged || openAction == emptyKey) {
                        openAction = new OpenLinkAction(this.wordHandler, courseAttributionLink, this.appContext, 0);
                        composer.o0(openAction);
                    }
                    p0.m_2.h((t6.a_2) openAction, null, false, null, null, null, c1.n_2.d(448407453, new app.ui3.ContentLambda(4, courseAttributionLink), composer), composer, 805306368, 510);
                    i4++;
                }
            } else {
                composer.e0(-1794381765);
            }
            composer.r(false);
            composer.r(true);
        } else {
            composer.Y();
        }
        return e6.l_2.a;
    }
}
