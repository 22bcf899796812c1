/*
 * Captures every argument of CourseDetailScreen so the screen can be called again later with a new
 * Composer. invoke, and f which delegates to it, call CourseDetailScreen with the stored values
 * and return Unit. The variant is stored, but both branches make the same call.
 */
package app.practice;

import app.learning2.CachedCourseManifest;
import app.learning2.CourseSummary;
import kotlin.Unit;
import s0.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StepAction implements t6.p_2 {
    public final CourseSummary summary;
    public final CachedCourseManifest manifest;
    public final String firstText;
    public final String secondText;
    public final boolean flag;
    public final String thirdText;
    public final String fourthText;
    public final t6.p_2 content;
    public final t6.r_2 action;
    public final t6.a_2 callback;
    public final t6.l_2 firstHandler;
    public final t6.l_2 secondHandler;
    public final t6.l_2 thirdHandler;
    public final t6.l_2 fourthHandler;
    public final t6.l_2 fifthHandler;
    public final t6.l_2 sixthHandler;
    public final t6.l_2 seventhHandler;
    public final int variant;

    public StepAction(CourseSummary summary, CachedCourseManifest manifest, String firstText, String secondText, boolean flag, String thirdText, String fourthText, t6.r_2 action, t6.p_2 content, t6.a_2 callback, t6.l_2 firstHandler, t6.l_2 secondHandler, t6.l_2 thirdHandler, t6.l_2 fourthHandler, t6.l_2 fifthHandler, t6.l_2 sixthHandler, t6.l_2 seventhHandler, int changed, int variant) {
        // Selects a switch branch in invoke. Both branches do the same thing, so any value gives
        // the same result.
        this.variant = variant;
        this.summary = summary;
        this.manifest = manifest;
        this.firstText = firstText;
        this.secondText = secondText;
        this.flag = flag;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.action = action;
        this.content = content;
        this.callback = callback;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.fourthHandler = fourthHandler;
        this.fifthHandler = fifthHandler;
        this.sixthHandler = sixthHandler;
        this.seventhHandler = seventhHandler;
    }

    @Override
    public final Object invoke(Object object, Object changedObject) {
        // The first argument must be the Composer to render with, and the second must be a
        // non-null Integer.
        int n = this.variant;
        Composer composer = (Composer) object;
        switch (n) {
            case 1: {
                ((Integer) changedObject).getClass();
                int n2 = s0.p_2.C(1);
                // The stored fields are passed in the same order as the constructor parameters,
                // with action before content.
                CourseDetailScreenKt.CourseDetailScreen(this.summary, this.manifest, this.firstText, this.secondText, this.flag, this.thirdText, this.fourthText, this.action, this.content, this.callback, this.firstHandler, this.secondHandler, this.thirdHandler, this.fourthHandler, this.fifthHandler, this.sixthHandler, this.seventhHandler, composer, n2);
                break;
            }
            default: {
                ((Integer) changedObject).getClass();
                int n3 = s0.p_2.C(1);
                CourseDetailScreenKt.CourseDetailScreen(this.summary, this.manifest, this.firstText, this.secondText, this.flag, this.thirdText, this.fourthText, this.action, this.content, this.callback, this.firstHandler, this.secondHandler, this.thirdHandler, this.fourthHandler, this.fifthHandler, this.sixthHandler, this.seventhHandler, composer, n3);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object f(Object object, Object changedObject) {
        // f gives the same result as invoke, so callers using either entry point get identical
        // behaviour.
        return invoke(object, changedObject);
    }
}
