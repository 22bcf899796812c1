/*
 * Lambda that redraws the home content by calling AssessmentHelper.homeContent with the stored
 * view model, payload, key and callbacks. It takes the composer from its first argument and
 * derives the change flags from the stored flags. Every mode value leads to the same call.
 */
package app.practice;

import app.learning2.BootstrapPayload;

public final class ParamInvoker implements t6.p_2 {
    public final AssessmentViewModel repo;
    public final BootstrapPayload lesson;
    public final String key;
    public final t6.l_2 onResult;
    public final t6.a_2 onStart;
    public final int flags;
    public final int mode;

    public ParamInvoker(final AssessmentViewModel repo, final BootstrapPayload lesson, final String key, final t6.l_2 onResult, final t6.a_2 onStart, final int flags, int mode) {
        this.mode = mode;
        this.repo = repo;
        this.lesson = lesson;
        this.key = key;
        this.onResult = onResult;
        this.onStart = onStart;
        this.flags = flags;
    }

    @Override
    public final Object f(final Object o, final Object o2) {
        final s0.e0_2 composer = (s0.e0_2)o;
        ((Integer)o2).intValue();
        // The lowest bit is forced on before the value reaches s0.p_2.C. For example, stored flags
        // 6 become 7, and flags 5 stay 5.
        final int updateChangedFlags = s0.p_2.C(this.flags | 0x1);
        switch (mode) {
            case 0: AssessmentHelper.homeContent(this.repo, this.lesson, this.key, this.onResult, this.onStart, composer, updateChangedFlags);break;
            case 1: AssessmentHelper.homeContent(this.repo, this.lesson, this.key, this.onResult, this.onStart, composer, updateChangedFlags);break;
            case 2: AssessmentHelper.homeContent(this.repo, this.lesson, this.key, this.onResult, this.onStart, composer, updateChangedFlags);break;
            default: AssessmentHelper.homeContent(this.repo, this.lesson, this.key, this.onResult, this.onStart, composer, updateChangedFlags);break;
        }
        return e6.l_2.a;
    }
}
