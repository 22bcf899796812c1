/*
 * Wraps one call to CoursePlans.apply(plan, targetAuthorizationIds) as a two-argument invocable
 * object. f casts its arguments to a scope and a completion and asks o for a new instance that
 * carries the same plan, id list and variant but the new completion. It then runs r on that copy
 * with e6.l_2.a. r passes its input to a.a_2.T and then returns the applied plan. The variant
 * field picks a switch branch in f, o and r, but every branch does the same work.
 */
package app.practice;

import app.learning2.CoursePlan;
import app.learning2.CoursePlans;
import java.util.List;

public final class CoursePlanLoader extends k6.i_2 implements t6.p_2 {
    public final int variant;
    public final CoursePlan $plan;
    public final List $targetAuthorizationIds;

    public CoursePlanLoader(CoursePlan plan, List targetAuthorizationIds, i6.c_2 completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.$plan = plan;
        this.$targetAuthorizationIds = targetAuthorizationIds;
    }

    @Override
    public final Object f(Object o, Object o1) {
        int variant = this.variant;
        e7.y_2 scope = (e7.y_2) o;
        i6.c_2 completion = (i6.c_2) o1;
        switch (variant) {
            case 0:
                // The copy made by o runs r, not this object, so each call to f works on its own
                // instance bound to the completion just passed in.
                return ((CoursePlanLoader) o(completion, scope)).r(e6.l_2.a);
            case 1:
                return ((CoursePlanLoader) o(completion, scope)).r(e6.l_2.a);
            default:
                return ((CoursePlanLoader) o(completion, scope)).r(e6.l_2.a);
        }
    }

    @Override
    public final i6.c_2 o(i6.c_2 completion, Object value) {
        // value is ignored. The copy keeps this variant, so the cast back to CoursePlanLoader in f
        // and the branch taken in r stay consistent.
        switch (variant) {
            case 0:
                {
                    List targetAuthorizationIds = this.$targetAuthorizationIds;
                    return new CoursePlanLoader($plan, targetAuthorizationIds, completion, 0);
                }
            case 1:
                {
                    List targetAuthorizationIds = this.$targetAuthorizationIds;
                    return new CoursePlanLoader($plan, targetAuthorizationIds, completion, 1);
                }
            default:
                {
                    List targetAuthorizationIds = this.$targetAuthorizationIds;
                    return new CoursePlanLoader($plan, targetAuthorizationIds, completion, 2);
                }
        }
    }

    @Override
    public final Object r(Object o) {
        int variant = this.variant;
        List targetAuthorizationIds = this.$targetAuthorizationIds;
        CoursePlan plan = this.$plan;
        switch (variant) {
            case 0:
                a.a_2.T(o);
                return CoursePlans.apply(plan, targetAuthorizationIds);
            case 1:
                a.a_2.T(o);
                return CoursePlans.apply(plan, targetAuthorizationIds);
            default:
                a.a_2.T(o);
                return CoursePlans.apply(plan, targetAuthorizationIds);
        }
    }
}
