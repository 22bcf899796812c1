/*
 * Builds the body of a reminder settings dialog in two nested stages chosen by kind. Kind 0 draws
 * a card whose content is a new ReminderDialogContent of kind 1 that shares the same preferences
 * and state holder. Kind 1 lays out a column of three toggle rows, one each for assignment, review
 * and course-expiry reminders. Each row shows the current flag from NotificationPreferences and
 * gets a SettingsToggleHandler built from the same preferences and state, with an index of 0, 1 or
 * 2 that matches its row.
 */
package app.practice;

import app.learning2.NotificationPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ReminderDialogContent implements Function3 {
    public final int kind;
    public final NotificationPreferences reminderSettings;
    public final s0.u0_2 stateHolder;

    public ReminderDialogContent(NotificationPreferences reminderSettings, s0.u0_2 stateHolder, int kind) {
        this.kind = kind;
        this.reminderSettings = reminderSettings;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                {
                    // The first parameter is not used here; the composer and the change flags
                    // arrive as the second and third arguments.
                    s0.e0_2 composer = (s0.e0_2) obj2;
                    int changed = (Integer) obj3;
                    // Mask 0x11 keeps bits 1 and 16. V's second argument is false only when bit 16
                    // is set and bit 1 is clear, as with changed = 16.
                    if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                        p0.m_2.c(null, b0.e_2.a(12), p0.m_2.j(p1.s_2.c, composer, 6), null,
                                c1.n_2.d(1025653450, new ReminderDialogContent(this.reminderSettings, this.stateHolder, 1), composer), composer, 196608, 25);
                    } else {
                        composer.Y();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    s0.e0_2 composer = (s0.e0_2) obj2;
                    int changed = (Integer) obj3;
                    if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                        i1.o_2 columnModifier = v.b_2.y(v.w1_2.c(i1.l_2.b, 1.0F), 16);
                        v.w_2 columnPolicy = v.u_2.a(v.h_2.g(10), i1.b_2.p, composer, 6);
                        int keyHash = Long.hashCode(composer.T);
                        c1.l_2 localMap = composer.n();
                        i1.o_2 materialized = i1.a_2.c(columnModifier, composer);
                        h2.e_2 nodeFactory = h2.f_2.b;
                        // Opens the column node, with S choosing m(nodeFactory) or r0(). r(true)
                        // closes it after the third row.
                        composer.h0();
                        if (composer.S) {
                            composer.m(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        s0.p_2.B(columnPolicy, composer, h2.f_2.f);
                        s0.p_2.B(localMap, composer, h2.f_2.e);
                        s0.p_2.B(keyHash, composer, h2.f_2.g);
                        s0.p_2.x(composer, h2.f_2.h);
                        s0.p_2.B(materialized, composer, h2.f_2.d);
                        NotificationPreferences notificationPreferences = this.reminderSettings;
                        // Each flag is read from the preferences before its handler is set up, so
                        // the row shows the value as of this pass.
                        boolean assignmentEnabled = notificationPreferences.assignmentEnabled;
                        s0.u0_2 state = this.stateHolder;
                        // The bitwise | calls composer.h on both the state holder and the
                        // preferences every time, unlike ||. The handler is rebuilt when either
                        // call reports a change or the slot still holds the s0.j_2.a marker.
                        boolean changed1 = composer.h(state) | composer.h(notificationPreferences);
                        Object objRememberedValue = composer.S();
                        s0.c_2 empty = s0.j_2.a;
                        if (changed1 || objRememberedValue == empty) {
                            objRememberedValue = new SettingsToggleHandler(notificationPreferences, state, 0);
                            composer.o0(objRememberedValue);
                        }
                        // This row is labelled "assignment reminder"; the next two are labelled
                        // "review reminder" and "course expiry reminder".
                        AssessmentHelper.ToggleActionRow("作业提醒", assignmentEnabled, (Function1) objRememberedValue, composer, 6);
                        boolean reviewEnabled = notificationPreferences.reviewEnabled;
                        boolean changed2 = composer.h(state) | composer.h(notificationPreferences);
                        Object objRememberedValue2 = composer.S();
                        if (changed2 || objRememberedValue2 == empty) {
                            objRememberedValue2 = new SettingsToggleHandler(notificationPreferences, state, 1);
                            composer.o0(objRememberedValue2);
                        }
                        AssessmentHelper.ToggleActionRow("复习提醒", reviewEnabled, (Function1) objRememberedValue2, composer, 6);
                        boolean courseExpiryEnabled = notificationPreferences.courseExpiryEnabled;
                        boolean changed3 = composer.h(state) | composer.h(notificationPreferences);
                        Object objRememberedValue3 = composer.S();
                        if (changed3 || objRememberedValue3 == empty) {
                            objRememberedValue3 = new SettingsToggleHandler(notificationPreferences, state, 2);
                            composer.o0(objRememberedValue3);
                        }
                        AssessmentHelper.ToggleActionRow("课程到期提醒", courseExpiryEnabled, (Function1) objRememberedValue3, composer, 6);
                        // Closes the column opened by h0 above.
                        composer.r(true);
                    } else {
                        composer.Y();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
