// Stand-in for foundation's BringIntoViewRequestPriorityQueue under an invented name: the pending requests, newest last.
package app.ui.support;

public final class Snapshotlist {
    public final app.vectors.Holder entries = new app.vectors.Holder(new Object[16]);
}
