/*
 * Renders a course download panel in one of three modes chosen by kind. Kind 0 calls p0.m_2.c and
 * hands it a fresh kind 1 copy of this panel as its body. Kind 1 builds a column whose children
 * depend on the CourseDownloadState status. Kind 2 draws a splash with a header, a scaled image
 * and a footer of three dots. The four Object fields are shared slots whose types depend on the
 * constructor used, so each render method casts them back before use. In each render method the
 * body runs only when state.V returns true; otherwise state.Y is called.
 */
package app.practice;

import app.course.LessonRow;
import app.paint.TaskLambda;
import app.learning2.CourseDownloadState;
import app.learning2.EntryStatus;

/**
 * All fields are final; the same four Object slots hold course state and callbacks for kinds 0 and
 * 1, but aspect, image, scheme and phase values for kind 2.
 */
public final class CourseDownloadPanel implements t6.q_2 {
    /**
     * 0 selects renderCard and 1 selects renderContent; any other value selects renderSplash, and
     * the first constructor always sets 2.
     */
    public final int kind;
    public final Object courseInfo;
    public final Object content;
    /**
     * Read by two modes. In kind 1 it forces the default button to openAction and feeds LessonRow;
     * in kind 2 it switches the dots between pulsing and a fixed 0.55 alpha.
     */
    public final boolean isDownloading;
    public final Object onDismiss;
    public final Object onStart;

    /**
     * Splash constructor: aspect goes to courseInfo, image to onStart, scheme to content and phase
     * to onDismiss, matching the casts in renderSplash.
     */
    public CourseDownloadPanel(u6.r_2 aspect, p1.f_2 image, p0.j0_2 scheme, boolean animating, u6.r_2 phase) {
        this.kind = 2;
        this.courseInfo = aspect;
        this.onStart = image;
        this.content = scheme;
        this.isDownloading = animating;
        this.onDismiss = phase;
    }

    /**
     * Card and content constructor: downloadingAction lands in onStart, downloadAction in content
     * and openAction in onDismiss. Kind must be 0 or 1 here, because kind 2 would make the casts
     * in renderSplash throw ClassCastException.
     */
    public CourseDownloadPanel(CourseDownloadState course, t6.a_2 downloadingAction, t6.a_2 downloadAction, t6.a_2 openAction, boolean z, int kind) {
        this.kind = kind;
        this.courseInfo = course;
        this.onStart = downloadingAction;
        this.content = downloadAction;
        this.onDismiss = openAction;
        this.isDownloading = z;
    }

    /**
     * Kind 0 passes a new kind 1 panel carrying the same state, actions and flag through c1.n_2.d
     * as the body, so card and content always agree on them.
     */
    private Object renderCard(Object obj, Object obj2, Object obj3) {
        CourseDownloadState courseInfo = (CourseDownloadState) this.courseInfo;
        t6.a_2 downloadingAction = (t6.a_2) this.onStart;
        t6.a_2 downloadAction = (t6.a_2) this.content;
        t6.a_2 openAction = (t6.a_2) this.onDismiss;
        x.c_2 scope = (x.c_2) obj;
        s0.e0_2 state = (s0.e0_2) obj2;
        int i = (Integer) obj3;
        scope.getClass();
        // The low bit of i and whether i & 17 differs from 16 are both passed to state.V; for
        // example, i = 16 makes the second test false and i = 17 makes it true.
        if (state.V(i & 1, (i & 17) != 16)) {
            p0.m_2.c(v.w1_2.c(i1.l_2.b, 1.0F), b0.e_2.a(18), p0.m_2.j(p1.s_2.c, state, 6), p0.m_2.k(0, 62), c1.n_2.d(125856522, new CourseDownloadPanel(courseInfo, downloadingAction, downloadAction, openAction, this.isDownloading, 1), state), state, 196614, 16);
        } else {
            state.Y();
        }
        return e6.l_2.a;
    }

    private Object renderContent(Object obj, Object obj2, Object obj3) {
        CourseDownloadState courseInfo = (CourseDownloadState) this.courseInfo;
        t6.a_2 downloadingAction = (t6.a_2) this.onStart;
        t6.a_2 downloadAction = (t6.a_2) this.content;
        t6.a_2 openAction = (t6.a_2) this.onDismiss;
        v.x_2 scope = (v.x_2) obj;
        s0.e0_2 state = (s0.e0_2) obj2;
        int i = (Integer) obj3;
        scope.getClass();
        if (state.V(i & 1, (i & 17) != 16)) {
            i1.l_2 companion = i1.l_2.b;
            i1.o_2 modifier = v.b_2.y(v.w1_2.c(companion, 1.0F), 16);
            i1.e_2 horizontalAlignment = i1.b_2.q;
            v.w_2 measurePolicy = v.u_2.a(v.h_2.c, horizontalAlignment, state, 48);
            // The hash of state.T, the local map and the materialized modifier go to s0.p_2.B with
            // the h2.f_2 setters in a fixed sequence; renderSplash repeats this sequence for each
            // layout it opens.
            int compositeKeyHash = Long.hashCode(state.T);
            c1.l_2 localMap = state.n();
            i1.o_2 materialized = i1.a_2.c(modifier, state);
            h2.g_2.b.getClass();
            h2.e_2 constructor = h2.f_2.b;
            state.h0();
            if (state.S) {
                state.m(constructor);
            } else {
                state.r0();
            }
            s0.p_2.B(measurePolicy, state, h2.f_2.f);
            s0.p_2.B(localMap, state, h2.f_2.e);
            s0.p_2.B(compositeKeyHash, state, h2.f_2.g);
            s0.p_2.x(state, h2.f_2.h);
            s0.p_2.B(materialized, state, h2.f_2.d);
            EntryStatus status = courseInfo.status;
            String message = courseInfo.message;
            // Dispatches on the ordinal, not the constant, so reordering the EntryStatus constants
            // changes which branch each status takes.
            switch (status.ordinal()) {
                case 1:
                    // Every branch opens with state.e0 and closes with state.r(false), and nested
                    // e0 calls inside a branch have their own r(false), so keep them paired when
                    // editing.
                    state.e0(-1708781670);
                    p0.p2_2.a(v.w1_2.j(companion, 28), 0L, 2, 0L, 0, 0.0F, state, 390, 58);
                    // Shows "正在准备课程资料…" (preparing course materials) below the p0.p2_2.a element,
                    // using field s of the value read from p0.k0_2.a.
                    p0.r3_2.b("正在准备课程资料…", v.b_2.C(v.w1_2.c(companion, 1.0F), 0.0F, 9, 0.0F, 0.0F, 13), ((p0.j0_2) state.l(p0.k0_2.a)).s, 0L, null, 0L, new d3.k_2(3), 0L, 0, false, 0, 0, null, state, 54, 0, 261112);
                    state.r(false);
                    break;
                case 2: {
                    state.e0(-1709551865);
                    // The TaskProgressProvider is rebuilt only when state.h reports that
                    // courseInfo changed or the slot still holds the s0.j_2.a sentinel; otherwise
                    // the instance returned by state.S is reused.
                    boolean changed = state.h(courseInfo);
                    Object nextSlot = state.S();
                    if (changed || nextSlot == s0.j_2.a) {
                        nextSlot = new TaskProgressProvider(courseInfo, 2);
                        state.o0(nextSlot);
                    }
                    p0.p2_2.b((t6.a_2) nextSlot, v.w1_2.e(v.w1_2.c(companion, 1.0F), 6), 0L, 0L, 0, 0.0F, null, state, 48, 124);
                    // The progress text comes from AssessmentHelper.formatProgress; the message
                    // line below is added only for a non-null message, and both outcomes still
                    // open their own keyed e0.
                    String strFormatProgress = AssessmentHelper.formatProgress(courseInfo);
                    i1.o_2 progressModifier = v.b_2.C(v.w1_2.c(companion, 1.0F), 0.0F, 9, 0.0F, 0.0F, 13);
                    s0.g2_2 colorSchemeLocal = p0.k0_2.a;
                    p0.r3_2.b(strFormatProgress, progressModifier, ((p0.j0_2) state.l(colorSchemeLocal)).a, 0L, null, 0L, new d3.k_2(3), 0L, 0, false, 0, 0, null, state, 48, 0, 261112);
                    if (message == null) {
                        state.e0(-1709202496);
                    } else {
                        state.e0(-1709202495);
                        p0.r3_2.b(message, v.b_2.C(v.w1_2.c(companion, 1.0F), 0.0F, 4, 0.0F, 0.0F, 13), ((p0.j0_2) state.l(colorSchemeLocal)).s, d5.g_2.I(12), null, 0L, new d3.k_2(3), 0L, 0, false, 0, 0, null, state, 24624, 0, 261096);
                    }
                    state.r(false);
                    // In this status only downloadingAction is wired to the button; downloadAction
                    // and openAction are not passed here.
                    p0.m_2.g(downloadingAction, v.w1_2.e(v.b_2.C(v.w1_2.c(companion, 1.0F), 0.0F, 12, 0.0F, 0.0F, 13), 48), false, b0.e_2.a(14), null, null, null, EmptyStates.downloadingActionLabel, state, 805306416, 500);
                    state.r(false);
                    break;
                }
                case 3:
                case 6: {
                    state.e0(-1708375229);
                    // The progress bar and text appear only when totalBytes is positive; for 0 or
                    // a negative size only the e0 and its closing r(false) run.
                    if (courseInfo.totalBytes > 0L) {
                        state.e0(-1708338091);
                        boolean changed2 = state.h(courseInfo);
                        Object nextSlot2 = state.S();
                        if (changed2 || nextSlot2 == s0.j_2.a) {
                            nextSlot2 = new TaskProgressProvider(courseInfo, 3);
                            state.o0(nextSlot2);
                        }
                        p0.p2_2.b((t6.a_2) nextSlot2, v.w1_2.e(v.w1_2.c(companion, 1.0F), 6), 0L, 0L, 0, 0.0F, null, state, 48, 124);
                        p0.r3_2.b(AssessmentHelper.formatProgress(courseInfo), v.b_2.C(v.w1_2.c(companion, 1.0F), 0.0F, 8, 0.0F, 0.0F, 13), ((p0.j0_2) state.l(p0.k0_2.a)).s, 0L, null, 0L, new d3.k_2(3), 0L, 0, false, 0, 0, null, state, 48, 0, 261112);
                    } else {
                        state.e0(-1804090302);
                    }
                    state.r(false);
                    // A non-null message wins. Otherwise Failed gives "下载失败，已保留进度" (download
                    // failed, progress kept), and any other status reaching this branch gives
                    // "下载已暂停" (download paused).
                    String str = message == null
                            ? status == EntryStatus.Failed ? "下载失败，已保留进度" : "下载已暂停"
                            : message;
                    i1.o_2 textModifier = v.b_2.C(v.w1_2.c(companion, 1.0F), 0.0F, 8, 0.0F, 0.0F, 13);
                    long color;
                    // Failed text takes field w of the p0.k0_2.a value and other statuses take
                    // field s, each choice in its own keyed e0/r(false) pair.
                    if (status == EntryStatus.Failed) {
                        state.e0(1468938309);
                        color = ((p0.j0_2) state.l(p0.k0_2.a)).w;
                    } else {
                        state.e0(1468939504);
                        color = ((p0.j0_2) state.l(p0.k0_2.a)).s;
                    }
                    state.r(false);
                    p0.r3_2.b(str, textModifier, color, 0L, null, 0L, new d3.k_2(3), 0L, 0, false, 0, 0, null, state, 48, 0, 261112);
                    // The button in this branch always passes downloadAction, with a
                    // DownloadLabelLambda built from courseInfo as its label.
                    p0.m_2.b(downloadAction, v.w1_2.e(v.b_2.C(v.w1_2.c(companion, 1.0F), 0.0F, 12, 0.0F, 0.0F, 13), 50), false, b0.e_2.a(14), null, null, null, null, c1.n_2.d(-1462987472, new DownloadLabelLambda(courseInfo, 2), state), state, 805306416, 500);
                    state.r(false);
                    break;
                }
                case 7: {
                    state.e0(-1707132315);
                    // Both buttons pass cornerRadius 14 to b0.e_2.a: openAction goes to p0.m_2.b
                    // and downloadAction to p0.m_2.g.
                    i1.o_2 primaryModifier = v.w1_2.e(v.w1_2.c(companion, 1.0F), 50);
                    float cornerRadius = 14;
                    p0.m_2.b(openAction, primaryModifier, false, b0.e_2.a(cornerRadius), null, null, null, null, EmptyStates.primaryActionLabel, state, 805306416, 500);
                    p0.m_2.g(downloadAction, v.w1_2.e(v.b_2.C(v.w1_2.c(companion, 1.0F), 0.0F, 9, 0.0F, 0.0F, 13), 46), false, b0.e_2.a(cornerRadius), null, null, null, EmptyStates.secondaryActionLabel, state, 805306416, 500);
                    state.r(false);
                    break;
                }
                default: {
                    state.e0(1468964151);
                    boolean isDownloading = this.isDownloading;
                    // openAction is passed when isDownloading is true or the status is Stored,
                    // else downloadAction; for example, isDownloading false with any other status
                    // passes downloadAction.
                    p0.m_2.b(isDownloading || status == EntryStatus.Stored ? openAction : downloadAction, v.w1_2.e(v.w1_2.c(companion, 1.0F), 50), false, b0.e_2.a(14), null, null, null, null, c1.n_2.d(-1719761807, new LessonRow(isDownloading, courseInfo, 1), state), state, 805306416, 500);
                    state.r(false);
                    break;
                }
            }
            // Closes the column opened by state.h0 after whichever branch ran, so every path
            // through the switch must fall through to here.
            state.r(true);
        } else {
            state.Y();
        }
        return e6.l_2.a;
    }

    /**
     * Kind 2 builds a header column, then the image, then a footer column holding a caption and a
     * row of dots; each is placed through box.e with its own i1.b_2 alignment.
     */
    private Object renderSplash(Object obj, Object obj2, Object obj3) {
        u6.r_2 aspect = (u6.r_2) this.courseInfo;
        p1.f_2 image = (p1.f_2) this.onStart;
        p0.j0_2 scheme = (p0.j0_2) this.content;
        u6.r_2 phase = (u6.r_2) this.onDismiss;
        v.t_2 scope = (v.t_2) obj;
        s0.e0_2 composer = (s0.e0_2) obj2;
        int i = (Integer) obj3;
        scope.getClass();
        v.r_2 box = v.r_2.b;
        // When bits 2 and 4 (mask 6) are clear, they are filled with 4 if composer.h(scope) is
        // true and 2 otherwise. For example, i = 0 with h false gives i = 2, and 2 & 19 = 2
        // differs from 18, so the body can run.
        if ((i & 6) == 0) {
            i |= composer.h(scope) ? 4 : 2;
        }
        if (composer.V(i & 1, (i & 19) != 18)) {
            i1.g_2 headerAlignment = i1.b_2.e;
            i1.l_2 companion = i1.l_2.b;
            // The second value passed to v.b_2.C scales with scope.a(); with scope.a() = 800 it is
            // 0.125 × 800 = 100.
            i1.o_2 headerModifier = v.b_2.C(box.e(companion, headerAlignment), 0.0F, scope.a() * 0.125F, 0.0F, 0.0F, 13);
            i1.e_2 horizontalAlignment = i1.b_2.q;
            v.c_2 arrangement = v.h_2.c;
            v.w_2 measurePolicy = v.u_2.a(arrangement, horizontalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.T);
            c1.l_2 localMap = composer.n();
            i1.o_2 materialized = i1.a_2.c(headerModifier, composer);
            h2.g_2.b.getClass();
            h2.e_2 constructor = h2.f_2.b;
            composer.h0();
            if (composer.S) {
                composer.m(constructor);
            } else {
                composer.r0();
            }
            h2.d_2 setMeasurePolicy = h2.f_2.f;
            s0.p_2.B(measurePolicy, composer, setMeasurePolicy);
            h2.d_2 setLocalMap = h2.f_2.e;
            s0.p_2.B(localMap, composer, setLocalMap);
            Integer hash = compositeKeyHash;
            h2.d_2 setHashCode = h2.f_2.g;
            s0.p_2.B(hash, composer, setHashCode);
            h2.c_2 setDefaults = h2.f_2.h;
            s0.p_2.x(composer, setDefaults);
            h2.d_2 setModifier = h2.f_2.d;
            s0.p_2.B(materialized, composer, setModifier);
            // The header's two lines are "满分" (full marks) and "智能英语学习" (smart English learning),
            // using fields q and s of scheme.
            p0.r3_2.b("满分", null, scheme.q, d5.g_2.I(35), w2.j_2.j, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
            p0.r3_2.b("智能英语学习", v.b_2.C(companion, 0.0F, 5, 0.0F, 0.0F, 13), scheme.s, d5.g_2.I(13), null, d5.g_2.I(3), null, 0L, 0, false, 0, 0, null, composer, 100687926, 0, 261864);
            // Closes the header opened by composer.h0 before the image modifiers are built.
            composer.r(true);
            i1.o_2 imageBase = v.w1_2.c(box.e(companion, i1.b_2.h), 1.0F);
            // With scope.b() = 360 and scope.a() = 800 the two limits are 388.8 and 424, so 388.8
            // is used; on a wide enough scope the height limit wins instead.
            float widthLimit = scope.b() * 1.08F;
            e3.f_2 widthDp = new e3.f_2(widthLimit);
            float heightLimit = scope.a() * 0.53F;
            e3.f_2 heightDp = new e3.f_2(heightLimit);
            // The image height is the smaller of the two limits
            i1.o_2 imageModifier = v.b_2.v(v.w1_2.e(imageBase, (widthDp.compareTo(heightDp) > 0 ? heightDp : widthDp).d), aspect.d);
            Object objRememberedValue = composer.S();
            s0.c_2 empty = s0.j_2.a;
            // The three CourseInfoClick values (6, 7 and 8) take only a constant, so each is
            // created once while its slot holds the empty sentinel and is reused afterwards.
            if (objRememberedValue == empty) {
                objRememberedValue = new CourseInfoClick(6);
                composer.o0(objRememberedValue);
            }
            i1.o_2 modifierB = p2.p_2.b(imageModifier, false, (t6.l_2) objRememberedValue);
            Object objRememberedValue2 = composer.S();
            if (objRememberedValue2 == empty) {
                objRememberedValue2 = new CourseInfoClick(7);
                composer.o0(objRememberedValue2);
            }
            i1.o_2 modifierQ = p1.y_2.q(modifierB, (t6.l_2) objRememberedValue2);
            Object objRememberedValue3 = composer.S();
            if (objRememberedValue3 == empty) {
                objRememberedValue3 = new CourseInfoClick(8);
                composer.o0(objRememberedValue3);
            }
            i1.o_2 modifierE = m1.g_2.e(modifierQ, (t6.l_2) objRememberedValue3);
            // Unlike the three values above, the TaskLambda captures image, so it is recreated
            // whenever composer.j reports that image changed.
            boolean zChanged = composer.j(image);
            Object objRememberedValue4 = composer.S();
            if (zChanged || objRememberedValue4 == empty) {
                objRememberedValue4 = new TaskLambda(25, image);
                composer.o0(objRememberedValue4);
            }
            q.o_2.b(modifierE, (kotlin.jvm.functions.Function1) objRememberedValue4, composer, 0);
            // The bottom value scales with scope.a(): 0.105 × 800 = 84. The value 20 goes to
            // v.b_2.A.
            i1.o_2 footerModifier = v.b_2.C(v.b_2.A(box.e(companion, i1.b_2.k), 20, 0.0F, 2), 0.0F, 0.0F, 0.0F, scope.a() * 0.105F, 7);
            v.w_2 measurePolicy2 = v.u_2.a(arrangement, horizontalAlignment, composer, 48);
            int compositeKeyHash2 = Long.hashCode(composer.T);
            c1.l_2 localMap2 = composer.n();
            i1.o_2 materialized2 = i1.a_2.c(footerModifier, composer);
            composer.h0();
            if (composer.S) {
                composer.m(constructor);
            } else {
                composer.r0();
            }
            s0.p_2.B(measurePolicy2, composer, setMeasurePolicy);
            s0.p_2.B(localMap2, composer, setLocalMap);
            // LayoutHelpers.applyCompositeKeyHash receives the hash together with both setters
            // that the header passed to s0.p_2.B and s0.p_2.x directly.
            LayoutHelpers.applyCompositeKeyHash(compositeKeyHash2, composer, setHashCode, composer, setDefaults);
            s0.p_2.B(materialized2, composer, setModifier);
            // The caption "正在准备你的学习空间" (preparing your learning space) sits above the dot row in
            // the same footer column.
            p0.r3_2.b("正在准备你的学习空间", null, scheme.s, d5.g_2.I(13), null, 0L, new d3.k_2(3), 0L, 0, false, 0, 0, null, composer, 24582, 0, 261098);
            i1.o_2 dotsModifier = v.b_2.C(companion, 0.0F, 15, 0.0F, 0.0F, 13);
            v.s1_2 rowPolicy = v.r1_2.a(v.h_2.g(9), i1.b_2.m, composer, 6);
            int compositeKeyHash3 = Long.hashCode(composer.T);
            c1.l_2 localMap3 = composer.n();
            i1.o_2 materialized3 = i1.a_2.c(dotsModifier, composer);
            composer.h0();
            if (composer.S) {
                composer.m(constructor);
            } else {
                composer.r0();
            }
            s0.p_2.B(rowPolicy, composer, setMeasurePolicy);
            s0.p_2.B(localMap3, composer, setLocalMap);
            LayoutHelpers.applyCompositeKeyHash(compositeKeyHash3, composer, setHashCode, composer, setDefaults);
            s0.p_2.B(materialized3, composer, setModifier);
            // One e0/r(false) pair wraps all three dots; the two r(true) calls after it close the
            // row and then the footer.
            composer.e0(-656630456);
            for (int i3 = 0; i3 < 3; i3++) {
                // Each dot pulses with its own phase offset while animating
                float alpha = this.isDownloading
                        ? ((float) Math.sin(i3 * 1.7 + phase.d * 2 * 3.141592653589793) + 1.0F) / 2.0F * 0.65F + 0.35F
                        : 0.55F;
                v.n_2.a(q.o_2.f(v.w1_2.j(companion, 6), p1.s_2.b(alpha, scheme.a), b0.e_2.a), composer, 0);
            }
            composer.r(false);
            composer.r(true);
            composer.r(true);
        } else {
            composer.Y();
        }
        return e6.l_2.a;
    }

    /**
     * Single entry point: kind 0 and kind 1 have their own cases, and every other kind renders the
     * splash. All three paths return e6.l_2.a.
     */
    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                return renderCard(obj, obj2, obj3);
            case 1:
                return renderContent(obj, obj2, obj3);
            default:
                return renderSplash(obj, obj2, obj3);
        }
    }
}
