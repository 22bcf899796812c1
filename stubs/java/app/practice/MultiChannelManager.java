// Stand-in for the runtime's MultiSubscriptionSnapshotFlowManager under an invented name: each object a run reads is
// kept with the subscription that read it, and a snapshot applying a change to it sends Unit to that subscription.
package app.practice;

public class MultiChannelManager implements s0.SubscriptionManager {
    public final java.util.List<ChannelSubscription> subscriptions = new java.util.concurrent.CopyOnWriteArrayList<>();
    private androidx.compose.runtime.snapshots.ObserverHandle handle;

    @Override
    public kotlin.jvm.functions.Function1<Object, kotlin.Unit> readObserverFor(g7.Subscription key) {
        return read -> {
            for (ChannelSubscription s : subscriptions) {
                if (s.scope == read && s.channel == key) {
                    return kotlin.Unit.INSTANCE;
                }
            }
            subscriptions.add(new ChannelSubscription(read, key));
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    public void beginWatching(g7.Subscription key) {
        subscriptions.removeIf(s -> s.channel == key);
    }

    @Override
    public void endWatching() {
    }

    @Override
    public void activate() {
        if (handle == null) {
            handle = androidx.compose.runtime.snapshots.Snapshot.Companion.registerApplyObserver((changed, snapshot) -> {
                java.util.Set<g7.Subscription> told = new java.util.HashSet<>();
                for (Object o : changed) {
                    for (ChannelSubscription s : subscriptions) {
                        if (s.scope == o && told.add(s.channel)) {
                            s.channel.u(kotlin.Unit.INSTANCE);
                        }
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
}
