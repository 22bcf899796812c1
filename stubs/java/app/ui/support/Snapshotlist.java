// Stand-in for foundation's BringIntoViewRequestPriorityQueue under an invented name: the pending requests, newest last.
package app.ui.support;

public final class Snapshotlist {
    public final app.vectors.Holder entries = new app.vectors.Holder(new Object[16]);

    // The end of ContentInViewNode's scroll animation (RefreshTask's else branch)
    /** cancelAndRemoveAll(cause): every waiting bringIntoView call is cancelled */
    public void a(Throwable cause) {
        Object[] waiting = java.util.Arrays.copyOf(entries.content, entries.size);
        for (Object entry : waiting) ((Entry) entry).waiter.cancel(cause);
        java.util.Arrays.fill(entries.content, 0, entries.size, null);
        entries.size = 0;
    }

    /** resumeAndRemoveAll(): every waiting bringIntoView call returns */
    public void b() {
        Object[] waiting = java.util.Arrays.copyOf(entries.content, entries.size);
        java.util.Arrays.fill(entries.content, 0, entries.size, null);
        entries.size = 0;
        for (Object entry : waiting) ((Entry) entry).waiter.resume(kotlin.Unit.INSTANCE);
    }
}
