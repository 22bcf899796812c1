// Stand-in for the runtime's snapshotFlow manager (one subscription or several) under an invented name: the read
// observer of a run for a subscription, the run's bounds, and the apply observer that tells the subscription of a change.
package s0;

public interface SubscriptionManager {
    kotlin.jvm.functions.Function1<Object, kotlin.Unit> readObserverFor(g7.Subscription key);

    void beginWatching(g7.Subscription key);

    void endWatching();

    void activate();

    void deactivate();
}
