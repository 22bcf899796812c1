/*
 * Implements one t6.p_2 whose f(composer, changed) switches on kind and runs one of fourteen
 * bodies for exam, assignment, assessment and app-update screens. Each constructor fixes kind or
 * takes it from the caller and fills the three payload fields first, second and flag. Each body
 * casts first and second to the types it expects, so a kind must always be built with matching
 * payloads or the cast fails when f runs. Short bodies pass the payloads on to a named composable
 * in CourseDetailScreenKt, AssessmentHelper or EvaluationUtils. Longer bodies build rows or
 * columns inline and pick status texts from flag and from the payload state.
 */
package app.practice;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;
import app.learning2.AssignmentChapter;
import app.learning2.AssignmentProgress;
import app.learning2.CachedWord;
import app.learning2.StudentAssessment;
import app.learning2.StudentAssignment;
import app.ui3.ComposeLambda;
import app.update.ApkReleaseMetadata;
import app.update.UpdatePhase;
import app.update.UpdateState;

/**
 * Shared composable lambda; {@code kind} selects which body {@link #f} runs.
 */
public final class ExamScreenLambda implements t6.p_2 {
    /**
     * Selects the body in f. Constructors fix it to 3, 6, 10 or 12, or take it from the caller;
     * any value without its own case runs the update-status default body.
     */
    public final int kind;
    /**
     * First payload; its runtime type depends on kind, for example CachedWord for 0,
     * StudentAssignment for 7 and 8, and a state holder for the default body.
     */
    public final Object first;
    /**
     * Second payload, cast per kind like first; for kinds 5 and 8 it may be null and those bodies
     * check for that.
     */
    public final Object second;
    /**
     * Boolean read by every body, each giving it its own meaning (a result, a read-only switch,
     * whether progress is shown).
     */
    public final boolean flag;

    /**
     * Fixes kind 10, the result header: activity picks the accent colour and label family, text is
     * the title and result chooses between the two labels of that family.
     */
    public ExamScreenLambda(ActivityType activity, String text, boolean result) {
        this.kind = 10;
        this.first = activity;
        this.second = text;
        this.flag = result;
    }

    /**
     * Caller-chosen kind with the boolean in second position; overload resolution separates it
     * from the constructor that takes the boolean first.
     */
    public ExamScreenLambda(Object first, boolean flag, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }

    /**
     * Fixes kind 3. The first argument is stored in second and the third in first, so case 3,
     * which reads second before first, hands them to ExamCenterTopBar back in argument order. The
     * trailing int is ignored.
     */
    public ExamScreenLambda(t6.a_2 second, boolean examType, t6.a_2 title, int ignored) {
        this.kind = 3;
        this.second = second;
        this.flag = examType;
        this.first = title;
    }

    /**
     * The last int chooses kind and the fourth is ignored; payload placement matches the
     * four-argument caller-kind constructor.
     */
    public ExamScreenLambda(Object first, boolean flag, Object second, int ignored, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }

    /**
     * Fixes kind 6, ignoring the leading int; cacheKey and text become the label and message that
     * case 6 passes to showSelectableRow.
     */
    public ExamScreenLambda(int ignored, String cacheKey, String text, boolean action) {
        this.kind = 6;
        this.first = cacheKey;
        this.second = text;
        this.flag = action;
    }

    /**
     * Fixes kind 12: action is the modifier and row the content that case 12 hands to
     * ToggleSection together with flag.
     */
    public ExamScreenLambda(boolean text, i1.o_2 action, c1.h_2 row, int ignored) {
        this.kind = 12;
        this.flag = text;
        this.first = action;
        this.second = row;
    }

    /**
     * Caller-chosen kind with the boolean first; used for bodies such as the update-status
     * default, where first and second are state holders.
     */
    public ExamScreenLambda(boolean text, Object action, Object status, int kind) {
        this.kind = kind;
        this.flag = text;
        this.first = action;
        this.second = status;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                CachedWord word = (CachedWord) this.first;
                t6.a_2 callback = (t6.a_2) this.second;
                s0.e0_2 c = (s0.e0_2) composer;
                int i = (Integer) changed;
                // The incoming changed value is not used; the group value always comes from
                // s0.p_2.C(1).
                int group = s0.p_2.C(1);
                CourseDetailScreenKt.wordCard(word, flag, callback, c, group);
                return e6.l_2.a;
            }
            case 1: {
                AssessmentViewModel vm = (AssessmentViewModel) this.first;
                s0.u0_2 opt = (s0.u0_2) this.second;
                s0.e0_2 c = (s0.e0_2) composer;
                int o = (Integer) changed;
                // c.V decides from the low two bits of o whether to emit anything.
                // Otherwise only c.Y() runs.
                if (c.V(o & 1, (o & 3) != 2)) {
                    // Uses the non-short-circuit | so both c.i(flag) and c.j(vm) run on every
                    // pass, even when the first already reports true.
                    boolean key = c.i(flag) | c.j(vm);
                    Object inv = c.S();
                    // The action is rebuilt and stored through c.o0 only when flag or vm was
                    // reported changed or the slot read by c.S() equals s0.j_2.a; otherwise the
                    // stored ToggleResetAction is reused.
                    if (key || inv == s0.j_2.a) {
                        s0.u0_2 opt2 = opt;
                        boolean result = flag;
                        AssessmentViewModel vm2 = vm;
                        inv = new ToggleResetAction(result, vm2, opt2, 1);
                        c.o0(inv);
                    }
                    // The button receives the remembered action as its callback and a
                    // ReviewScreenContent2 body that also captures flag.
                    p0.m_2.b((t6.a_2) inv, null, false, null, null, null, null, null, c1.n_2.d(1203215490, new ReviewScreenContent2(1, flag), c), c, 805306368, 510);
                } else {
                    c.Y();
                }
                return e6.l_2.a;
            }
            case 2: {
                StudentAssessment assessment = (StudentAssessment) this.first;
                t6.l_2 callback = (t6.l_2) this.second;
                s0.e0_2 c = (s0.e0_2) composer;
                int i = (Integer) changed;
                int group = s0.p_2.C(1);
                AssessmentHelper.SubmitStatusBanner(assessment, flag, callback, c, group);
                return e6.l_2.a;
            }
            case 3: {
                t6.a_2 callback = (t6.a_2) this.second;
                t6.a_2 action = (t6.a_2) this.first;
                s0.e0_2 c = (s0.e0_2) composer;
                int i = (Integer) changed;
                int group = s0.p_2.C(1);
                AssessmentHelper.ExamCenterTopBar(callback, flag, action, c, group);
                return e6.l_2.a;
            }
            case 4: {
                NavTab tab = (NavTab) this.first;
                i1.o_2 modifier = (i1.o_2) this.second;
                s0.e0_2 c = (s0.e0_2) composer;
                int i = (Integer) changed;
                int group = s0.p_2.C(385);
                AssessmentHelper.showStatusBadge(tab, flag, modifier, c, group);
                return e6.l_2.a;
            }
            case 5: {
                String expected = (String) this.first;
                AssessmentSentenceSubmission progress = (AssessmentSentenceSubmission) this.second;
                s0.e0_2 c = (s0.e0_2) composer;
                int o = (Integer) changed;
                if (c.V(o & 1, (o & 3) != 2)) {
                    i1.l_2 pad = i1.l_2.b;
                    // Builds the outer column modifier from the base i1.l_2.b and 16; the later
                    // label modifier starts again from the same base.
                    i1.o_2 modifier = v.b_2.y(pad, 16);
                    i1.e_2 align = i1.b_2.q;
                    v.w_2 policy = v.u_2.a(v.h_2.c, align, c, 48);
                    // The composer's T value is reduced to an int hash here and written into slot3
                    // after the node is entered.
                    int composer1 = Long.hashCode(c.T);
                    c1.l_2 node = c.n();
                    i1.o_2 cached = i1.a_2.c(modifier, c);
                    h2.g_2.b.getClass();
                    h2.e_2 layoutNode = h2.f_2.b;
                    // c.h0() begins a layout node, and c.S chooses between
                    // c.m(layoutNode) and c.r0(). The slot writes that follow sit between this
                    // call and the matching c.r(true).
                    c.h0();
                    if (c.S) {
                        c.m(layoutNode);
                    } else {
                        c.r0();
                    }
                    h2.d_2 slot = h2.f_2.f;
                    s0.p_2.B(policy, c, slot);
                    h2.d_2 slot2 = h2.f_2.e;
                    s0.p_2.B(node, c, slot2);
                    Integer alignment = composer1;
                    h2.d_2 slot3 = h2.f_2.g;
                    s0.p_2.B(alignment, c, slot3);
                    h2.c_2 localModifier = h2.f_2.h;
                    s0.p_2.x(c, localModifier);
                    h2.d_2 slot4 = h2.f_2.d;
                    s0.p_2.B(cached, c, slot4);
                    String text = expected;
                    // First text line is the expected sentence itself, drawn at size 18 with
                    // weight w2.j_2.j.
                    p0.r3_2.b(text, null, 0L, d5.g_2.I(18), w2.j_2.j, 0L, null, 0L, 0, false, 0, 0, null, c, 1597440, 0, 262062);
                    String label;
                    boolean offline = flag;
                    // When flag is true a fixed notice replaces every phase-based label, so the
                    // submission state is not read at all.
                    if (offline) {
                        label = "\u6717\u8bfb\u7b54\u6848\u5df2\u4fdd\u5b58\uff0c\u65e0\u9700\u91cd\u590d\u63d0\u4ea4\u3002";
                    } else {
                        SubmissionPhase progress2 = progress != null ? progress.phase : null;
                        // Maps the recording phase to its branch below; -1 when there is no submission.
                        int kind = progress2 == null ? -1 : RecordingStateMapping.$SwitchMap$app$practice$SubmissionPhase[progress2.ordinal()];
                        // Kind 1 and kind 4 give fixed texts, 2 and 3 share the duration text, and
                        // 5 gets its own; any other value, including -1 for a missing submission,
                        // takes the fallback text.
                        if (kind == 1) {
                            label = "\u6b63\u5728\u5f55\u97f3\uff0c\u8bf7\u4fdd\u6301\u6e05\u6670\u3001\u81ea\u7136\u7684\u8bed\u901f";
                        } else if (kind == 2 || kind == 3) {
                            // progress cannot be null here: kinds 2 and 3 come from the mapping
                            // only when progress.phase was read from a non-null progress.
                            Long duration = progress.recordingDurationMillis;
                            // Divides milliseconds by 1000.0 and formats one decimal in the
                            // default locale, so 1500 gives "1.5"; a null duration gives "--".
                            // Arrays.copyOf of the one-element array passes the same single
                            // argument.
                            String text2 = duration != null ? String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(duration.longValue() / 1000.0)}, 1)) : "--";
                            label = text2.concat(" \u79d2 \u00b7 \u4ec5\u4fdd\u5b58\u5728\u672c\u9898\u79c1\u6709\u7a7a\u95f4");
                        } else if (kind == 4) {
                            label = "\u5f55\u97f3\u6b63\u5728\u5b89\u5168\u4e0a\u4f20\uff0c\u8bf7\u52ff\u91cd\u590d\u70b9\u51fb";
                        } else if (kind != 5) {
                            label = "\u70b9\u51fb\u5f00\u59cb\u5f55\u97f3\uff1b\u7cfb\u7edf\u4e0d\u4f1a\u64ad\u653e\u6807\u51c6\u53e5\u793a\u8303\u97f3";
                        } else {
                            label = "\u6b63\u5728\u786e\u8ba4\u672c\u9898\u6717\u8bfb\u7b54\u6848";
                        }
                    }
                    // Second line sits under the first with the value 6 passed to v.b_2.C, in the
                    // muted colour scheme.s at size 13.
                    i1.o_2 modifier2 = v.b_2.C(pad, 0.0f, 6, 0.0f, 0.0f, 13);
                    p0.j0_2 scheme = (p0.j0_2) c.l(p0.k0_2.a);
                    long mutedColor = scheme.s;
                    String text3 = label;
                    p0.r3_2.b(text3, modifier2, mutedColor, d5.g_2.I(13), null, 0L, new d3.k_2(3), 0L, 0, false, 0, 0, null, c, 24624, 0, 261096);
                    // Matches the c.h0() opened for this column, so the two text calls above stay
                    // inside the node.
                    c.r(true);
                } else {
                    c.Y();
                }
                return e6.l_2.a;
            }
            case 6: {
                String label = (String) this.first;
                String message = (String) this.second;
                s0.e0_2 c = (s0.e0_2) composer;
                int i = (Integer) changed;
                int group = s0.p_2.C(385);
                AssessmentHelper.showSelectableRow(label, message, flag, c, group);
                return e6.l_2.a;
            }
            case 7: {
                StudentAssignment assignment = (StudentAssignment) this.first;
                t6.a_2 callback = (t6.a_2) this.second;
                s0.e0_2 c = (s0.e0_2) composer;
                int o = (Integer) changed;
                if (c.V(o & 1, (o & 3) != 2)) {
                    // The callback button is shown only when flag is true and the assignment is
                    // not read-only; every other case enters an empty group with a different key.
                    if (flag && !assignment.readOnly) {
                        c.e0(-335913773);
                        p0.m_2.h(callback, null, false, null, null, null, ReportUtils.K1, c, 805306368, 510);
                    } else {
                        c.e0(-2116935585);
                    }
                    // Both branches call c.e0 with distinct keys and then share this c.r(false).
                    c.r(false);
                } else {
                    c.Y();
                }
                return e6.l_2.a;
            }
            case 8: {
                StudentAssignment assignment = (StudentAssignment) this.first;
                String help = (String) this.second;
                s0.e0_2 c = (s0.e0_2) composer;
                int o = (Integer) changed;
                if (c.V(o & 1, (o & 3) != 2)) {
                    i1.l_2 modifier = i1.l_2.b;
                    // Column width uses 420 through v.w1_2.f, then the result is combined with the
                    // value from q.o_2.p(c) and clip set to true.
                    i1.o_2 width = v.w1_2.f(modifier, 0.0f, 420, 1);
                    boolean clip = true;
                    i1.o_2 modifier2 = q.o_2.q(width, q.o_2.p(c), clip);
                    v.w_2 policy = v.u_2.a(v.h_2.g(12), i1.b_2.p, c, 6);
                    int composer1 = Long.hashCode(c.T);
                    c1.l_2 node = c.n();
                    i1.o_2 cached = i1.a_2.c(modifier2, c);
                    h2.g_2.b.getClass();
                    h2.e_2 layoutNode = h2.f_2.b;
                    c.h0();
                    if (c.S) {
                        c.m(layoutNode);
                    } else {
                        c.r0();
                    }
                    h2.d_2 slot = h2.f_2.f;
                    s0.p_2.B(policy, c, slot);
                    h2.d_2 slot2 = h2.f_2.e;
                    s0.p_2.B(node, c, slot2);
                    Integer alignment = composer1;
                    h2.d_2 slot3 = h2.f_2.g;
                    s0.p_2.B(alignment, c, slot3);
                    h2.c_2 localModifier = h2.f_2.h;
                    s0.p_2.x(c, localModifier);
                    h2.d_2 slot4 = h2.f_2.d;
                    s0.p_2.B(cached, c, slot4);
                    AssignmentProgress assignmentProgress = assignment.progress;
                    // The progress status label is always shown first; assignment.progress must be
                    // non-null or this dereference fails.
                    p0.r3_2.b(assignmentProgress.statusLabel, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
                    if (assignment.readOnly) {
                        c.e0(-2074657154);
                        long status = 0L;
                        long color = 0L;
                        // Requires assignment.status to be non-null; only the exact value
                        // "withdrawn" picks the first of the two read-only notices.
                        boolean certifies = assignment.status.equals("withdrawn");
                        String text = certifies ? "已撤回的本人历史记录，仅供查看。" : "本项安排仅供查看，不能开始作答。";
                        p0.r3_2.b(text, null, status, color, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
                    } else {
                        c.e0(-182720262);
                    }
                    c.r(false);
                    // Answered count text is built by a2.a_2.i from the count with a fixed prefix
                    // and suffix.
                    String text2 = a2.a_2.i(assignmentProgress.answeredCount, "\u5df2\u7b54 ", " \u9898");
                    p0.r3_2.b(text2, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
                    Number score = assignmentProgress.score;
                    String text3;
                    if (score != null) {
                        // Uses the score's double value, so an Integer 85 shows as "85.0 / 100".
                        text3 = "\u6210\u7ee9\uff1a" + score.doubleValue() + " / 100";
                    } else {
                        String label = assignmentProgress.gradingLabel;
                        // A null label, or one for which c7.l_2.J0 returns true, is treated as
                        // absent and falls through to the status-based text.
                        String value = (label == null || c7.l_2.J0(label)) ? null : label;
                        if (value == null) {
                            // Only the exact progress status "completed" picks the first text; any
                            // other non-null status picks the second.
                            value = assignmentProgress.status.equals("completed") ? "成绩暂未确认" : "未完成，暂无整项成绩";
                        }
                        text3 = value;
                    }
                    p0.r3_2.b(text3, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
                    String description = assignment.instructions;
                    // Same rule as the grading label: instructions are shown only when non-null
                    // and c7.l_2.J0 is false, with distinct group keys for the two outcomes.
                    String str2 = (description == null || c7.l_2.J0(description)) ? null : description;
                    if (str2 == null) {
                        c.e0(110586857);
                    } else {
                        c.e0(110586858);
                        p0.r3_2.b(str2, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
                    }
                    c.r(false);
                    // One group wraps the whole chapter loop, so the number of chapter titles can
                    // change between passes inside a single keyed group.
                    c.e0(-2074641086);
                    java.util.List chapters = assignment.chapters;
                    int size = chapters.size();
                    for (int i = 0; i < size; i++) {
                        p0.r3_2.b(((AssignmentChapter) chapters.get(i)).title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
                    }
                    c.r(false);
                    // The help text appears only when flag is false and help is non-null; the
                    // other branch reuses the same empty-group key as the read-only check above.
                    if (!flag && help != null) {
                        c.e0(-2074638433);
                        p0.r3_2.b(help, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
                    } else {
                        c.e0(-182720262);
                    }
                    c.r(false);
                    // Closes the column node opened by c.h0() after the three c.r(false) group
                    // closings.
                    c.r(true);
                } else {
                    c.Y();
                }
                return e6.l_2.a;
            }
            case 9: {
                c1.h_2 tabContent = (c1.h_2) this.first;
                NavTab t = (NavTab) this.second;
                s0.e0_2 c = (s0.e0_2) composer;
                int o = (Integer) changed;
                if (c.V(o & 1, (o & 3) != 2)) {
                    boolean key = flag;
                    // Provides the flag to the tab content through the composition local.
                    s0.p_2.a(CourseTabs.cacheState.a(key), c1.n_2.d(-1777889959, new ComposeLambda(20, tabContent, t), c), c, 56);
                } else {
                    c.Y();
                }
                return e6.l_2.a;
            }
            case 10: {
                ActivityType type = (ActivityType) this.first;
                String title = (String) this.second;
                s0.e0_2 c = (s0.e0_2) composer;
                int i = (Integer) changed;
                if (c.V(i & 1, (i & 3) != 2)) {
                    i1.l_2 pad = i1.l_2.b;
                    // Full-width row with padding 16 and 14; its children are a vertical accent
                    // bar and a text column.
                    i1.o_2 modifier = v.b_2.z(v.w1_2.c(pad, 1.0f), 16, 14);
                    i1.f_2 align = i1.b_2.n;
                    v.s1_2 policy = v.r1_2.a(v.h_2.a, align, c, 48);
                    int composer1 = Long.hashCode(c.T);
                    c1.l_2 node = c.n();
                    i1.o_2 cached = i1.a_2.c(modifier, c);
                    h2.g_2.b.getClass();
                    h2.e_2 layoutNode = h2.f_2.b;
                    c.h0();
                    if (c.S) {
                        c.m(layoutNode);
                    } else {
                        c.r0();
                    }
                    h2.d_2 slot = h2.f_2.f;
                    s0.p_2.B(policy, c, slot);
                    h2.d_2 slot2 = h2.f_2.e;
                    s0.p_2.B(node, c, slot2);
                    Integer alignment = composer1;
                    h2.d_2 slot3 = h2.f_2.g;
                    s0.p_2.B(alignment, c, slot3);
                    h2.c_2 localModifier = h2.f_2.h;
                    s0.p_2.x(c, localModifier);
                    h2.d_2 slot4 = h2.f_2.d;
                    s0.p_2.B(cached, c, slot4);
                    i1.o_2 modifier2 = v.w1_2.k(pad, 4, 42);
                    long accent = EvaluationUtils.accentColor(type);
                    // Accent bar in the activity colour from EvaluationUtils.accentColor, with
                    // shape b0.e_2.a(2), sized by v.w1_2.k(pad, 4, 42).
                    p0.g3_2.a(modifier2, b0.e_2.a(2), accent, 0L, 0.0f, 0.0f, null, ReportUtils.C2, c, 12582918, 120);
                    i1.o_2 pad3 = v.b_2.C(pad, 12, 0.0f, 0.0f, 0.0f, 14);
                    // Nested column inside the row. It reuses layoutNode and the slot handles of
                    // the outer node, and LayoutHelpers.applyCompositeKeyHash takes the place of
                    // the separate slot3 and localModifier writes.
                    v.w_2 policy2 = v.u_2.a(v.h_2.c, i1.b_2.p, c, 0);
                    int composer2 = Long.hashCode(c.T);
                    c1.l_2 node2 = c.n();
                    i1.o_2 cached2 = i1.a_2.c(pad3, c);
                    c.h0();
                    if (c.S) {
                        c.m(layoutNode);
                    } else {
                        c.r0();
                    }
                    s0.p_2.B(policy2, c, slot);
                    s0.p_2.B(node2, c, slot2);
                    LayoutHelpers.applyCompositeKeyHash(composer2, c, slot3, c, localModifier);
                    s0.p_2.B(cached2, c, slot4);
                    s2.p0_2 indicator = ((p0.v3_2) c.l(p0.w3.a)).g;
                    String text2 = title;
                    p0.r3_2.b(text2, null, 0L, 0L, w2.j_2.i, 0L, null, 0L, 0, false, 0, 0, indicator, c, 1572864, 0, 131006);
                    boolean result = flag;
                    // Four fixed labels: FormalExam picks one pair and any other type the other,
                    // and flag chooses within the pair.
                    String label = type == ActivityType.FormalExam ? result ? "\u672c\u6b21\u8003\u8bd5\u53ca\u683c" : "\u672c\u6b21\u8003\u8bd5\u672a\u53ca\u683c" : result ? "\u672c\u8f6e\u5df2\u5b8c\u6210" : "\u672c\u8f6e\u672a\u901a\u8fc7";
                    p0.j0_2 scheme = (p0.j0_2) c.l(p0.k0_2.a);
                    long statusColor = scheme.s;
                    String text3 = label;
                    p0.r3_2.b(text3, null, statusColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262138);
                    // The first c.r(true) closes the inner column and the second closes the outer
                    // row, mirroring the two c.h0() calls.
                    c.r(true);
                    c.r(true);
                } else {
                    c.Y();
                }
                return e6.l_2.a;
            }
            case 11: {
                String message = (String) this.first;
                t6.a_2 callback = (t6.a_2) this.second;
                s0.e0_2 c = (s0.e0_2) composer;
                int i = (Integer) changed;
                int group = s0.p_2.C(1);
                EvaluationUtils.ProgressRow(message, flag, callback, c, group);
                return e6.l_2.a;
            }
            case 12: {
                i1.o_2 modifier = (i1.o_2) this.first;
                c1.h_2 content = (c1.h_2) this.second;
                s0.e0_2 c = (s0.e0_2) composer;
                int i = (Integer) changed;
                int group = s0.p_2.C(385);
                EvaluationUtils.ToggleSection(flag, modifier, content, c, group);
                return e6.l_2.a;
            }
            default: {
                s0.u0_2 state = (s0.u0_2) this.first;
                // Both payloads are state holders: first holds the UpdateState and second an
                // optional status string read later.
                s0.f2_2 status = (s0.u0_2) this.second;
                s0.e0_2 c = (s0.e0_2) composer;
                int o = (Integer) changed;
                if (c.V(o & 1, (o & 3) != 2)) {
                    v.w_2 policy = v.u_2.a(v.h_2.g(12), i1.b_2.p, c, 6);
                    int composer1 = Long.hashCode(c.T);
                    c1.l_2 node = c.n();
                    i1.l_2 pad = i1.l_2.b;
                    i1.o_2 cached = i1.a_2.c(pad, c);
                    h2.g_2.b.getClass();
                    h2.e_2 layoutNode = h2.f_2.b;
                    c.h0();
                    if (c.S) {
                        c.m(layoutNode);
                    } else {
                        c.r0();
                    }
                    h2.d_2 slot = h2.f_2.f;
                    s0.p_2.B(policy, c, slot);
                    h2.d_2 slot2 = h2.f_2.e;
                    s0.p_2.B(node, c, slot2);
                    Integer alignment = composer1;
                    h2.d_2 slot3 = h2.f_2.g;
                    s0.p_2.B(alignment, c, slot3);
                    h2.c_2 localModifier = h2.f_2.h;
                    s0.p_2.x(c, localModifier);
                    h2.d_2 slot4 = h2.f_2.d;
                    s0.p_2.B(cached, c, slot4);
                    String label;
                    // Each getValue() call rereads the state, so the phase, message and release
                    // below may come from separate reads.
                    switch (((UpdateState) state.getValue()).phase.ordinal()) {
                        case 0 -> label = "安装包会直接在软件内下载，安装前仍需要你确认。";
                        case 1 -> label = "正在检查新版…";
                        case 2 -> label = "正在下载安装包…";
                        case 3 -> label = "正在确认安装包…";
                        case 4 -> label = "下载已完成，点击下方按钮按系统提示安装。原有学习记录会保留。";
                        case 5 -> label = "新版信息已变化，请重新检查并下载。";
                        case 6 -> label = "下载已暂停，可重新下载。";
                        case 7 -> label = "下载已取消。";
                        case 8 -> {
                            String message = ((UpdateState) state.getValue()).message;
                            // For ordinal 8 the state's own message wins when present; only a null
                            // message falls back to the fixed text.
                            label = (message != null) ? message : "当前暂无可用更新。";
                        }
                        case 9 -> label = "未能完成更新，请重试。";
                        default -> {
                            // An ordinal outside 0 to 9 ends the body here without drawing
                            // anything and returns null instead of e6.l_2.a.
                            q1.d_2.c();
                            return null;
                        }
                    }
                    p0.r3_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
                    // flag turns on the progress block; without it only the phase label and status
                    // text are drawn.
                    if (flag) {
                        c.e0(1875133045);
                        // The progress call driven by StateSupplier is used only while downloading
                        // with known release metadata; in every other phase or without a release,
                        // p0.p2_2.c is called with no supplier.
                        if (((UpdateState) state.getValue()).release == null || ((UpdateState) state.getValue()).phase != UpdatePhase.DOWNLOADING) {
                            c.e0(-1740612851);
                            p0.p2_2.c(v.w1_2.c(pad, 1.0f), 0L, 0L, 0, 0.0f, c, 6);
                            c.r(false);
                        } else {
                            c.e0(1875220806);
                            // The StateSupplier is rebuilt when c.h(state) reports a change or the
                            // stored slot equals s0.j_2.a; otherwise the stored instance is
                            // reused.
                            boolean changed2 = c.h(state);
                            Object inv = c.S();
                            if (changed2 || inv == s0.j_2.a) {
                                inv = new StateSupplier(state, 1);
                                c.o0(inv);
                            }
                            p0.p2_2.b((t6.a_2) inv, v.w1_2.c(pad, 1.0f), 0L, 0L, 0, 0.0f, null, c, 48, 124);
                            long downloadedBytes = ((UpdateState) state.getValue()).downloadedBytes;
                            long downloadedKb = downloadedBytes / 1024L;
                            ApkReleaseMetadata release = ((UpdateState) state.getValue()).release;
                            // The branch condition already saw a non-null release, but this value
                            // comes from a fresh read, so requireNonNull throws
                            // NullPointerException if that read returns null.
                            Objects.requireNonNull(release);
                            // Both sizes use integer division by 1024, so 1,572,864 downloaded of
                            // 3,145,728 shows "1536 / 3072 KB"; partial kilobytes are dropped.
                            long totalKiB = release.sizeBytes / 1024;
                            StringBuilder sb = new StringBuilder();
                            sb.append(downloadedKb);
                            sb.append(" / ");
                            sb.append(totalKiB);
                            sb.append(" KB");
                            String text = sb.toString();
                            p0.v3_2 textStyles = (p0.v3_2) c.l(p0.w3.a);
                            s2.p0_2 indicatorState = textStyles.l;
                            p0.r3_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, indicatorState, c, 0, 0, 131070);
                            c.r(false);
                        }
                    } else {
                        c.e0(1870928112);
                    }
                    c.r(false);
                    String statusText = (String) status.getValue();
                    // A null status string draws nothing but still enters its own keyed group so
                    // both outcomes close through the shared c.r(false).
                    if (statusText == null) {
                        c.e0(1875683263);
                    } else {
                        c.e0(1875683264);
                        p0.r3_2.b(statusText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
                    }
                    c.r(false);
                    // Closes the column node opened by c.h0() at the start of this body.
                    c.r(true);
                } else {
                    c.Y();
                }
                return e6.l_2.a;
            }
        }
    }

}
