/*
 * Builds one daily homework card inside e. It shows the item's title, its start and end dates and
 * any instructions, then today's progress, found by matching dateKey against item.days. After that
 * come a per-day list that expandedState opens and closes, and up to two onClick actions for goals
 * not yet met. The constructor values are read only inside e. Each conditional piece opens with an
 * e0 call and closes with r(false), and the two layout blocks open with h0 and close with r(true);
 * that pairing must hold on every path.
 */
package app.practice;

import java.util.Iterator;

public final class DailyPlanContent implements t6.q_2 {
    public final app.learning2.StudentDailyHomework item;
    public final String dateKey;
    /**
     * Read through getValue as a Boolean and also handed to BooleanToggle and ToggleLabel with the
     * argument 1, so the action and its label share this one state.
     */
    public final s0.u0_2 expandedState;
    /**
     * Its only effect here is that both onClick calls receive false as their enabled argument
     * while it is true.
     */
    public final boolean busy;
    public final t6.a_2 onClick;

    public DailyPlanContent(final app.learning2.StudentDailyHomework item, final String dateKey, final s0.u0_2 expandedState, final boolean busy, final t6.a_2 onClick) {
        this.item = item;
        this.dateKey = dateKey;
        this.expandedState = expandedState;
        this.busy = busy;
        this.onClick = onClick;
    }

    @Override
    public final Object e(final Object columnScope, final Object composerArg, final Object changedArg) {
        s0.e0_2 composer = (s0.e0_2) composerArg;
        int flags = ((Number) changedArg).intValue();
        i1.e_2 horizontalAlignment = i1.b_2.p;
        // The body runs only when V returns true for these bits of flags; otherwise only Y is
        // called, and e returns the same e6.l_2.a.
        if (composer.V(flags & 0x1, (flags & 0x11) != 0x10)) {
            i1.l_2 modifier = i1.l_2.b;
            i1.o_2 then = v.b_2.y(modifier, 18);
            // The outer block uses v.h_2.g(10) with the shared horizontalAlignment; the inner
            // action block later reuses that alignment with 8.
            v.w_2 measurePolicy = v.u_2.a(v.h_2.g(10), horizontalAlignment, composer, 6);
            int hashCode = Long.hashCode(composer.T);
            c1.l_2 composeUiNode = composer.n();
            i1.o_2 modifier2 = i1.a_2.c(then, composer);
            h2.e_2 changer = h2.f_2.b;
            // h0 opens the block, and then either m(changer) is called when S is true or r0 is
            // called when it is not. After that, the policy, node, hash and modifier are stored
            // against the h2.f_2 keys in this fixed order.
            composer.h0();
            if (composer.S) {
                composer.m(changer);
            } else {
                composer.r0();
            }
            s0.p_2.B(measurePolicy, composer, h2.f_2.f);
            s0.p_2.B(composeUiNode, composer, h2.f_2.e);
            s0.p_2.B(hashCode, composer, h2.f_2.g);
            s0.p_2.x(composer, h2.f_2.h);
            s0.p_2.B(modifier2, composer, h2.f_2.d);
            final app.learning2.StudentDailyHomework item = this.item;
            // Only the title gets the g field read from composer.l(p0.w3.a); the other text calls
            // pass null in that position.
            p0.r3_2.b(item.title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((p0.v3_2) composer.l(p0.w3.a)).g, composer, 0, 0, 131070);
            p0.r3_2.b(item.startDate + " 至 " + item.endDate, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            final String instructions = item.instructions;
            // Both branches call e0 and share the r(false) below, which keeps the calls balanced
            // whether or not instructions exist.
            if (instructions == null) {
                composer.e0(739063682);
            }
            else {
                composer.e0(739063683);
                p0.r3_2.b(instructions, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            }
            composer.r(false);
            final String dateKey = this.dateKey;
            // Today's entry is the single day matching dateKey; none if missing or listed twice.
            final Iterator iterator = item.days.iterator();
            Object value = null;
            int found = 0;
            Object match = null;
            // Example: with days dated A, B, A and a dateKey of A, the first A sets match and
            // found. The second A breaks out before value is assigned, so value stays null and the
            // out-of-range message is shown. A list with no A also leaves value null.
            while (true) {
                if (!iterator.hasNext()) {
                    if (found != 0) {
                        value = match;
                    }
                    break;
                }
                final Object next = iterator.next();
                if (!((app.learning2.StudentDailyHomeworkDay) next).date.equals(dateKey)) {
                    continue;
                }
                if (found != 0) {
                    break;
                }
                match = next;
                found = 1;
            }
            final app.learning2.StudentDailyHomeworkDay studentDailyHomeworkDay = (app.learning2.StudentDailyHomeworkDay) value;
            // A null day takes the else branch with its fixed message, and it also blocks the
            // action block below, which checks the same variable.
            if (studentDailyHomeworkDay != null) {
                composer.e0(739173423);
                final int newDone = (studentDailyHomeworkDay).newWordCompleted;
                final int newGoal = (studentDailyHomeworkDay).newWordTarget;
                final int reviewDone = (studentDailyHomeworkDay).reviewCompleted;
                final int reviewGoal = (studentDailyHomeworkDay).reviewTarget;
                // Builds the progress line from the four counts. For example, 3 of 5 new and 0 of
                // 2 review give the pairs 3/5 and 0/2 between the fixed labels.
                final StringBuilder sb = new StringBuilder();
                sb.append("\u4eca\u65e5\u65b0\u8bcd\uff1a");
                sb.append(newDone);
                sb.append("/");
                sb.append(newGoal);
                sb.append(" \u8bfe\u65f6 \u00b7 \u590d\u4e60\uff1a");
                sb.append(reviewDone);
                sb.append("/");
                sb.append(reviewGoal);
                sb.append(" \u8bfe\u65f6");
                // The tag is "daily-today-" plus item.id, so two cards get distinct tags only if
                // their ids differ.
                p0.r3_2.b(sb.toString(), i2.i0_2.t(modifier, "daily-today-".concat(item.id)), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
                // Only the exact status "completed" adds the extra message, which passes field a
                // of composer.l(p0.k0_2.a) as the third argument; any other status takes the empty
                // branch.
                if ((studentDailyHomeworkDay).status.equals("completed")) {
                    composer.e0(-945978487);
                    p0.r3_2.b("\u4eca\u65e5\u4f5c\u4e1a\u5df2\u5b8c\u6210", null, ((p0.j0_2) composer.l(p0.k0_2.a)).a, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                }
                else {
                    composer.e0(734860083);
                }
                composer.r(false);
                // This second r(false) closes the group opened for the non-null day, after the
                // inner completed check has closed.
                composer.r(false);
            }
            else {
                composer.e0(-945975775);
                p0.r3_2.b("\u4eca\u5929\u4e0d\u5728\u63a5\u6536\u65e5\u671f\u5185\u3002", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                composer.r(false);
            }
            final s0.u0_2 expandedState = this.expandedState;
            // The toggle is rebuilt and stored with o0 only when h(expandedState) returns true or
            // S returns the s0.j_2.a marker. Otherwise the instance returned by S is reused.
            final boolean h = composer.h(expandedState);
            Object toggle = composer.S();
            if (h || toggle == s0.j_2.a) {
                toggle = new BooleanToggle(expandedState, 1);
                composer.o0(toggle);
            }
            final int changedFlags = 805306368;
            p0.m_2.h((kotlin.jvm.functions.Function0) toggle, null, false, null, null, null, c1.n_2.d(-1232106516, new ToggleLabel(expandedState, 1), composer), composer, changedFlags, 510);
            // When expanded, every entry in item.days is listed, not only today's, and that
            // includes entries with duplicate dates.
            if ((Boolean) expandedState.getValue()) {
                composer.e0(739706933);
                for (final app.learning2.StudentDailyHomeworkDay studentDailyHomeworkDay2 : (java.util.List<app.learning2.StudentDailyHomeworkDay>) item.days) {
                    final StringBuilder sb2 = new StringBuilder();
                    sb2.append((studentDailyHomeworkDay2).date);
                    sb2.append("\u3000\u65b0\u8bcd ");
                    sb2.append((studentDailyHomeworkDay2).newWordCompleted);
                    sb2.append("/");
                    sb2.append((studentDailyHomeworkDay2).newWordTarget);
                    sb2.append("\u3000\u590d\u4e60 ");
                    sb2.append((studentDailyHomeworkDay2).reviewCompleted);
                    sb2.append("/");
                    sb2.append((studentDailyHomeworkDay2).reviewTarget);
                    final String status = (studentDailyHomeworkDay2).status;
                    String label = null;
                    // Each case re-checks with equals, so a different status with the same
                    // hashCode still gets the default label. That default also covers any status
                    // other than not_started, missed and completed.
                    switch (status.hashCode()) {
                        default: {
                            label = "\u8fdb\u884c\u4e2d";
                            break;
                        }
                        case 815402773: {
                            if (status.equals("not_started")) {
                                label = "\u672a\u5f00\u59cb";
                            }
                            else {
                                label = "\u8fdb\u884c\u4e2d";
                            }
                            break;
                        }
                        case -1073880421: {
                            if (status.equals("missed")) {
                                label = "\u672a\u5b8c\u6210";
                            }
                            else {
                                label = "\u8fdb\u884c\u4e2d";
                            }
                            break;
                        }
                        case -1402931637: {
                            if (status.equals("completed")) {
                                label = "\u5df2\u5b8c\u6210";
                            }
                            else {
                                label = "\u8fdb\u884c\u4e2d";
                            }
                            break;
                        }
                    }
                    p0.r3_2.b(sb2.append("\u3000").append(label).toString(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
            }
            else {
                composer.e0(734860083);
            }
            composer.r(false);
            // Actions appear only when the item can start, its status is exactly "published",
            // today's day matched exactly once, and that day is not "completed". The null check
            // means the counts read inside always come from a found day.
            if (item.canStart && item.status.equals("published") && studentDailyHomeworkDay != null && !studentDailyHomeworkDay.status.equals("completed")) {
                composer.e0(740152651);
                final v.w_2 measurePolicy2 = v.u_2.a(v.h_2.g(8), horizontalAlignment, composer, 6);
                final int hashCode2 = Long.hashCode(composer.T);
                final c1.l_2 composeUiNode2 = composer.n();
                final i1.o_2 modifier3 = i1.a_2.c(modifier, composer);
                final h2.e_2 changer2 = h2.f_2.b;
                composer.h0();
                if (composer.S) {
                    composer.m(changer2);
                }
                else {
                    composer.r0();
                }
                s0.p_2.B(measurePolicy2, composer, h2.f_2.f);
                s0.p_2.B(composeUiNode2, composer, h2.f_2.e);
                s0.p_2.B(hashCode2, composer, h2.f_2.g);
                s0.p_2.x(composer, h2.f_2.h);
                s0.p_2.B(modifier3, composer, h2.f_2.d);
                final int newDoneToday = (studentDailyHomeworkDay).newWordCompleted;
                final int newGoalToday = (studentDailyHomeworkDay).newWordTarget;
                final boolean busy = this.busy;
                final t6.a_2 onClick = this.onClick;
                // Example: 3 of 5 new words adds the new-goal action, while 5 of 5 skips it. The
                // review check is independent, so both, one or neither can appear inside the
                // block. Both receive the same onClick and differ only in the "daily-new-goal" or
                // "daily-review-goal" tag.
                if (newDoneToday < newGoalToday) {
                    composer.e0(1668791842);
                    p0.m_2.g(onClick, i2.i0_2.t(v.w1_2.c(modifier, 1.0f), "daily-new-goal"), !busy, null, null, null, null, EmptyStates.newGoalLabel, composer, 805306416, 504);
                }
                else {
                    composer.e0(1663359402);
                }
                composer.r(false);
                if ((studentDailyHomeworkDay).reviewCompleted < (studentDailyHomeworkDay).reviewTarget) {
                    composer.e0(1669157890);
                    p0.m_2.g(onClick, i2.i0_2.t(v.w1_2.c(modifier, 1.0f), "daily-review-goal"), !busy, null, null, null, null, EmptyStates.reviewGoalLabel, composer, 805306416, 504);
                }
                else {
                    composer.e0(1663359402);
                }
                composer.r(false);
                // r(true) closes the inner h0 block, and the r(false) after it closes the group
                // opened for the actions.
                composer.r(true);
            }
            else {
                composer.e0(734860083);
            }
            composer.r(false);
            // Closes the outer h0 block opened before the title.
            composer.r(true);
        }
        else {
            composer.Y();
        }
        return e6.l_2.a;
    }
}
