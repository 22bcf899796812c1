/*
 * Bundles the study-round actions run against one AudioEngine, chosen by variant; each returns
 * Unit, a Boolean or null. Variants 0 and 1 start or resume tracking. They build or reuse the
 * engine's LearningRoundJournal, move it to the current day key when the business date differs,
 * clear pendingReset, start its RecordingClock and publish state. Variant 2 commits when a journal
 * exists but tracking is off, and variants 3 and 6 end the round. Variant 4 checks the current
 * sentence's recording and advances, variant 5 commits mid-round, and the default hands off to
 * AudioEngine.finishJob.
 */
package app.practice;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public final class StudyRoundAction implements t6.a_2 {

    public final int variant;
    public final AudioEngine engine;
    public final SentencePracticeMoment moment;

    public StudyRoundAction(AudioEngine audioEngine, SentencePracticeMoment sentencePracticeMoment, int variant) {
        this.variant = variant;
        this.engine = audioEngine;
        this.moment = sentencePracticeMoment;
    }

    @Override
    public final Object a() {
        LearningRoundJournal journal;
        e6.l_2 unit = e6.l_2.a;
        switch (this.variant) {
            case 0:
                AudioEngine audioEngine = this.engine;
                audioEngine.prepare();
                if (audioEngine.started) {
                    SentencePracticeMoment current = audioEngine.currentMoment();
                    long epochMs = current.wallMillis;
                    SentencePracticePayload payload = audioEngine.session;
                    if (payload != null) {
                        // The payload's elapsed seconds become milliseconds; for example, 90
                        // seconds gives 90000 ms.
                        long durationMs = payload.elapsedSeconds * 1000L;
                        LearningRoundJournal existing = audioEngine.journal;
                        if (existing != null) {
                            RecordingClock recordingClock = existing.clock;
                            // An existing journal is copied with a new clock whose accumulated
                            // time is the larger of the old value and durationMs. For example,
                            // 120000 ms stored against 90000 ms reported keeps 120000.
                            journal = LearningRoundJournal.copy$default(existing, null, 0L, 0L, 0L, RecordingClock.copy(recordingClock, Math.max(recordingClock.accumulatedMillis, durationMs), 0L, 0L, null, false, 14), 31);
                        } else {
                            // Without a journal, a new one is created for ownerKey and the day key
                            // of epochMs. A negative duration or elapsed time is clamped to 0.
                            journal = new LearningRoundJournal(audioEngine.ownerKey(), AudioEngine.dayKey(epochMs), durationMs, 0L, 0L, new RecordingClock(durationMs < 0 ? 0L : durationMs, current.elapsedMillis < 0 ? 0L : current.elapsedMillis, epochMs, current.boot, false));
                        }
                        audioEngine.journal = journal;
                        // When the stored business date differs from today's day key, the journal
                        // is copied onto the new key, and the clock's accumulated milliseconds are
                        // passed as its second field.
                        audioEngine.journal = !journal.businessDate.equals(AudioEngine.dayKey(epochMs)) ? LearningRoundJournal.copy$default(journal, AudioEngine.dayKey(epochMs), journal.clock.accumulatedMillis, 0L, 0L, null, 49) : journal;
                        audioEngine.isTracking = true;
                        audioEngine.pendingReset.set(false);
                        LearningRoundJournal updated = audioEngine.journal;
                        updated.getClass();
                        // The clock starts only after the day rollover, so the started clock ends
                        // up in the journal that is kept.
                        audioEngine.journal = LearningRoundJournal.copy$default(updated, null, 0L, 0L, 0L, audioEngine.journal.clock.start(current.elapsedMillis, current.wallMillis, current.boot), 31);
                        audioEngine.publishState(true, false, new DefaultProvider(13));
                    } else {
                        // An engine marked started but with no session payload goes to t0_2.o with
                        // a message, and the action returns null.
                        androidx.lifecycle.t0_2.o("Required value was null.");
                        return null;
                    }
                } else {
                    // If the engine has not started, the round is ended with false, using this
                    // action's moment.
                    audioEngine.end(false, this.moment);
                }
                break;
            case 1:
                AudioEngine audioEngine2 = this.engine;
                AtomicBoolean pendingReset = audioEngine2.pendingReset;
                audioEngine2.prepare();
                // If isBypassed returns false, a message saying the course is no longer available
                // goes to t0_2.t, and the action returns null.
                if (!audioEngine2.isBypassed()) {
                    androidx.lifecycle.t0_2.t("当前课程已不可学习，请返回课程查看。");
                    return null;
                } else if (!audioEngine2.locallyComplete) {
                    SentencePracticePayload payload2 = audioEngine2.session;
                    // A session whose state is "completed" returns Unit and leaves the journal
                    // untouched.
                    if (u6.j_2.a(payload2 != null ? payload2.state : null, "completed")) {
                        return jVarOf(unit);
                    }
                    // Tracking restarts only when it is off or a reset is pending, and a pending
                    // reset runs cleanup first. An active round without a reset falls through
                    // unchanged.
                    if (!audioEngine2.isTracking || pendingReset.get()) {
                        if (pendingReset.get()) {
                            audioEngine2.cleanup();
                        }
                        audioEngine2.attemptCount++;
                        audioEngine2.started = true;
                        audioEngine2.setNotice(null);
                        SentencePracticePayload payload3 = audioEngine2.session;
                        // The start time is elapsed plus device-reported seconds, capped at 21600.
                        // For example, 21000 + 900 becomes 21600, so limitMs is 21600000.
                        int min = Math.min((payload3 != null ? payload3.elapsedSeconds : 0) + (payload3 != null ? payload3.deviceReportedSeconds : 0), 21600);
                        long limitMs = min * 1000L;
                        LearningRoundJournal existing2 = audioEngine2.journal;
                        SentencePracticeMoment sentencePracticeMoment = this.moment;
                        if (existing2 == null) {
                            existing2 = new LearningRoundJournal(audioEngine2.ownerKey(), AudioEngine.dayKey(sentencePracticeMoment.wallMillis), limitMs, 0L, 0L, new RecordingClock(limitMs < 0 ? 0L : limitMs, sentencePracticeMoment.elapsedMillis >= 0 ? sentencePracticeMoment.elapsedMillis : 0L, sentencePracticeMoment.wallMillis, sentencePracticeMoment.boot, false));
                        }
                        audioEngine2.journal = existing2;
                        audioEngine2.journal = !existing2.businessDate.equals(AudioEngine.dayKey(sentencePracticeMoment.wallMillis)) ? LearningRoundJournal.copy$default(existing2, AudioEngine.dayKey(sentencePracticeMoment.wallMillis), existing2.clock.accumulatedMillis, 0L, 0L, null, 49) : existing2;
                        audioEngine2.isTracking = true;
                        pendingReset.set(false);
                        LearningRoundJournal journalToCopy = audioEngine2.journal;
                        journalToCopy.getClass();
                        LearningRoundJournal journalWithClock = audioEngine2.journal;
                        journalWithClock.getClass();
                        RecordingClock recordingClock2 = journalWithClock.clock;
                        // The clock stops advancing once it reaches six hours
                        if (recordingClock2.accumulatedMillis < 21600000L) {
                            recordingClock2 = recordingClock2.start(sentencePracticeMoment.elapsedMillis, sentencePracticeMoment.wallMillis, sentencePracticeMoment.boot);
                        } else {
                            recordingClock2 = RecordingClock.copy(recordingClock2, 0L, 0L, 0L, null, false, 15);
                        }
                        audioEngine2.journal = LearningRoundJournal.copy$default(journalToCopy, null, 0L, 0L, 0L, recordingClock2, 31);
                        audioEngine2.publishState(true, false, new DefaultProvider(13));
                    }
                }
                break;
            case 2:
                AudioEngine audioEngine3 = this.engine;
                // Commits only when a journal exists and tracking has stopped, so an active round
                // is never committed from here.
                if (audioEngine3.journal != null && !audioEngine3.isTracking) {
                    audioEngine3.commit(false, this.moment, true);
                }
                break;
            case 3:
                this.engine.end(false, this.moment);
                return unit;
            case 4:
                AudioEngine audioEngine4 = this.engine;
                audioEngine4.prepare();
                ArrayList items = audioEngine4.slices;
                Set set = audioEngine4.completed;
                // Advancing requires active tracking with no playback or recording in progress;
                // otherwise ensure gets false.
                AudioEngine.ensure("当前跟读操作暂不可用。", audioEngine4.isTracking && !audioEngine4.isPlaying() && !audioEngine4.isRecording());
                if (!audioEngine4.restricted || audioEngine4.isBypassed()) {
                    JSONObject recording = audioEngine4.recordings.optJSONObject(audioEngine4.currentSentence().sentence.id);
                    try {
                        // The current sentence needs a recording entry whose round_id equals
                        // clientSessionId and whose file, found by name and sha256, exists. A
                        // missing key makes getString throw JSONException, and rethrow passes it
                        // on unchanged.
                        AudioEngine.ensure("当前跟读操作暂不可用。", recording != null && u6.j_2.a(recording.getString("round_id"), audioEngine4.clientSessionId) && audioEngine4.store.fileFor(recording.getString("name"), recording.getString("sha256")).exists());
                    } catch (org.json.JSONException e) {
                        throw rethrow(e);
                    }
                    // completed is a Set, so finishing the same sentence again does not raise
                    // completedTotal.
                    set.add(audioEngine4.currentSentence().sentence.id);
                    audioEngine4.completedTotal = set.size();
                    int index = audioEngine4.index;
                    // While index is below d5.g_2.F(items), the round is committed and index moves
                    // forward with new state published. Otherwise end(true, moment) closes the
                    // round.
                    if (index < d5.g_2.F(items)) {
                        audioEngine4.commit(true, this.moment, false);
                        audioEngine4.index++;
                        audioEngine4.publishState(true, false, new DefaultProvider(13));
                    } else {
                        audioEngine4.end(true, this.moment);
                    }
                    boolean allDone = true;
                    // Returns true only when index equals the slice count minus one and the
                    // completed set is as large as slices. For example, 5 slices need index 4 and
                    // 5 completed ids.
                    if (audioEngine4.index != items.size() - 1 || set.size() != items.size()) {
                        allDone = false;
                    }
                    return Boolean.valueOf(allDone);
                }
                // Reached only when the engine is restricted and isBypassed returns false.
                androidx.lifecycle.t0_2.t("Check failed.");
                return null;
            case 5:
                SentencePracticeMoment sentencePracticeMoment2 = this.moment;
                AudioEngine audioEngine5 = this.engine;
                // Only a tracking, started round is committed; in any other state this returns
                // Unit without doing anything.
                if (audioEngine5.isTracking && audioEngine5.started) {
                    boolean allowed = false;
                    try {
                        audioEngine5.prepare();
                        if (!audioEngine5.restricted || audioEngine5.isBypassed()) {
                            allowed = true;
                        }
                        if (!allowed) {
                            throw new IllegalStateException("Check failed.");
                        }
                        audioEngine5.commit(true, sentencePracticeMoment2, true);
                    } catch (Exception e) {
                        audioEngine5.cleanup();
                        throw e;
                    }
                }
                return unit;
            case 6:
                this.engine.end(false, this.moment);
                return unit;
            default:
                AudioEngine.finishJob(this.engine, this.moment);
                return unit;
        }
        return unit;
    }

    private static Object jVarOf(e6.l_2 unit) {
        return unit;
    }

    // rethrows checked exceptions unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
