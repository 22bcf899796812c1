/*
 * Renders a bar of navigation tabs whose set grows as tabs become current within one session.
 * NavTabBar remembers, per sessionKey, the tabs that have been current, with Tasks counted as
 * Home. It remembers the selected tab and active flag and hands them, with a manager read from the
 * composer, to an ActionRunner2 effect. It then lays out a container and emits one ToggleSection
 * per shown tab in AssessmentHelper.emptyItems order. When the composer reports nothing to redo,
 * the body is skipped; a ContentLambda with the same arguments is registered afterwards whenever a
 * scope is returned.
 */
package app.practice;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class CourseTabs {
    public static final s0.g2_2 cacheState;

    static {
        p0.b1_2 factory = new p0.b1_2(12);
        cacheState = new s0.g2_2(factory);
    }

    public static final void NavTabBar(String sessionKey, NavTab selected, boolean active, c1.h_2 content,
            s0.e0_2 composer, int changed) {
        sessionKey.getClass();
        composer.f0(1148272307);
        // Two bits per argument record changes: 4 (else 2) for sessionKey, 32 (else 16) for
        // selected's ordinal, 256 (else 128) for active. The masks 0xe, 0x70 and 0x380 below read
        // these groups back.
        int dirty = changed | (composer.h(sessionKey) ? 4 : 2) | (composer.f(selected.ordinal()) ? 32 : 16)
                | (composer.i(active) ? 256 : 128);
        // 0x493 is 1171 = 1024+128+16+2+1. The test equals 1170 only when all three arguments
        // report unchanged (2, 16, 128), bit 1024 is set and bit 1 is clear; the composer's V
        // makes the final call.
        if (composer.V(dirty & 1, (dirty & 0x493) != 1170)) {
            int keyBits = dirty & 0xe;
            int keyChanged = keyBits == 4 ? 1 : 0;
            Object remembered = composer.S();
            s0.c_2 empty = s0.j_2.a;
            // tabs already shown stay in the bar until the session key changes
            if (keyChanged != 0 || remembered == empty) {
                remembered = new LinkedHashSet<>();
                composer.o0(remembered);
            }
            Set shown = (Set) remembered;
            n1.l_2 manager = (n1.l_2) composer.l(i2.n1_2.i);
            // Uses the same sessionKey test as the shown set, so this array is rebuilt only on a
            // key change or first run, not when selected or active change.
            int keysChanged = keyBits == 4 ? 1 : 0;
            Object rememberedKeys = composer.S();
            if (keysChanged != 0 || rememberedKeys == empty) {
                rememberedKeys = new Object[]{selected, active};
                composer.o0(rememberedKeys);
            }
            Object[] keys = (Object[]) rememberedKeys;
            // The effect is rebuilt when active changed (256), selected changed (32), or
            // composer.j reports the key array or manager as different.
            boolean invalid = (dirty & 0x380) == 256 | (composer.j(keys) | (dirty & 0x70) == 32)
                    | composer.j(manager);
            Object effect = composer.S();
            if (invalid || effect == empty) {
                effect = new ActionRunner2(keys, selected, active, manager);
                composer.o0(effect);
            }
            s0.p_2.j((t6.a_2) effect, composer);
            List ordered = AssessmentHelper.emptyItems;
            NavTab current;
            // Tasks has no tab of its own: it makes Home current and adds Home to the shown set.
            if (selected == NavTab.Tasks) {
                current = NavTab.Home;
            } else {
                current = selected;
            }
            shown.add(current);
            v.e0_2 fill = v.w1_2.c;
            f2.s0_2 measurePolicy = v.n_2.d(i1.b_2.d, false);
            int hashCode = Long.hashCode(composer.T);
            c1.l_2 locals = composer.n();
            i1.o_2 modifier = i1.a_2.c(fill, composer);
            h2.g_2.b.getClass();
            h2.e_2 constructor = h2.f_2.b;
            composer.h0();
            if (composer.S) {
                composer.m(constructor);
            } else {
                composer.r0();
            }
            s0.p_2.B(measurePolicy, composer, h2.f_2.f);
            s0.p_2.B(locals, composer, h2.f_2.e);
            s0.p_2.B(hashCode, composer, h2.f_2.g);
            s0.p_2.x(composer, h2.f_2.h);
            s0.p_2.B(modifier, composer, h2.f_2.d);
            composer.e0(-298396489);
            // Display order follows AssessmentHelper.emptyItems, not the order tabs were first shown. A tab
            // missing from that list never appears.
            Iterable all = AssessmentHelper.emptyItems;
            ArrayList list = new ArrayList<>();
            for (Object tab : all) {
                if (shown.contains((NavTab) tab)) {
                    list.add(tab);
                }
            }
            int size = list.size();
            int index = 0;
            while (index < size) {
                Object item = list.get(index);
                index++;
                NavTab tab = (NavTab) item;
                // Each tab's call is grouped under a key from composer.J(sessionKey, tab) and
                // ended by r(false) below.
                composer.c0(2124901237, composer.J(sessionKey, tab));
                boolean isSelected;
                // Example: with selected Tasks and active true, Home is highlighted; with active
                // false, no tab is highlighted even though all shown tabs still render.
                if (active && tab == current) {
                    isSelected = true;
                } else {
                    isSelected = false;
                }
                EvaluationUtils.ToggleSection(isSelected, null,
                        c1.n_2.d(558356633, new ExamScreenLambda(isSelected, content, tab, 9), composer), composer, 384);
                composer.r(false);
            }
            composer.r(false);
            composer.r(true);
        } else {
            composer.Y();
        }
        // The registered lambda receives the caller's changed value, not the locally computed
        // dirty bits.
        s0.l1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ContentLambda(sessionKey, selected, active, content, changed, 6);
        }
    }
}
