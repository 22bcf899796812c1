/*
 * Invokes a two-argument callback with the plan's authorizationId and the chapter's chapterId, but
 * only when both plan and chapter are present. Both mode branches perform that same call.
 */
package app.practice;

import app.learning2.CachedChapter;
import app.learning2.CachedCourseManifest;

public final class PairInvoker implements t6.a_2 {
    public final CachedCourseManifest plan;
    public final CachedChapter session;
    public final t6.p_2 callback;
    public final int mode;

    public PairInvoker(final CachedCourseManifest plan, final CachedChapter session, final t6.p_2 callback, int mode
    ) {
        this.plan = plan;
        this.session = session;
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public final Object a() {
        if (mode == 0) {
            final CachedCourseManifest plan = this.plan;
            if (plan != null) {
                final CachedChapter session = this.session;
                if (session != null) {
                    // If either the plan or the chapter is null, the callback is skipped silently
                    // and nothing signals it.
                    callback.f(plan.authorizationId, session.chapterId);
                }
            }
        } else {
            final CachedCourseManifest plan2 = this.plan;
            if (plan2 != null) {
                final CachedChapter session2 = this.session;
                if (session2 != null) {
                    callback.f(plan2.authorizationId, session2.chapterId);
                }
            }
        }
        // The unit value is returned whether or not the callback ran.
        return e6.l_2.a;
    }
}
