/*
 * Keeps a per-account outbox of attempt rows on disk, one JSON file per row, named by a
 * 64-character lowercase hex key that computeKey derives from the account and the request's
 * identifying fields. recordIntent creates a row in state intent. markGranted or recoverGrant
 * moves it to granted, saveResult stores a result as result_saved, and attachReceipt adds the
 * receipt and marks it synced. closeIntent instead closes an untouched intent as
 * closed_without_grant. The state-changing methods other than writeEntry read through readEntry
 * and write through writeEntry while holding the lock object that all stores on the same absolute
 * directory path share.
 */
package app.practice;

import text.Charsets;
import text.StringUtils;
import e6.f_2;
import collections.ArrayUtils;
import collections.CollectionUtils;

import kotlin.io.FilesKt;
import util.Equality;
import lists.ListFactory;
import closeables.Closeables;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.StandardCopyOption;
import java.security.NoSuchAlgorithmException;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public final class OutboxStore {
    public final File directory;
    /**
     * Monitor held around row reads and writes; it comes from instances, so two stores built on
     * the same path exclude each other.
     */
    public final Object lock;
    /**
     * Static, so it is shared by every store instance and keyed by the directory's absolute path
     * string.
     */
    public static final ConcurrentHashMap instances = new ConcurrentHashMap();

    /**
     * Creates the directory if absent while holding its lock, so concurrent constructors on one
     * path do not race. It then rejects a path that is not a directory, or is a symbolic link,
     * with outbox_invalid. Checked exceptions such as the IOException from createDirectories leave
     * through sneakyThrow unchanged.
     */
    public OutboxStore(File directory) {
        super();
        try {
            this.directory = directory;
            ConcurrentHashMap cacheMap = instances;
            String filePath = directory.getAbsolutePath();
            ValueMapper mappingFunction = new ValueMapper(18);
            // One lock object per directory, shared by all stores on it
            Object lock = cacheMap.computeIfAbsent(filePath, new MappingFunction(mappingFunction, 3));
            this.lock = lock;
            synchronized (lock) {
                if (!directory.exists()) {
                    Files.createDirectories(directory.toPath());
                }
                // isDirectory follows links, so the separate isSymbolicLink test is what rejects a
                // link that points at a real directory.
                boolean isValid = directory.isDirectory() 
                    && !Files.isSymbolicLink(directory.toPath());
                if (!isValid) {
                    throw new DirectOperationException("outbox_invalid");
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Hashes the UTF-8 bytes of a small JSON object holding the account, subject_type, subject_id,
     * item_id and client_event_id. No other request field affects the key, so two requests that
     * agree on these five map to one row, and recordIntent rejects the second one if its full
     * request differs. A missing field makes getString throw JSONException.
     */
    public static String computeKey(String accountId, JSONObject requestJson) throws NoSuchAlgorithmException, JSONException {
        String accountPart = accountId;
        
        String json = new JSONObject()
            .put("account", accountPart)
            .put("subject_type", requestJson.getString("subject_type"))
            .put("subject_id", requestJson.getString("subject_id"))
            .put("item_id", requestJson.getString("item_id"))
            .put("event", requestJson.getString("client_event_id"))
            .toString();
        
        Charset utf8 = Charsets.UTF_8;
        byte[] bytes = json.getBytes(utf8);
        return SpeechSupport.sha256Digest(bytes);
    }

    /**
     * Accepts only keys of exactly 64 lowercase hex characters, so a key can hold no separator or
     * dot and the file stays directly in the directory. Uppercase hex or a shorter string instead
     * calls t0_2.B with outbox_invalid and yields null.
     */
    public final File fileFor(String key) {
        if (!AppUtils.matchesRegexChecked("[a-f0-9]{64}", key, key)) {
            androidx.lifecycle.t0_2.B("outbox_invalid");
            return null;
        }
        return new File(this.directory, key + ".json");
    }

    /**
     * Returns null only when nothing exists at the key's path, checked without following links.
     * Otherwise the row must be a regular file that is not a link, is within the size range, and
     * parses as a JSON object. Its account_id and key must also equal the arguments, so a file
     * copied under another name or owned by another account fails the outbox_owner check. It takes
     * the lock itself; Java monitors are reentrant, so the synchronized callers can call it
     * freely.
     */
    public final JSONObject readEntry(String accountId, String entryKey) {
        try {
            synchronized (this.lock) {
                File file = fileFor(entryKey);
                if (!Files.exists(file.toPath(), new LinkOption[]{LinkOption.NOFOLLOW_LINKS})) {
                    return null;
                }

                boolean isValidFile = !Files.isSymbolicLink(file.toPath()) && file.isFile();
                if (isValidFile) {
                    // Example: a 0-byte file and a 2097153-byte file both fail this range, while a
                    // 2097152-byte file passes.
                    long size = file.length();
                    // Only non-empty files of at most 2 MiB are accepted
                    if (1 <= size && size < 2097153) {
                        isValidFile = true;
                    } else {
                        isValidFile = false;
                    }
                } else {
                    isValidFile = false;
                }
                SpeechSupport.requireCondition("outbox_invalid", isValidFile);

                JSONObject parsedJson;
                try {
                    Charset utf8 = Charsets.UTF_8;
                    String content = FilesKt.readText(file, utf8);
                    parsedJson = new JSONObject(content);
                } catch (Exception e) {
                     throw new DirectOperationException("outbox_invalid");
                }

                // getString throws JSONException when either field is missing; the outer catch
                // rethrows it unchanged.
                boolean ownerValid = Equality.areEqual(parsedJson.getString("account_id"), accountId)
                                     && Equality.areEqual(parsedJson.getString("key"), entryKey);
                SpeechSupport.requireCondition("outbox_owner", ownerValid);
                
                return parsedJson;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns f_2 objects built from each key and its row, in the order SortComparator(10) gives
     * the matching file names. Each candidate is first checked here with readEntry's link, type
     * and size rules, and its account_id is read with optString. Broken files and other accounts'
     * rows are therefore skipped instead of failing. Survivors are loaded again through readEntry,
     * which repeats the checks and also verifies the stored key. The name pattern requires .json,
     * so leftover .tmp files never appear.
     */
    public final List listEntries(String accountId) {
        synchronized (this.lock) {
            File[] filesArray = this.directory.listFiles();
            List fileList;
            if (filesArray != null) {
                ArrayList filteredFiles = new ArrayList();
                for (File file : filesArray) {
                     String fileName = file.getName();
                     Pattern pattern = Pattern.compile("[a-f0-9]{64}\\.json");
                     if (pattern.matcher(fileName).matches()) {
                         filteredFiles.add(file);
                     }
                }
                
                Iterable sortedFiles = CollectionUtils.sortedWith(filteredFiles, new SortComparator(10));
                fileList = new ArrayList();
                
                for (File file : (Iterable<File>) sortedFiles) {
                    f_2 pairResult = null;
                    
                    boolean isReadableFile = !Files.isSymbolicLink(file.toPath()) && file.isFile();
                    if (isReadableFile) {
                        long size = file.length();
                        if (1 <= size && size < 2097153) {
                            JSONObject json = null;
                            try {
                                String content = FilesKt.readText(file, Charsets.UTF_8);
                                json = new JSONObject(content);
                            } catch (Exception ignored) {
                                // Unparseable files are skipped
                            }
                            String fileAccountId = json != null ? json.optString("account_id") : null;
                            if (Equality.areEqual(fileAccountId, accountId)) {
                                String keyName = file.getName();
                                String keyValue = StringUtils.removeSuffix(keyName, ".json");
                                JSONObject entry = readEntry(accountId, keyValue);
                                if (entry != null) {
                                    pairResult = new f_2(keyValue, entry);
                                }
                            }
                        }
                    }
                    if (pairResult != null) {
                        fileList.add(pairResult);
                    }
                }
            } else {
                 // listFiles returns null when the path is not a directory or an I/O error occurs.
                 fileList = f6.r_2.EMPTY;
            }
            return fileList;
        }
    }

    /**
     * Repeating an identical request is a no-op: an existing row with the same key is left
     * untouched when its stored request serializes to the same text, and fails with outbox_binding
     * otherwise. A new row starts as intent with synced false. It stores a reparsed copy of the
     * request, so later changes to the caller's object do not reach the row. Example: resending a
     * client_event_id with one extra field changed gives the same key but different text, so it
     * throws.
     */
    public final void recordIntent(String accountId, JSONObject requestJson) throws NoSuchAlgorithmException, JSONException, DirectOperationException {
        synchronized (this.lock) {
            String key = computeKey(accountId, requestJson);
            JSONObject existingEntry = readEntry(accountId, key);
            
            if (existingEntry != null) {
                JSONObject existingRequest = existingEntry.getJSONObject("request");
                boolean requestsMatch = Equality.areEqual(existingRequest.toString(), requestJson.toString());
                if (!requestsMatch) {
                    throw new DirectOperationException("outbox_binding");
                }
            } else {
                JSONObject newEntry = new JSONObject()
                    .put("account_id", accountId)
                    .put("key", key)
                    .put("request", new JSONObject(requestJson.toString()))
                    .put("state", "intent")
                    .put("synced", false);
                
                writeEntry(key, newEntry, null);
            }
        }
    }

    /**
     * Only a row in intent can be granted; a row already granted, or in any other state, gives
     * attempt_already_claimed, and a missing row gives IllegalArgumentException. optionalPayload
     * must not be null because optJSONObject is called on it. Only its assessment_answer object,
     * when present, is copied into the row.
     */
    public final JSONObject markGranted(String accountId, String key, Grant grant, JSONObject optionalPayload) throws JSONException, DirectOperationException {
        synchronized (this.lock) {
            JSONObject entry = readEntry(accountId, key);
            if (entry == null) {
                 throw new IllegalArgumentException("Required value was null.");
            }
            if (!Equality.areEqual(entry.getString("state"), "intent")) {
                 throw new DirectOperationException("attempt_already_claimed");
            }

            entry.put("grant_id", grant.grantId)
                 .put("voice_id", grant.voiceId)
                 .put("binding_sha256", grant.bindingSha256)
                 .put("reference_sha256", grant.referenceSha256)
                 .put("scoring_contract_sha256", grant.scoringContractSha256)
                 .put("pcm_sha256", grant.pcmSha256)
                 .put("state", "granted");
            
            JSONObject answer = optionalPayload.optJSONObject("assessment_answer");
            if (answer != null) {
                entry.put("assessment_answer", new JSONObject(answer.toString()));
            }
            writeEntry(key, entry, null);
            return entry;
        }
    }

    /**
     * A retried save returns the stored row and ignores the new receipt, so it never overwrites
     * the first result and never fails on state. Otherwise the row must be granted or connecting,
     * and the receipt's binding_sha256 and voice_id must equal the values recorded at grant time,
     * or it throws outbox_state or outbox_binding. Resetting synced to false makes
     * listUnsyncedResults pick the row up.
     */
    public final JSONObject saveResult(String accountId, String key, JSONObject receipt) {
        try {
            synchronized (this.lock) {
                JSONObject entry = readEntry(accountId, key);
                if (entry == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                
                // A result is saved only once
                if (entry.has("result_payload")) {
                    return entry; 
                }

                String currentState = entry.getString("state");
                boolean validState = ArrayUtils.toSet(new String[]{"connecting", "granted"}).contains(currentState);
                if (!validState) {
                    throw new DirectOperationException("outbox_state");
                }

                boolean hashMatch = Equality.areEqual(
                        receipt.getString("binding_sha256"), 
                        entry.getString("binding_sha256")
                );
                
                boolean voiceMatch = hashMatch && Equality.areEqual(
                        receipt.getString("voice_id"), 
                        entry.getString("voice_id")
                );

                boolean bindingValid = hashMatch && voiceMatch;
                if (!bindingValid) {
                    throw new DirectOperationException("outbox_binding");
                }

                entry.put("result_payload", new JSONObject(receipt.toString()))
                     .put("state", "result_saved")
                     .put("synced", false);
                
                writeEntry(key, entry, null);
                return entry;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Requires a row that already has a result, a matching grant_id, result_provenance
     * client_reported and verified_by_server equal to Boolean.FALSE; anything else gives
     * receipt_binding. No state is checked, so a later matching receipt replaces the stored one.
     * Setting synced to true drops the row from listUnsyncedResults.
     */
    public final JSONObject attachReceipt(String accountId, String key, JSONObject receipt) throws JSONException, DirectOperationException {
        synchronized (this.lock) {
            JSONObject entry = readEntry(accountId, key);
            if (entry == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            boolean receiptMatches = entry.has("result_payload")
                    && Equality.areEqual(receipt.getString("grant_id"), entry.getString("grant_id"))
                    && Equality.areEqual(receipt.getString("result_provenance"), "client_reported")
                    && Equality.areEqual(receipt.get("verified_by_server"), Boolean.FALSE);
            if (!receiptMatches) {
                throw new DirectOperationException("receipt_binding");
            }
            entry.put("receipt", new JSONObject(receipt.toString())).put("synced", true);
            writeEntry(key, entry, null);
            return entry;
        }
    }

    /**
     * Keeps rows that have a result_payload and whose synced flag is false or absent, since
     * optBoolean defaults to false. listEntries takes the lock, but this filtering runs after it
     * is released.
     */
    public final ArrayList listUnsyncedResults(String accountId) {
        Iterable entries = listEntries(accountId);
        ArrayList filteredList = new ArrayList();
        for (Object entry : entries) {
            // Each entry pairs a key with its stored row
            f_2 pair = (f_2) entry;
            JSONObject json = (JSONObject) pair.second;
            if (json.has("result_payload") && !json.optBoolean("synced")) {
                filteredList.add(entry);
            }
        }
        return filteredList;
    }

    /**
     * A row recorded by recordIntent stays pending through markGranted until saveResult sets
     * result_saved or closeIntent closes it. A row with no state reads as an empty string through
     * optString and is excluded.
     */
    public final ArrayList listPending(String accountId) {
        Iterable allEntries = listEntries(accountId);
        ArrayList result = new ArrayList();
        
        Iterator iterator = allEntries.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            f_2 entryPair = (f_2) element;
            JSONObject json = (JSONObject) entryPair.second;
            String state = json.optString("state");
            Set pendingStates = ArrayUtils.toSet(new String[]{"intent", "granted", "connecting"});
            
            if (pendingStates.contains(state)) {
                result.add(element);
            }
        }
        return result;
    }

    /**
     * Takes no lock, so callers must already hold this.lock, as every caller in this class does.
     * The 2097152-byte cap equals readEntry's upper bound, so any row written here can be read
     * back. When the row is refused for size or content, or a path is a link, it calls t0_2.B and
     * returns before any file is opened. A supplied listener gets each stage before that stage
     * runs.
     */
    public final void writeEntry(String key, JSONObject json, SpeechObservationStats listener) {
        if (listener != null) {
            listener.setClosureStage(ReplayPhase.WRITE_VALIDATE);
        }
        String jsonString = json.toString();
        Charset utf8 = Charsets.UTF_8;
        byte[] bytes = jsonString.getBytes(utf8);
        
        boolean valid = bytes.length <= 2097152; // at most 2 MiB
        
        // Rows must never carry a signed socket URL
        if (valid) {
             // The search covers the whole serialized text, so a match inside any nested key or
             // value also blocks the write.
             String dataString = json.toString();
             if (StringUtils.containsText(dataString, "signed_wss_url", false)) {
                 valid = false;
             } else {
                 String jsonString2 = json.toString();
                 if (StringUtils.containsText(jsonString2, "wss://", false)) {
                     valid = false;
                 }
             }
        }
        
        if (!valid) {
             androidx.lifecycle.t0_2.B("outbox_invalid");
             return;
        }

        File file = fileFor(key);
        // The temp file sits in the same directory so the move stays on one file system, as
        // ATOMIC_MOVE needs.
        File temp = new File(this.directory, key + ".tmp");
        
        // Refusing when either path is a link keeps the write and the rename on plain entries
        // inside this directory.
        boolean symlinks = Files.isSymbolicLink(file.toPath()) || Files.isSymbolicLink(temp.toPath());
        if (symlinks) {
             androidx.lifecycle.t0_2.B("outbox_invalid");
             return;
        }
        
        // Write to a temp file, sync it, then atomically replace the row
        try {
            if (listener != null) {
                listener.setClosureStage(ReplayPhase.WRITE_TEMP);
            }
            FileOutputStream fos = new FileOutputStream(temp);
            try {
                fos.write(bytes);
                // sync forces the bytes to storage before the rename, so the final name never
                // points at data still unwritten.
                fos.getFD().sync();
            } catch (Throwable t) {
                Closeables.closeFinally(fos, t);
                throw t;
            }
            fos.close();
            
            if (listener != null) {
                listener.setClosureStage(ReplayPhase.WRITE_RENAME);
            }
            // REPLACE_EXISTING lets an update overwrite the previous row; because the move is
            // atomic, the name holds either the old or the new content, never a mix.
            Files.move(temp.toPath(), file.toPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
            if (listener != null) {
                listener.setClosureStage(ReplayPhase.STORED);
            }
        } catch (Exception e) {
            androidx.lifecycle.t0_2.B("outbox_write");
        }
    }

    /**
     * Moves a row from intent to granted using a client-reported receipt instead of a Grant.
     * Whatever allowed state the receipt names, for example failed, the row becomes granted. The
     * receipt must repeat the request's identifying fields and numbers exactly and carry
     * well-formed ids and hashes before the six grant fields are copied. Any mismatch throws
     * receipt_binding before anything is written. The whole receipt is kept as recovery_receipt.
     */
    public final JSONObject recoverGrant(String accountId, String key, JSONObject receipt) throws JSONException, DirectOperationException {
        synchronized (this.lock) {
            JSONObject entry = readEntry(accountId, key);
            if (entry == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            JSONObject request = entry.getJSONObject("request");
            
            boolean isIntent = Equality.areEqual(entry.getString("state"), "intent");
            // The && chain stops at the first failed condition, so later receipt fields are read
            // only if the earlier checks passed; a missing result_provenance or state then throws
            // JSONException.
            boolean noSignedUrl = isIntent && !receipt.has("signed_wss_url");
            boolean isClientReported = noSignedUrl && Equality.areEqual(receipt.getString("result_provenance"), "client_reported");
            boolean notVerified = isClientReported && Equality.areEqual(receipt.get("verified_by_server"), Boolean.FALSE);
            
            Set allowedStates = ArrayUtils.toSet(new String[]{"granted", "expired", "succeeded", "failed", "cancelled"});
            boolean stateAllowed = notVerified && allowedStates.contains(receipt.getString("state"));
            
            if (!stateAllowed) {
                 throw new DirectOperationException("receipt_binding");
            }

            Iterable immutables = ListFactory.listOf(new String[]{
                 "subject_type", "subject_id", "item_id", 
                 "client_instance_id", "client_event_id", 
                 "recording_sha256", "pcm_sha256", "answer_event_id"
            });

            // get throws JSONException when either object lacks the field, so each listed field
            // must be present in both, even if only as JSON null.
            for (String immutable : (List<String>)immutables) {
                boolean equal = Equality.areEqual(receipt.get(immutable), request.get(immutable));
                if (!equal) {
                     throw new DirectOperationException("receipt_binding");
                }
            }

             List numericImmutables = ListFactory.listOf(new String[]{
                 "pcm_byte_size", "pcm_duration_ms", "response_milliseconds"
            });

            for (String numField : (List<String>)numericImmutables) {
                 Object v1 = request.get(numField);
                 Object v2 = receipt.get(numField);
                 
                 // JSON null matches only JSON null; otherwise both must be equal Integer or Long values
                 if (v1 == JSONObject.NULL) {
                     if (v2 != JSONObject.NULL) {
                          throw new DirectOperationException("receipt_binding");
                     }
                 } else {
                     // Example: 3200 parsed as an Integer on one side and a Long on the other
                     // still matches through longValue, while 3200.0, a Double, is rejected.
                     if ((v1 instanceof Integer || v1 instanceof Long) && (v2 instanceof Integer || v2 instanceof Long)) {
                          if (((Number) v1).longValue() != ((Number) v2).longValue()) {
                               throw new DirectOperationException("receipt_binding");
                          }
                     } else {
                          throw new DirectOperationException("receipt_binding");
                     }
                 }
            }

            // Exactly 26 characters from digits and letters other than I, L, O and U, in either
            // case; verifyClosure uses the same pattern for closure_id.
            Pattern grantIdPattern = Pattern.compile("[0-9A-HJKMNP-TV-Za-hjkmnp-tv-z]{26}");
            String grantId = receipt.getString("grant_id");
            if (!grantIdPattern.matcher(grantId).matches()) {
                throw new DirectOperationException("receipt_binding");
            }
            
            Pattern voiceIdPattern = Pattern.compile("[A-Za-z0-9_-]{1,128}");
            String voiceId = receipt.getString("voice_id");
            if (!voiceIdPattern.matcher(voiceId).matches()) {
                throw new DirectOperationException("receipt_binding");
            }
            
            List hexFields = ListFactory.listOf(new String[]{
                 "binding_sha256", "reference_sha256", "scoring_contract_sha256"
            });
            
            // Same 64-lowercase-hex form that fileFor requires of keys.
            for (String field : (List<String>)hexFields) {
                Pattern hexPattern = Pattern.compile("[a-f0-9]{64}");
                String val = receipt.getString(field);
                if (!hexPattern.matcher(val).matches()) {
                    throw new DirectOperationException("receipt_binding");
                }
            }

            List copyFields = ListFactory.listOf(new String[]{
                 "grant_id", "voice_id", "binding_sha256", 
                 "reference_sha256", "scoring_contract_sha256", "pcm_sha256"
            });
            
            for (String copyField : (List<String>)copyFields) {
                 entry.put(copyField, receipt.get(copyField));
            }

            JSONObject answer = receipt.optJSONObject("assessment_answer");
            if (answer != null) {
                entry.put("assessment_answer", new JSONObject(answer.toString()));
            }

            // The check follows the copy, so an answer from this receipt or one already in the row
            // both count; it throws before the write, leaving the file unchanged.
            String subjectType = request.getString("subject_type");
            if (Equality.areEqual(subjectType, "assessment")) {
                if (!entry.has("assessment_answer")) {
                     throw new DirectOperationException("exam_receipt_missing");
                }
            }
            
            entry.put("recovery_receipt", new JSONObject(receipt.toString()));
            entry.put("state", "granted");
            
            writeEntry(key, entry, null);
            return entry;
        }
    }

    /**
     * A synced row, or one carrying grant_id, voice_id, result_payload or receipt, calls t0_2.B
     * with closure_binding. Otherwise the stored closure_receipt is verified against the row's own
     * request through verifyClosure, with no listener. getBoolean throws when synced is missing.
     */
    public static void verifyUnsyncedClosure(JSONObject entry) {
        try {
            boolean isAuthenticated = entry.getBoolean("synced") 
                                      || entry.has("grant_id") 
                                      || entry.has("voice_id") 
                                      || entry.has("result_payload") 
                                      || entry.has("receipt");
            if (!isAuthenticated) {
                JSONObject request = entry.getJSONObject("request");
                JSONObject closure = entry.getJSONObject("closure_receipt");
                verifyClosure(request, closure, null);
            } else {
                androidx.lifecycle.t0_2.B("closure_binding");
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Closes an untouched intent, or confirms a replay of an earlier closure. Before the state is
     * examined, the stored request must still hash to key and match the supplied request's digest,
     * and receipt must pass verifyClosure. A row already closed is returned unwritten when
     * closure_id and closed_at equal the stored ones and the stored closure verifies again. An
     * intent row with no grant, result or receipt that is not synced gets the receipt stored and
     * its state changed. Any other row gives closure_binding.
     */
    public final JSONObject closeIntent(String accountId, String key, JSONObject request, JSONObject receipt, SpeechObservationStats listener) throws NoSuchAlgorithmException, JSONException, DirectOperationException {
        synchronized (this.lock) {
            if (listener != null) {
                listener.setClosureStage(ReplayPhase.ROW_LOAD);
            }
            JSONObject entry = readEntry(accountId, key);
            if (entry == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            JSONObject mutableRequest = entry.getJSONObject("request");
            
            if (listener != null) {
                listener.setClosureStage(ReplayPhase.ROW_KEY);
            }
            // Recomputing the key from the stored request catches a row whose request no longer
            // matches its file name.
            boolean keyMatch = computeKey(accountId, mutableRequest).equals(key);
            if (!keyMatch) {
                throw new DirectOperationException("closure_binding");
            }

            String rowDigest = SpeechSupport.computeDigest(mutableRequest, listener, false);
            String receiptInputDigest = SpeechSupport.computeDigest(request, listener, false);
            if (listener != null) {
                listener.setClosureStage(ReplayPhase.ROW_EXPECTED_DIGEST);
            }
            boolean digestMatch = rowDigest.equals(receiptInputDigest);
            if (!digestMatch) {
                 throw new DirectOperationException("closure_binding");
            }

            verifyClosure(mutableRequest, receipt, listener);
            
            boolean isClosed = Equality.areEqual(entry.optString("state"), "closed_without_grant");
            if (isClosed) {
                 // A replayed closure must match the stored one
                 if (listener != null) {
                     listener.setClosureStage(ReplayPhase.REPLAY_MATCH);
                 }
                 boolean idMatch = Equality.areEqual(
                     entry.getJSONObject("closure_receipt").getJSONObject("closure").getString("closure_id"),
                     receipt.getJSONObject("closure").getString("closure_id")
                 );
                 
                 // timeMatch is computed only when idMatch holds, so this one test rejects a
                 // different id or a different time.
                 boolean timeMatch = idMatch && Equality.areEqual(
                    entry.getJSONObject("closure_receipt").getJSONObject("closure").getString("closed_at"),
                    receipt.getJSONObject("closure").getString("closed_at")
                 );
                 
                 if (!idMatch || !timeMatch) {
                     throw new DirectOperationException("closure_binding");
                 }

                 if (listener != null) {
                     listener.setClosureStage(ReplayPhase.REPLAY_VERIFY);
                 }
                 // A replay is accepted only if the stored row is still a valid unsynced closure.
                 verifyUnsyncedClosure(entry);
                 return entry;
            }

            if (listener != null) {
                listener.setClosureStage(ReplayPhase.ROW_STATE);
            }
            boolean stateIntent = Equality.areEqual(entry.getString("state"), "intent");
            boolean noGrant = !entry.has("grant_id");
            boolean noPayload = !entry.has("result_payload");
            boolean noReceipt = !entry.has("receipt");
            
            // A row that already got a grant, result or receipt, or was synced, can no longer be
            // closed without a grant.
            if (stateIntent && noGrant && noPayload && noReceipt && !entry.getBoolean("synced")) {
                entry.put("closure_receipt", new JSONObject(receipt.toString()));
                entry.put("state", "closed_without_grant");
                writeEntry(key, entry, listener);
                return entry;
            }
            
            throw new DirectOperationException("closure_binding");
        }
    }
    
    /**
     * Checks run in a fixed order, and the listener gets a stage before each one. First come the
     * exact receipt keys, a closed_without_grant resolution and a null grant, then input_digest
     * against the request's digest. Next come the exact closure keys, state, closure_id format and
     * a boolean replayed flag. Last come the original_input digest and a parseable closed_at. Each
     * failure calls t0_2.B with closure_binding and returns, so later steps do not run. An extra
     * or missing key fails a shape check, since the key sets must be equal.
     */
    public static void verifyClosure(JSONObject request, JSONObject receipt, SpeechObservationStats listener) throws NoSuchAlgorithmException, JSONException {
        if (listener != null) {
            listener.setClosureStage(ReplayPhase.RESOLUTION_SHAPE);
        }
        
        boolean validShape = AppUtils.jsonKeys(receipt).equals(
            ArrayUtils.toSet(new String[]{"resolution", "input_digest", "grant", "closure"})
        );
        
        boolean isClosedWithoutGrant = validShape 
             && Equality.areEqual(receipt.getString("resolution"), "closed_without_grant") 
             && receipt.isNull("grant");
             
        if (!isClosedWithoutGrant) {
             androidx.lifecycle.t0_2.B("closure_binding");
             return;
        }
        
        String digest1 = SpeechSupport.computeDigest(request, listener, false);
        
        if (listener != null) {
            listener.setClosureStage(ReplayPhase.RESOLUTION_DIGEST);
        }
        boolean digestOk = Equality.areEqual(receipt.getString("input_digest"), digest1);
        if (!digestOk) {
             androidx.lifecycle.t0_2.B("closure_binding");
             return;
        }
        
        if (listener != null) {
            listener.setClosureStage(ReplayPhase.CLOSURE_SHAPE);
        }
        JSONObject closure = receipt.getJSONObject("closure");
        boolean closureShapeOk = AppUtils.jsonKeys(closure).equals(
             ArrayUtils.toSet(new String[]{"closure_id", "state", "original_input", "closed_at", "replayed"})
        );
        if (!closureShapeOk) {
            androidx.lifecycle.t0_2.B("closure_binding");
            return;
        }
        
        if (listener != null) {
            listener.setClosureStage(ReplayPhase.CLOSURE_ID_STATE);
        }
        boolean stateOk = Equality.areEqual(closure.getString("state"), "closed_without_grant");
        
        boolean idMatch = false;
        if (stateOk) {
            Pattern idPattern = Pattern.compile("[0-9A-HJKMNP-TV-Za-hjkmnp-tv-z]{26}");
            String closureId = closure.getString("closure_id");
            idMatch = idPattern.matcher(closureId).matches();
        }
        
        // instanceof rejects a string such as "true"; only a JSON boolean passes.
        boolean replayedOk = idMatch && closure.get("replayed") instanceof Boolean;
        
        if (!stateOk || !idMatch || !replayedOk) {
             androidx.lifecycle.t0_2.B("closure_binding");
             return;
        }
        
        if (listener != null) {
            listener.setClosureStage(ReplayPhase.ORIGINAL_INPUT_SHAPE);
        }
        JSONObject originalInput = closure.getJSONObject("original_input");
        
        // original_input is digested with the last argument true, yet its digest must equal the
        // request's digest computed with false.
        String digest2 = SpeechSupport.computeDigest(originalInput, listener, true);
        if (listener != null) {
            listener.setClosureStage(ReplayPhase.ORIGINAL_INPUT_DIGEST);
        }
        boolean originalInputMatch = digest2.equals(digest1);
        if (!originalInputMatch) {
             androidx.lifecycle.t0_2.B("closure_binding");
             return;
        }
        
        if (listener != null) {
            listener.setClosureStage(ReplayPhase.TIMESTAMP);
        }
        try {
            // OffsetDateTime.parse needs an ISO-8601 date-time that includes a zone offset, so a
            // local time without one fails. The parsed value is used only as a check.
            OffsetDateTime.parse(closure.getString("closed_at")).toInstant();
        } catch (Exception ex) {
             androidx.lifecycle.t0_2.B("closure_binding");
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is rethrown as it is.
        // The RuntimeException return type only lets callers write throw sneakyThrow(t), so the
        // compiler sees that branch end.
        throw (T) thrown;
    }

}
