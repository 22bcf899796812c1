/*
 * A two-argument function that re-invokes one of two composables with values captured at
 * construction; the first argument is cast to Composer and the second is ignored. Variants 0 and 1
 * both render AssessmentHelper.LocalHistoryCard, and variant 2, set by the course constructor,
 * renders CourseDialogs.CourseIntroScreen. The same Object fields hold different types per
 * variant, so each branch casts them back to what its constructor stored. Function0 callbacks are
 * passed on as method references to their invoke.
 */
package app.practice;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import app.learning2.CourseDownloadState;
import app.learning2.CourseSummary;
import app.learning2.StudentLearningReport;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import t6.l_2;
import v.l1_2;

public final class SliceTaskFunction implements Function2 {
    public final Object $course;
    public final Object $courseState;
    public final Function0 $onDeleteCourse;
    /**
     * For the history card this is an ordinary int argument; for the course intro it is ORed with
     * 1 and passed through updateChangedFlags as the changed mask.
     */
    public final int $$dirty;
    public final boolean $showCompleted;
    public final l1_2 $$classType;
    /**
     * Always 2 from the course constructor; the history constructor stores its last argument, and
     * 0 and 1 lead to the same code.
     */
    public final int variant;
    public final Function $onSearchChange;
    public final Object $sharedTransitionScope;
    /**
     * Holds the history card's String in variants 0 and 1 and a Function0 in variant 2;
     * $sharedTransitionScope and $onSearchChange likewise hold a List or an l_2 versus a
     * Function0.
     */
    public final Object $type;

    /**
     * Always selects the course intro branch; the four callbacks go to $onDeleteCourse, $type,
     * $sharedTransitionScope and $onSearchChange, and invoke passes them to the screen in that
     * same order.
     */
    public SliceTaskFunction(CourseSummary courseSummary, l1_2 modifier, boolean z, CourseDownloadState courseDownloadState, Function0 callback, Function0 callback2, Function0 callback3, Function0 callback4, int i) {
        this.variant = 2;
        this.$course = courseSummary;
        this.$$classType = modifier;
        this.$showCompleted = z;
        this.$courseState = courseDownloadState;
        this.$onDeleteCourse = callback;
        this.$type = callback2;
        this.$sharedTransitionScope = callback3;
        this.$onSearchChange = callback4;
        this.$$dirty = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                l1_2 modifier = this.$$classType;
                StudentLearningReport studentLearningReport = (StudentLearningReport) this.$course;
                LocalFirstReportDisplay localFirstReportDisplay = (LocalFirstReportDisplay) this.$courseState;
                boolean z = this.$showCompleted;
                String str = (String) this.$type;
                List list = (List) this.$sharedTransitionScope;
                int i = this.$$dirty;
                l_2 callback2 = (l_2) this.$onSearchChange;
                Function0 callback = this.$onDeleteCourse;
                Composer composer = (Composer) obj;
                // Only the low bit is passed here, so none of the stored int reaches the card's
                // changed flags.
                int i2 = RecomposeScopeImplKt.updateChangedFlags(1);
                AssessmentHelper.LocalHistoryCard(modifier, studentLearningReport, localFirstReportDisplay, z, str, list, i, callback2, callback::invoke, s0.e0_2.of(composer), i2);
                return Unit.INSTANCE;
            case 1:
                l1_2 modifier2 = this.$$classType;
                StudentLearningReport studentLearningReport2 = (StudentLearningReport) this.$course;
                LocalFirstReportDisplay localFirstReportDisplay2 = (LocalFirstReportDisplay) this.$courseState;
                boolean z2 = this.$showCompleted;
                String str2 = (String) this.$type;
                List list2 = (List) this.$sharedTransitionScope;
                int i3 = this.$$dirty;
                l_2 callback22 = (l_2) this.$onSearchChange;
                Function0 callback3 = this.$onDeleteCourse;
                Composer composer2 = (Composer) obj;
                int i4 = RecomposeScopeImplKt.updateChangedFlags(1);
                AssessmentHelper.LocalHistoryCard(modifier2, studentLearningReport2, localFirstReportDisplay2, z2, str2, list2, i3, callback22, callback3::invoke, s0.e0_2.of(composer2), i4);
                return Unit.INSTANCE;
            default:
                CourseSummary courseSummary = (CourseSummary) this.$course;
                l1_2 modifier3 = this.$$classType;
                boolean z3 = this.$showCompleted;
                CourseDownloadState courseDownloadState = (CourseDownloadState) this.$courseState;
                Function0 callback4 = (Function0) this.$type;
                Function0 callback5 = (Function0) this.$sharedTransitionScope;
                Function0 callback6 = (Function0) this.$onSearchChange;
                Composer composer3 = (Composer) obj;
                // With $$dirty of 6, for example, the value given to updateChangedFlags is 7.
                int i5 = RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1);
                // Each Function0 is wrapped as a method reference to its invoke before being
                // handed to the screen.
                CourseDialogs.CourseIntroScreen(courseSummary, modifier3, z3, courseDownloadState, this.$onDeleteCourse::invoke, callback4::invoke, callback5::invoke, callback6::invoke, s0.e0_2.of(composer3), i5);
                return Unit.INSTANCE;
        }
    }

    /**
     * The tenth argument is not stored; the eleventh selects the branch.
     */
    public SliceTaskFunction(l1_2 modifier, StudentLearningReport studentLearningReport, LocalFirstReportDisplay localFirstReportDisplay, boolean z, String str, List list, int i, l_2 callback2, Function0 callback, int i2, int i3) {
        this.variant = i3;
        this.$$classType = modifier;
        this.$course = studentLearningReport;
        this.$courseState = localFirstReportDisplay;
        this.$showCompleted = z;
        this.$type = str;
        this.$sharedTransitionScope = list;
        this.$$dirty = i;
        this.$onSearchChange = callback2;
        this.$onDeleteCourse = callback;
    }
}
