/*
 * Builds one of two UI pieces, chosen by the constructor that was used. One is an assignment entry
 * card whose status text and click target depend on the item list, the loading flag and the error.
 * The other is a notification detail column with a title, an optional error text with a retry
 * button, and optional primary and secondary link buttons. Both forms share the untyped subject
 * and extra fields. f casts those fields back to the types that the matching constructor stored.
 */
package app.practice;

import app.learning2.StudentNotification;
import app.learning2.StudentNotificationDetail;
import java.util.List;

public final class AssignmentSection implements t6.p_2 {
    // 0: assignment entry card, 1: notification detail column
    public final int variant;
    /**
     * Holds an AssignmentSummary for variant 0 and a StudentNotificationDetail for variant 1. f
     * casts it without a check, so a mismatch with variant would throw ClassCastException.
     */
    public final Object subject;
    /**
     * Holds the item List for variant 0 and the secondary link callback for variant 1.
     */
    public final Object extra;
    public final boolean loading;
    public final String errorMessage;
    public final t6.a_2 onRetry;
    /**
     * Opens the assignments in variant 0 and backs the primary link button in variant 1.
     */
    public final t6.a_2 onOpen;

    public AssignmentSection(AssignmentSummary summary, List items, boolean loading, String errorMessage, t6.a_2 onRetry, t6.a_2 onOpen) {
        this.variant = 0;
        this.subject = summary;
        this.extra = items;
        this.loading = loading;
        this.errorMessage = errorMessage;
        this.onRetry = onRetry;
        this.onOpen = onOpen;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                AssignmentSummary summary = (AssignmentSummary) this.subject;
                List items = (List) this.extra;
                s0.e0_2 composer = (s0.e0_2) obj;
                int flags = (Integer) obj2;
                if (composer.V(flags & 1, (flags & 3) != 2)) {
                    boolean empty = items.isEmpty();
                    String error = this.errorMessage;
                    String status;
                    // The error only counts while there are no items, then loading with no items,
                    // then the pending count. For example, with three items and an error set, the
                    // count branch still runs.
                    if (empty && error != null) {
                        status = "读取失败";
                    } else if (empty && this.loading) {
                        status = "读取中";
                    } else {
                        int active = summary.active;
                        // An active count of 0 gives "暂无待办" (no to-dos). Any positive count, for
                        // example 3, goes through AppUtils.numberWithSuffix with the "项待完成" text.
                        status = active > 0 ? AppUtils.numberWithSuffix("项待完成", active) : "暂无待办";
                    }
                    // The click handler uses the same condition as the failure status. A card
                    // showing "读取失败" therefore retries, and every other state, loading included,
                    // calls onOpen.
                    AssessmentHelper.EntryCard("作业", "查看老师布置的学习任务", "assignment", status, 0L,
                            error != null && items.isEmpty() ? this.onRetry : this.onOpen, composer, 438, 16);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            default: {
                StudentNotificationDetail detail = (StudentNotificationDetail) this.subject;
                t6.a_2 onSecondaryLink = (t6.a_2) this.extra;
                s0.e0_2 composer = (s0.e0_2) obj;
                int flags = (Integer) obj2;
                if (composer.V(flags & 1, (flags & 3) != 2)) {
                    i1.o_2 modifier = q.o_2.q(v.w1_2.f(i1.l_2.b, 0.0F, 420, 1), q.o_2.p(composer), true);
                    v.w_2 columnPolicy = v.u_2.a(v.h_2.g(12), i1.b_2.p, composer, 6);
                    int keyHash = Long.hashCode(composer.T);
                    c1.l_2 locals = composer.n();
                    i1.o_2 materialized = i1.a_2.c(modifier, composer);
                    h2.g_2.b.getClass();
                    h2.e_2 nodeFactory = h2.f_2.b;
                    // This h0 is paired with the r(true) after the last link button. The title,
                    // the error text and all buttons are emitted between the two.
                    composer.h0();
                    if (composer.S) {
                        composer.m(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    s0.p_2.B(columnPolicy, composer, h2.f_2.f);
                    s0.p_2.B(locals, composer, h2.f_2.e);
                    s0.p_2.B(keyHash, composer, h2.f_2.g);
                    s0.p_2.x(composer, h2.f_2.h);
                    s0.p_2.B(materialized, composer, h2.f_2.d);
                    String title = detail.notification.title;
                    StudentNotification notification = detail.notification;
                    p0.r3_2.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    String error = this.errorMessage;
                    boolean busy = this.loading;
                    // The error text and retry button appear only when errorMessage is non-null.
                    // Each branch calls e0 and then r(false), so the calls stay paired whichever
                    // branch runs.
                    if (error != null) {
                        composer.e0(548934967);
                        long fontSize = d5.g_2.I(13);
                        p0.r3_2.b(error, null, ((p0.j0_2) composer.l(p0.k0_2.a)).s, fontSize, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 24576, 0, 262122);
                        c1.h_2 retryLabel = ReportUtils.errorButtonLabel;
                        // The retry, primary and secondary buttons all receive !busy as their
                        // enabled flag, so all three are disabled while loading is true.
                        p0.m_2.h(this.onRetry, null, !busy, null, null, null, retryLabel, composer, 805306368, 506);
                        composer.r(false);
                    } else {
                        composer.e0(257206646);
                        composer.r(false);
                    }
                    String primaryLink = notification.primaryLink;
                    // The primary button is shown only for a non-null link for which c7.l_2.J0
                    // returns false. The shared r(false) after the if/else follows whichever e0
                    // ran.
                    if (primaryLink != null && !c7.l_2.J0(primaryLink)) {
                        composer.e0(549189260);
                        c1.h_2 primaryLabel = ReportUtils.primaryLinkButtonLabel;
                        p0.m_2.h(this.onOpen, null, !busy, null, null, null, primaryLabel, composer, 805306368, 506);
                    } else {
                        composer.e0(257206646);
                    }
                    composer.r(false);
                    String secondaryLink = notification.secondaryLink;
                    if (secondaryLink != null && !c7.l_2.J0(secondaryLink)) {
                        composer.e0(549361930);
                        // Unlike the primary button, which calls onOpen, this button calls the
                        // callback stored in extra.
                        p0.m_2.h(onSecondaryLink, null, !busy, null, null, null, ReportUtils.secondaryLinkButtonLabel, composer, 805306368, 506);
                    } else {
                        composer.e0(257206646);
                    }
                    composer.r(false);
                    composer.r(true);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
        }
    }

    public AssignmentSection(StudentNotificationDetail detail, String errorMessage, t6.a_2 onRetry, boolean loading, t6.a_2 onOpen, t6.a_2 onSecondaryLink) {
        this.variant = 1;
        this.subject = detail;
        this.errorMessage = errorMessage;
        this.onRetry = onRetry;
        this.loading = loading;
        this.onOpen = onOpen;
        this.extra = onSecondaryLink;
    }
}
