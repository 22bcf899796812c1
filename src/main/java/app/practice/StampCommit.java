/*
 * Runs a block and then, under Fetcher.lock, records that the work stamped with timestamp has been
 * committed.
 */
package app.practice;

public final class StampCommit implements t6.a_2 {
	public final t6.a_2 block;
	public final Fetcher state;
	public final boolean finished;
	public final long timestamp;

	public StampCommit(t6.a_2 block, Fetcher state, boolean finished, long timestamp) {
		this.block = block;
		this.state = state;
		this.finished = finished;
		this.timestamp = timestamp;
	}

	@Override
	public final Object a() {
		t6.a_2 block = this.block;
		Fetcher state = this.state;
		boolean finished = this.finished;
		long timestamp = this.timestamp;
		// The block runs before the lock is taken, so its effects are complete before any stamp
		// changes.
		block.a();
		synchronized (state.lock) {
			if (finished) {
				// Advance the committed stamp and drop a pending fetch it already covers
				state.committedStamp = Math.max(state.committedStamp, timestamp);
				PendingFetch pending = state.pendingFetch;
				// A missing pending fetch counts as Long.MAX_VALUE, so nothing is cleared. With
				// timestamp 7, a pending stamp of 5 is dropped and a pending stamp of 9 is kept.
				if ((pending != null ? pending.stamp : Long.MAX_VALUE) <= timestamp) {
					state.pendingFetch = null;
				}
			}
			// This check runs even when finished is false. A commit for an older stamp never marks
			// a newer current run as committed.
			if (timestamp == state.currentStamp) {
				state.currentCommitted = true;
			}
		}
		return e6.l_2.a;
	}
}
