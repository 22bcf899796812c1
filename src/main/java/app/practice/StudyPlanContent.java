/*
 * Renders the home study-plan card through three kinds that share six loosely typed fields. Kind 0
 * calls p0.m_2.c with a full-width modifier, shape b0.e_2.a(14) and colours, and passes it a copy
 * of itself with kind 1. Kind 1 builds a header row and then one of three bodies. These are the
 * continuation for the single course matching homeStudyContinuation, a prompt with an open-courses
 * button when no course/chapter pair is selected, or the selected pair's progress. The first
 * constructor always sets kind 2, which reuses the same fields for a resolver, a content lambda
 * and the values packed into a u4.q_2.
 */
package app.practice;

import app.learning2.BootstrapPayload;
import app.learning2.CachedChapter;
import app.learning2.CourseSummary;
import app.theme.ThemeColors;
import java.io.Serializable;
import java.util.Iterator;

public final class StudyPlanContent implements t6.q_2 {
    public final int kind;

    /**
     * Holds a HomeStudyContinuation, possibly null, for kinds 0 and 1, and an i5.i_2 for kind 2;
     * each branch casts it back to the type its kind expects.
     */
    public final Object courseRef;

    public final e6.b_2 onContinue;

    /**
     * Holds either the e6.f_2 course/chapter selection, which may be null, or the kind-2
     * description string.
     */
    public final Serializable progress;

    /**
     * onOpen, onStart and resources likewise change meaning with kind; the casts at the top of
     * each branch show the type each kind expects.
     */
    public final Object onOpen;

    public final Object onStart;

    public final Object resources;

    /**
     * Always kind 2: description lands in progress, state in onOpen, alignment in onStart and
     * scale in resources, so the default branch must read them from those fields.
     */
    public StudyPlanContent(i5.i_2 sizeResolver, c1.h_2 content, u4.h_2 state, String description, i1.c_2 alignment, f2.i_2 scale) {
        this.kind = 2;
        this.courseRef = sizeResolver;
        this.onContinue = content;
        this.onOpen = state;
        this.progress = description;
        this.onStart = alignment;
        this.resources = scale;
    }

    /**
     * kind should be 0 or 1; any other value routes calls to the default branch, which casts the
     * fields as kind-2 types.
     */
    public StudyPlanContent(HomeStudyContinuation continuation, t6.a_2 onContinue, e6.f_2 selection, t6.a_2 onOpen, t6.p_2 onStart, BootstrapPayload bootstrap, int kind) {
        this.kind = kind;
        this.courseRef = continuation;
        this.onContinue = onContinue;
        this.progress = selection;
        this.onOpen = onOpen;
        this.onStart = onStart;
        this.resources = bootstrap;
    }

    @Override
    public final Object e(Object scopeArg, Object composerArg, Object flagsArg) {
        switch (this.kind) {
            case 0: {
                HomeStudyContinuation homeStudyContinuation = (HomeStudyContinuation) this.courseRef;
                t6.a_2 callback = (t6.a_2) this.onContinue;
                e6.f_2 pair = (e6.f_2) this.progress;
                t6.a_2 callback2 = (t6.a_2) this.onOpen;
                t6.p_2 function2 = (t6.p_2) this.onStart;
                BootstrapPayload lesson = (BootstrapPayload) this.resources;
                x.c_2 scope = (x.c_2) scopeArg;
                s0.e0_2 composer = (s0.e0_2) composerArg;
                int intValue = ((Integer) flagsArg).intValue();
                scope.getClass();
                if (composer.V(intValue & 1, (intValue & 0x11) != 16)) {
                    // The copy built with kind 1 carries the same six values, so the card's
                    // contents come from case 1 below.
                    p0.m_2.c(v.w1_2.c(i1.l_2.b, 1.0F), b0.e_2.a(14), p0.m_2.j(p1.s_2.f, composer, 6), p0.m_2.k(0, 62),
                            c1.n_2.d(-522158783, new StudyPlanContent(homeStudyContinuation, callback, pair, callback2, function2, lesson, 1), composer),
                            composer, 196614, 16);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 1: {
                HomeStudyContinuation homeStudyContinuation2 = (HomeStudyContinuation) this.courseRef;
                t6.a_2 onStartAction = (t6.a_2) this.onContinue;
                e6.f_2 pair2 = (e6.f_2) this.progress;
                t6.a_2 callback3 = (t6.a_2) this.onOpen;
                t6.p_2 function22 = (t6.p_2) this.onStart;
                BootstrapPayload lesson2 = (BootstrapPayload) this.resources;
                v.x_2 columnScope = (v.x_2) scopeArg;
                s0.e0_2 composer2 = (s0.e0_2) composerArg;
                int intValue2 = ((Integer) flagsArg).intValue();
                columnScope.getClass();
                if (composer2.V(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                    i1.l_2 companion = i1.l_2.b;
                    i1.o_2 cardModifier = v.b_2.z(q.o_2.e(v.w1_2.c(companion, 1.0F), ThemeColors.brandGradientDark), 17, 16);
                    v.w_2 columnPolicy = v.u_2.a(v.h_2.c, i1.b_2.p, composer2, 0);
                    int keyHash = Long.hashCode(composer2.T);
                    c1.l_2 localMap = composer2.n();
                    i1.o_2 materialized = i1.a_2.c(cardModifier, composer2);
                    h2.g_2.b.getClass();
                    h2.e_2 nodeConstructor = h2.f_2.b;
                    composer2.h0();
                    if (composer2.S) {
                        composer2.m(nodeConstructor);
                    } else {
                        composer2.r0();
                    }
                    h2.d_2 setMeasurePolicy = h2.f_2.f;
                    s0.p_2.B(columnPolicy, composer2, setMeasurePolicy);
                    h2.d_2 setLocalMap = h2.f_2.e;
                    s0.p_2.B(localMap, composer2, setLocalMap);
                    Integer keyHashValue = keyHash;
                    h2.d_2 setKeyHash = h2.f_2.g;
                    s0.p_2.B(keyHashValue, composer2, setKeyHash);
                    h2.c_2 initNode = h2.f_2.h;
                    s0.p_2.x(composer2, initNode);
                    h2.d_2 setModifier = h2.f_2.d;
                    s0.p_2.B(materialized, composer2, setModifier);
                    i1.f_2 centerAligned = i1.b_2.n;
                    // A second node using rowPolicy and centerAligned is nested in the first; it
                    // holds the accent bar and header text and is closed by the r(true) after that
                    // text.
                    v.s1_2 rowPolicy = v.r1_2.a(v.h_2.a, centerAligned, composer2, 48);
                    int rowKeyHash = Long.hashCode(composer2.T);
                    c1.l_2 rowLocalMap = composer2.n();
                    i1.o_2 rowModifier = i1.a_2.c(companion, composer2);
                    composer2.h0();
                    if (composer2.S) {
                        composer2.m(nodeConstructor);
                    } else {
                        composer2.r0();
                    }
                    s0.p_2.B(rowPolicy, composer2, setMeasurePolicy);
                    s0.p_2.B(rowLocalMap, composer2, setLocalMap);
                    // For this row, rowKeyHash, setKeyHash and initNode go through
                    // AppUtils.applyKeyAndRun, where the outer node used separate B and x calls;
                    // the composer is passed twice.
                    AppUtils.applyKeyAndRun(rowKeyHash, composer2, setKeyHash, composer2, initNode);
                    s0.p_2.B(rowModifier, composer2, setModifier);
                    v.n_2.a(q.o_2.f(v.w1_2.e(v.w1_2.m(companion, 4), 18), ThemeColors.graphite, b0.e_2.a(2)), composer2, 0);
                    p0.r3_2.b("今日计划", v.b_2.C(companion, 9, 0.0F, 0.0F, 0.0F, 14), ThemeColors.shadowGray,
                            d5.g_2.I(14), w2.j_2.i, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1597878, 0, 262056);
                    composer2.r(true);
                    // Only a single matching course is used; none or several matches leave it unset.
                    CourseSummary course = null;
                    if (homeStudyContinuation2 != null) {
                        // lesson2 must be non-null whenever a continuation exists, since its
                        // courses are read without a check. The first match is kept in candidate,
                        // and a second match breaks out before single is set. For example, courses
                        // A, B, C with only B matching yield B, but B and C both matching yield
                        // null.
                        Iterator it = lesson2.courses.iterator();
                        boolean found = false;
                        Object candidate = null;
                        Object single = null;
                        while (true) {
                            if (!it.hasNext()) {
                                if (found) {
                                    single = candidate;
                                }
                                break;
                            }
                            Object next = it.next();
                            if (!homeStudyContinuation2.matches((CourseSummary) next)) {
                                continue;
                            }
                            if (found) {
                                break;
                            }
                            found = true;
                            candidate = next;
                        }
                        course = (CourseSummary) single;
                    }
                    // Branch order matters: a matched continuation wins over any selected pair,
                    // and each branch calls e0 with its own number and ends with r(false).
                    if (homeStudyContinuation2 != null && course != null) {
                        composer2.e0(-1898199759);
                        // For example, location "U2" with learned 12, total 30 and complete false
                        // gives the subtitle "U2 · 已学 12/30 词" and the "继续学习" label.
                        AssessmentHelper.ExamResultsPage(course.title(), homeStudyContinuation2.location + " · 已学 " + homeStudyContinuation2.learned + "/" + homeStudyContinuation2.total + " 词",
                                homeStudyContinuation2.complete ? "继续复习" : "继续学习", onStartAction, composer2, 0);
                        composer2.r(false);
                    } else if (pair2 == null) {
                        composer2.e0(-1897852125);
                        p0.r3_2.b("选择一门课程开始学习", v.b_2.C(companion, 0.0F, 10, 0.0F, 0.0F, 13), ThemeColors.charcoal,
                                d5.g_2.I(20), w2.j_2.h, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1597878, 0, 262056);
                        p0.r3_2.b("课程下载后可离线学习，学习记录会安全保存在本机。", v.b_2.C(companion, 0.0F, 7, 0.0F, 0.0F, 13), ThemeColors.slateGray,
                                d5.g_2.I(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 25014, 0, 262120);
                        // The click handler is callback3, which holds the onOpen value, and
                        // ReportUtils.emptyAction is passed as the button's content.
                        p0.m_2.b(callback3, v.b_2.C(companion, 0.0F, 14, 0.0F, 0.0F, 13), false, b0.e_2.a(12), null, null, null,
                                null, ReportUtils.emptyAction, composer2, 805306416, 500);
                        composer2.r(false);
                    } else {
                        composer2.e0(-1897395991);
                        // The pair's d and e are cast without checks to CourseSummary and
                        // CachedChapter; other types throw ClassCastException.
                        CourseSummary summary = (CourseSummary) pair2.d;
                        CachedChapter chapter = (CachedChapter) pair2.e;
                        String title = summary.title();
                        // The total comes from chapter.words.size(), not a stored count; for
                        // example, 7 learned of 20 words ends the text with "已学 7/20 词".
                        String text = CourseDetailScreenKt.buildSubtitle(chapter) + " · 已学 " + chapter.learnedWordCount + "/" + chapter.words.size() + " 词";
                        String label = chapter.initialLearningComplete ? "继续复习" : "继续学习";
                        // function22 is compared with h, but summary and chapter with j. A new
                        // c1.b_2 over all three is made only when changed is true or S() returned
                        // s0.j_2.a.
                        boolean changed = composer2.h(function22) | composer2.j(summary) | composer2.j(chapter);
                        Object remembered = composer2.S();
                        if (changed || remembered == s0.j_2.a) {
                            remembered = new c1.b_2(function22, summary, chapter, 8);
                            composer2.o0(remembered);
                        }
                        AssessmentHelper.ExamResultsPage(title, text, label, (t6.a_2) remembered, composer2, 0);
                        composer2.r(false);
                    }
                    // Closes the outer node opened before the header row.
                    composer2.r(true);
                } else {
                    composer2.Y();
                }
                return e6.l_2.a;
            }
            default: {
                i5.i_2 sizeResolver = (i5.i_2) this.courseRef;
                c1.h_2 content = (c1.h_2) this.onContinue;
                u4.h_2 state = (u4.h_2) this.onOpen;
                String description = (String) this.progress;
                i1.c_2 alignment = (i1.c_2) this.onStart;
                f2.i_2 scale = (f2.i_2) this.resources;
                v.t_2 boxScope = (v.t_2) scopeArg;
                s0.e0_2 composer3 = (s0.e0_2) composerArg;
                int intValue3 = ((Integer) flagsArg).intValue();
                // When both bits of 6 are clear, 4 or 2 is added depending on
                // composer.h(boxScope); for example, flags 0 become 4 if h returns true, otherwise
                // 2.
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer3.h(boxScope) ? 4 : 2;
                }
                // Bits 0x13 are then compared with 18: flags 18 give false for V's second
                // argument, while flags 20 give true.
                if (composer3.V(intValue3 & 1, (intValue3 & 0x13) != 18)) {
                    ((u4.m_2) sizeResolver).g(boxScope.b);
                    // sizeResolver is first cast to u4.m_2 and given boxScope.b. Then content runs
                    // with a u4.q_2 built from the scope and the stored state, description,
                    // alignment and scale.
                    content.e(new u4.q_2(boxScope, state, description, alignment, scale), composer3, 0);
                } else {
                    composer3.Y();
                }
                return e6.l_2.a;
            }
        }
    }
}
