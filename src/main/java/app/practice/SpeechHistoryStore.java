/*
 * Stores speech event JSON under directory/speech-intent-history in three subdirectories. records
 * holds files named by the SHA-256 of their own bytes, each wrapping an event payload and the
 * payload's hash. heads holds one file per event id, pointing at the current record digest. refs
 * holds files named by the SHA-256 of a recording name, pointing back to an event id. writeEvent
 * validates and merges an event, writes the record, head and ref in that order through
 * writeAtomically, then rereads them through loadEvent; every read goes through readBoundedBytes,
 * and a failed check is passed to t0_2.o and stops the method.
 */
package app.practice;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.lifecycle.t0_2;
import collections.ArrayUtils;
import util.Equality;
import app.sync.SyncUtils;


import app.paint.TaskLambda;
import text.Charsets;

import text.StringUtils;
import app.course2.CourseUtils;

public final class SpeechHistoryStore {
    /**
     * The states succeeded, failed and expired: writeEvent freezes a stored event in one of them,
     * and resolveEvent keeps it over a candidate that is not in a recording state.
     */
    public static final Set<String> terminalStates;
    /**
     * Built from 1 to 64 letters, digits, underscores or hyphens; used for event ids and
     * client_instance_id.
     */
    public static final c7.j_2 eventIdPattern;
    /**
     * Built from exactly 64 lowercase hex characters, the form of record digests and
     * source_sha256.
     */
    public static final c7.j_2 sha256Pattern;
    /**
     * Built from 64 lowercase hex characters, a hyphen, 36 characters of lowercase hex and
     * hyphens, then .wav.
     */
    public static final c7.j_2 wavNamePattern;

    public final File directory;
    /**
     * Written into every record, head and ref, and required to match on every read, so files
     * carrying another identity are rejected.
     */
    public final String identity;
    /**
     * Receives the step labels record, head, ref and verified while events are written.
     */
    public final TaskLambda listener;

    public SpeechHistoryStore(File directory, String identity, TaskLambda listener) {
        String identity2 = identity;
        this.directory = directory;
        this.identity = identity2;
        this.listener = listener;
    }

    /**
     * Walks root and then root/kind. A missing level is created when createIfMissing is set;
     * otherwise the method returns null at that level. Each level must be a real directory rather
     * than a symbolic link, and its canonical parent must equal its canonicalised absolute parent.
     * Example: for kind heads with nothing on disk and createIfMissing true, both directories are
     * created and root/heads is returned.
     */
    public final File getHistoryDir(String kind, boolean createIfMissing) throws IOException {
        File root = new File(this.directory, "speech-intent-history");
        for (File path : (List<File>) CourseUtils.listOf(new File[]{root, new File(root, kind)})) {
            if (!Files.exists(path.toPath(), LinkOption.NOFOLLOW_LINKS)) {
                if (!createIfMissing) {
                    return null;
                }
                Files.createDirectory(path.toPath());
            }
            if (!Files.isSymbolicLink(path.toPath()) && Files.isDirectory(path.toPath(), LinkOption.NOFOLLOW_LINKS)) {
                File canonicalParent = path.getCanonicalFile().getParentFile();
                File absoluteParent = path.getAbsoluteFile().getParentFile();
                if (absoluteParent == null) {
                    t0_2.o("Required value was null.");
                    return null;
                }
                // The directory must not be reached through a symbolic link
                if (Equality.areEqual(canonicalParent, absoluteParent.getCanonicalFile())) {
                    continue;
                }
            }
            // Reached when a level is a symbolic link, is not a directory, or sits under a parent
            // that resolves somewhere else.
            t0_2.o("Invalid private speech history directory");
            return null;
        }
        return new File(root, kind);
    }

    /**
     * Writes the bytes to a temporary file in the target's own directory, forces them to storage,
     * reads them back to confirm, reports label to the listener, then moves the file onto the
     * target in one atomic step and checks the target again. REPLACE_EXISTING is added only when
     * atomicReplace is set, which writeEvent does for heads alone.
     */
    public final void writeAtomically(File target, byte[] bytes, String label, boolean atomicReplace) throws IOException {
        // The temporary file sits beside the target, so the move stays within one directory and
        // can be atomic.
        File temp = new File(target.getParentFile(), "archive-" + UUID.randomUUID() + ".tmp");
        boolean moved = false;
        try {
            // CREATE_NEW makes the open fail if the name already exists, and NOFOLLOW_LINKS keeps
            // it from opening through a link.
            FileChannel channel = FileChannel.open(temp.toPath(), StandardOpenOption.CREATE_NEW, StandardOpenOption.WRITE,
                    LinkOption.NOFOLLOW_LINKS);
            try {
                ByteBuffer buffer = ByteBuffer.wrap(bytes);
                // A single write may store only part of the buffer, so the loop runs until nothing
                // remains; a write of zero bytes throws instead of spinning forever.
                while (buffer.hasRemaining()) {
                    if (channel.write(buffer) <= 0) {
                        throw new IllegalStateException("Check failed.");
                    }
                }
                // force(true) flushes both the content and the metadata before the file becomes
                // visible under the target name.
                channel.force(true);
            } catch (Throwable writeError) {
                try {
                    throw writeError;
                } finally {
                    // The channel is closed with the write error attached as suppressed, and the
                    // original error is rethrown.
                    SyncUtils.closeWithSuppressed(channel, writeError);
                }
            }
            channel.close();
            // The 2097152-byte (2 MiB) limit is the same cap writeEvent puts on record size.
            if (!Arrays.equals(readBoundedBytes(temp, 2097152L), bytes)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            listener.onStep(label);
            if (atomicReplace) {
                Files.move(temp.toPath(), target.toPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
            } else {
                Files.move(temp.toPath(), target.toPath(), StandardCopyOption.ATOMIC_MOVE);
            }
            moved = true;
            // Reading the target back confirms that the moved file holds exactly the bytes given.
            if (!Arrays.equals(readBoundedBytes(target, 2097152L), bytes)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        } catch (Throwable failure) {
            // Remove the temporary file unless it already replaced the target
            if (!moved && Files.exists(temp.toPath(), LinkOption.NOFOLLOW_LINKS)) {
                Files.delete(temp.toPath());
            }
            throw failure;
        }
    }

    /**
     * Checks an event's shape in order: the id pattern, event_id equal to identifier, a recording
     * state according to SpeechSupport.isRecordingState, a valid recording_name, a hex
     * source_sha256, non-blank sentence_id and round_id, a valid client_instance_id, a session_id
     * key, and neither ticket nor relay_url. getString throws JSONException when a required key is
     * absent.
     */
    public static void validateEvent(String identifier, JSONObject event) throws JSONException {
        if (!eventIdPattern.matches(identifier) || !Equality.areEqual(event.getString("event_id"), identifier) || !SpeechSupport.isRecordingState(event)) {
            t0_2.o("Failed requirement.");
            return;
        }
        if (!wavNamePattern.matches(event.getString("recording_name"))) {
            t0_2.o("Failed requirement.");
            return;
        }
        if (!sha256Pattern.matches(event.getString("source_sha256")) || StringUtils.isBlank(event.getString("sentence_id")) || StringUtils.isBlank(event.getString("round_id"))) {
            t0_2.o("Failed requirement.");
            return;
        }
        // session_id only has to be present; its value is not checked.
        if (!eventIdPattern.matches(event.getString("client_instance_id")) || !event.has("session_id")) {
            t0_2.o("Failed requirement.");
            return;
        }
        boolean noRelayFields = !event.has("ticket") && !event.has("relay_url");
        if (!noRelayFields) {
            t0_2.o("Failed requirement.");
        }
    }

    /**
     * Compares the seven binding keys of the stored and candidate events with valuesEqual; get
     * throws JSONException if either side lacks one. If both sides carry an identity object, every
     * key in the stored identity must match the candidate's. Keys found only in the candidate are
     * not checked, and the identity check is skipped when either object is missing.
     */
    public static void checkBindingUnchanged(JSONObject orig, JSONObject obj) throws JSONException {
        for (String key : (List<String>) CourseUtils.listOf(new String[]{"event_id", "session_id", "sentence_id", "source_sha256", "client_instance_id", "round_id", "recording_name"})) {
            Object originalValue = orig.get(key);
            Object candidateValue = obj.get(key);
            if (!valuesEqual(originalValue, candidateValue)) {
                t0_2.o("Speech history original binding changed");
                return;
            }
        }
        JSONObject originalIdentity = orig.optJSONObject("identity");
        if (originalIdentity == null) {
            return;
        }
        JSONObject candidateIdentity = obj.optJSONObject("identity");
        if (candidateIdentity == null) {
            return;
        }
        Iterator<String> identityKeys = originalIdentity.keys();
        for (Iterator iterator = ((b7.a_2) b7.m_2.asSequence(identityKeys)).iterator(); iterator.hasNext(); ) {
            String key = (String) iterator.next();
            Object originalValue = originalIdentity.get(key);
            Object candidateValue = candidateIdentity.get(key);
            if (!valuesEqual(originalValue, candidateValue)) {
                t0_2.o("Failed requirement.");
                return;
            }
        }
    }

    /**
     * Reads heads/<id>.json, at most 8192 bytes, and checks schema 1, this identity and the event
     * id. It then loads records/<record_sha256>.json, at most 2 MiB, and requires the SHA-256 of
     * its bytes to equal that name. The record's payload must hash to payload_sha256, pass
     * validateEvent and name the same recording as the head. A missing heads directory or head
     * file returns null without a report, meaning no event is stored.
     */
    public final JSONObject loadEvent(String identifier) throws IOException, JSONException {
        if (!eventIdPattern.matches(identifier)) {
            t0_2.o("Failed requirement.");
            return null;
        }
        File headsDir = getHistoryDir("heads", false);
        if (headsDir == null) {
            return null;
        }
        File headFile = new File(headsDir, identifier + ".json");
        if (!Files.exists(headFile.toPath(), LinkOption.NOFOLLOW_LINKS)) {
            return null;
        }
        JSONObject headJson = new JSONObject(new String(readBoundedBytes(headFile, 8192L), Charsets.UTF_8));
        if (headJson.getInt("schema") != 1 || !Equality.areEqual(headJson.getString("identity"), this.identity) || !Equality.areEqual(headJson.getString("event_id"), identifier)) {
            t0_2.o("Failed requirement.");
            return null;
        }
        String recordDigest = headJson.getString("record_sha256");
        if (!sha256Pattern.matches(recordDigest)) {
            t0_2.o("Failed requirement.");
            return null;
        }
        File recordsDir = getHistoryDir("records", false);
        if (recordsDir == null) {
            t0_2.o("Required value was null.");
            return null;
        }
        byte[] recordBytes = readBoundedBytes(new File(recordsDir, recordDigest + ".json"), 2097152L);
        // Because records are named by their own hash, an edited or renamed record file fails
        // here.
        if (!SpeechSupport.sha256Hex(recordBytes).equals(recordDigest)) {
            t0_2.o("Failed requirement.");
            return null;
        }
        JSONObject recordJson = new JSONObject(new String(recordBytes, Charsets.UTF_8));
        if (recordJson.getInt("schema") != 1 || !Equality.areEqual(recordJson.getString("identity"), this.identity) || !Equality.areEqual(recordJson.getString("event_id"), identifier)) {
            t0_2.o("Failed requirement.");
            return null;
        }
        String payload = recordJson.getString("payload");
        byte[] payloadBytes = payload.getBytes(Charsets.UTF_8);
        // The hash covers the UTF-8 bytes of the payload string, the same bytes writeEvent hashed.
        if (!SpeechSupport.sha256Hex(payloadBytes).equals(recordJson.getString("payload_sha256"))) {
            t0_2.o("Failed requirement.");
            return null;
        }
        JSONObject event = new JSONObject(payload);
        validateEvent(identifier, event);
        // Head and payload must agree on the recording name, so a ref that leads here reaches the
        // matching event.
        if (!Equality.areEqual(event.getString("recording_name"), headJson.getString("recording_name"))) {
            t0_2.o("Failed requirement.");
            return null;
        }
        return event;
    }

    /**
     * The ref file is named by the SHA-256 hex of the recording name's UTF-8 bytes plus .json. It
     * must carry schema 1, this identity and the same name; loadEvent on its event_id must then
     * return an event naming the same recording. A missing refs directory or ref file returns null
     * without a report.
     */
    public final JSONObject lookupByRecordingName(String recordingName) throws IOException, JSONException {
        if (!wavNamePattern.matches(recordingName)) {
            t0_2.o("Failed requirement.");
            return null;
        }
        File refsDir = getHistoryDir("refs", false);
        if (refsDir == null) {
            return null;
        }
        byte[] nameBytes = recordingName.getBytes(Charsets.UTF_8);
        File refFile = new File(refsDir, SpeechSupport.sha256Hex(nameBytes) + ".json");
        if (!Files.exists(refFile.toPath(), LinkOption.NOFOLLOW_LINKS)) {
            return null;
        }
        JSONObject refJson = new JSONObject(new String(readBoundedBytes(refFile, 8192L), Charsets.UTF_8));
        boolean refMatches = refJson.getInt("schema") == 1 && Equality.areEqual(refJson.getString("identity"), this.identity) && Equality.areEqual(refJson.getString("recording_name"), recordingName);
        if (refMatches) {
            JSONObject event = loadEvent(refJson.getString("event_id"));
            if (event == null) {
                t0_2.o("Required value was null.");
                return null;
            }
            refMatches = Equality.areEqual(event.getString("recording_name"), recordingName);
            if (refMatches) {
                return event;
            }
            t0_2.o("Failed requirement.");
            return null;
        }
        t0_2.o("Failed requirement.");
        return null;
    }

    /**
     * Chooses what to store. With no stored event it returns a copy of the candidate, made by
     * re-parsing its text. Otherwise, after the binding check, it keeps the stored event when that
     * event is terminal and the candidate is not in a recording state, or when both are local_only
     * and only the stored one has wav_sha256; in any other case it returns a copy of the
     * candidate.
     */
    public final JSONObject resolveEvent(String identifier, JSONObject candidate) throws JSONException, IOException {
        JSONObject existing = loadEvent(identifier);
        if (existing == null) {
            return new JSONObject(candidate.toString());
        }
        checkBindingUnchanged(existing, candidate);
        String state = existing.getString("state");
        if (terminalStates.contains(state) && !SpeechSupport.isRecordingState(candidate)) {
            return existing;
        }
        // Keep a stored local recording hash that the candidate would drop
        if (Equality.areEqual(existing.getString("state"), "local_only")
                && Equality.areEqual(candidate.getString("state"), "local_only")
                && existing.has("wav_sha256") && !candidate.has("wav_sha256")) {
            return existing;
        }
        return new JSONObject(candidate.toString());
    }

    /**
     * Validates the candidate, resolves it against any stored event and validates the result. A
     * stored terminal event may only be rewritten in the same state, with equal hashes, response
     * fields, scores and the two response sections. The method then builds the record, stores it
     * under its digest, checks any existing ref, writes the head and then the ref, and rereads
     * everything through loadEvent before reporting verified.
     */
    public final void writeEvent(String identifier, JSONObject eventJson) throws IOException, JSONException {
        validateEvent(identifier, eventJson);
        JSONObject current = resolveEvent(identifier, eventJson);
        validateEvent(identifier, current);
        // Read from disk again here and rechecked against the resolved event before any terminal
        // rules are applied.
        JSONObject prev = loadEvent(identifier);
        if (prev != null) {
            checkBindingUnchanged(prev, current);
            if (terminalStates.contains(prev.getString("state"))) {
                if (!Equality.areEqual(prev.getString("state"), current.getString("state"))) {
                    t0_2.o("Cannot rewrite a terminal speech event");
                    return;
                }
                // Only keys the stored event has are compared; current.get throws if the new event
                // has dropped one of them.
                for (String key : (List<String>) CourseUtils.listOf(new String[]{"wav_sha256", "pcm_sha256", "pcm_byte_size"})) {
                    if (prev.has(key)) {
                        Object previousValue = prev.get(key);
                        Object currentValue = current.get(key);
                        if (!valuesEqual(previousValue, currentValue)) {
                            t0_2.o("Failed requirement.");
                            return;
                        }
                    }
                }
                JSONObject previousResponse = prev.optJSONObject("response");
                if (previousResponse != null) {
                    JSONObject responseJson = current.getJSONObject("response");
                    for (String key : (List<String>) CourseUtils.listOf(new String[]{"evaluation_id", "state", "recording_sha256", "pcm_sha256", "pcm_byte_size"})) {
                        Object previousValue = previousResponse.get(key);
                        Object currentValue = responseJson.get(key);
                        if (!valuesEqual(previousValue, currentValue)) {
                            t0_2.o("Failed requirement.");
                            return;
                        }
                    }
                    JSONObject previousScores = previousResponse.optJSONObject("scores");
                    JSONObject scores = responseJson.optJSONObject("scores");
                    // Scores must be on both sides or on neither; for example, stored scores with
                    // none in the new response fail here.
                    if ((previousScores == null) != (scores == null)) {
                        t0_2.o("Failed requirement.");
                        return;
                    }
                    if (previousScores != null) {
                        Iterator<String> scoreKeys = previousScores.keys();
                        // Iteration runs over the stored score keys only, so added score fields
                        // are not compared.
                        for (Iterator iterator = ((b7.a_2) b7.m_2.asSequence(scoreKeys)).iterator(); iterator.hasNext(); ) {
                            String field = (String) iterator.next();
                            Object previousValue = previousScores.get(field);
                            Object currentValue = scores.get(field);
                            if (!valuesEqual(previousValue, currentValue)) {
                                t0_2.o("Failed requirement.");
                                return;
                            }
                        }
                    }
                }
                for (String key : (List<String>) CourseUtils.listOf(new String[]{"authority_state_response", "unadmitted_response"})) {
                    JSONObject previousSection = prev.optJSONObject(key);
                    // Each section is compared as serialized JSON text rather than field by field,
                    // and getJSONObject throws if the new event lacks a section the stored one
                    // had.
                    if (previousSection != null && !Equality.areEqual(previousSection.toString(), current.getJSONObject(key).toString())) {
                        t0_2.o("Failed requirement.");
                        return;
                    }
                }
            }
        }
        String eventText = current.toString();
        JSONObject record = new JSONObject().put("schema", 1).put("identity", identity).put("event_id", identifier).put("payload", eventText);
        byte[] bytes = eventText.getBytes(Charsets.UTF_8);
        // payload_sha256 is the hash of eventText's UTF-8 bytes, the value loadEvent checks.
        String recordText = record.put("payload_sha256", SpeechSupport.sha256Hex(bytes)).toString();
        byte[] recordBytes = recordText.getBytes(Charsets.UTF_8);
        long recordLength = recordBytes.length;
        // The record must be 1 to 2097152 bytes, the same range readBoundedBytes accepts with the
        // 2 MiB limit, so every stored record can be read back; 2097153 bytes goes to the final
        // report.
        if (1L <= recordLength && recordLength < 2097153L) {
            String digest = SpeechSupport.sha256Hex(recordBytes);
            File recordsDir = getHistoryDir("records", true);
            if (recordsDir == null) {
                t0_2.o("Required value was null.");
                return;
            }
            // The name is derived from the content, so a file that already exists must hold
            // identical bytes and is reused rather than written again.
            File recordFile = new File(recordsDir, digest + ".json");
            if (Files.exists(recordFile.toPath(), LinkOption.NOFOLLOW_LINKS)) {
                if (!Arrays.equals(readBoundedBytes(recordFile, 2097152L), recordBytes)) {
                    t0_2.o("Failed requirement.");
                    return;
                }
            } else {
                writeAtomically(recordFile, recordBytes, "record", false);
            }
            // Read back whichever branch ran, so a reused file is verified as well as a new one.
            if (!Arrays.equals(readBoundedBytes(recordFile, 2097152L), recordBytes)) {
                t0_2.o("Failed requirement.");
                return;
            }
            File refsDir = getHistoryDir("refs", true);
            if (refsDir == null) {
                t0_2.o("Required value was null.");
                return;
            }
            String recordingName = current.getString("recording_name");
            byte[] nameBytes = recordingName.getBytes(Charsets.UTF_8);
            // The name uses the same hashing of the recording name that lookupByRecordingName
            // applies.
            File refFile = new File(refsDir, SpeechSupport.sha256Hex(nameBytes) + ".json");
            String refText = new JSONObject().put("schema", 1).put("identity", identity).put("event_id", identifier).put("recording_name", recordingName).toString();
            byte[] refBytes = refText.getBytes(Charsets.UTF_8);
            // A conflicting ref is detected before the head is committed.
            if (Files.exists(refFile.toPath(), LinkOption.NOFOLLOW_LINKS) && !Arrays.equals(readBoundedBytes(refFile, 8192L), refBytes)) {
                t0_2.o("Failed requirement.");
                return;
            }
            File headsDir = getHistoryDir("heads", true);
            if (headsDir == null) {
                t0_2.o("Required value was null.");
                return;
            }
            String headText = new JSONObject().put("schema", 1).put("identity", identity).put("event_id", identifier).put("record_sha256", digest).put("recording_name", current.getString("recording_name")).toString();
            byte[] headBytes = headText.getBytes(Charsets.UTF_8);
            File headFile = new File(headsDir, identifier + ".json");
            // The head is rewritten only when it is missing or differs, and with atomicReplace,
            // because a changed event gets a new record digest.
            if (!Files.exists(headFile.toPath(), LinkOption.NOFOLLOW_LINKS) || !Arrays.equals(readBoundedBytes(headFile, 8192L), headBytes)) {
                writeAtomically(headFile, headBytes, "head", true);
            }
            // The ref is written after the head; an existing ref must be byte-identical, so a
            // recording name stays bound to a single event id.
            if (Files.exists(refFile.toPath(), LinkOption.NOFOLLOW_LINKS)) {
                if (!Arrays.equals(readBoundedBytes(refFile, 8192L), refBytes)) {
                    t0_2.o("Failed requirement.");
                    return;
                }
            } else {
                writeAtomically(refFile, refBytes, "ref", false);
            }
            // Reloading walks the full head, record and payload chain with every read check
            // applied.
            JSONObject stored = loadEvent(identifier);
            if (stored == null) {
                t0_2.o("Required value was null.");
                return;
            }
            // Confirms that the head and ref still hold the bytes just written and that the stored
            // event serializes the same as the resolved one.
            if (Arrays.equals(readBoundedBytes(headFile, 8192L), headBytes) && Arrays.equals(readBoundedBytes(refFile, 8192L), refBytes)) {
                if (Equality.areEqual(stored.toString(), current.toString())) {
                    this.listener.onStep("verified");
                    return;
                }
                t0_2.o("Failed requirement.");
                return;
            }
            t0_2.o("Failed requirement.");
            return;
        }
        // Records that are empty or over 2 MiB end here, before anything is written.
        t0_2.o("Failed requirement.");
    }

    /**
     * Two Numbers are compared by their double values, so Integer 3, Long 3 and Double 3.0 are
     * equal whatever type JSON parsing produced. NaN or infinity on either side gives false. A
     * Number against a non-Number, and any other pair, is decided by left.equals(right).
     */
    public static boolean valuesEqual(Object left, Object right) {
        if (left instanceof Number && right instanceof Number) {
            Number leftNumber = (Number) left;
            if (Math.abs(leftNumber.doubleValue()) <= Double.MAX_VALUE) {
                Number rightNumber = (Number) right;
                // Non-finite numbers never compare equal
                if (Math.abs(rightNumber.doubleValue()) <= Double.MAX_VALUE && leftNumber.doubleValue() == rightNumber.doubleValue()) {
                    return true;
                }
            }
            return false;
        }
        return left.equals(right);
    }

    /**
     * Returns the whole file only if it is a regular file rather than a link, its parent resolves
     * canonically to itself, and its length is from 1 to limit bytes. For example, with limit 8192
     * an empty head file is rejected and a 100-byte one is returned whole.
     */
    public static byte[] readBoundedBytes(File file, long limit) throws IOException {
        if (Files.isSymbolicLink(file.toPath())) {
            t0_2.o("Failed requirement.");
            return null;
        }
        if (!Files.isRegularFile(file.toPath(), LinkOption.NOFOLLOW_LINKS)) {
            t0_2.o("Failed requirement.");
            return null;
        }
        File canonicalParent = file.getCanonicalFile().getParentFile();
        File absoluteParent = file.getAbsoluteFile().getParentFile();
        if (absoluteParent == null) {
            t0_2.o("Required value was null.");
            return null;
        }
        if (!Equality.areEqual(canonicalParent, absoluteParent.getCanonicalFile())) {
            t0_2.o("Failed requirement.");
            return null;
        }
        long fileLength = file.length();
        if (!(1L <= fileLength && fileLength <= limit)) {
            t0_2.o("Failed requirement.");
            return null;
        }
        InputStream stream = Files.newInputStream(file.toPath(), LinkOption.NOFOLLOW_LINKS);
        byte[] result;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            while (true) {
                int read = stream.read(buffer);
                if (read < 0) {
                    break;
                }
                // Checking the running total catches a file that grew past limit after its length
                // was checked, and throws instead of reading on.
                if ((long) out.size() + read > limit) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                out.write(buffer, 0, read);
            }
            result = out.toByteArray();
        } catch (Throwable readError) {
            try {
                throw readError;
            } finally {
                // The stream is closed with the read error attached as suppressed, and the
                // original error is rethrown.
                SyncUtils.closeWithSuppressed(stream, readError);
            }
        }
        stream.close();
        return result;
    }

    static {
        ArrayUtils.setOf(new String[]{"authorizing", "granted", "connecting", "running", "unknown", "cancelled", "unconfirmed"});
        terminalStates = ArrayUtils.setOf(new String[]{"succeeded", "failed", "expired"});
        eventIdPattern = new c7.j_2("[A-Za-z0-9_-]{1,64}");
        sha256Pattern = new c7.j_2("[a-f0-9]{64}");
        wavNamePattern = new c7.j_2("[a-f0-9]{64}-[a-f0-9-]{36}\\.wav");
    }
}
