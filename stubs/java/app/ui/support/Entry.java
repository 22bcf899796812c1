// Stand-in for foundation's ContentInViewNode.Request under an invented name: the bounds to bring into view and
// the waiting bringIntoView call.
package app.ui.support;

public final class Entry {
    public final functions.Callback bounds;
    public final e7.l_2 waiter;

    public Entry(functions.Callback bounds, e7.l_2 waiter) {
        this.bounds = bounds;
        this.waiter = waiter;
    }
}
