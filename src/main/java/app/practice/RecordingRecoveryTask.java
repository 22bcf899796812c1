/*
 * Deferred task with two modes fixed by the constructor used. Built with an AssessmentViewModel,
 * it answers whether the offline database already holds work for a key. Built with an AudioEngine,
 * it checks the saved recording for a sentence key against the current round and the sentence's
 * source text, and ensures a speech receipt event exists. It then persists the engine and returns
 * a SpeechRequest; any failed check returns null. JSON exceptions leave unchecked through rethrow.
 */
package app.practice;

import androidx.lifecycle.t0_2;
import app.learning2.OfflineCourseDatabase;
import app.learning3.ProtocolUtil;
import util.Equality;
import functions.Callback;
import java.util.ArrayList;
import java.util.UUID;
import org.json.JSONObject;


public final class RecordingRecoveryTask implements Callback {
    /**
     * Set to 0 by the view-model constructor and to 1 by the engine constructor. invoke treats any
     * value other than 0 as the engine case and casts owner to match.
     */
    public final int mode;
    public final Object owner;
    public final boolean requireResponse;
    public final String key;
    public final boolean checkOnly;

    public RecordingRecoveryTask(boolean requireResponse, AssessmentViewModel assessmentViewModel, String key, boolean checkOnly) {
        this.mode = 0;
        this.requireResponse = requireResponse;
        this.owner = assessmentViewModel;
        this.key = key;
        this.checkOnly = checkOnly;
    }

    public RecordingRecoveryTask(AudioEngine audioEngine, boolean requireResponse, String key, boolean checkOnly) {
        this.mode = 1;
        this.owner = audioEngine;
        this.requireResponse = requireResponse;
        this.key = key;
        this.checkOnly = checkOnly;
    }

    @Override
    public final Object invoke() {
        try {
            int mode = this.mode;
            String key = this.key;
            boolean requireResponse = this.requireResponse;
            Object owner = this.owner;
            switch (mode) {
                case 0: {
                    AssessmentViewModel assessmentViewModel = (AssessmentViewModel) owner;
                    OfflineCourseDatabase offlineDatabase = assessmentViewModel.database;
                    // Returns a Boolean. It is true when requireResponse is set and
                    // loadActivePlans finds a plan, or when checkOnly is set and
                    // ProtocolUtil.findRecord with 6 finds a record. With both flags false it is
                    // always false.
                    return (requireResponse && !offlineDatabase.loadActivePlans(key).isEmpty()) || (
                            this.checkOnly && ProtocolUtil.findRecord(offlineDatabase, key, null, 6) != null
                    );
                }
                default: {
                    AudioEngine audioEngine = (AudioEngine) owner;
                    audioEngine.checkOwnerThread();
                    // Without requireResponse, recovery goes on only when the key's event already
                    // carries a "response" object; a missing event, or one with no response,
                    // yields null.
                    if (!requireResponse) {
                        JSONObject event = audioEngine.eventFor(key);
                        if ((event != null ? event.optJSONObject("response") : null) == null) {
                            return null;
                        }
                    }
                    // With checkOnly the event must exist; otherwise t0_2.t is called and null
                    // returned.
                    if (this.checkOnly) {
                        JSONObject event2 = audioEngine.eventFor(key);
                        if (event2 == null) {
                            t0_2.t("Check failed.");
                            return null;
                        }
                    }
                    SentencePracticePayload audioEvent = audioEngine.session;
                    if (audioEvent == null) {
                        t0_2.o("Required value was null.");
                        return null;
                    }
                    String sessionIdentifier = audioEvent.sessionId;
                    // getJSONObject, and the getString and getLong calls that follow, throw
                    // JSONException when the key or a field is missing; rethrow lets that
                    // exception out unchanged.
                    JSONObject existingRecordValue = audioEngine.recordings.getJSONObject(key);
                    String hashHex = existingRecordValue.getString("sha256");
                    String recordingName = existingRecordValue.getString("name");
                    // Recordings whose name ends in ".wav" are refused at this point.
                    if (text.StringUtils.endsWith(recordingName, ".wav", false)) {
                        t0_2.o("Original PCM attempts must only recover the same saved stream");
                        return null;
                    }
                    // The recording must belong to the current clientSessionId round and last at
                    // most 60,000 ms: 60000 passes and 60001 fails.
                    if (!Equality.areEqual(existingRecordValue.getString("round_id"), audioEngine.clientSessionId) || existingRecordValue.getLong("duration_ms") > 60_000L) {
                        t0_2.t("Check failed.");
                        return null;
                    }
                    String expectedSourceIdentity = existingRecordValue.getString("source_sha256");
                    ArrayList items = audioEngine.slices;

                    PracticeSentence matchingSentence = null;
                    boolean foundMatch = false;
                    // The whole list is scanned, instead of stopping at the first hit, so that a
                    // second sentence with the same id is caught. Zero matches and several matches
                    // both return null.
                    for (Object element : items) {
                        if (((PracticeSentence) element).sentence.id.equals(key)) {
                            if (foundMatch) {
                                t0_2.o("Collection contains more than one matching element.");
                                return null;
                            }
                            matchingSentence = (PracticeSentence) element;
                            foundMatch = true;
                        }
                    }
                    if (!foundMatch) {
                        t0_2.f("Collection contains no element matching the predicate.");
                        return null;
                    }
                    String actualSourceIdentity = matchingSentence.sentence.sourceContentSha256;
                    // The recording's stored source_sha256 must equal the matched sentence's
                    // sourceContentSha256, so a recording made for other sentence text is not
                    // recovered.
                    if (!Equality.areEqual(expectedSourceIdentity, actualSourceIdentity)) {
                        t0_2.t("Check failed.");
                        return null;
                    }
                    // An existing event is reused so a retry keeps its event_id. Only the first
                    // pass creates a UUID and increments speechVersion.
                    JSONObject eventRecord = audioEngine.eventFor(key);
                    if (eventRecord == null) {
                        String generatedIdentifier = UUID.randomUUID().toString();
                        eventRecord = new JSONObject()
                                .put("event_id", generatedIdentifier)
                                .put("session_id", sessionIdentifier)
                                .put("round_id", audioEngine.clientSessionId)
                                .put("recording_name", recordingName)
                                .put("sha256", hashHex);
                        audioEngine.speechReceipts.put(key, eventRecord);
                        audioEngine.speechVersion = audioEngine.speechVersion + 1;
                    }
                    // Persist runs on both paths, whether the event was just created or reused.
                    AudioEngine.persist(audioEngine);
                    String roundIdentifier = audioEngine.clientSessionId;
                    String eventIdentifier = eventRecord.getString("event_id");
                    // A stored response is parsed into a SentenceSpeechResult; otherwise the
                    // request carries null. An event created on this pass has no "response" key,
                    // so it always yields null.
                    JSONObject resultNode = eventRecord.optJSONObject("response");
                    SentenceSpeechResult sentenceSpeechResult = null;
                    if (resultNode != null) {
                        sentenceSpeechResult = EvaluationUtils.parseEvaluation(
                                sessionIdentifier, key, hashHex, resultNode
                        );
                    }
                    return new SpeechRequest(
                            sessionIdentifier, roundIdentifier, recordingName, hashHex, eventIdentifier, sentenceSpeechResult
                    );
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
