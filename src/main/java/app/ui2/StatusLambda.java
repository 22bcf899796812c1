/*
 * Packs a state value, a payload and a color with an integer kind into one two-argument callback,
 * where f treats first as a composer and second as an Integer. Kinds 0 and 1 forward the state, a
 * modifier payload and the color to an icon drawer. Kind 2 picks a notification icon, a tab icon
 * or a text label for a tab. Any other kind shows a progress indicator while loading, or else the
 * label text. The two constructors differ in whether the payload is a modifier or a String label.
 */
package app.ui2;

import app.practice.EvaluationUtils;
import app.practice.LoadState;
import app.practice.MainTab;

import com.feihai.manfen.R;

import p0.r3_2;

public final class StatusLambda implements t6.p_2 {
    public final int kind;
    public final Object state;
    public final Object payload;
    /**
     * Used as the tint of whatever the selected branch draws, in every kind.
     */
    public final long color;

    /**
     * The int is ignored and the modifier is stored as payload, which suits kinds 0 and 1, as they
     * cast payload to a modifier.
     */
    public StatusLambda(int ignored, int kind, long color, i1.o_2 modifier, Object state) {
        this.kind = kind;
        this.state = state;
        this.payload = modifier;
        this.color = color;
    }

    @Override
    public final Object f(Object first, Object second) {
        int currentKind = kind;
        i1.l_2 companion = i1.l_2.b;
        e6.l_2 unit = e6.l_2.a;
        Object payloadValue = payload;
        Object stateValue = state;
        switch (currentKind) {
            case 0:
                {
                    n0.r_2 image = (n0.r_2) stateValue;
                    i1.o_2 modifier = (i1.o_2) payloadValue;
                    s0.e0_2 composer = (s0.e0_2) first;
                    ((Integer) second).getClass();
                    // The Integer is only null-checked. The drawer always gets the fixed flag
                    // s0.p_2.C(1) here, and s0.p_2.C(441) in kind 1.
                    int changed = s0.p_2.C(1);
                    f_2.a(image, modifier, color, composer, changed);
                    return unit;
                }
            case 1:
                {
                    u1.b_2 painter = (u1.b_2) stateValue;
                    i1.o_2 modifier = (i1.o_2) payloadValue;
                    s0.e0_2 composer = (s0.e0_2) first;
                    ((Integer) second).getClass();
                    int changed = s0.p_2.C(441);
                    p0.a1_2.a(painter, modifier, color, composer, changed);
                    return unit;
                }
            case 2:
                {
                    MainTab tab = (MainTab) stateValue;
                    String label = (String) payloadValue;
                    s0.e0_2 composer = (s0.e0_2) first;
                    int intValue = (Integer) second;
                    if (composer.V(intValue & 1, (intValue & 3) != 2)) {
                        f2.s0_2 measurePolicy = v.n_2.d(i1.b_2.h, false);
                        int hashCode = Long.hashCode(composer.T);
                        c1.l_2 localMap = composer.n();
                        i1.o_2 materialized = i1.a_2.c(companion, composer);
                        h2.g_2.b.getClass();
                        h2.e_2 factory = h2.f_2.b;
                        composer.h0();
                        if (composer.S) {
                            composer.m(factory);
                        } else {
                            composer.r0();
                        }
                        s0.p_2.B(measurePolicy, composer, h2.f_2.f);
                        s0.p_2.B(localMap, composer, h2.f_2.e);
                        s0.p_2.B(hashCode, composer, h2.f_2.g);
                        s0.p_2.x(composer, h2.f_2.h);
                        s0.p_2.B(materialized, composer, h2.f_2.d);
                        MainTab notification = MainTab.Notification;
                        long tint = color;
                        // Notification is tested first and draws a size-28 drawable icon. Each of
                        // the three inner branches opens a group with its own e0 key and closes it
                        // with r(false) before the outer r(true).
                        if (tab == notification) {
                            composer.e0(-640495400);
                            p0.a1_2.a(a.a_2.C(R.drawable.ic_student_notification, composer), v.w1_2.j(companion, 28), tint, composer, 440);
                            composer.r(false);
                        } else {
                            // The six tabs listed here get NavTabIcon. Any other tab that is not
                            // Notification falls to the text branch and shows label at size 22.
                            MainTab[] tabs = new MainTab[6];
                            MainTab dictionary = MainTab.Dictionary;
                            MainTab courses = MainTab.Courses;
                            tabs[0] = MainTab.Assignment;
                            tabs[1] = MainTab.Test;
                            tabs[2] = MainTab.Statistics;
                            tabs[3] = MainTab.Memo;
                            tabs[4] = dictionary;
                            tabs[5] = courses;
                            if (f6.l_2.r0(tabs).contains(tab)) {
                                composer.e0(-640093299);
                                EvaluationUtils.NavTabIcon(tab, tint, composer, 0);
                                composer.r(false);
                            } else {
                                composer.e0(-640019457);
                                r3_2.b(label, null, tint, d5.g_2.I(22), w2.j_2.k, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                        1597440, 0, 262058);
                                composer.r(false);
                            }
                        }
                        composer.r(true);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            default:
                {
                    LoadState loadState = (LoadState) stateValue;
                    String label = (String) payloadValue;
                    s0.e0_2 composer = (s0.e0_2) first;
                    int intValue = (Integer) second;
                    if (composer.V(intValue & 1, (intValue & 3) != 2)) {
                        f2.s0_2 measurePolicy = v.n_2.d(i1.b_2.h, false);
                        int hashCode = Long.hashCode(composer.T);
                        c1.l_2 localMap = composer.n();
                        i1.o_2 materialized = i1.a_2.c(companion, composer);
                        h2.g_2.b.getClass();
                        h2.e_2 factory = h2.f_2.b;
                        composer.h0();
                        if (composer.S) {
                            composer.m(factory);
                        } else {
                            composer.r0();
                        }
                        s0.p_2.B(measurePolicy, composer, h2.f_2.f);
                        s0.p_2.B(localMap, composer, h2.f_2.e);
                        s0.p_2.B(hashCode, composer, h2.f_2.g);
                        s0.p_2.x(composer, h2.f_2.h);
                        s0.p_2.B(materialized, composer, h2.f_2.d);
                        // Only LoadState.Loading shows the size-34 indicator with stroke value 3.
                        // Every other state shows label text at size 34 in the same tint.
                        LoadState loading = LoadState.Loading;
                        long tint = color;
                        if (loadState == loading) {
                            composer.e0(-1205116189);
                            p0.p2_2.a(v.w1_2.j(companion, 34), tint, 3, 0L, 0, 0.0F, composer, 390, 56);
                            composer.r(false);
                        } else {
                            composer.e0(-1204985648);
                            r3_2.b(label, null, tint, d5.g_2.I(34), w2.j_2.k, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                    1597440, 0, 262058);
                            composer.r(false);
                        }
                        composer.r(true);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
        }
    }

    /**
     * Used by kind 2 and the default kind, which cast state to an enum (MainTab or LoadState) and
     * payload to a String label.
     */
    public StatusLambda(Enum state, long color, String label, int kind) {
        this.kind = kind;
        this.state = state;
        this.color = color;
        this.payload = label;
    }
}
