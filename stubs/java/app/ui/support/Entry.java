// Stand-in for foundation's ContentInViewNode.Request under an invented name: the bounds to bring into view and
// the waiting bringIntoView call.
package app.ui.support;

public final class Entry {
    public final functions.Callback bounds;
    public final Waiter waiter;

    public Entry(functions.Callback bounds, Waiter waiter) {
        this.bounds = bounds;
        this.waiter = waiter;
    }

    public interface Waiter {
        void resume(Object value);
    }
}
