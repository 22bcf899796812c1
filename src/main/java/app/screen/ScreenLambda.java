/*
 * Bundles fifteen UI bodies (cases 0 to 13 plus a default) behind the single three-argument method
 * e. The variant field picks the body, and first and second carry the two captured values that
 * each body casts to its own types. Most bodies take a scope, a composer and an int of flags, and
 * use the flags to decide between running and calling Y. They cache objects in composer slots: S
 * reads a slot, and o0 writes a new object only when the slot holds the sentinel s0.j_2.a or a
 * tracked input changed. Case 0 instead spans a typeface over a text range, and cases 1 and 2
 * return a modifier rather than l_2.a.
 */
package app.screen;

import app.study.c_2;
import app.study.d_2;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.Spanned;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.learning2.BootstrapPayload;
import app.learning2.CachedChapter;
import app.learning2.CachedCourseManifest;
import app.learning2.CachedWord;
import app.learning2.LocalTestResult;

import app.practice.AppUtils;
import app.practice.AssessmentHelper;
import app.practice.CoroutineWorker;
import app.practice.EvaluationUtils;
import app.practice.Failed;
import app.practice.LessonSubject;
import app.practice.MainTab;
import app.practice.Provider;
import app.practice.ResourceKind;
import app.practice.SettingsDialogContent;
import app.practice.StateResetter;
import app.practice.SyncState;

import app.broad.RoundState;
import app.broad.TrialHistory;

import app.ui2.f2_2;
import app.ui2.k2;

import app.exam.n_2;

import e6.l_2;

import e7.y_2;

import i1.f_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import app.lesson.sync.y0_2;
import app.lesson.sync.z0_2;

import app.learning.h1_2;
import o.k_2;

import p0.j0_2;
import p0.m_2;
import p0.r3_2;

import p1.s_2;

import s0.e0_2;
import s0.e2_2;
import s0.p_2;
import s0.u0_2;

import s2.g0_2;

import t6.q_2;

import v.f1_2;
import v.r1_2;
import v.s1_2;
import v.t1_2;
import v.u_2;
import v.w1_2;
import v.w_2;
import v.x_2;

import v2.b_2;

import w2.e_2;
import w2.h_2;
import w2.i_2;
import w2.j_2;
import w2.o_2;

/**
 * Several composable lambdas merged into one class; {@code variant} selects the body that runs.
 */
public final class ScreenLambda implements q_2 {
    /**
     * Chooses the branch of e: values 0 to 13 pick a numbered case and any other value runs the
     * default state-collecting body.
     */
    public final int variant;
    /**
     * First captured value, whose type depends on variant (the Spannable in case 0, the CachedWord
     * in case 3, and so on); e casts it without checking, so a mismatched variant and value pair
     * throws ClassCastException.
     */
    public final Object first;
    /**
     * Second captured value, cast per variant just like first; for example the label string in
     * case 6 and the CachedCourseManifest in case 9.
     */
    public final Object second;

    /**
     * Stores the three values as given; whether variant matches the types of first and second is
     * only discovered when e casts them.
     */
    public ScreenLambda(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    /**
     * Reads obj, obj2 and obj3 differently per case: in case 0 they are a text run and its start
     * and end offsets, elsewhere a scope or modifier, the composer and an int of flags. Every case
     * returns l_2.a except cases 1 and 2, which return a modifier, and the default, which returns
     * null for an unrecognised state class.
     */
    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (variant) {
            case 0: {
                // Resolves one typeface for a text run. A null c token on the run falls back to
                // j_2.g, a null style to 0 and a null weight to 65535, so the resolver always gets
                // non-null values in these positions.
                Spannable spannable = (Spannable) first;
                c_2 choice = (c_2) second;
                g0_2 run = (g0_2) obj;
                int start = (Integer) obj2;
                int end = (Integer) obj3;
                o_2 fontFamily = run.f;
                j_2 textColorToken = run.c;
                if (textColorToken == null) {
                    textColorToken = j_2.g;
                }
                h_2 fontStyle = run.d;
                int styleValue = fontStyle != null ? fontStyle.a : 0;
                i_2 fontWeight = run.e;
                int weightValue = fontWeight != null ? fontWeight.a : 65535;
                d_2 paragraph = (d_2) choice.e;
                w2.q_2 typefaceResult = ((e_2) paragraph.e).b(fontFamily, textColorToken, styleValue, weightValue);
                if (!(typefaceResult instanceof w2.q_2)) {
                    // For a result that fails the instanceof test, a new a3.o_2 is built from that
                    // result and the previous paragraph.j and replaces it, chaining each such
                    // result onto the one before; the typeface comes from its g field.
                    a3.o_2 result = new a3.o_2(typefaceResult, paragraph.j);
                    paragraph.j = result;
                    Object result2 = result.g;
                    obj2 = (Typeface) result2;
                } else {
                    // Otherwise the typeface is taken straight from the result's d field, and
                    // paragraph.j is left unchanged.
                    Object resolved = typefaceResult.d;
                    obj2 = (Typeface) resolved;
                }
                // The typeface covers start up to end and does not extend to text inserted at
                // either edge.
                spannable.setSpan(new b_2(1, (Typeface) obj2), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                return l_2.a;
            }
            case 1: {
                // Builds a pointer-input modifier. The coroutine scope and a state starting at
                // null are created once per slot, while the effect and the handler are rebuilt
                // when their inputs change.
                f2_2 canvasDragHandler = (f2_2) first;
                t.j_2 segments = (t.j_2) second;
                i1.o_2 effectiveModifier = (i1.o_2) obj;
                e0_2 composer = (e0_2) obj2;
                ((Integer) obj3).intValue();
                // The group opened with key -102778667 is closed by r(false) just before the
                // return, so every slot read in this case falls inside it.
                composer.e0(-102778667);
                Object scopeSlot = composer.S();
                s0.c_2 empty = s0.j_2.a;
                if (scopeSlot == empty) {
                    scopeSlot = p_2.n(composer);
                    composer.o0(scopeSlot);
                }
                y_2 coroutineScope = (y_2) scopeSlot;
                // Holds null at first and is handed to both the effect and the handler below, so
                // both work on the same state object.
                Object stateSlot = composer.S();
                if (stateSlot == empty) {
                    stateSlot = p_2.v(null);
                    composer.o0(stateSlot);
                }
                u0_2 mutableState = (u0_2) stateSlot;
                // p_2.z is given the current canvasDragHandler on every pass, and the handler
                // object below depends on its result rather than on canvasDragHandler itself.
                u0_2 latestHandler = p_2.z(canvasDragHandler, composer);
                boolean segmentsChanged = composer.h(segments);
                Object effectSlot = composer.S();
                // Rebuilt whenever segments changes, then passed to p_2.d together with segments.
                if (segmentsChanged || effectSlot == empty) {
                    effectSlot = new c.h_2(3, mutableState, segments);
                    composer.o0(effectSlot);
                }
                p_2.d(segments, (t6.l_2) effectSlot, composer);
                // The non-short-circuit | runs all three change checks on every pass, rather than
                // stopping at the first one that returns true.
                boolean inputsChanged = composer.j(coroutineScope) | composer.h(segments) | composer.h(latestHandler);
                Object handlerSlot = composer.S();
                if (inputsChanged || handlerSlot == empty) {
                    handlerSlot = new k2(coroutineScope, mutableState, segments, latestHandler);
                    composer.o0(handlerSlot);
                }
                PointerInputEventHandler handler = (PointerInputEventHandler) handlerSlot;
                // The returned modifier starts from i1.l_2.b and carries segments and the cached
                // handler.
                i1.o_2 pointerModifier = c2.g0_2.a(i1.l_2.b, segments, handler);
                composer.r(false);
                return pointerModifier;
            }
            case 2: {
                // Produces a modifier driven by an animatable value that follows a target state
                // built from targetProvider.
                t6.a_2 targetProvider = (t6.a_2) first;
                t6.l_2 modifierFactory = (t6.l_2) second;
                i1.o_2 effectiveModifier = (i1.o_2) obj;
                e0_2 composer = (e0_2) obj2;
                ((Integer) obj3).intValue();
                composer.e0(759876635);
                Object targetSlot = composer.S();
                s0.c_2 empty = s0.j_2.a;
                if (targetSlot == empty) {
                    targetSlot = p_2.p(targetProvider);
                    composer.o0(targetSlot);
                }
                s0.f2_2 targetState = (s0.f2_2) targetSlot;
                Object animatableSlot = composer.S();
                if (animatableSlot == empty) {
                    // The animatable starts from the target's value at first composition, read
                    // from the long in field a, with spec z0_2.b and threshold z0_2.c. Because
                    // this slot is built only once, later target values are not read here.
                    long initial = ((o1.b_2) targetState.getValue()).a;
                    o1.b_2 startValue = new o1.b_2(initial);
                    h1_2 spec = z0_2.b;
                    long thresholdValue = z0_2.c;
                    o1.b_2 threshold = new o1.b_2(thresholdValue);
                    animatableSlot = new o.c_2(startValue, spec, threshold, 8);
                    composer.o0(animatableSlot);
                }
                o.c_2 animatable = (o.c_2) animatableSlot;
                boolean animatableChanged = composer.j(animatable);
                Object effectSlot = composer.S();
                if (animatableChanged || effectSlot == empty) {
                    effectSlot = new c4.c_2(targetState, animatable, null, 4);
                    composer.o0(effectSlot);
                }
                t6.p_2 effect = (t6.p_2) effectSlot;
                // The key given to p_2.h is the constant l_2.a, so it never differs between
                // passes; only the effect object varies, and only when the animatable does.
                p_2.h(l_2.a, composer, effect);
                k_2 animationState = animatable.c;
                boolean stateChanged = composer.h(animationState);
                Object valueSlot = composer.S();
                if (stateChanged || valueSlot == empty) {
                    // modifierFactory receives this y0_2 wrapper around animatable.c as a t6.a_2,
                    // not a value read now; the wrapper is rebuilt only when animatable.c changes.
                    valueSlot = new y0_2(animationState, 0);
                    composer.o0(valueSlot);
                }
                i1.o_2 modifier = (i1.o_2) modifierFactory.g((t6.a_2) valueSlot);
                composer.r(false);
                return modifier;
            }
            case 3: {
                CachedWord item = (CachedWord) first;
                u0_2 mutableState = (u0_2) second;
                x.c_2 scope = (x.c_2) obj;
                e0_2 composer = (e0_2) obj2;
                int flags = (Integer) obj3;
                // Runs the body unless the composer allows skipping it.
                if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                    String lexeme = item.lexeme;
                    // StateResetter is built only the first time, so later passes hand
                    // TeacherSection the same callback, still bound to the mutableState captured
                    // when it was created.
                    Object resetter = composer.S();
                    if (resetter == s0.j_2.a) {
                        resetter = new StateResetter(mutableState, 0);
                        composer.o0(resetter);
                    }
                    EvaluationUtils.TeacherSection(lexeme, null, (t6.a_2) resetter, composer, 384, 10);
                } else {
                    composer.Y();
                }
                return l_2.a;
            }
            case 4: {
                BootstrapPayload bootstrapPayload = (BootstrapPayload) first;
                u0_2 mutableState = (u0_2) second;
                x.c_2 scope = (x.c_2) obj;
                e0_2 composer = (e0_2) obj2;
                int flags = (Integer) obj3;
                // With flags 16, 16 & 0x11 is 16, so the second argument is false; with flags 17
                // it is 17, so the second argument is true. The low bit goes in separately as the
                // first argument.
                if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                    // An empty course list shows the loading indicator, and any non-empty list
                    // shows the m_2.c content holding SettingsDialogContent. Each branch opens its
                    // own keyed group (211237068 or 211238982) and closes it with r(false).
                    if (bootstrapPayload.courses.isEmpty()) {
                        composer.e0(211237068);
                        AssessmentHelper.LoadingIndicator(0, composer);
                        composer.r(false);
                    } else {
                        composer.e0(211238982);
                        m_2.c(null, null, m_2.j(s_2.c, composer, 6), null,
                                n_2.d(1830103422, new SettingsDialogContent(mutableState, 6), composer), composer,
                                196608, 27);
                        composer.r(false);
                    }
                } else {
                    composer.Y();
                }
                return l_2.a;
            }
            case 5: {
                LocalTestResult localTestResult = (LocalTestResult) first;
                t6.a_2 callback = (t6.a_2) second;
                x.c_2 scope = (x.c_2) obj;
                e0_2 composer = (e0_2) obj2;
                int flags = (Integer) obj3;
                if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                    // The heading pairs the fixed title "测试详情" with the result's typeLabel and the
                    // callback. The block below renders e7.k_2(14, localTestResult) inside an
                    // n_2.d lambda keyed 2022969027.
                    AssessmentHelper.showLabeledBlock("测试详情", localTestResult.typeLabel, callback, composer, 6);
                    m_2.c(v.b_2.C(w1_2.c(i1.l_2.b, 1.0F), 0.0F, 10, 0.0F, 0.0F, 13), b0.e_2.a(16),
                            m_2.j(s_2.c, composer, 6), null,
                            n_2.d(2022969027, new e7.k_2(14, localTestResult), composer), composer, 196614, 24);
                } else {
                    composer.Y();
                }
                return l_2.a;
            }
            case 6: {
                CachedChapter cachedChapter = (CachedChapter) first;
                String label = (String) second;
                t1_2 scope = (t1_2) obj;
                e0_2 composer = (e0_2) obj2;
                int flags = (Integer) obj3;
                if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                    // A null chapter shows the fixed prompt "请选择课时". Otherwise the text is
                    // AppUtils.concatThree applied to "开始", the label and "测试", so the label only
                    // matters when a chapter is selected.
                    r3_2.b(cachedChapter == null ? "请选择课时" : AppUtils.concatThree("开始", label, "测试"), null, 0L,
                            0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Y();
                }
                return l_2.a;
            }
            case 7: {
                SyncState syncState = (SyncState) first;
                t6.a_2 callback = (t6.a_2) second;
                x.c_2 scope = (x.c_2) obj;
                e0_2 composer = (e0_2) obj2;
                int flags = (Integer) obj3;
                if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                    // Passes syncState and callback through unchanged, with a modifier built from
                    // the companion i1.l_2.b.
                    EvaluationUtils.showSyncStatus(syncState, callback,
                            w1_2.c(v.b_2.A(i1.l_2.b, 15, 0.0F, 2), 1.0F), composer, 384);
                } else {
                    composer.Y();
                }
                return l_2.a;
            }
            case 8: {
                LessonSubject lessonSubject = (LessonSubject) first;
                t6.a_2 callback = (t6.a_2) second;
                x.c_2 scope = (x.c_2) obj;
                e0_2 composer = (e0_2) obj2;
                int flags = (Integer) obj3;
                if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                    LessonSubject english = LessonSubject.English;
                    // Only LessonSubject.English gets the "英语统计" title and its subtitle; every
                    // other subject, null included, gets the "词汇分析" pair, because the comparison
                    // is by reference.
                    String title = lessonSubject == english ? "英语统计" : "词汇分析";
                    String subtitle = lessonSubject == english ? "按课程与课时查看学习表现" : "识别已掌握与需要复习的词汇";
                    AssessmentHelper.showLabeledBlock(title, subtitle, callback, composer, 0);
                } else {
                    composer.Y();
                }
                return l_2.a;
            }
            case 9: {
                String updatedCourseTitle = (String) first;
                CachedCourseManifest updatedCourse = (CachedCourseManifest) second;
                x_2 scope = (x_2) obj;
                e0_2 composer = (e0_2) obj2;
                int flags = (Integer) obj3;
                if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                    // Lays out a row holding a NavTabItem for MainTab.Courses, sized 38, then a
                    // weighted column with the course title and a summary line, then a trailing
                    // "⌄" text.
                    i1.l_2 modifierCompanion = i1.l_2.b;
                    i1.o_2 fullWidth = w1_2.c(modifierCompanion, 1.0F);
                    float spacing = 11;
                    i1.o_2 rowModifier = v.b_2.z(fullWidth, 14, spacing);
                    f_2 centerVertically = i1.b_2.n;
                    s1_2 rowPolicy = r1_2.a(v.h_2.a, centerVertically, composer, 48);
                    int rowHash = Long.hashCode(composer.T);
                    c1.l_2 rowLocals = composer.n();
                    i1.o_2 rowMaterialized = i1.a_2.c(rowModifier, composer);
                    h2.e_2 nodeFactory = h2.f_2.b;
                    // Emits the row's layout node, then sets its policy, locals, hash and modifier.
                    composer.h0();
                    // When composer.S is true a new node is created from nodeFactory; otherwise r0
                    // is called. The policy, locals, hash and modifier setters below run in both
                    // cases.
                    if (composer.S) {
                        composer.m(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    h2.d_2 setPolicy = h2.f_2.f;
                    p_2.B(rowPolicy, composer, setPolicy);
                    h2.d_2 setLocals = h2.f_2.e;
                    p_2.B(rowLocals, composer, setLocals);
                    Integer rowHashBoxed = rowHash;
                    h2.d_2 setHash = h2.f_2.g;
                    p_2.B(rowHashBoxed, composer, setHash);
                    h2.c_2 setHashUpdate = h2.f_2.h;
                    p_2.x(composer, setHashUpdate);
                    h2.d_2 setModifier = h2.f_2.d;
                    p_2.B(rowMaterialized, composer, setModifier);
                    i1.o_2 iconModifier = w1_2.j(modifierCompanion, 38);
                    EvaluationUtils.NavTabItem(MainTab.Courses, iconModifier, composer, 54);
                    // The weight is the constant 1.0F, so this positive-weight check passes every
                    // time.
                    if (!(1.0F > 0.0)) {
                        w.a_2.a("invalid weight; must be greater than zero");
                    }
                    i1.o_2 columnModifier = v.b_2.C(new f1_2(1.0F, true), spacing, 0.0F, 0.0F, 0.0F, 14);
                    w_2 columnPolicy = u_2.a(v.h_2.c, i1.b_2.p, composer, 0);
                    int columnHash = Long.hashCode(composer.T);
                    c1.l_2 columnLocals = composer.n();
                    i1.o_2 columnMaterialized = i1.a_2.c(columnModifier, composer);
                    composer.h0();
                    if (composer.S) {
                        composer.m(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    p_2.B(columnPolicy, composer, setPolicy);
                    p_2.B(columnLocals, composer, setLocals);
                    // Applies the column hash with the same setHash and setHashUpdate setters used
                    // for the row, through one AppUtils call.
                    AppUtils.applyKeyAndRun(columnHash, composer, setHash, composer, setHashUpdate);
                    p_2.B(columnMaterialized, composer, setModifier);
                    r3_2.b(updatedCourseTitle, null, 0L, 0L, j_2.i, 0L, null, 0L, 2, false, 2, 0, null, composer, 1572864,
                            24960, 241598);
                    boolean lessonsOnly = updatedCourse.lessonsOnly;
                    List chapters = updatedCourse.chapters;
                    String chapterPrefix;
                    // Courses flagged lessonsOnly get an empty prefix. Otherwise the prefix counts
                    // distinct unitPosition values, not chapters, so several chapters in one unit
                    // count once.
                    if (lessonsOnly) {
                        chapterPrefix = "";
                    } else {
                        // Counts the distinct group keys among the lessons.
                        HashSet<Object> seenKeys = new HashSet<>();
                        ArrayList<Object> distinct = new ArrayList<>();
                        Iterator<?> iterator = chapters.iterator();
                        while (iterator.hasNext()) {
                            Object chapter = iterator.next();
                            // HashSet.add returns false for a key already seen, so only the first
                            // chapter for each unitPosition is kept; unitPositions 1, 1 and 2
                            // leave two entries in distinct.
                            if (seenKeys.add(((CachedChapter) chapter).unitPosition)) {
                                distinct.add(chapter);
                            }
                        }
                        chapterPrefix = AppUtils.prependNumber(" 章 · ", distinct.size());
                    }
                    // lessonCount counts every chapter, duplicates included, and wordCount sums
                    // the size of each chapter's word list. Three chapters with 5, 4 and 6 words
                    // give the prefix followed by "3 课时 · 15 词".
                    int lessonCount = chapters.size();
                    Iterator<?> lessonIterator = chapters.iterator();
                    int wordCount = 0;
                    while (lessonIterator.hasNext()) {
                        wordCount += ((CachedChapter) lessonIterator.next()).words.size();
                    }
                    r3_2.b(chapterPrefix + lessonCount + " 课时 · " + wordCount + " 词",
                            v.b_2.C(modifierCompanion, 0.0F, 3, 0.0F, 0.0F, 13), p1.y_2.d(4286942101L),
                            d5.g_2.I(11), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 25008, 0, 262120);
                    // Closes the column opened above; the second r(true), after the "⌄" text,
                    // closes the row.
                    composer.r(true);
                    r3_2.b("⌄", null, ((j0_2) composer.l(p0.k0_2.a)).a, d5.g_2.I(22), j_2.j, 0L, null, 0L, 0, false,
                            0, 0, null, composer, 1597446, 0, 262058);
                    composer.r(true);
                } else {
                    composer.Y();
                }
                return l_2.a;
            }
            case 10: {
                ResourceKind resource = (ResourceKind) first;
                t6.a_2 callback = (t6.a_2) second;
                x.c_2 scope = (x.c_2) obj;
                e0_2 composer = (e0_2) obj2;
                int flags = (Integer) obj3;
                if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                    // Shows the resource's title with the fixed read-only subtitle, and the
                    // callback, for every ResourceKind.
                    AssessmentHelper.showLabeledBlock(resource.title, "协议全文 · 只读查看", callback, composer, 48);
                } else {
                    composer.Y();
                }
                return l_2.a;
            }
            case 11: {
                Provider provider = (Provider) first;
                t6.a_2 callback = (t6.a_2) second;
                x.c_2 scope = (x.c_2) obj;
                e0_2 composer = (e0_2) obj2;
                int flags = (Integer) obj3;
                if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                    // Casts provider to Failed, so this variant must only be built with a failed
                    // provider. Its message becomes the body text, and the "重试" action runs
                    // callback.
                    EvaluationUtils.TextActionButton("正文读取失败", ((Failed) provider).message, null, "重试", callback,
                            composer, 3078, 4);
                } else {
                    composer.Y();
                }
                return l_2.a;
            }
            case 12: {
                TrialHistory snapshot = (TrialHistory) first;
                s0.f2_2 immutableState = (u0_2) second;
                t1_2 scope = (t1_2) obj;
                e0_2 composer = (e0_2) obj2;
                int flags = (Integer) obj3;
                if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                    // The round number is the snapshot's index in the current list plus one, so
                    // the third entry shows 3. A snapshot missing from the list gives indexOf -1
                    // and shows round 0.
                    int roundNumber = ((List) immutableState.getValue()).indexOf(snapshot) + 1;
                    int observed = snapshot.observed;
                    // Only RoundState.RUNNING shows "进行中"; every other stop value shows "查看结果".
                    String status = snapshot.stop == RoundState.RUNNING ? "进行中" : "查看结果";
                    r3_2.b(a2.a_2.q(roundNumber, observed, "第 ", " 轮 · 已答 ", " 项 · ").append(status).toString(),
                            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Y();
                }
                return l_2.a;
            }
            case 13: {
                t6.l_2 items = (t6.l_2) first;
                r.c_2 itemContent = (r.c_2) second;
                x_2 scope = (x_2) obj;
                e0_2 composer = (e0_2) obj2;
                int flags = (Integer) obj3;
                if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                    // One r.d_2 collector is kept across passes and cleared before items fills it
                    // again, so each pass renders only what this pass's call to items adds.
                    Object collectorSlot = composer.S();
                    if (collectorSlot == s0.j_2.a) {
                        collectorSlot = new r.d_2();
                        composer.o0(collectorSlot);
                    }
                    r.d_2 slotCollector = (r.d_2) collectorSlot;
                    slotCollector.a.clear();
                    items.g(slotCollector);
                    slotCollector.a(itemContent, composer, 0);
                } else {
                    composer.Y();
                }
                return l_2.a;
            }
            default: {
                // Collects a flow reached through imageScope.b.x into a cached state and picks
                // content by that state's class.
                c1.h_2 firstContent = (c1.h_2) first;
                c1.h_2 secondContent = (c1.h_2) second;
                u4.q_2 imageScope = (u4.q_2) obj;
                e0_2 composer = (e0_2) obj2;
                int flags = (Integer) obj3;
                // When neither bit of 6 is set, the flags are filled in from whether imageScope
                // changed: 4 if it did, 2 if not.
                if ((flags & 6) == 0) {
                    flags |= composer.h(imageScope) ? 4 : 2;
                }
                // This body uses the mask 0x13 and skip value 18. Flags 0 become 4 or 2, and both
                // give a true second argument; flags 18 give false.
                if (composer.V(flags & 1, (flags & 0x13) != 18)) {
                    h7.o_2 stateFlow = imageScope.b.x;
                    Object initialValue = stateFlow.d.getValue();
                    i6.h_2 context = i6.h_2.d;
                    // The collector is rebuilt when either the context i6.h_2.d or the flow
                    // changes, and | keeps both checks running on every pass.
                    boolean inputsChanged = composer.j(context) | composer.j(stateFlow);
                    Object collectorSlot = composer.S();
                    s0.c_2 empty = s0.j_2.a;
                    if (inputsChanged || collectorSlot == empty) {
                        collectorSlot = new CoroutineWorker(context, stateFlow, null, 17);
                        composer.o0(collectorSlot);
                    }
                    t6.p_2 collector = (t6.p_2) collectorSlot;
                    Object stateSlot = composer.S();
                    // Seeded once with the flow's value at first composition, so the very first
                    // pass already has a state to branch on.
                    if (stateSlot == empty) {
                        stateSlot = p_2.v(initialValue);
                        composer.o0(stateSlot);
                    }
                    u0_2 painterState = (u0_2) stateSlot;
                    boolean collectorChanged = composer.j(collector);
                    Object producerSlot = composer.S();
                    if (collectorChanged || producerSlot == empty) {
                        producerSlot = new e2_2(collector, painterState, null, 0);
                        composer.o0(producerSlot);
                    }
                    // p_2.g gets the flow, the context and the producer built from collector and
                    // painterState; the branch below reads whatever painterState holds on this
                    // pass.
                    p_2.g(stateFlow, context, (t6.p_2) producerSlot, composer);
                    u4.g_2 state = (u4.g_2) painterState.getValue();
                    // u4.e_2 renders firstContent, u4.d_2 renders secondContent, and u4.f_2 and
                    // u4.c_2 both fall back to s3.c_2.b. Each call passes flags & 0xe, keeping
                    // only the bits between the low bit and 0x10.
                    if (!(state instanceof u4.e_2)) {
                        if (state instanceof u4.f_2) {
                            composer.e0(1611065525);
                            composer.r(false);
                            composer.e0(1576407562);
                            s3.c_2.b(imageScope, null, null, null, null, null, 0.0F, false, composer, flags & 0xe);
                        } else if (state instanceof u4.d_2) {
                            composer.e0(1576403106);
                            secondContent.k(imageScope, state, composer, flags & 0xe);
                            composer.r(false);
                            composer.e0(1611065525);
                        } else {
                            if (!(state instanceof u4.c_2)) {
                                // Any other state class calls q1.d_2.c() and makes e return null
                                // instead of l_2.a.
                                q1.d_2.c();
                                return null;
                            }
                            composer.e0(1576407562);
                            s3.c_2.b(imageScope, null, null, null, null, null, 0.0F, false, composer, flags & 0xe);
                        }
                    } else {
                        composer.e0(1576397282);
                        firstContent.k(imageScope, state, composer, flags & 0xe);
                        composer.r(false);
                        composer.e0(1611065525);
                    }
                    // Closes the group that the chosen branch left open last, either 1576407562 or
                    // 1611065525.
                    composer.r(false);
                } else {
                    composer.Y();
                }
                return l_2.a;
            }
        }
    }
}
