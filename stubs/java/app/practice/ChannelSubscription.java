// Stand-in for the multi-subscription snapshotFlow manager's entry under an invented name: an object read and the
// subscription that read it.
package app.practice;

public final class ChannelSubscription {
    public final Object scope;
    public final g7.Subscription channel;

    public ChannelSubscription(Object scope, g7.Subscription channel) {
        this.scope = scope;
        this.channel = channel;
    }
}
