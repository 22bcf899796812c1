// Stand-in for the runtime's SingleSubscriptionSnapshotFlowManager under an invented name: the objects a run reads are
// gathered in soleWatched, then workingSet once a second arrives; at the run's end they become scope/scopes, and a
// snapshot applying a change to one of them sends Unit to the subscription.
package s0;

public class SingleSubscriptionManager implements SubscriptionManager {
    public g7.Subscription subscription;
    public l.SetStore workingSet;
    public Object soleWatched;
    public l.SetStore scopes;
    public Object scope;
    private androidx.compose.runtime.snapshots.ObserverHandle handle;

    @Override
    public kotlin.jvm.functions.Function1<Object, kotlin.Unit> readObserverFor(g7.Subscription key) {
        if (subscription == null) {
            subscription = key;
        } else if (subscription != key) {
            Preconditions.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
        }
        return read -> {
            if (workingSet == null) {
                if (soleWatched == null) {
                    soleWatched = read;
                } else if (soleWatched != read) {
                    workingSet = new l.SetStore();
                    workingSet.a(soleWatched);
                    workingSet.a(read);
                    soleWatched = null;
                }
            } else {
                workingSet.a(read);
            }
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    public void beginWatching(g7.Subscription key) {
        if (subscription == null) {
            subscription = key;
        }
        workingSet = null;
        soleWatched = null;
    }

    @Override
    public void endWatching() {
        scopes = workingSet;
        scope = soleWatched;
        workingSet = null;
        soleWatched = null;
        activate();
    }

    @Override
    public void activate() {
        if (handle == null) {
            handle = androidx.compose.runtime.snapshots.Snapshot.Companion.registerApplyObserver((changed, snapshot) -> {
                for (Object o : changed) {
                    if (o == scope || (scopes != null && watches(o))) {
                        subscription.u(kotlin.Unit.INSTANCE);
                        break;
                    }
                }
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    @Override
    public void deactivate() {
        if (handle != null) {
            handle.dispose();
            handle = null;
        }
    }

    private boolean watches(Object o) {
        long[] metadata = scopes.metadata;
        Object[] elements = scopes.elements;
        for (int i = 0; i < elements.length; i++) {
            if (((metadata[i >> 3] >>> ((i & 7) << 3)) & 0xFF) < 0x80 && elements[i] == o) {
                return true;
            }
        }
        return false;
    }
}
