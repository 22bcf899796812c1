/*
 * Deferred task on an AssessmentViewModel with two modes. Mode 0 checks the stored round journal
 * for a key against the selected time identity and builds a new RecordingClock. It then extends or
 * creates the journal, writes it together with the previous stored JSON, and returns an f_2 made
 * from the clock and the key's pending counters. Mode 1 rebuilds a guidance identity for an
 * instruction gate and confirms the narration claim only when gate and question still line up;
 * otherwise it returns false.
 */
package app.practice;

import android.content.Context;
import android.os.SystemClock;
import androidx.lifecycle.t0_2;
import app.learning2.AssessmentInstructionGate;
import app.learning2.EncryptedLocalStore;
import app.learning2.AssessmentInstructionGuidance;
import app.learning2.LearningPayload;
import app.study.StudyCore;
import util.Equality;
import e6.f_2;
import functions.Callback;

public final class SaveResultTask implements Callback {
    /**
     * The four Object fields are shared between modes with different types. spec holds the event
     * id String in mode 0 and the instruction gate in mode 1. config, cache and listener hold
     * payload, target and time identity in mode 0, and instruction, narration identity and
     * interaction generation in mode 1. invoke casts them by mode, so they must match the
     * constructor used.
     */
    public final int mode;
    public final AssessmentViewModel service;
    public final String key;
    public final Object spec;
    public final Object config;
    public final Object cache;
    public final Object listener;
    /**
     * In mode 0 this is the lower bound for the accumulated recording time; mode 1 passes it on to
     * BootstrapTask.
     */
    public final long minAgeMillis;

    public SaveResultTask(AssessmentViewModel assessmentViewModel, String key, LearningPayload learningPayload, LearningTarget selectedTarget, LearningTimeIdentity selectedTimeIdentity, long minAgeMillis, String eventId) {
        this.mode = 0;
        this.service = assessmentViewModel;
        this.key = key;
        this.config = learningPayload;
        this.cache = selectedTarget;
        this.listener = selectedTimeIdentity;
        this.minAgeMillis = minAgeMillis;
        this.spec = eventId;
    }

    public SaveResultTask(AssessmentViewModel assessmentViewModel, String key, AssessmentInstructionGate assessmentInstructionGate, Instruction instruction, AssessmentNarrationIdentity assessmentNarrationIdentity, AssessmentInteractionGeneration assessmentInteractionGeneration, long minAgeMillis) {
        this.mode = 1;
        this.service = assessmentViewModel;
        this.key = key;
        this.spec = assessmentInstructionGate;
        this.config = instruction;
        this.cache = assessmentNarrationIdentity;
        this.listener = assessmentInteractionGeneration;
        this.minAgeMillis = minAgeMillis;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        String key = this.key;
        AssessmentViewModel service = this.service;
        switch (mode) {
            case 0: {
                LearningPayload learningPayload = (LearningPayload) this.config;
                LearningTarget learningTarget = (LearningTarget) this.cache;
                LearningTimeIdentity learningTimeIdentity = (LearningTimeIdentity) this.listener;
                String str = (String) this.spec;
                EncryptedLocalStore encryptedLocalStore = service.store;
                StudyCore studyCore = new StudyCore(encryptedLocalStore, service.database);
                String payloadId = learningPayload.payloadId;
                String publicationIdentifier = learningTarget.packagePublicationId;
                LearningRoundJournal studyCoreCheckpoint = studyCore.loadJournal(key, payloadId, publicationIdentifier);
                // Read before the update, so the journal text as stored at this moment is handed
                // to updateRoundLifecycle together with the new journal key.
                String learningJson = encryptedLocalStore.loadRoundJournal(key, payloadId, publicationIdentifier);
                // An existing journal is accepted only when a time identity was supplied and its
                // digest equals the journal's identityHash; otherwise null is returned and nothing
                // is written.
                if (studyCoreCheckpoint != null) {
                    String identityDigest = studyCoreCheckpoint.identityHash;
                    if (learningTimeIdentity == null) {
                        t0_2.o("Required value was null.");
                        return null;
                    }
                    if (!Equality.areEqual(identityDigest, learningTimeIdentity.digest)) {
                        t0_2.u();
                        return null;
                    }
                }
                long elapsedRealtimeMillis = SystemClock.elapsedRealtime();
                long wallClockMillis = System.currentTimeMillis();
                long existingAccumulatedMillis = studyCoreCheckpoint != null ? studyCoreCheckpoint.clock.accumulatedMillis : 0L;
                long baselineMillis = this.minAgeMillis;
                // The accumulated time is the larger of minAgeMillis and the journal's value, then
                // floored at 0. With minAgeMillis 5000 and a journal holding 12000, the result is
                // 12000; with no journal and minAgeMillis 3000, it is 3000.
                long realAccumulatedMillis = Math.max(baselineMillis, existingAccumulatedMillis);
                Integer currentBoot = service.currentItem();
                long negatableElapsedMillis = realAccumulatedMillis < 0 ? 0L : realAccumulatedMillis;
                long wallMillis = elapsedRealtimeMillis >= 0 ? elapsedRealtimeMillis : 0L;
                // The clock receives, in order, the floored accumulated time, the elapsedRealtime
                // reading floored at 0, the wall-clock time, the value from currentItem, and
                // false.
                RecordingClock newRecordingClock = new RecordingClock(negatableElapsedMillis, wallMillis, wallClockMillis, currentBoot, false);
                LearningRoundJournal newJournal;
                if (studyCoreCheckpoint != null) {
                    // The journal is first extended with the event id and minAgeMillis, then
                    // copied through copy$default with mask 59. The baseline argument is
                    // max(journal baselineMillis, minAgeMillis − enqueuedLocalMillis): a baseline
                    // of 3000, minAgeMillis 10000 and enqueued 4000 give 6000.
                    LearningRoundJournal journalWithWindow = SpeechSupport.extendRecordingWindow(studyCoreCheckpoint, str, baselineMillis, newRecordingClock);
                    newJournal = LearningRoundJournal.copy$default(
                            journalWithWindow,
                            null,
                            Math.max(journalWithWindow.baselineMillis, baselineMillis - journalWithWindow.enqueuedLocalMillis),
                            0L,
                            0L,
                            null,
                            59
                    );
                } else {
                    // A new journal needs the identity's digest, so a missing identity returns
                    // null before anything is stored.
                    if (learningTimeIdentity == null) {
                        t0_2.o("Required value was null.");
                        return null;
                    }
                    newJournal = new LearningRoundJournal(learningTimeIdentity.digest, str, baselineMillis, 0L, 0L, newRecordingClock);
                }
                encryptedLocalStore.updateRoundLifecycle(key, payloadId, publicationIdentifier, learningJson, newJournal.toKey(), newRecordingClock.describe());
                PendingCounters sessionCounters = service.countersFor(key);
                return new f_2(newRecordingClock, sessionCounters);
            }
            default: {
                AssessmentInstructionGate gate = (AssessmentInstructionGate) this.spec;
                Instruction instruction = (Instruction) this.config;
                AssessmentNarrationIdentity claim = (AssessmentNarrationIdentity) this.cache;
                AssessmentInteractionGeneration current = (AssessmentInteractionGeneration) this.listener;
                Context context = service.context;
                // Null-checks the context and appScope before any guidance is built.
                context.getClass();
                service.appScope.getClass();
                String questionHash = gate.questionType;
                AssessmentInstructionGuidance modelSource = gate.guidance;
                AssessmentNarrationIdentity guidanceIdentity = GuidanceCache.buildGuidance(context, key, questionHash, modelSource);
                // Confirmation needs the gate position to equal the question's position and the
                // rebuilt guidance identity to equal the claim; either mismatch returns false.
                boolean isFresh = gate.position == instruction.question.position;
                if (isFresh) {
                    if (Equality.areEqual(guidanceIdentity, claim)) {
                        return service.store.markConfirmed(claim, true, new BootstrapTask(current, service, key, this.minAgeMillis));
                    }
                }
                return false;
            }
        }
    }
}
