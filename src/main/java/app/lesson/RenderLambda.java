/*
 * Wraps one of two composable calls as a two-argument function, and the constructor used sets
 * `kind`. Kind 0 forwards the flag and callback to `d5.g_2.a`, and kind 1 forwards the status
 * string and flag to `CourseDetailScreenKt.illustrationStatus`.
 */
package app.lesson;

import s0.e0_2;

import app.practice.CourseDetailScreenKt;

public final class RenderLambda implements t6.p_2 {
    public final int kind;
    public final boolean flag;
    public final Object source;
    public final int changedFlags;
    public final int extraFlags;

    /**
     * Selects kind 0, with `source` holding the callback.
     */
    public RenderLambda(boolean flag, t6.a_2 source, int changedFlags, int extraFlags) {
        this.kind = 0;
        this.flag = flag;
        this.source = source;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    /**
     * Selects kind 1, with `source` holding the status string. The argument order differs from the
     * kind 0 constructor.
     */
    public RenderLambda(int changedFlags, int extraFlags, String source, boolean flag) {
        this.kind = 1;
        this.source = source;
        this.flag = flag;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                t6.a_2 callback = (t6.a_2) this.source;
                e0_2 composerValue = (e0_2) composer;
                // The low bit of `changedFlags` is always set before it goes through `s0.p_2.C`,
                // and `extraFlags` is passed on unchanged.
                int flags = s0.p_2.C(this.changedFlags | 1);
                d5.g_2.a(this.flag, callback, composerValue, flags, this.extraFlags);
                break;
            }
            default: {
                String status = (String) this.source;
                e0_2 composerValue = (e0_2) composer;
                int flags = s0.p_2.C(this.changedFlags | 1);
                CourseDetailScreenKt.illustrationStatus(status, this.flag, composerValue, flags, this.extraFlags);
                break;
            }
        }
        return e6.l_2.a;
    }
}
