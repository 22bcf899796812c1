/*
 * Draws the course test setup screen through the composer given to e. An outer column holds a
 * header with a three-step row, a load status area, a course column with the selected course card,
 * a confirm dialog when there are no tests, and, once a course is chosen, a row of test method
 * buttons followed by a further title. Every layout block repeats one sequence: build a policy,
 * hash, locals and modifier, call h0, then m(nodeFactory) or r0 depending on composer.S, then pass
 * the four values to the h2 setters. Each block is later closed by composer.r(true), and each e0
 * group by r(false) on every branch. When V returns false, the whole body is replaced by
 * composer.Y().
 */
package app.practice;

import app.course2.CourseUtils;
import app.learning2.CachedChapter;
import app.learning2.CachedCourseManifest;

import java.util.ArrayList;
import java.util.List;

// Composable content of the course test setup screen.
public final class LessonTestScreen implements t6.q_2 {

    /**
     * Only its nullness is used: it decides whether the third step is drawn as active.
     */
    public final CachedChapter selectedTest;
    /**
     * Shown by the error button when both tests and courses are empty; otherwise passed to
     * ProgressRow.
     */
    public final String loadError;
    /**
     * Used only by ProgressRow, together with loadError and onRetry.
     */
    public final boolean canRetry;
    public final t6.a_2 onRetry;
    /**
     * Captured by the StateResetter behind the course card click.
     */
    public final s0.u0_2 selectedMethod;
    public final List options;
    /**
     * The chosen course. Its nullness sets the second step's state, and it gates both the course
     * card and the method section.
     */
    public final CachedCourseManifest selectedSchedule;
    public final t6.a_2 onStart;
    /**
     * Holds the key string of the chosen test method; the buttons compare against it and write to
     * it.
     */
    public final s0.u0_2 selectedRecognition;
    /**
     * Read only for emptiness, together with tests, to choose the status area.
     */
    public final List courses;
    public final ArrayList tests;

    public LessonTestScreen(ArrayList tests, List courses, String loadError, boolean canRetry, t6.a_2 onRetry, CachedCourseManifest selectedSchedule, t6.a_2 onStart, CachedChapter selectedTest, List options, s0.u0_2 selectedMethod, s0.u0_2 selectedRecognition) {
        this.tests = tests;
        this.courses = courses;
        this.loadError = loadError;
        this.canRetry = canRetry;
        this.onRetry = onRetry;
        this.selectedSchedule = selectedSchedule;
        this.onStart = onStart;
        this.selectedTest = selectedTest;
        this.options = options;
        this.selectedMethod = selectedMethod;
        this.selectedRecognition = selectedRecognition;
    }

    @Override
    public Object e(Object o, Object o1, Object o2) {
        x.c_2 scope = (x.c_2) o;
        s0.e0_2 composer = (s0.e0_2) o1;
        int changed = (Integer) o2;
        scope.getClass();
        if (composer.V(changed & 1, (changed & 0x11) != 16)) {
            v.f_2 outerSpacing = v.h_2.g(11);
            i1.e_2 startAlignment = i1.b_2.p;
            v.w_2 outerPolicy = v.u_2.a(outerSpacing, startAlignment, composer, 6);
            // Each block takes its own hash from composer.T, and its own locals from n(), right
            // before its h0 call.
            int outerHash = Long.hashCode(composer.T);
            c1.l_2 outerLocals = composer.n();
            i1.l_2 modifier = i1.l_2.b;
            i1.o_2 outerModifier = i1.a_2.c(modifier, composer);
            h2.g_2.b.getClass();
            h2.e_2 nodeFactory = h2.f_2.b;
            composer.h0();
            // The S flag picks between m(nodeFactory) and r0 for every block, so all blocks share
            // the same nodeFactory and setters.
            if (composer.S) {
                composer.m(nodeFactory);
            } else {
                composer.r0();
            }

            h2.d_2 policySetter = h2.f_2.f;
            s0.p_2.B(outerPolicy, composer, policySetter);
            h2.d_2 localsSetter = h2.f_2.e;
            s0.p_2.B(outerLocals, composer, localsSetter);
            Integer outerHashKey = outerHash;
            h2.d_2 hashSetter = h2.f_2.g;
            s0.p_2.B(outerHashKey, composer, hashSetter);
            h2.c_2 hashApplier = h2.f_2.h;
            s0.p_2.x(composer, hashApplier);
            h2.d_2 modifierSetter = h2.f_2.d;
            s0.p_2.B(outerModifier, composer, modifierSetter);
            v.c_2 topArrangement = v.h_2.c;
            v.w_2 headerPolicy = v.u_2.a(topArrangement, startAlignment, composer, 0);
            int headerHash = Long.hashCode(composer.T);
            c1.l_2 headerLocals = composer.n();
            i1.o_2 headerModifier = i1.a_2.c(modifier, composer);
            composer.h0();
            if (composer.S) {
                composer.m(nodeFactory);
            } else {
                composer.r0();
            }

            s0.p_2.B(headerPolicy, composer, policySetter);
            s0.p_2.B(headerLocals, composer, localsSetter);
            // AppUtils.applyKeyAndRun receives the same hash, setter and applier that the outer
            // block passes inline through B and x.
            AppUtils.applyKeyAndRun(headerHash, composer, hashSetter, composer, hashApplier);
            s0.p_2.B(headerModifier, composer, modifierSetter);
            // The header block is given onStart, so the start action lives in the header rather
            // than near the method buttons.
            AssessmentHelper.showLabeledBlock("\u8bfe\u7a0b\u6d4b\u8bd5", "\u9009\u62e9\u8bfe\u7a0b\u3001\u6d4b\u8bd5\u65b9\u5f0f\u548c\u8bfe\u65f6", this.onStart, composer, 54);
            i1.o_2 stepsModifier = v.b_2.C(v.w1_2.c(modifier, 1.0F), 0.0F, 10, 0.0F, 0.0F, 13);
            i1.f_2 centerVertically = i1.b_2.n;
            v.s1_2 stepsPolicy = v.r1_2.a(v.h_2.a, centerVertically, composer, 48);
            int stepsHash = Long.hashCode(composer.T);
            c1.l_2 stepsLocals = composer.n();
            i1.o_2 stepsNodeModifier = i1.a_2.c(stepsModifier, composer);
            composer.h0();
            if (composer.S) {
                composer.m(nodeFactory);
            } else {
                composer.r0();
            }

            s0.p_2.B(stepsPolicy, composer, policySetter);
            s0.p_2.B(stepsLocals, composer, localsSetter);
            AppUtils.applyKeyAndRun(stepsHash, composer, hashSetter, composer, hashApplier);
            s0.p_2.B(stepsNodeModifier, composer, modifierSetter);
            v.u1_2 rowScope = v.u1_2.a;
            // Step 1 is always passed true, step 2 follows course != null, and step 3 follows
            // selectedTest != null. For example, with a course chosen but no test, only steps 1
            // and 2 are active.
            AssessmentHelper.renderLabeledText("1", "\u9009\u8bfe\u7a0b", true, rowScope.a(modifier, 1.0F), composer, 438);
            // Both dividers between the steps are 26 by 1 with the same packed color constant; the
            // second divider rebuilds its modifier from the same values.
            float dividerWidth = 26;
            i1.o_2 dividerWidthModifier = v.w1_2.m(modifier, dividerWidth);
            float dividerHeight = 1;
            i1.o_2 dividerModifier = v.w1_2.e(dividerWidthModifier, dividerHeight);
            long dividerColor = p1.y_2.d(4292402403L);
            p1.h0_2 dividerShape = p1.y_2.b;
            v.n_2.a(q.o_2.f(dividerModifier, dividerColor, dividerShape), composer, 6);
            CachedCourseManifest course = this.selectedSchedule;
            boolean courseSelected = course != null;
            AssessmentHelper.renderLabeledText("2", "\u9009\u8bfe\u65f6", courseSelected, rowScope.a(modifier, 1.0F), composer, 54);
            v.n_2.a(q.o_2.f(v.w1_2.e(v.w1_2.m(modifier, dividerWidth), dividerHeight), p1.y_2.d(4292402403L), dividerShape), composer, 6);
            AssessmentHelper.renderLabeledText("3", "\u5f00\u59cb\u6d4b\u8bd5", this.selectedTest != null, rowScope.a(modifier, 1.0F), composer, 54);
            // The first call closes the steps row and the second closes the header column, in
            // reverse order of opening.
            composer.r(true);
            composer.r(true);
            ArrayList tests = this.tests;
            boolean noTests = tests.isEmpty();
            String loadError = this.loadError;
            t6.a_2 onRetry = this.onRetry;
            // The error button shows only when tests and courses are both empty and loadError is
            // non-null; with both empty and no error, nothing is drawn. If either list has
            // entries, ProgressRow shows instead. For example, no tests but some courses gives
            // ProgressRow.
            if (noTests && this.courses.isEmpty()) {
                composer.e0(162533773);
                if (loadError == null) {
                    // Both inner branches open a group and close it with r(false), so the group
                    // count stays balanced whichever branch runs.
                    composer.e0(162533772);
                    composer.r(false);
                } else {
                    composer.e0(162533773);
                    EvaluationUtils.TextActionButton("\u8001\u5e08\u6d4b\u9a8c\u8bfb\u53d6\u5931\u8d25", loadError, null, "\u91cd\u8bd5", onRetry, composer, 3078, 4);
                    composer.r(false);
                }

                composer.r(false);
            } else {
                composer.e0(143787971);
                EvaluationUtils.ProgressRow(loadError, this.canRetry, onRetry, composer, 0);
                composer.r(false);
            }

            v.w_2 coursePolicy = v.u_2.a(topArrangement, startAlignment, composer, 0);
            int courseHash = Long.hashCode(composer.T);
            c1.l_2 courseLocals = composer.n();
            i1.o_2 courseNodeModifier = i1.a_2.c(modifier, composer);
            composer.h0();
            if (composer.S) {
                composer.m(nodeFactory);
            } else {
                composer.r0();
            }

            s0.p_2.B(coursePolicy, composer, policySetter);
            s0.p_2.B(courseLocals, composer, localsSetter);
            AppUtils.applyKeyAndRun(courseHash, composer, hashSetter, composer, hashApplier);
            s0.p_2.B(courseNodeModifier, composer, modifierSetter);
            AssessmentHelper.Title("\u9009\u62e9\u8bfe\u7a0b", composer, 6);
            s0.c_2 emptySlot = s0.j_2.a;
            // Without a course, the group still opens and closes empty, so the card is simply left
            // out.
            if (course == null) {
                composer.e0(-2123741222);
                composer.r(false);
            } else {
                composer.e0(-2123741221);
                String courseTitle = CourseUtils.courseTitle(course, this.options);
                i1.o_2 cardModifier = v.b_2.C(v.w1_2.c(modifier, 1.0F), 0.0F, 7, 0.0F, 0.0F, 13);
                s0.u0_2 selectedMethod = this.selectedMethod;
                // The click object is rebuilt, and stored with o0, only when composer.h reports
                // selectedMethod or S() returns s0.j_2.a; otherwise the stored object is reused.
                boolean methodChanged = composer.h(selectedMethod);
                Object onCardClick = composer.S();
                if (methodChanged || onCardClick == emptySlot) {
                    onCardClick = new StateResetter(selectedMethod, 7);
                    composer.o0(onCardClick);
                }

                AssessmentHelper.CourseCard(course, courseTitle, cardModifier, (t6.a_2) onCardClick, composer, 384);
                composer.r(false);
            }

            // This closes the course column, so the dialog below sits in the outer column.
            composer.r(true);
            // This depends on tests alone. With courses present but no tests, both ProgressRow and
            // this dialog appear.
            if (tests.isEmpty()) {
                composer.e0(163082349);
                AssessmentHelper.showConfirmDialog("\u5c1a\u672a\u4e0b\u8f7d\u8bfe\u7a0b", "\u5148\u5728\u5b66\u4e60\u4e2d\u5fc3\u4e0b\u8f7d\u8bfe\u7a0b\u8d44\u6599\uff0c\u624d\u80fd\u8fdb\u884c\u81ea\u4e3b\u6d4b\u8bd5", null, composer, 54, 4);
            } else {
                // The non-empty branch still opens a group, so the r(false) after it always has
                // one to close; the same key is used when no course is chosen.
                composer.e0(-2606637);
            }

            composer.r(false);
            // The method buttons and the last title exist only once a course is chosen.
            if (course != null) {
                composer.e0(163223709);
                v.w_2 methodPolicy = v.u_2.a(topArrangement, startAlignment, composer, 0);
                int methodHash = Long.hashCode(composer.T);
                c1.l_2 methodLocals = composer.n();
                i1.o_2 methodNodeModifier = i1.a_2.c(modifier, composer);
                composer.h0();
                if (composer.S) {
                    composer.m(nodeFactory);
                } else {
                    composer.r0();
                }

                s0.p_2.B(methodPolicy, composer, policySetter);
                s0.p_2.B(methodLocals, composer, localsSetter);
                AppUtils.applyKeyAndRun(methodHash, composer, hashSetter, composer, hashApplier);
                s0.p_2.B(methodNodeModifier, composer, modifierSetter);
                AssessmentHelper.Title("\u9009\u62e9\u6d4b\u8bd5\u65b9\u5f0f", composer, 6);
                i1.o_2 buttonsModifier = v.b_2.C(v.w1_2.c(modifier, 1.0F), 0.0F, 7, 0.0F, 0.0F, 13);
                float buttonGap = 8;
                // buttonGap sets both the spacing between buttons and their corner shape, so
                // changing it affects both.
                v.s1_2 buttonsPolicy = v.r1_2.a(v.h_2.g(buttonGap), i1.b_2.m, composer, 6);
                int buttonsHash = Long.hashCode(composer.T);
                c1.l_2 buttonsLocals = composer.n();
                i1.o_2 buttonsNodeModifier = i1.a_2.c(buttonsModifier, composer);
                composer.h0();
                if (composer.S) {
                    composer.m(nodeFactory);
                } else {
                    composer.r0();
                }

                s0.p_2.B(buttonsPolicy, composer, policySetter);
                s0.p_2.B(buttonsLocals, composer, localsSetter);
                AppUtils.applyKeyAndRun(buttonsHash, composer, hashSetter, composer, hashApplier);
                s0.p_2.B(buttonsNodeModifier, composer, modifierSetter);
                composer.e0(916595925);
                // One button per test method; a click stores the method key in selectedRecognition.
                for (e6.f_2 option : (List<e6.f_2>) CourseUtils.listOf(new e6.f_2[]{new e6.f_2("recognition", "\u8ba4\u8bfb"),
                        new e6.f_2("spelling", "\u62fc\u5199"), new e6.f_2("pronunciation", "\u8fa8\u97f3")})) {
                    String optionKey = (String) option.d;
                    String optionLabel = (String) option.e;
                    s0.u0_2 selectedRecognition = this.selectedRecognition;
                    // selected is the result of u6.j_2.a on the stored key and this option's key.
                    boolean selected = u6.j_2.a((String) selectedRecognition.getValue(), optionKey);
                    // The non-short-circuit | means composer.h runs for both values on every pass,
                    // even when the first already reports a change.
                    boolean optionChanged = composer.h(selectedRecognition) | composer.h(optionKey);
                    Object onSelect = composer.S();
                    if (optionChanged || onSelect == emptySlot) {
                        // The setter captures this option's key and the shared state, so each
                        // button writes its own key.
                        onSelect = new StringSetter(optionKey, selectedRecognition, 1);
                        composer.o0(onSelect);
                    }

                    t6.a_2 onSelectAction = (t6.a_2) onSelect;
                    // Each button gets rowScope.a with 1.0F, the same factor as the steps, and a
                    // height of 42.
                    i1.o_2 buttonModifier = v.w1_2.e(rowScope.a(modifier, 1.0F), 42);
                    b0.d_2 buttonShape = b0.e_2.a(buttonGap);
                    v.n1_2 defaultPadding = p0.o_2.a;
                    long containerColor;
                    // A selected button takes its container color from composer.l(p0.k0_2.a) and
                    // uses p1.s_2.c for content; an unselected one swaps to p1.s_2.c for the
                    // container and the packed constant for content.
                    if (selected) {
                        composer.e0(-687716048);
                        containerColor = ((p0.j0_2) composer.l(p0.k0_2.a)).a;
                        composer.r(false);
                    } else {
                        composer.e0(-687715442);
                        composer.r(false);
                        containerColor = p1.s_2.c;
                    }

                    p0.n_2 buttonColors = p0.o_2.f(containerColor, selected ? p1.s_2.c : p1.y_2.d(4284902258L), composer, 12);
                    float noPadding = 0;
                    // Padding is zero on all four sides; the label is drawn by a SwitchLambda over
                    // optionLabel.
                    p0.m_2.g(onSelectAction, buttonModifier, false, buttonShape, buttonColors, null, new v.n1_2(noPadding, noPadding, noPadding, noPadding),
                            c1.n_2.d(117771163, new SwitchLambda(optionLabel, 4), composer), composer, 817889280, 356);
                }

                // This closes the group opened before the loop; the two r(true) calls then close
                // the buttons row and the method column.
                composer.r(false);
                composer.r(true);
                composer.r(true);
                // This title is placed after the method column closes, so it belongs to the outer
                // column.
                AssessmentHelper.Title("\u9009\u62e9\u8bfe\u65f6", composer, 6);
            } else {
                composer.e0(-2606637);
            }

            composer.r(false);
            // This closes the outer column opened at the start.
            composer.r(true);
        } else {
            composer.Y();
        }

        return e6.l_2.a;
    }
}
