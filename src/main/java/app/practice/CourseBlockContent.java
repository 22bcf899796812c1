/*
 * Captures the arguments for one AssessmentHelper.TaskList call and replays them whenever f is
 * invoked. The constructor copies every argument into final fields. f casts its first argument to
 * s0.e0_2, checks that the second is an Integer, derives a flag value from the stored $$changed,
 * and forwards all captured values plus that flag to TaskList before returning e6.l_2.a.
 */
package app.practice;

import java.util.List;

public final class CourseBlockContent implements t6.p_2 {
    /**
     * Set by the caller, but both branches of the switch in f make the identical TaskList call, so
     * no value of variant changes what f does.
     */
    public final int variant;
    public final v.l1_2 $modifier;
    public final List $records;
    public final List $options;
    public final boolean $expanded;
    public final String $title;
    public final t6.a_2 $onConfirm;
    public final t6.a_2 $onCancel;
    public final boolean $timeoutError;
    public final boolean $enabled;
    public final t6.a_2 $onDismissRequest;
    public final int $$changed;

    public CourseBlockContent(v.l1_2 modifier, List records, List options,
                              boolean expanded, String title,
                              t6.a_2 onConfirm, t6.a_2 onCancel,
                              boolean timeoutError, boolean enabled,
                              t6.a_2 onDismissRequest,
                              int changed, int variant) {
        this.variant = variant;
        $modifier = modifier;
        $records = records;
        $options = options;
        $expanded = expanded;
        $title = title;
        $onConfirm = onConfirm;
        $onCancel = onCancel;
        $timeoutError = timeoutError;
        $enabled = enabled;
        $onDismissRequest = onDismissRequest;
        $$changed = changed;
    }

    @Override
    public final Object f(Object composer, Object obj) {
        switch (variant) {
            case 0: {
                s0.e0_2 currentComposer = (s0.e0_2) composer;
                ((Integer) obj).intValue();
                // Bit 1 is forced on in a local copy only: a stored 4 reaches s0.p_2.C as 5, a
                // stored 5 stays 5, and the final field is left unchanged.
                int changed = s0.p_2.C($$changed | 1);
                AssessmentHelper.TaskList($modifier, $records, $options, $expanded, $title, $onConfirm, $onCancel, $timeoutError, $enabled, $onDismissRequest, currentComposer, changed);
                break;
            }
            default: {
                s0.e0_2 currentComposer = (s0.e0_2) composer;
                ((Integer) obj).intValue();
                int changed = s0.p_2.C($$changed | 1);
                AssessmentHelper.TaskList($modifier, $records, $options, $expanded, $title, $onConfirm, $onCancel, $timeoutError, $enabled, $onDismissRequest, currentComposer, changed);
                break;
            }
        }
        return e6.l_2.a;
    }

}
