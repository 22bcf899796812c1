/*
 * Runs one TrialStore operation, chosen by index, as a no-argument callable. Indexes 0 and 2 list
 * attempts. Index 1 runs the index-5 action through the store's withLock. Index 3 starts a new
 * attempt or continues a committed one. Index 4 builds per-attempt summaries. Any other index
 * commits and returns a snapshot of the record that f6.m_2.R0 picks from the index. Case 3 goes
 * through a fixed chain: readIndex, beginAttempt, advance, buildSnapshot. A new attempt is written
 * and committed before listeners are notified.
 */
package app.practice;

import app.broad.ClockReading;
import app.broad.BroadAnswerEvent;
import app.broad.ResultComputer;
import app.broad.TrialPointer;
import app.broad.BroadAttempt;
import app.broad.RoundState;
import app.broad.TrialHistory;
import app.broad.AudioInfo;
import app.broad.BroadDeck;
import app.broad.TrialView;
import app.broad.TrialStore;
import app.study.LockHolder;
import app.study.StudyCore;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class QueueTaskAction implements t6.a_2 {
    /**
     * Values other than 0 to 4, including 5, fall to the default branch.
     */
    public final int index;
    public final TrialStore queue;

    public QueueTaskAction(TrialStore queue, int index) {
        this.index = index;
        this.queue = queue;
    }

    @Override
    public final Object a() {
        switch (index) {
            case 0: {
                return this.queue.listAttempts();
            }
            case 1: {
                TrialStore queue = this.queue;
                // Index 5 reaches the default branch, so the commit and snapshot run inside
                // whatever queue.withLock provides.
                return (TrialView) queue.withLock(new QueueTaskAction(queue, 5));
            }
            case 2: {
                return this.queue.listAttempts();
            }
            case 3: {
                TrialStore queue = this.queue;
                // If commitStart returns true, no new attempt is made. The record from R0 is
                // continued. If there is none, t0_2.o gets the message and the case ends in null.
                if (queue.commitStart()) {
                    Object last = f6.m_2.R0(queue.readIndex(false));
                    if (last != null) {
                        return queue.buildSnapshot(queue.advance(queue.beginAttempt((TrialPointer) last)));
                    }
                    androidx.lifecycle.t0_2.o("Required value was null.");
                } else {
                    List records = queue.readIndex(false);
                    TrialPointer latest = (TrialPointer) f6.m_2.R0(records);
                    // A pointer whose attempt has stop RUNNING blocks creating a new attempt. That
                    // path also ends in null.
                    if (latest != null && queue.beginAttempt(latest).stop == RoundState.RUNNING) {
                        androidx.lifecycle.t0_2.o("Resume existing active attempt");
                    } else {
                        // The boot identity is read before the attempt is created and later goes
                        // to the PlanSyncLambda that opens it.
                        ClockReading context = queue.currentBootIdentity(null);
                        TrialPointer created = queue.newAttempt((String) queue.waitPolicy.a());
                        String createdId = created.id;
                        // The new pointer is validated before the duplicate-id scan. A repeated id
                        // returns null with nothing written.
                        queue.validateAttempt(created);
                        // A new attempt id must not repeat an existing one.
                        if (!records.isEmpty()) {
                            Iterator iterator = records.iterator();
                            while (iterator.hasNext()) {
                                if (u6.j_2.a(((TrialPointer) iterator.next()).id, createdId)) {
                                    androidx.lifecycle.t0_2.o("Failed requirement.");
                                    return null;
                                }
                            }
                        }
                        // Caps the index. With 999 records a new attempt is still allowed, but
                        // with 1000 it is refused and the case returns null.
                        if (records.size() < 1000) {
                            // Tells the plan lambda whether this is the first attempt for the
                            // index.
                            boolean hasPrevious = !records.isEmpty();
                            LockHolder store = new LockHolder(28);
                            BroadDeck database = queue.config;
                            functions.Callback2 mapper = queue.store;
                            StudyCore binding = new StudyCore(database, store, mapper);
                            String ownerId = queue.ownerId;
                            // The attempt file is opened through a new LockHolder and a StudyCore
                            // over the store's config and mapper, not through queue.fileStore.
                            BroadAttempt state = store.openAttempt(createdId, new PlanSyncLambda(binding, ownerId, hasPrevious, createdId, context));
                            // The intent records the old index and the new attempt state with a
                            // false flag. The second commitStart follows, and listeners hear of it
                            // only after that.
                            queue.writeIntent(new AudioInfo(records, state, false));
                            queue.commitStart();
                            queue.notifyChanged();
                            return queue.buildSnapshot(queue.advance(queue.beginAttempt(created)));
                        }
                        androidx.lifecycle.t0_2.o("Failed requirement.");
                    }
                }
                return null;
            }
            case 4: {
                TrialStore queue = this.queue;
                Iterable records = queue.readIndex(false);
                // The list starts with the capacity f6.n_2.x0 gives for the records. It is filled
                // in index order.
                ArrayList summaries = new ArrayList(f6.n_2.x0(records));
                for (TrialPointer record : (Iterable<TrialPointer>) records) {
                    String recordId = record.id;
                    BroadAttempt state = queue.fileStore.openAttempt(recordId, new s2.e0_2(9));
                    // One attempt owned by someone else stops the scan, and the whole result
                    // becomes null instead of a partial list.
                    if (!state.ownerId.equals(queue.ownerId)) {
                        androidx.lifecycle.t0_2.o("Failed requirement.");
                        summaries = null;
                        break;
                    }
                    String summaryId = record.id;
                    List events = state.answerEvents;
                    int counted;
                    if (events.isEmpty()) {
                        counted = 0;
                    } else {
                        Iterator iterator = events.iterator();
                        counted = 0;
                        while (iterator.hasNext()) {
                            BroadAnswerEvent event = (BroadAnswerEvent) iterator.next();
                            // Counts only events whose state is in ResultComputer.ANSWER_KINDS.
                            // For example, three events with two such states give 2. The negative
                            // check can only fire on int overflow.
                            if (ResultComputer.ANSWER_KINDS.contains(event.state) && ++counted < 0) {
                                d5.g_2.k0();
                                throw null;
                            }
                        }
                    }
                    // Each summary pairs the record id with that count and the attempt's stop
                    // state.
                    RoundState status = state.stop;
                    summaries.add(new TrialHistory(summaryId, counted, status));
                }
                return summaries;
            }
            default: {
                TrialStore queue = this.queue;
                // The commitStart result is ignored here. An empty index yields null, not a
                // snapshot.
                queue.commitStart();
                TrialPointer latest = (TrialPointer) f6.m_2.R0(queue.readIndex(false));
                return latest != null ? queue.buildSnapshot(queue.advance(queue.beginAttempt(latest))) : null;
            }
        }
    }
}
