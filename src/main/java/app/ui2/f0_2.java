/*
 * Provides composable content lambdas selected by d, each reading its payload from f and a flag
 * from e. Modes 0 and 1 forward owner and flag with fixed change flags, and mode 2 shows an exit
 * message about saved progress. Mode 3 lists weak words in a padded column. Mode 4 builds four
 * settings rows that navigate with route codes 2 to 5. Mode 5 wraps content in a layout whose
 * semantics and measure policy depend on review mode, and any other d shows an update dialog whose
 * dismiss calls the view model. Remembered callbacks and policies are rebuilt only when their key
 * changed or their slot holds the empty marker.
 */
package app.ui2;

import java.util.List;

import p0.r3_2;

import app.practice.ActionSwitch;
import app.practice.ActiveState;
import app.practice.DispatchAction;
import app.practice.AssessmentHelper;
import app.practice.NavigateRouteAction;
import app.practice.ReviewScreenContent2;
import app.practice.FirstChildMeasurePolicy;

import app.learning2.LearningPayload;
import app.learning2.LearningResultWord;

public final class f0_2 implements t6.p_2 {
    /**
     * Selects the branch and fixes how f is cast, so it must match the payload passed in.
     */
    public final int d;
    public final Object f;
    public final boolean e;

    /**
     * This constructor always creates mode 5.
     */
    public f0_2(c1.h_2 f, boolean e) {
        d = 5;
        this.f = f;
        this.e = e;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        switch (d) {
            case 0:
                {
                    n0.y1_2 owner = (n0.y1_2) f;
                    s0.e0_2 composer = (s0.e0_2) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = s0.p_2.C(1);
                    h1_2.j(owner, e, composer, changed);
                    break;
                }
            case 1:
                {
                    p5.y0_2 owner = (p5.y0_2) f;
                    s0.e0_2 composer = (s0.e0_2) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = s0.p_2.C(1);
                    p5.g2_2.d(owner, e, composer, changed);
                    break;
                }
            case 2:
                {
                    ActiveState state = (ActiveState) f;
                    s0.e0_2 composer = (s0.e0_2) composerArg;
                    int changed = (Integer) changedArg;
                    // V receives bit 0 of changed and whether the low two bits differ from 2; when
                    // it returns false, composer.Y skips the body.
                    if (composer.V(changed & 1, (changed & 3) != 2)) {
                        // When e is set, the review wording is used. Otherwise lessonsOnly on the
                        // target chapter decides whether resuming is promised for this lesson or
                        // for this chapter.
                        String text = e ? "复习进度会自动保存，完成后可查看成绩并继续刚才的学习。"
                                : state.target.chapter.lessonsOnly
                                ? "退出后会保存当前学习进度，下次进入本课时可以继续。"
                                : "退出后会保存当前学习进度，下次进入本章可以继续。";
                        r3_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.Y();
                    }
                    return e6.l_2.a;
                }
            case 3:
                {
                    LearningPayload payload = (LearningPayload) f;
                    s0.e0_2 composer = (s0.e0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.V(changed & 1, (changed & 3) != 2)) {
                        // Builds a column with padding 16 and spacing 8.
                        i1.o_2 paddingModifier = v.b_2.y(i1.l_2.b, 16);
                        v.w_2 measurePolicy = v.u_2.a(v.h_2.g(8), i1.b_2.p, composer, 6);
                        int compositeKey = Long.hashCode(composer.T);
                        c1.l_2 localMap = composer.n();
                        i1.o_2 materialized = i1.a_2.c(paddingModifier, composer);
                        h2.g_2.b.getClass();
                        h2.e_2 nodeFactory = h2.f_2.b;
                        composer.h0();
                        // A new node is created through nodeFactory only while composer.S is set;
                        // otherwise the existing node is reused.
                        if (composer.S) {
                            composer.m(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        // Measure policy, local map, composite key and modifier are written into
                        // the node only after it exists.
                        s0.p_2.B(measurePolicy, composer, h2.f_2.f);
                        s0.p_2.B(localMap, composer, h2.f_2.e);
                        s0.p_2.B(compositeKey, composer, h2.f_2.g);
                        s0.p_2.x(composer, h2.f_2.h);
                        s0.p_2.B(materialized, composer, h2.f_2.d);
                        String text = e ? "接下来重点记忆" : "本轮重点词";
                        r3_2.b(text, null, 0L, 0L, w2.j_2.j, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0,
                                262078);
                        // The word loop is wrapped in its own group, which r(false) closes;
                        // r(true) then ends the column node.
                        composer.e0(1095356885);
                        for (LearningResultWord entry : (List<LearningResultWord>) payload.weakWordPreview) {
                            String lexeme = entry.lexeme;
                            String definition = entry.definitionZh;
                            String suffix;
                            // A null definition leaves only the lexeme. For example, "run" with
                            // "跑" shows "run  ·  跑", and "run" alone shows "run".
                            if (definition != null) {
                                suffix = "  ·  ".concat(definition);
                            } else {
                                suffix = null;
                            }
                            if (suffix == null) {
                                suffix = "";
                            }
                            r3_2.b(lexeme.concat(suffix), null, ((p0.j0_2) composer.l(p0.k0_2.a)).s, d5.g_2.I(13), null,
                                    0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                        }
                        composer.r(false);
                        composer.r(true);
                    } else {
                        composer.Y();
                    }
                    return e6.l_2.a;
                }
            case 4:
                {
                    t6.l_2 navigate = (t6.l_2) f;
                    s0.e0_2 composer = (s0.e0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.V(changed & 1, (changed & 3) != 2)) {
                        // Each row's action is remembered and rebuilt only if navigate changed or
                        // the slot is empty. The number given to NavigateRouteAction is that row's
                        // route code.
                        boolean changedCourse = composer.h(navigate);
                        Object courseAction = composer.S();
                        s0.c_2 empty = s0.j_2.a;
                        if (changedCourse || courseAction == empty) {
                            courseAction = new NavigateRouteAction(navigate, 2);
                            composer.o0(courseAction);
                        }
                        AssessmentHelper.settingsRow("课程测试", "按课程和章节自主检测", "course", null, 0L, (t6.a_2) courseAction,
                                composer, 438, 24);
                        s0.g2_2 localColors = p0.k0_2.a;
                        // Divider between rows, tinted from field B of the local colors with
                        // factor 0.45.
                        p0.m_2.f(null, 0.0F, p1.s_2.b(0.45F, ((p0.j0_2) composer.l(localColors)).B), composer, 0, 3);
                        // e changes only the subtitle of the vocabulary row.
                        String subtitle = e ? "独立词表的本地受控试用" : "了解当前课程词汇表现";
                        boolean changedWords = composer.h(navigate);
                        Object wordsAction = composer.S();
                        if (changedWords || wordsAction == empty) {
                            wordsAction = new NavigateRouteAction(navigate, 3);
                            composer.o0(wordsAction);
                        }
                        AssessmentHelper.settingsRow("测词汇量", subtitle, "words", null, 0L, (t6.a_2) wordsAction, composer, 390, 24);
                        p0.m_2.f(null, 0.0F, p1.s_2.b(0.45F, ((p0.j0_2) composer.l(localColors)).B), composer, 0, 3);
                        boolean changedResults = composer.h(navigate);
                        Object resultsAction = composer.S();
                        if (changedResults || resultsAction == empty) {
                            resultsAction = new NavigateRouteAction(navigate, 4);
                            composer.o0(resultsAction);
                        }
                        AssessmentHelper.settingsRow("测试成绩", "查看历次学习与测试结果", "results", null, 0L, (t6.a_2) resultsAction,
                                composer, 438, 24);
                        p0.m_2.f(null, 0.0F, p1.s_2.b(0.45F, ((p0.j0_2) composer.l(localColors)).B), composer, 0, 3);
                        boolean changedDictionary = composer.h(navigate);
                        Object dictionaryAction = composer.S();
                        if (changedDictionary || dictionaryAction == empty) {
                            dictionaryAction = new NavigateRouteAction(navigate, 5);
                            composer.o0(dictionaryAction);
                        }
                        AssessmentHelper.settingsRow("课程词典", "搜索已授权课程词汇", "dictionary", null, 0L,
                                (t6.a_2) dictionaryAction, composer, 438, 24);
                    } else {
                        composer.Y();
                    }
                    return e6.l_2.a;
                }
            case 5:
                {
                    c1.h_2 content = (c1.h_2) f;
                    s0.e0_2 composer = (s0.e0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.V(changed & 1, (changed & 3) != 2)) {
                        i1.o_2 modifier = i1.l_2.b;
                        i1.o_2 baseModifier = m1.g_2.b(modifier);
                        boolean reviewMode = e;
                        s0.c_2 empty = s0.j_2.a;
                        // The branches open groups with different keys, so toggling review mode
                        // does not reuse the other branch's slots. Only the non-review branch
                        // attaches ActionSwitch(11) semantics, which are created once because they
                        // have no key.
                        if (reviewMode) {
                            composer.e0(-1490767746);
                        } else {
                            composer.e0(-1490766994);
                            Object semantics = composer.S();
                            if (semantics == empty) {
                                semantics = new ActionSwitch(11);
                                composer.o0(semantics);
                            }
                            modifier = p2.p_2.a(modifier, (t6.l_2) semantics);
                        }
                        composer.r(false);
                        i1.o_2 combinedModifier = baseModifier.d(modifier);
                        // The measure policy is keyed on reviewMode, so toggling it builds a new
                        // FirstChildMeasurePolicy.
                        boolean changedMode = composer.i(reviewMode);
                        Object policy = composer.S();
                        if (changedMode || policy == empty) {
                            policy = new FirstChildMeasurePolicy(reviewMode);
                            composer.o0(policy);
                        }
                        f2.s0_2 measurePolicy = (f2.s0_2) policy;
                        int compositeKey = Long.hashCode(composer.T);
                        c1.l_2 localMap = composer.n();
                        i1.o_2 materialized = i1.a_2.c(combinedModifier, composer);
                        h2.g_2.b.getClass();
                        h2.e_2 nodeFactory = h2.f_2.b;
                        composer.h0();
                        if (composer.S) {
                            composer.m(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        s0.p_2.B(measurePolicy, composer, h2.f_2.f);
                        s0.p_2.B(localMap, composer, h2.f_2.e);
                        s0.p_2.B(compositeKey, composer, h2.f_2.g);
                        s0.p_2.x(composer, h2.f_2.h);
                        s0.p_2.B(materialized, composer, h2.f_2.d);
                        // The caller's content is emitted inside the node before r(true) closes
                        // it.
                        content.f(composer, 0);
                        composer.r(true);
                    } else {
                        composer.Y();
                    }
                    return e6.l_2.a;
                }
            default:
                {
                    app.update.ApkUpdateViewModel controller = (app.update.ApkUpdateViewModel) f;
                    s0.e0_2 composer = (s0.e0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.V(changed & 1, (changed & 3) != 2)) {
                        // The dismiss callback is keyed on the controller through composer.j and,
                        // when invoked, targets the view model's dismiss method.
                        boolean changedController = composer.j(controller);
                        Object dismissAction = composer.S();
                        if (changedController || dismissAction == s0.j_2.a) {
                            dismissAction = new DispatchAction(0, controller, app.update.ApkUpdateViewModel.class, "dismiss", "dismiss()V", 0,
                                    0, 21);
                            composer.o0(dismissAction);
                        }
                        // Dialog content is a remembered composable lambda around
                        // ReviewScreenContent2 in mode 10, carrying e.
                        p0.m_2.h((t6.a_2) (u6.h_2) dismissAction, null, false, null, null, null,
                                c1.n_2.d(-1779286514, new ReviewScreenContent2(10, e), composer), composer, 805306368,
                                510);
                    } else {
                        composer.Y();
                    }
                    return e6.l_2.a;
                }
        }
        return e6.l_2.a;
    }

    public f0_2(Object f, boolean e, int d) {
        this.d = d;
        this.f = f;
        this.e = e;
    }

    /**
     * The third argument is neither stored nor read.
     */
    public f0_2(Object f, boolean e, int unused, int d) {
        this.d = d;
        this.f = f;
        this.e = e;
    }

    /**
     * Stores the same fields as the other constructors, with the flag given first.
     */
    public f0_2(boolean e, Object f, int d) {
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
