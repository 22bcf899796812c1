/*
 * Captures every argument of AssessmentHelper.showMemoList at construction and replays them on
 * each f call. Only the composer passed in and flags derived from attempts are added at call time.
 * Both variants make the identical call, so the variant never changes the result, and f always
 * returns e6.l_2.a.
 */
package app.practice;

import app.learning2.BootstrapPayload;

import java.util.List;

public final class ConfigCall implements t6.p_2 {
    public final int variant;
    public final String name;
    public final BootstrapPayload student;
    public final v.l1_2 task;
    public final List words;
    public final List history;
    public final boolean flag;
    public final boolean enabled;
    public final String tag;
    public final t6.r_2 retryPolicy;
    public final t6.a_2 onSuccess;
    public final t6.l_2 onFailure;
    public final t6.l_2 onStart;
    public final t6.l_2 onFinish;
    public final t6.a_2 onCancel;
    public final int attempts;

    /**
     * Parameter order differs from field order: the second-last int i becomes attempts and the
     * last int i2 becomes variant, so swapping them at a call site silently changes the flags.
     */
    public ConfigCall(BootstrapPayload bootstrapPayload, v.l1_2 homeModifier, List list, List list2, boolean z, String str, boolean z2, String str2, t6.r_2 fourArgFunction, t6.a_2 callback, t6.l_2 callback2, t6.l_2 callback22, t6.l_2 callback23, t6.a_2 callback24, int i, int i2) {
        this.variant = i2;
        this.student = bootstrapPayload;
        this.task = homeModifier;
        this.words = list;
        this.history = list2;
        this.flag = z;
        this.name = str;
        this.enabled = z2;
        this.tag = str2;
        this.retryPolicy = fourArgFunction;
        this.onSuccess = callback;
        this.onFailure = callback2;
        this.onStart = callback22;
        this.onFinish = callback23;
        this.onCancel = callback24;
        this.attempts = i;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int i = this.variant;
        s0.e0_2 composer = (s0.e0_2) obj;
        switch (i) {
            case 0:
                ((Integer) obj2).getClass();
                // OR with 1 forces the lowest bit on before the value goes to s0.p_2.C. For
                // example, attempts 6 gives 7 and attempts 7 stays 7.
                int flags = s0.p_2.C(this.attempts | 1);
                AssessmentHelper.showMemoList(this.student, this.task, this.words, this.history, this.flag, this.name, this.enabled, this.tag, this.retryPolicy, this.onSuccess, this.onFailure, this.onStart, this.onFinish, this.onCancel, composer, flags);
                return e6.l_2.a;
            default:
                ((Integer) obj2).getClass();
                int flags2 = s0.p_2.C(this.attempts | 1);
                AssessmentHelper.showMemoList(this.student, this.task, this.words, this.history, this.flag, this.name, this.enabled, this.tag, this.retryPolicy, this.onSuccess, this.onFailure, this.onStart, this.onFinish, this.onCancel, composer, flags2);
                return e6.l_2.a;
        }
    }
}
