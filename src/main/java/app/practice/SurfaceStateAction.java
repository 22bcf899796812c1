/*
 * Wraps one of two deferred checks against an AssessmentViewModel, and the constructor used fixes
 * which one. Mode 0 reports whether the surface is current for the stored epoch, stamp and
 * account, and whether the ready state's bootstrap matches target. Mode 1 records stamp and the
 * narration payload as lastNarrationKey, but only when the account, epoch, request id and briefing
 * identity all still match.
 */
package app.practice;

public final class SurfaceStateAction implements t6.a_2 {
    public final int mode;
    public final AssessmentViewModel store;
    public final long epoch;
    public final long stamp;
    public final String accountId;
    public final Object target;

    public SurfaceStateAction(AssessmentViewModel store, long epoch, long stamp, String accountId, app.learning2.BootstrapPayload target) {
        this.mode = 0;
        this.store = store;
        this.epoch = epoch;
        this.stamp = stamp;
        this.accountId = accountId;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object a() {
        // The first constructor sets mode 0, the second sets 1, and any non-zero mode takes the
        // default branch.
        switch (mode) {
            case 0: {
                AssessmentViewModel store = this.store;
                long epoch = this.epoch;
                long stamp = this.stamp;
                String accountId = this.accountId;
                app.learning2.BootstrapPayload target = (app.learning2.BootstrapPayload) this.target;
                boolean matches;
                if (store.isSurfaceCurrent(epoch, stamp, accountId)) {
                    CurrentState state = store.currentState();
                    boolean isReady = state instanceof ReadyState2;
                    app.learning2.BootstrapPayload noBootstrap = null;
                    ReadyState2 ready;
                    if (isReady) {
                        ready = (ReadyState2) state;
                    } else {
                        ready = null;
                    }
                    // When the state is not a ReadyState2, null is compared with target.
                    if (u6.j_2.a(ready != null ? ready.bootstrap : noBootstrap, target)) {
                        matches = true;
                    } else {
                        matches = false;
                    }
                } else {
                    matches = false;
                }
                // The boolean is boxed on return, so callers receive a Boolean.
                return matches;
            }
            default: {
                AssessmentViewModel store = this.store;
                String accountId = this.accountId;
                long epoch = this.epoch;
                long stamp = this.stamp;
                AssessmentNarrationIdentity identity = (AssessmentNarrationIdentity) this.target;
                // Unlike mode 0, this compares store.epoch and narrationRequestId directly, and
                // uses no isSurfaceCurrent call.
                if (u6.j_2.a(store.currentAccountId(), accountId) && store.epoch == epoch && store.narrationRequestId == stamp) {
                    AssessmentBriefingNarrationPolicy value = store.briefingPolicy.getValue();
                    if (u6.j_2.a(value != null ? value.identity : null, identity)) {
                        Long stampValue = stamp;
                        String payload = identity.encodedPayload();
                        // The pair holds the stamp as a Long, followed by the encoded identity.
                        store.lastNarrationKey = new e6.f_2(stampValue, payload);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    public SurfaceStateAction(AssessmentViewModel store, String accountId, long epoch, long stamp, AssessmentNarrationIdentity identity) {
        this.mode = 1;
        this.store = store;
        this.accountId = accountId;
        this.epoch = epoch;
        this.stamp = stamp;
        this.target = identity;
    }
}
