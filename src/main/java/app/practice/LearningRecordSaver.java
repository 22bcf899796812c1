/*
 * Runs as a zero-argument task that reads the active attempt, checks the stored ledger, plans time
 * slices, turns each slice into a PendingEvent aimed at a time-slices endpoint, and writes all
 * events plus the before and after cursors as one JSON record. The journal cursor is read at the
 * start and read again just before writing, and the write goes ahead only when both reads match.
 * Observer calls named before-wal and after-wal bracket the write, and a replay of the same
 * serialized text follows it. The result is a SaveOutcome for the owner.
 */
package app.practice;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.learning2.EncryptedLocalStore;
import app.learning2.LearningPayload;
import app.learning2.LearningServerPlan;
import app.learning2.PendingEvent;
import app.study.StudyCore;

// Turns the practice time of the active attempt into pending time-slice events and writes them to the local journal.
public final class LearningRecordSaver implements t6.a_2 {
    public final AssessmentViewModel viewModel;
    public final ActiveState snapshot;
    public final RecordingClock limits;
    public final String entryKey;
    /**
     * Passed to the slice planner; together with a missing server plan, it also decides whether
     * the outcome flag is set.
     */
    public final boolean forceFlag;
    public final boolean online;
    public final long nowMillis;
    /**
     * Copied into every PendingEvent built here.
     */
    public final long retentionMillis;
    public final String owner;

    public LearningRecordSaver(AssessmentViewModel viewModel, String owner, ActiveState snapshot, RecordingClock limits,
                               String entryKey, boolean forceFlag, boolean online, long nowMillis,
                               long retentionMillis) {
        this.viewModel = viewModel;
        this.owner = owner;
        this.snapshot = snapshot;
        this.limits = limits;
        this.entryKey = entryKey;
        this.forceFlag = forceFlag;
        this.online = online;
        this.nowMillis = nowMillis;
        this.retentionMillis = retentionMillis;
    }

    /**
     * Builds the time-slice events for the active attempt and saves them in one journal record.
     * The save stops early when the stored ledger does not match. Any other failure reaches the
     * caller as a WrappedIoException2.
     */
    @Override
    public final Object a() {
        try {
            ActiveState activeState = this.snapshot;
            LearningTarget target = activeState.target;
            LearningPayload payload = activeState.payload;
            LaunchMode mode = activeState.kind;
            String owner = this.owner;
            LearningTimeIdentity identity = AssessmentViewModel.resolveIdentity(owner, target, payload, mode);
            LearningServerPlan serverPlan = payload.serverPlan;
            int elapsedSeconds = payload.elapsedSeconds;
            AssessmentViewModel viewModel = this.viewModel;
            EncryptedLocalStore localStore = viewModel.localStore;
            StudyCore journal = new StudyCore(localStore, viewModel.database);
            String attemptId = payload.payloadId;
            String publication = target.packagePublicationId;
            // The ledger object and the raw stored cursor string are both read before any
            // planning; cursorBefore is compared again right before the write.
            LearningRoundJournal ledger = journal.loadJournal(owner, attemptId, publication);
            String cursorBefore = localStore.loadRoundJournal(owner, attemptId, publication);
            RecordingClock limits = this.limits;
            // A stored ledger with a different identity digest, or with a revision newer than
            // limits.revision, ends the save here with null; a missing ledger skips this check.
            if (ledger != null && (!u6.j_2.a(ledger.identityHash, identity.digest)
                    || ledger.clock.revision > limits.revision)) {
                androidx.lifecycle.t0_2.u();
                return null;
            }
            // Negative elapsed seconds count as zero: 90 gives 90000 ms, and -5 gives 0.
            long elapsedMillis = (elapsedSeconds < 0 ? 0 : elapsedSeconds) * 1000L;
            LearningRoundJournal updated;
            if (ledger != null) {
                updated = SpeechSupport.extendRecordingWindow(ledger, this.entryKey, elapsedMillis, limits);
            } else {
                // Without a stored ledger, a fresh one is built from the identity digest, the
                // entry key and the elapsed time.
                updated = new LearningRoundJournal(identity.digest, this.entryKey, elapsedMillis, 0L, 0L, limits);
            }
            boolean offlineLocal = c7.s_2.u0(attemptId, "offline-local:", false);
            boolean forceFlag = this.forceFlag;
            LearningTimeSlicePlan plan;
            // Only an attempt that is not offline-local and has no local plan goes through the
            // planner, which may reshape the ledger; otherwise the updated ledger is kept and
            // paired with the fixed list f6.r_2.d.
            if (!offlineLocal && payload.localPlan == null) {
                plan = LedgerPlanner.planSlices(updated, limits, forceFlag, forceFlag || serverPlan == null);
            } else {
                plan = new LearningTimeSlicePlan(updated, f6.r_2.d);
            }
            List slices = plan.slices;
            // Online slices count as candidates only while their total fits into the time since the attempt started.
            boolean onlineCandidate;
            if (this.online) {
                Iterator iterator = slices.iterator();
                long totalMillis = 0L;
                while (iterator.hasNext()) {
                    totalMillis = ((TimeSlice) iterator.next()).durationSeconds * 1000L + totalMillis;
                }
                long sinceStart = this.nowMillis - activeState.timing.startedMillis;
                // Example: slices of 30 and 45 seconds total 75000 ms, so with the attempt started
                // 60000 ms ago they are device_reported. A clock earlier than the start counts as
                // 0 ms, so any slice with a positive duration fails the test.
                onlineCandidate = totalMillis <= (sinceStart >= 0L ? sinceStart : 0L);
            } else {
                onlineCandidate = false;
            }
            ArrayList events = new ArrayList<>(f6.n_2.x0(slices));
            for (TimeSlice slice : (List<TimeSlice>) slices) {
                // Gate launches post to learning/gate/<attemptId>/time-slices, and every other
                // mode posts to learning/sessions/<attemptId>/time-slices.
                String endpoint = AppUtils.concat("learning/", mode == LaunchMode.Gate ? "gate" : "sessions", "/",
                        attemptId, "/time-slices");
                JSONObject body = new JSONObject();
                body.put("client_instance_id", localStore.getDeviceId());
                body.put("client_slice_id", slice.id);
                body.put("duration_seconds", slice.durationSeconds);
                // All slices in one save share the same duration_source value.
                body.put("duration_source", onlineCandidate ? "online_candidate" : "device_reported");
                body.put("occurred_on", slice.occurredOn);
                body.put("release", slice.release);
                events.add(new PendingEvent(owner, slice.id, endpoint, body, this.retentionMillis,
                        target.packagePublicationId, 64));
            }
            LearningRoundJournal finalLedger = plan.journal;
            // The journal's third and first members serve as the write observer and the local
            // store.
            t6.l_2 observer = (t6.l_2) journal.third;
            EncryptedLocalStore store = (EncryptedLocalStore) journal.first;
            try {
                if (c7.l_2.J0(owner) || c7.l_2.J0(attemptId)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                journal.loadJournal(owner, attemptId, publication);
                // Re-reads the stored cursor; if it changed since the start of this save, the plan
                // is stale and the write is refused.
                if (!u6.j_2.a(store.loadRoundJournal(owner, attemptId, publication), cursorBefore)) {
                    throw new IllegalStateException("The learning cursor changed; rebuild the plan from recovered data.");
                }
                StudyCore.validateJournal(finalLedger);
                // A save may carry at most 2000 events; more are rejected before serializing.
                if (events.size() > 2000) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                String cursorAfter = finalLedger.toKey();
                // A null publication or cursor is written as JSON null, so these keys are always
                // present.
                JSONObject record = new JSONObject().put("version", 1).put("owner", owner).put("attempt", attemptId)
                        .put("publication", publication == null ? JSONObject.NULL : publication)
                        .put("before", cursorBefore == null ? JSONObject.NULL : cursorBefore).put("after", cursorAfter);
                ArrayList entries = new ArrayList<>(f6.n_2.x0(events));
                int size = events.size();
                int index = 0;
                while (index < size) {
                    PendingEvent event = (PendingEvent) events.get(index);
                    index++;
                    // Each event is checked against the same owner, attempt and publication as the
                    // record before it is serialized.
                    StudyCore.validateEvent(owner, attemptId, publication, event);
                    JSONObject entry = new JSONObject().put("id", event.eventId).put("endpoint", event.endpoint)
                            .put("payload", event.payload).put("created_at", event.createdAt)
                            .put("attempts", event.attempts).put("method", event.method.name());
                    Object eventPublication = event.publication;
                    if (eventPublication == null) {
                        eventPublication = JSONObject.NULL;
                    }
                    entries.add(entry.put("publication", eventPublication));
                }
                String serialized = record.put("events", new JSONArray(entries)).toString();
                byte[] bytes = serialized.getBytes(c7.a_2.a);
                // The serialized record is limited to 2,000,000 bytes.
                if (bytes.length > 2000000) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                observer.g("before-wal");
                // The checkpoint is stored before the replay runs; if storing throws, no replay
                // happens.
                store.saveTimeCheckpoint(owner, attemptId, publication, serialized);
                observer.g("after-wal");
                journal.replayTimeWal(owner, attemptId, publication, serialized);
            } catch (Exception error) {
                // A WrappedIoException2 passes through unchanged. Any other exception is wrapped
                // with a fixed user message and kept as the cause.
                if (error instanceof WrappedIoException2) {
                    throw error;
                }
                throw new WrappedIoException2("\u672c\u673a\u5b66\u4e60\u8bb0\u5f55\u5c1a\u672a\u5b8c\u6210\u4fdd\u5b58\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\uff1b\u539f\u6709\u8bb0\u5f55\u5df2\u4fdd\u7559\u3002",
                        error);
            }
            // The flag is true only when at least one slice was planned and either forceFlag is
            // set or there is no server plan.
            return new SaveOutcome(viewModel.stateFor(owner), !slices.isEmpty() && (forceFlag || serverPlan == null));
        } catch (Throwable error) {
            // Rethrows anything, checked or not, without wrapping it.
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
