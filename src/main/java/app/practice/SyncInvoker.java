/*
 * Re-invokes AssessmentHelper.VersionListPanel with the captured repository, request, items, force
 * flag, tag and the two callbacks, taking the composer from f's first argument. Every kind makes
 * the same call and returns e6.l_2.a.
 */
package app.practice;

import app.learning2.AgreementOverview;
import java.util.List;

public final class SyncInvoker implements t6.p_2 {
    public final int kind;
    public final v.l1_2 repository;
    public final AgreementOverview request;
    public final List items;
    public final boolean force;
    public final String tag;
    public final t6.a_2 onSuccess;
    public final t6.a_2 onFailure;
    public final int flags;

    public SyncInvoker(v.l1_2 repository, AgreementOverview request, List items, boolean force, String tag, t6.a_2 onSuccess, t6.a_2 onFailure, int flags, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.request = request;
        this.items = items;
        this.force = force;
        this.tag = tag;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.flags = flags;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        ((Integer) changed).intValue();
        switch (this.kind) {
            case 0:
                // flags goes in with its lowest bit set, so 4 becomes 5. composer must be an
                // s0.e0_2, or the cast throws ClassCastException.
                AssessmentHelper.VersionListPanel(this.repository, this.request, this.items, this.force, this.tag, this.onSuccess, this.onFailure, (s0.e0_2) composer, s0.p_2.C(this.flags | 1));
                break;
            default:
                AssessmentHelper.VersionListPanel(this.repository, this.request, this.items, this.force, this.tag, this.onSuccess, this.onFailure, (s0.e0_2) composer, s0.p_2.C(this.flags | 1));
                break;
        }
        return e6.l_2.a;
    }
}
