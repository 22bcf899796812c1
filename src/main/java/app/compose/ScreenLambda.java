/*
 * Captures arguments for one of six screen composables and replays them when f is called with a
 * composer. The arguments are held in generic slots plus flag, callback and count. The constructor
 * fixes caseIndex and decides which value goes into which slot. f casts each slot back to the type
 * its case expects, so constructor and case must agree, or a ClassCastException follows. Most
 * cases derive the flags argument from count.
 */
package app.compose;

import app.learning2.CourseDownloadState;
import app.learning2.CourseSummary;
import app.learning2.NotificationPreferences;
import app.practice.AssessmentHelper;
import app.practice.EvaluationUtils;

import java.util.ArrayList;
import java.util.List;

public final class ScreenLambda implements t6.p_2 {
    /**
     * The dispatch is: 0 CompletionIndicator.show, 1 CancellableBlock.show, 2 ShowActionButton, 3
     * StatusIcon, 4 showAgreementDialog, and any other value drawHomeworkList.
     */
    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final boolean flag;
    public final t6.a_2 callback;
    public final Object last;
    /**
     * Most cases pass s0.p_2.C(count | 1); case 3 instead passes count as an ordinary argument.
     */
    public final int count;

    /**
     * This constructor fixes case 1; function2 goes into fourth and callback2 into last.
     */
    public ScreenLambda(c1.h_2 composableLambda, c1.h_2 composableLambda2, c1.h_2 composableLambda3, t6.p_2 function2, boolean flag, t6.a_2 callback, t6.a_2 callback2, int count) {
        this.caseIndex = 1;
        this.first = composableLambda;
        this.second = composableLambda2;
        this.third = composableLambda3;
        this.fourth = function2;
        this.flag = flag;
        this.callback = callback;
        this.last = callback2;
        this.count = count;
    }

    // Calls the composable selected by caseIndex with the captured arguments.
    @Override
    public final Object f(Object composerValue, Object changedValue) {
        e6.l_2 unit = e6.l_2.a;
        switch (this.caseIndex) {
            case 0:
                r2.a_2 toggleState = (r2.a_2) this.first;
                r1.h_2 strokeStyle = (r1.h_2) this.second;
                r1.h_2 strokeStyle2 = (r1.h_2) this.third;
                i1.o_2 modifier2 = (i1.o_2) this.fourth;
                Evidence evidence = (Evidence) this.last;
                s0.e0_2 composer = (s0.e0_2) composerValue;
                // Setting the low bit means count 4 becomes 5, while 5 stays 5.
                int changed = s0.p_2.C(this.count | 1);
                CompletionIndicator.show(toggleState, this.callback, strokeStyle, strokeStyle2, modifier2, this.flag, evidence, composer, changed);
                break;
            case 1:
                c1.h_2 composableLambda = (c1.h_2) this.first;
                c1.h_2 composableLambda2 = (c1.h_2) this.second;
                c1.h_2 composableLambda3 = (c1.h_2) this.third;
                t6.p_2 function2 = (t6.p_2) this.fourth;
                t6.a_2 callback2 = (t6.a_2) this.last;
                s0.e0_2 composer2 = (s0.e0_2) composerValue;
                ((Integer) changedValue).getClass();
                int changed2 = s0.p_2.C(this.count | 1);
                CancellableBlock.show(composableLambda, composableLambda2, composableLambda3, function2, this.flag, this.callback, callback2, composer2, changed2);
                break;
            case 2:
                v.l1_2 homeModifier = (v.l1_2) this.first;
                NotificationPreferences notificationPreferences = (NotificationPreferences) this.second;
                String label = (String) this.third;
                t6.l_2 callback22 = (t6.l_2) this.fourth;
                t6.a_2 callback3 = (t6.a_2) this.last;
                s0.e0_2 composer3 = (s0.e0_2) composerValue;
                ((Integer) changedValue).intValue();
                AssessmentHelper.ShowActionButton(homeModifier, notificationPreferences, this.flag, label, this.callback, callback22, callback3, composer3, s0.p_2.C(this.count | 1));
                break;
            case 3:
                CourseSummary courseSummary = (CourseSummary) this.first;
                CourseDownloadState courseDownloadState = (CourseDownloadState) this.second;
                t6.a_2 callback4 = (t6.a_2) this.third;
                t6.a_2 callback5 = (t6.a_2) this.fourth;
                t6.a_2 callback6 = (t6.a_2) this.last;
                s0.e0_2 composer4 = (s0.e0_2) composerValue;
                ((Integer) changedValue).getClass();
                // Here the flags argument is always s0.p_2.C(1), whatever count holds.
                AssessmentHelper.StatusIcon(courseSummary, this.flag, this.count, courseDownloadState, this.callback, callback4, callback5, callback6, composer4, s0.p_2.C(1));
                break;
            case 4:
                v.l1_2 homeModifier2 = (v.l1_2) this.first;
                // Case 4 needs an ArrayList in second, while the default case accepts any List;
                // the generic constructor takes Object, so the caller must supply the right type.
                ArrayList arrayList = (ArrayList) this.second;
                String label2 = (String) this.third;
                t6.a_2 callback7 = (t6.a_2) this.fourth;
                t6.l_2 callback23 = (t6.l_2) this.last;
                s0.e0_2 composer5 = (s0.e0_2) composerValue;
                ((Integer) changedValue).getClass();
                AssessmentHelper.showAgreementDialog(homeModifier2, arrayList, this.flag, label2, this.callback, callback7, callback23, composer5, s0.p_2.C(this.count | 1));
                break;
            default:
                v.l1_2 homeModifier3 = (v.l1_2) this.first;
                List list = (List) this.second;
                String label3 = (String) this.third;
                t6.a_2 callback8 = (t6.a_2) this.fourth;
                t6.a_2 callback9 = (t6.a_2) this.last;
                s0.e0_2 composer6 = (s0.e0_2) composerValue;
                ((Integer) changedValue).intValue();
                EvaluationUtils.drawHomeworkList(homeModifier3, list, this.flag, label3, this.callback, callback8, callback9, composer6, s0.p_2.C(this.count | 1));
                break;
        }
        return unit;
    }

    /**
     * This constructor fixes case 0; fourth holds the modifier and last holds the Evidence.
     */
    public ScreenLambda(r2.a_2 toggleState, t6.a_2 callback, r1.h_2 strokeStyle, r1.h_2 strokeStyle2, i1.o_2 modifier, boolean flag, Evidence evidence, int count) {
        this.caseIndex = 0;
        this.first = toggleState;
        this.callback = callback;
        this.second = strokeStyle;
        this.third = strokeStyle2;
        this.fourth = modifier;
        this.flag = flag;
        this.last = evidence;
        this.count = count;
    }

    /**
     * This constructor fixes case 3; changed is dropped, and count is kept for use as a plain
     * argument.
     */
    public ScreenLambda(CourseSummary courseSummary, boolean flag, int count, CourseDownloadState courseDownloadState, t6.a_2 callback, t6.a_2 callback2, t6.a_2 callback3, t6.a_2 callback4, int changed) {
        this.caseIndex = 3;
        this.first = courseSummary;
        this.flag = flag;
        this.count = count;
        this.second = courseDownloadState;
        this.callback = callback;
        this.third = callback2;
        this.fourth = callback3;
        this.last = callback4;
    }

    /**
     * This constructor serves cases 2, 4 and default. Case 2 casts fourth to t6.l_2 and last to
     * t6.a_2; case 4 reverses these; the default case casts both to t6.a_2.
     */
    public ScreenLambda(v.l1_2 homeModifier, Object items, boolean flag, String label, t6.a_2 callback, e6.b_2 action, e6.b_2 action2, int count, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = homeModifier;
        this.second = items;
        this.flag = flag;
        this.third = label;
        this.callback = callback;
        this.fourth = action;
        this.last = action2;
        this.count = count;
    }
}
