/*
 * Renders one row of a list by its position. k picks one of five item renderers from the kind
 * given at construction and casts its four arguments to a scope, an index, a composer and an int
 * of changed flags. Each renderer first fills in missing flag bits. It then either draws
 * items.get(index) inside a group that composer.e0 opens with a fixed key and composer.r(false)
 * closes, or calls composer.Y() instead. Kind 0 draws a stored content lambda, 1 a privacy request
 * card, 2 a login device row, 3 a study plan card, and any other value an assessment.
 */
package app.practice;

import java.util.ArrayList;
import java.util.List;

import app.learning2.AssessmentAttempt;
import app.learning2.LoginDevice;
import app.learning2.PrivacyRequestSummary;
import app.learning2.StudentAssessment;
import app.learning2.StudentStudyPlan;

public final class ItemListRenderer implements t6.r_2 {

    public final int kind;
    public final List items;

    public ItemListRenderer(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object k(Object scope, Object index, Object composer, Object changed) {
        // Any kind outside 0 to 3 goes to the assessment renderer. A wrong kind therefore fails
        // only later, with a ClassCastException on the item or the list.
        switch (kind) {
            case 0: {
                return renderSlot(items, (x.c_2) scope, ((Number) index).intValue(), (s0.e0_2) composer, ((Number) changed).intValue());
            }
            case 1: {
                return renderPrivacyRequest(items, (x.c_2) scope, ((Number) index).intValue(), (s0.e0_2) composer, ((Number) changed).intValue());
            }
            case 2: {
                return renderLoginDevice(items, (x.c_2) scope, ((Number) index).intValue(), (s0.e0_2) composer, ((Number) changed).intValue());
            }
            case 3: {
                return renderStudyPlan(items, (x.c_2) scope, ((Number) index).intValue(), (s0.e0_2) composer, ((Number) changed).intValue());
            }
            default: {
                return renderAssessment(items, (x.c_2) scope, ((Number) index).intValue(), (s0.e0_2) composer, ((Number) changed).intValue());
            }
        }
    }

    /**
     * Draws a list whose entries are t6.p_2 content lambdas. It invokes the lambda at index with
     * the composer and 0 as its changed value.
     */
    private static e6.l_2 renderSlot(List items, x.c_2 scope, int index, s0.e0_2 composer, int changed) {
        // Add the scope and index bits to the changed flags when the caller left them unset
        byte flag = 2;
        // Bits 2 and 4 hold the scope result. Starting from changed 0, changed becomes 2 when
        // composer.h(scope) is false and 4 when it is true.
        if ((changed & 6) == 0) {
            if (composer.h(scope)) {
                flag = 4;
            }

            changed |= flag;
        }

        // Bits 16 and 32 hold the index result in the same way. flag is reassigned in both
        // branches here, so the value left over from the scope step never carries into this one.
        if ((changed & 48) == 0) {
            if (composer.f(index)) {
                flag = 32;
            } else {
                flag = 16;
            }

            changed |= flag;
        }

        // 147 masks bits 1, 2, 16 and 128, and 146 is that mask without bit 1. The second argument
        // is therefore false only when bits 2, 16 and 128 are all set and bit 1 is clear: changed
        // 146 gives false, while 147 gives true.
        if (composer.V(changed & 1, (changed & 147) != 146)) {
            t6.p_2 content = (t6.p_2) items.get(index);
            composer.e0(-1580802956);
            content.f(composer, 0);
            composer.r(false);
        } else {
            composer.Y();
        }

        return e6.l_2.a;
    }

    /**
     * Draws a privacy request through p0.m_2.c, built with b0.e_2.a(12) and with
     * app.ui3.ContentLambda in mode 6 capturing the request.
     */
    private static e6.l_2 renderPrivacyRequest(List items, x.c_2 scope, int index, s0.e0_2 composer, int changed) {
        byte flag = 2;
        if ((changed & 6) == 0) {
            if (composer.h(scope)) {
                flag = 4;
            }

            changed |= flag;
        }

        if ((changed & 48) == 0) {
            if (composer.f(index)) {
                flag = 32;
            } else {
                flag = 16;
            }

            changed |= flag;
        }

        if (composer.V(changed & 1, (changed & 147) != 146)) {
            PrivacyRequestSummary request = (PrivacyRequestSummary) items.get(index);
            composer.e0(1908664592);
            p0.m_2.c(null,
                    b0.e_2.a(12),
                    p0.m_2.j(p1.s_2.c, composer, 6),
                    null,
                    c1.n_2.d(-1301347543, new app.ui3.ContentLambda(6, request), composer),
                    composer, 196608,
                    25);
            composer.r(false);
        } else {
            composer.Y();
        }

        return e6.l_2.a;
    }

    /**
     * Builds a device row from the device's name, current flag and last-used time, then passes a
     * title and a detail list to AssessmentHelper.showConfirmDialog.
     */
    private static e6.l_2 renderLoginDevice(List items, x.c_2 scope, int index, s0.e0_2 composer, int changed) {
        byte flag = 2;
        if ((changed & 6) == 0) {
            if (composer.h(scope)) {
                flag = 4;
            }

            changed |= flag;
        }

        if ((changed & 48) == 0) {
            if (composer.f(index)) {
                flag = 32;
            } else {
                flag = 16;
            }

            changed |= flag;
        }

        if (composer.V(changed & 1, (changed & 147) != 146)) {
            LoginDevice device = (LoginDevice) items.get(index);
            composer.e0(1762922994);
            String name = device.name;
            String title;
            // When c7.l_2.J0 accepts the name, the row shows the fixed "unnamed device" label in
            // its place.
            if (c7.l_2.J0(name)) {
                title = "未命名设备";
            } else {
                title = name;
            }

            boolean current = device.current;
            String lastUsedText = null;
            String currentLabel;
            // Only the current device gets the "current device" label; for every other device this
            // entry stays null.
            if (current) {
                currentLabel = "当前设备";
            } else {
                currentLabel = null;
            }

            String lastUsedAt = device.lastUsedAt;
            // A null lastUsedAt leaves lastUsedText null. Otherwise the result of c7.l_2.a1 with
            // 16 has each 'T' replaced by a space, so a date and time joined by 'T' is shown with
            // a space between them.
            if (lastUsedAt != null) {
                lastUsedAt = c7.l_2.a1(lastUsedAt, 16).replace('T', ' ');
                lastUsedAt.getClass();
                lastUsedText = lastUsedAt;
            }

            // The label and the time are handed over together with the " · " separator, and either
            // of them may be null when this array is built.
            AssessmentHelper.showConfirmDialog(title,
                    f6.m_2.P0(
                            d5.g_2.N(new String[]{currentLabel, lastUsedText}),
                            " · ",
                            null, null, null, 62),
                    null,
                    composer,
                    0, 4);
            composer.r(false);
        } else {
            composer.Y();
        }

        return e6.l_2.a;
    }

    /**
     * Uses the same card call as the privacy request, but with app.ui3.ContentLambda in mode 7
     * capturing the study plan, and a different group key.
     */
    private static e6.l_2 renderStudyPlan(List items, x.c_2 scope, int index, s0.e0_2 composer, int changed) {
        byte flag = 2;
        if ((changed & 6) == 0) {
            if (composer.h(scope)) {
                flag = 4;
            }

            changed |= flag;
        }

        if ((changed & 48) == 0) {
            if (composer.f(index)) {
                flag = 32;
            } else {
                flag = 16;
            }

            changed |= flag;
        }

        if (composer.V(changed & 1, (changed & 147) != 146)) {
            StudentStudyPlan plan = (StudentStudyPlan) items.get(index);
            composer.e0(2055014209);
            p0.m_2.c(null,
                    b0.e_2.a(12),
                    p0.m_2.j(p1.s_2.c, composer, 6),
                    null,
                    c1.n_2.d(-845135412, new app.ui3.ContentLambda(7, plan), composer),
                    composer, 196608,
                    25);
            composer.r(false);
        } else {
            composer.Y();
        }

        return e6.l_2.a;
    }

    private static e6.l_2 renderAssessment(List items, x.c_2 scope, int index, s0.e0_2 composer, int changed) {
        byte flag = 2;
        if ((changed & 6) == 0) {
            if (composer.h(scope)) {
                flag = 4;
            }
            changed |= flag;
        }

        if ((changed & 48) == 0) {
            if (composer.f(index)) {
                flag = 32;
            } else {
                flag = 16;
            }
            changed |= flag;
        }
        if (composer.V(changed & 1, (changed & 147) != 146)) {
            // This cast requires items to be an ArrayList, while the other renderers accept any
            // List.
            StudentAssessment item = (StudentAssessment) ((ArrayList) items).get(index);
            composer.e0(647246155);
            AssessmentAttempt studentAssessment = item.attempt;
            // An assessment without an attempt draws nothing: its group is opened and then closed
            // empty.
            if (studentAssessment == null) {
                composer.r(false);
            } else {
                Double submitResult = ReportUtils.finalScoreOrNull(studentAssessment);
                // missingScore is true exactly when ReportUtils.finalScoreOrNull returns null.
                // ReportDetailBlock in mode 0 receives both the nullable score and this flag.
                boolean missingScore = submitResult == null;
                p0.m_2.c(null,
                        b0.e_2.a(11),
                        p0.m_2.j(p1.s_2.c, composer, 6),
                        p0.m_2.k(0, 62),
                        c1.n_2.d(1636546824,
                                new ReportDetailBlock(0, item, studentAssessment, submitResult, missingScore), composer),
                        composer, 196608, 17);
                composer.r(false);
            }
        } else {
            composer.Y();
        }

        return e6.l_2.a;
    }
}
