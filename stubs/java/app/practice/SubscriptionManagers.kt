// Stand-ins for snapshotFlow's manager names that TaggedWrapper.runWithSubscription uses: its key is the subscription
// (g7.Subscription), its single-subscription manager is s0.SingleSubscriptionManager, whose channel is its subscription.
package app.practice

typealias ChannelKey = g7.Subscription
typealias SubscriptionManager = s0.SubscriptionManager
typealias SingleChannelManager = s0.SingleSubscriptionManager

val SingleChannelManager.channel: ChannelKey?
    get() = subscription
