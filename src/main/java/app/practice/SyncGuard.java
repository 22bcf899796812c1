/*
 * Guards sync scheduling on an AudioEngine. The constructor's parameter order picks the role.
 * Variant 0 refreshes pending work, builds a variant-1 guard and schedules a sync when that guard
 * passes and pending payload text is non-empty. Variant 1 reports true only when its check passes,
 * the session is not busy and no session call is in flight.
 */
package app.practice;

public final class SyncGuard implements t6.a_2 {
    public final int variant;
    public final AudioEngine session;
    public final t6.a_2 check;

    public SyncGuard(AudioEngine session, t6.a_2 check) {
        this.variant = 0;
        this.session = session;
        this.check = check;
    }

    /**
     * Same parameter types as the first constructor in the other order. The order alone decides
     * which variant is built.
     */
    public SyncGuard(t6.a_2 check, AudioEngine session) {
        this.variant = 1;
        this.check = check;
        this.session = session;
    }

    @Override
    public final Object a() {
        switch (variant) {
            case 0: {
                AudioEngine session = this.session;
                session.refreshPending();
                // The guard re-checks readiness and idleness before scheduling.
                SyncGuard guard = new SyncGuard(this.check, session);
                // The guard is evaluated once here and also handed to scheduleSync, so the same
                // readiness rule can be checked again later.
                boolean current = ((Boolean) guard.a()).booleanValue();
                if (current && session.pendingPayload.length() > 0) {
                    session.scheduleSync(false, true, guard);
                }
                return e6.l_2.a;
            }
            default: {
                boolean result = false;
                if (((Boolean) this.check.a()).booleanValue()) {
                    // The check runs first. When it returns false, isBusy and the in-flight
                    // counter are not read.
                    if (!this.session.isBusy() && this.session.sessionInFlight.get() == 0) {
                        result = true;
                    }
                }
                return Boolean.valueOf(result);
            }
        }
    }
}
