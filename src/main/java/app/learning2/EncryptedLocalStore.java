/*
 * Keeps the app's local state in six private SharedPreferences files and seals many records with
 * AES-GCM under a single Android keystore key. The static encrypt and decrypt pair defines the
 * record envelope: a nonce and ciphertext joined by a dot, with an optional gzip marker. Every
 * encrypted load and save passes through that pair. Several loaders rebuild an identity from their
 * arguments, hash it into the storage key, and compare it with the identity inside the decrypted
 * record. On failure they return null or an empty list, and some also delete the entry. The save,
 * update and record methods commit synchronously and throw when the commit fails, while
 * learningLock, sessionLock and cacheLock order their read-check-write sequences.
 */
package app.learning2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.AEADBadTagException;
import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import collections.CollectionUtils;

import app.course.CourseDataKt;
import app.course2.CourseApi;
import functions.Callback;
import app.learning3.ProtocolUtil;

import app.practice.AppUtils;
import app.practice.AssessmentNarrationHistory;
import app.practice.AssessmentNarrationIdentity;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * Both locks are static, so every instance serializes against the others. The preference handles
 * come from the Application by file name, so instances read and write the same files.
 */
public final class EncryptedLocalStore {
    /**
     * Guards the read-check-write sequences in updateRoundLifecycle and saveTimeCheckpoint.
     * Without it, two writers could both pass the checkpoint or journal check and then overwrite
     * each other.
     */
    public static final Object learningLock = new Object();
    /**
     * Held by clearSession, markConfirmed and saveTeacherContact around their check, encrypt and
     * commit steps. cacheLock is only taken inside this lock or on its own, never the other way
     * round.
     */
    public static final Object sessionLock = new Object();
    /**
     * Holds the last decrypted token pair together with the exact encrypted blobs it came from. It
     * is read and replaced only under cacheLock. loadAuthSession reuses it only while both stored
     * blobs still match, and resets it to null whenever the tokens are gone or unreadable.
     */
    public TokenSnapshot cachedSession;
    public final Object cacheLock;
    public final SharedPreferences devicePrefs;
    public final SharedPreferences learningPrefs;
    public final SharedPreferences loginReviewPrefs;
    public final SharedPreferences narrationPrefs;
    public final SharedPreferences ownerReportPrefs;
    public final SharedPreferences sessionPrefs;

    public EncryptedLocalStore(Application application) {
        this.cacheLock = new Object();
        // Renaming any of these files leaves the data already written under the old name unread.
        this.sessionPrefs = application.getSharedPreferences("manfen_secure_session", Context.MODE_PRIVATE);
        // preferences and ownerPreferences are the same object as sessionPrefs. Writes through any
        // of the three land in one file, and clearSession wipes what all three see.
        this.preferences = sessionPrefs;
        this.ownerPreferences = sessionPrefs;
        this.devicePrefs = application.getSharedPreferences("manfen_device", Context.MODE_PRIVATE);
        this.loginReviewPrefs = application.getSharedPreferences("manfen_login_review_state", Context.MODE_PRIVATE);
        this.learningPrefs = application.getSharedPreferences("manfen_learning_progress", Context.MODE_PRIVATE);
        this.ownerReportPrefs = application.getSharedPreferences("manfen_owner_report_history_v1", Context.MODE_PRIVATE);
        this.narrationPrefs = application.getSharedPreferences("manfen_owner_narration_history_v1", Context.MODE_PRIVATE);
    }

    /**
     * Rejects any blank part with IllegalArgumentException, then serializes the four values as a
     * JSON array string. The base is first passed through ApiClient.rewriteBaseUrl and stripped of
     * trailing slashes, so "…/api/v1/" and "…/api/v1" give the same identity. JSON quoting keeps
     * parts containing commas or quotes apart, so ("a,b","c") and ("a","b,c") differ. The result
     * is hashed into the surface and display keys and also stored inside those records for
     * comparison on load.
     */
    public static String buildIdentityKey(String studentId, String apiBase, String execution, String artifact) {
        if (StringsKt.isBlank(studentId) || StringsKt.isBlank(apiBase) || StringsKt.isBlank(execution) || StringsKt.isBlank(artifact)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        return new JSONArray(CourseApi.listOf(new String[]{studentId, StringsKt.trimEnd(ApiClient.rewriteBaseUrl(apiBase), '/'), execution, artifact})).toString();
    }

    /**
     * Uses the same JSON-array form as buildIdentityKey, with a fixed leading tag and the fixed
     * API base. The resulting teacher contact key therefore varies only with the given identity
     * and whatever rewriteBaseUrl returns for that base.
     */
    public static String buildTeacherContactIdentity(String appUpdateIdentity) {
        if (StringsKt.isBlank(appUpdateIdentity)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        return new JSONArray(CourseApi.listOf(new String[]{"teacher-contact-v1", appUpdateIdentity, StringsKt.trimEnd(ApiClient.rewriteBaseUrl("https://www.learning-app.example/api/v1/"), '/')})).toString();
    }

    /**
     * A null record does nothing. Otherwise the record is decrypted only for the side effects of
     * trying: the plain text is discarded. Any throwable, such as a missing-key ApiIOException or
     * a bad GCM tag, is handed to CourseDataKt.rethrowFatal instead of being thrown directly.
     */
    public static void logDecryptFailure(String str) {
        if (str == null) {
            return;
        }
        try {
            decrypt(str);
        } catch (Throwable th) {
            CourseDataKt.rethrowFatal(th);
        }
    }

    /**
     * Walks at most 16 links of the cause chain, looking for a keystore invalidation or an
     * ApiIOException. If one is found, the original exception is returned untouched so callers can
     * react to a lost key. Otherwise the exception is wrapped once in a WrappedIOException
     * carrying a user-facing message, and one that already is a WrappedIOException is returned as
     * is. Example: an IllegalStateException caused by KeyPermanentlyInvalidatedException matches
     * on the second step and passes through unchanged. Once a null cause is reached, the remaining
     * steps cannot match.
     */
    public static Exception toStoreError(Exception exception) {
        Throwable throwable = exception;
        for (int i = 0; i < 16; i++) {
            if (throwable instanceof KeyPermanentlyInvalidatedException || throwable instanceof ApiIOException) {
                return exception;
            }
            throwable = throwable != null ? throwable.getCause() : null;
        }
        return exception instanceof WrappedIOException ? exception : new WrappedIOException("\u672c\u673a\u52a0\u5bc6\u8bb0\u5f55\u6682\u65f6\u65e0\u6cd5\u9a8c\u8bc1\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\uff1b\u539f\u6709\u8bb0\u5f55\u5df2\u4fdd\u7559\u3002", exception);
    }

    // Records are "iv.ciphertext" in Base64; a "gz1." prefix marks a gzip-compressed payload.
    public static String decrypt(String record) {
        try {
            boolean gzipped = StringsKt.startsWith(record, "gz1.", false);
            // With a limit of 2, the split happens only at the first dot, and everything after it,
            // dots included, is treated as ciphertext. A record with no dot yields one part and is
            // rejected.
            List<String> parts = StringsKt.split(gzipped ? StringsKt.removePrefix(record, "gz1.") : record, new char[]{'.'}, false, 2);
            if (parts.size() != 2) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            byte[] iv = Base64.decode(parts.get(0), Base64.NO_WRAP);
            byte[] ciphertext = Base64.decode(parts.get(1), Base64.NO_WRAP);
            // Requires the 12-byte GCM nonce and at least 16 bytes of ciphertext, the size of the
            // 128-bit tag alone. An empty plaintext still passes, while truncated records fail
            // here before any keystore call.
            if (iv.length != 12 || ciphertext.length < 16) {
                throw new IllegalArgumentException("Invalid encrypted record envelope.");
            }
            byte[] plain;
            try {
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                // create is false because a freshly generated key could never open existing
                // records, so a missing key must fail instead.
                cipher.init(Cipher.DECRYPT_MODE, loadSecretKey(false), new GCMParameterSpec(128, iv));
                // The gzip flag is bound into the tag as associated data. Stripping "gz1." from a
                // compressed record, or adding it to a plain one, changes the AAD and makes
                // doFinal throw AEADBadTagException instead of returning misread bytes.
                if (gzipped) {
                    cipher.updateAAD("MANFEN_PRIVATE_RECORD_GZIP_V1".getBytes(Charsets.UTF_8));
                }
                plain = cipher.doFinal(ciphertext);
            } catch (AEADBadTagException e) {
                throw e;
            } catch (Exception e) {
                throw toStoreError(e);
            }
            if (gzipped) {
                // The compressed payload is refused above 8388608 bytes (8 MiB) before inflating.
                // encrypt only compresses inputs up to that size and keeps results no larger than
                // four fifths of them, so its own records always pass.
                if (plain.length > 8388608) {
                    throw new IllegalArgumentException("\u672c\u673a\u52a0\u5bc6\u8bb0\u5f55\u683c\u5f0f\u65e0\u6548\uff0c\u539f\u8bb0\u5f55\u5df2\u4fdd\u7559\u3002");
                }
                // Starts at 32768 bytes, the smallest input encrypt compresses; the min keeps the
                // starting size within the cap.
                ByteArrayOutputStream output = new ByteArrayOutputStream(Math.min(8388608, 32768));
                GZIPInputStream input = new GZIPInputStream(new ByteArrayInputStream(plain));
                try {
                    byte[] buffer = new byte[8192];
                    while (true) {
                        int read = input.read(buffer);
                        if (read < 0) {
                            break;
                        }
                        // Caps the inflated size so a crafted record cannot exhaust memory
                        if (read > 8388608 - output.size()) {
                            throw new IllegalArgumentException("\u672c\u673a\u52a0\u5bc6\u8bb0\u5f55\u8d85\u51fa\u5bb9\u91cf\uff0c\u539f\u8bb0\u5f55\u5df2\u4fdd\u7559\u3002");
                        }
                        // Bytes are written only after the check above, so output never exceeds
                        // 8388608 bytes. The check subtracts from the cap rather than adding to
                        // the size, which cannot overflow. Example: with 8388000 bytes written, a
                        // read of 8192 exceeds the remaining 608 and throws.
                        output.write(buffer, 0, read);
                    }
                } catch (Throwable e) {
                    // On a failure the stream is closed with that failure kept as the primary
                    // exception; on success it is closed below, so the inflater is released on
                    // both paths.
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(input, e);
                    }
                }
                input.close();
                plain = output.toByteArray();
            }
            return new String(plain, Charsets.UTF_8);
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions such as AEADBadTagException or IOException leave
            // a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Hashes the rewritten, slash-trimmed base with SHA-256 and prefixes the hex digest, giving
     * one fixed-length key per API base. scopeKey computes the same digest without the prefix.
     */
    public static String buildDeviceLearningKey(String apiBase) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = StringsKt.trimEnd(ApiClient.rewriteBaseUrl(apiBase), '/').getBytes(Charsets.UTF_8);
            byte[] hash = digest.digest(bytes);
            return "device-learning-v1:".concat(CourseDataKt.toHex(hash));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static String encrypt(String plainText) {
        try {
            byte[] bytes = plainText.getBytes(Charsets.UTF_8);
            RecordPayload payload;
            // Compression is tried only for UTF-8 sizes from 32768 to 8388608 bytes inclusive.
            // Anything larger could not be inflated again under the cap in decrypt.
            if (bytes.length >= 32768 && bytes.length <= 8388608) {
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                GZIPOutputStream gzip = new GZIPOutputStream(output);
                try {
                    gzip.write(bytes);
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(gzip, e);
                    }
                }
                // Closing writes the gzip trailer. toByteArray must come after it, or the stream
                // would be incomplete and the GZIPInputStream in decrypt would fail.
                gzip.close();
                byte[] compressed = output.toByteArray();
                // Compression is only kept when it saves at least a fifth of the size
                if (compressed.length <= bytes.length * 4 / 5) {
                    // Example: 40000 bytes gives a threshold of 32000, so a 30000-byte gzip stream
                    // is kept and a 35000-byte one is dropped. bytes.length is at most 8388608
                    // here, so the multiplication by 4 cannot overflow.
                    payload = new RecordPayload(compressed, true);
                } else {
                    payload = new RecordPayload(bytes, false);
                }
            } else {
                payload = new RecordPayload(bytes, false);
            }
            try {
                boolean gzipped = payload.gzipped;
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                // No IV is passed, so the provider picks a fresh one each call, and equal texts
                // encrypt differently. create is true, so the first write generates the key.
                cipher.init(Cipher.ENCRYPT_MODE, loadSecretKey(true));
                // Uses the same associated data as decrypt, which binds the "gz1." prefix added
                // below to the tag.
                if (gzipped) {
                    cipher.updateAAD("MANFEN_PRIVATE_RECORD_GZIP_V1".getBytes(Charsets.UTF_8));
                }
                byte[][] parts = new byte[2][];
                byte[] ciphertext = cipher.doFinal(payload.data);
                // getIV is read after the cipher ran, to obtain the nonce the keystore generated.
                // It is stored first so decrypt can rebuild the GCMParameterSpec from it.
                parts[0] = cipher.getIV();
                parts[1] = ciphertext;
                // Each part is encoded by PartEncoder and the parts are joined with a single dot,
                // giving the two-part form that decrypt splits on.
                String joined = CollectionUtils.joinToString(CourseApi.listOf(parts), ".", null, null, new PartEncoder(20), 30);
                return gzipped ? "gz1.".concat(joined) : joined;
            } catch (Exception e) {
                // Through toStoreError, a foreign entry under the key alias surfaces as
                // ApiIOException, and other cipher failures surface as WrappedIOException.
                throw toStoreError(e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns null for an absent key or a JSON null, so callers can tell "not given" apart from 0.
     * A present value that cannot be read as a number becomes 0 through optInt.
     */
    public static Integer optInteger(String key, JSONObject json) {
        if (json.has(key) && !json.isNull(key)) {
            return json.optInt(key);
        }
        return null;
    }

    /**
     * Treats absent, JSON null and blank values such as "  " alike and returns null for all of
     * them. Non-string values are turned into their string form by optString.
     */
    public static String optNonBlankString(String key, JSONObject json) {
        if (json.has(key) && !json.isNull(key)) {
            String value = json.optString(key);
            if (!StringsKt.isBlank(value)) {
                return value;
            }
        }
        return null;
    }

    /**
     * Writes JSONObject.NULL for a null value, so the key stays present with a JSON null.
     * optNonBlankString and optInteger read that back as null.
     */
    public static void putNullableString(String key, String value, JSONObject json) throws JSONException {
        json.put(key, value == null ? JSONObject.NULL : value);
    }

    /**
     * Builds a tagged JSON array of the owner id and the normalized base, rejecting blank inputs.
     * loadReportHistory hashes it for the storage key and also compares it with the identity
     * stored inside the record.
     */
    public static String buildReportHistoryIdentity(String ownerId, String apiBase) {
        if (StringsKt.isBlank(ownerId) || StringsKt.isBlank(apiBase)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return new JSONArray(CourseApi.listOf(new String[]{"REPORT_HISTORY_V1", ownerId, StringsKt.trimEnd(ApiClient.rewriteBaseUrl(apiBase), '/')})).toString();
    }

    /**
     * Returns the SecretKey stored under the fixed alias when there is one. Purpose 3 is
     * PURPOSE_ENCRYPT | PURPOSE_DECRYPT, and the key is limited to GCM without padding, so the
     * cipher used by encrypt and decrypt is its only use. A keystore key of this kind chooses its
     * own encryption nonce, which is why encrypt passes none and decrypt must read it from the
     * record.
     */
    public static SecretKey loadSecretKey(boolean create) throws IOException, InvalidAlgorithmParameterException, KeyStoreException,
            NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        SecretKey key = null;
        // load(null) must run before any lookup; the AndroidKeyStore takes no stream or password.
        keyStore.load(null);
        Key stored = keyStore.getKey("manfen_session_key_v1", null);
        if (stored instanceof SecretKey) {
            key = (SecretKey) stored;
        }
        if (key != null) {
            return key;
        }
        // A foreign entry under the alias, or a missing key while only reading, cannot be recovered
        if (stored != null || !create) {
            // ApiIOException is one of the types toStoreError leaves unwrapped, so callers get
            // this exception rather than the generic wrapped one.
            throw new ApiIOException("The stored encryption key is no longer valid.");
        }
        KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        generator.init(new KeyGenParameterSpec.Builder("manfen_session_key_v1", 3).setBlockModes("GCM")
                .setEncryptionPaddings("NoPadding").build());
        return generator.generateKey();
    }

    /**
     * Acts as a compare-and-set for the round journal and round values, under learningLock. It
     * refuses while a time checkpoint is pending, and refuses if the stored journal no longer
     * equals expectedJournal; a null expectedJournal matches only an absent journal. Both keys are
     * written or removed in one commit, so they change together, and a null journal or round
     * deletes that key.
     */
    public final void updateRoundLifecycle(String studentId, String courseId, String scope, String expectedJournal, String journal, String round) {
        synchronized (learningLock) {
            // loadTimeCheckpoint decrypts, so an unreadable checkpoint throws here too and blocks
            // the update instead of being ignored.
            if (loadTimeCheckpoint(studentId, courseId, scope) != null) {
                throw new IllegalStateException("Recover the unfinished learning checkpoint before updating its lifecycle.");
            }
            if (!Intrinsics.areEqual(loadRoundJournal(studentId, courseId, scope), expectedJournal)) {
                throw new IllegalStateException("The learning cursor changed before its lifecycle write.");
            }
            SharedPreferences.Editor editor = learningPrefs.edit();
            String journalKey = CourseDataKt.hashCacheKey("round-journal", studentId, courseId, scope);
            String roundKey = CourseDataKt.hashCacheKey("round", studentId, courseId, scope);
            if (journal == null) {
                editor.remove(journalKey);
            } else {
                editor.putString(journalKey, journal);
            }
            if (round == null) {
                editor.remove(roundKey);
            } else {
                editor.putString(roundKey, round);
            }
            // commit is synchronous and returns false when the write fails; that failure is turned
            // into an exception rather than being lost.
            if (!editor.commit()) {
                throw new IllegalStateException("Check failed.");
            }
        }
    }

    /**
     * Write-once under learningLock: an existing checkpoint may only be replaced by the same text.
     * Equal text is still re-encrypted with a new nonce, so the stored blob changes while its
     * content does not. The comparison uses the decrypted value, so an unreadable existing entry
     * makes this throw instead of being overwritten.
     */
    public final void saveTimeCheckpoint(String studentId, String courseId, String scope, String checkpoint) {
        synchronized (learningLock) {
            String existing = loadTimeCheckpoint(studentId, courseId, scope);
            if (existing != null && !existing.equals(checkpoint)) {
                throw new IllegalStateException("An unfinished learning checkpoint cannot be overwritten.");
            }
            if (!learningPrefs.edit().putString(CourseDataKt.hashCacheKey("time-wal-v1", studentId, courseId, scope), encrypt(checkpoint)).commit()) {
                throw new IllegalStateException("Check failed.");
            }
        }
    }

    /**
     * Clears the whole session file. Besides the tokens, that file holds the cached bootstrap,
     * student surfaces and displays, assessment and practice histories, and teacher contacts. The
     * memory cache is dropped only after the commit succeeds, so a failed clear leaves both
     * intact.
     */
    public final void clearSession() {
        synchronized (sessionLock) {
            if (!sessionPrefs.edit().clear().commit()) {
                throw new IllegalStateException("Check failed.".toString());
            }
            synchronized (cacheLock) {
                cachedSession = null;
            }
        }
    }

    /**
     * Generates a random UUID on first use and stores it with apply, which writes to disk
     * asynchronously. The value is returned at once in either case.
     */
    public final String getDeviceId() {
        String string = devicePrefs.getString("device_id", null);
        if (string == null) {
            string = AppUtils.randomUuid();
            devicePrefs.edit().putString("device_id", string).apply();
        }
        return string;
    }

    /**
     * Reads both encrypted tokens from one getAll snapshot and returns the cached pair if the
     * blobs are unchanged; otherwise it decrypts outside any lock. The decrypted result is used
     * only if a second snapshot still holds the same blobs. If another writer changed them
     * mid-decrypt, the loop retries with the new values and gives up with null after 4 rounds.
     */
    public final StoredTokens loadAuthSession() {
        int attempt = 0;
        while (attempt < 4) {
            Map<String, ?> all = sessionPrefs.getAll();
            Object accessValue = all.get("access_token");
            String accessBlob = accessValue instanceof String ? (String) accessValue : null;
            Object refreshValue = all.get("refresh_token");
            String refreshBlob = refreshValue instanceof String ? (String) refreshValue : null;
            if (accessBlob == null || refreshBlob == null) {
                synchronized (cacheLock) {
                    cachedSession = null;
                }
                return null;
            }
            synchronized (cacheLock) {
                TokenSnapshot snapshot = cachedSession;
                // Comparing the encrypted strings avoids a keystore decrypt on every call. Each
                // encrypt uses a fresh nonce, so a rewritten token never matches the old blob even
                // when its text is equal.
                if (snapshot != null && snapshot.encryptedAccess.equals(accessBlob) && snapshot.encryptedRefresh.equals(refreshBlob)) {
                    return snapshot.tokens;
                }
            }
            StoredTokens tokens = null;
            Throwable failure = null;
            try {
                // Both tokens are decrypted before either is used, so a failure in one discards
                // the whole pair.
                tokens = new StoredTokens(decrypt(accessBlob), decrypt(refreshBlob));
            } catch (Throwable th) {
                failure = th;
            }
            Map<String, ?> current = sessionPrefs.getAll();
            // The result only counts if the stored blobs did not change while decrypting
            if (Intrinsics.areEqual(current.get("access_token"), accessBlob) && Intrinsics.areEqual(current.get("refresh_token"), refreshBlob)) {
                if (failure != null) {
                    // A WrappedIOException returns null and leaves the stored blobs in place. Any
                    // other failure goes to rethrowFatal, and if that returns, tokens is still
                    // null and the cleanup below runs.
                    if (failure instanceof WrappedIOException) {
                        synchronized (cacheLock) {
                            cachedSession = null;
                        }
                        return null;
                    }
                    CourseDataKt.rethrowFatal(failure);
                }
                if (tokens == null) {
                    synchronized (cacheLock) {
                        cachedSession = null;
                    }
                    // Run in place: the durable page-save queue (PageCache) is screen-side.
                    new StaleSessionCleanup(this, accessBlob, refreshBlob).invoke();
                    return null;
                }
                synchronized (cacheLock) {
                    // The snapshot keeps the exact blob pair it was decrypted from, which is what
                    // the check at the top of the loop compares against.
                    cachedSession = new TokenSnapshot(accessBlob, refreshBlob, tokens);
                }
                return tokens;
            }
            attempt++;
        }
        return null;
    }

    /**
     * Returns null when nothing is stored. A stored record must have schema_version 1 and the same
     * identity string as the narration. If that check, decrypt or parsing fails, the error goes to
     * rethrowFatal, null is returned, and the entry is left in place.
     */
    public final AssessmentNarrationHistory loadConfirmation(AssessmentNarrationIdentity narration) {
        String string = narrationPrefs.getString(narration.storageKey(), null);
        if (string == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(decrypt(string));
            if (json.getInt("schema_version") != 1 || !Intrinsics.areEqual(json.getString("identity"), narration.identity())) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            return new AssessmentNarrationHistory(narration, json.getBoolean("confirmed"), json.getBoolean("listened"));
        } catch (Throwable th) {
            CourseDataKt.rethrowFatal(th);
            return null;
        }
    }

    /**
     * Keys the entry by the hex SHA-256 of the student id, so the raw id never appears as a key.
     * If decrypting or parsing fails and rethrowFatal returns, the entry is removed with apply and
     * an empty list is returned, so the next load starts without it.
     */
    public final List loadAssessmentResults(String studentId, LearningApi api) {
        String key = "assessment-results-v1:".concat(CourseDataKt.sha256Hex(studentId));
        SharedPreferences sessionPrefs = this.sessionPrefs;
        String string = sessionPrefs.getString(key, null);
        List empty = kotlin.collections.EmptyList.INSTANCE;
        if (string == null) {
            return empty;
        }
        try {
            Set gradingStatuses = SubmissionParser.gradingStatuses;
            return SubmissionParser.parse(studentId, decrypt(string), api);
        } catch (Throwable th) {
            CourseDataKt.rethrowFatal(th);
            sessionPrefs.edit().remove(key).apply();
            return empty;
        }
    }

    /**
     * Rebuilds the cached bootstrap from the session file. user, courses and authorization_hash
     * are required, as are the fields each course reads with getString; missing optional fields
     * become null or 0. Any failure that rethrowFatal lets through removes cached_bootstrap and
     * returns null, so a cache of a different shape is discarded rather than read again.
     */
    public final BootstrapPayload loadBootstrap() {
        SharedPreferences sessionPrefs = this.sessionPrefs;
        try {
            String string = sessionPrefs.getString("cached_bootstrap", null);
            if (string == null) {
                return null;
            }
            JSONObject json = new JSONObject(decrypt(string));
            JSONObject userJson = json.getJSONObject("user");
            String userId = userJson.getString("id");
            String userName = userJson.getString("name");
            String phone = userJson.optString("phone");
            String className = optNonBlankString("class_name", userJson);
            String campusName = optNonBlankString("campus_name", userJson);
            String expiresAt = optNonBlankString("expires_at", userJson);
            boolean expiresAtKnown;
            // Without an explicit flag, the expiry counts as known only when expires_at parses as
            // an ISO instant. With the flag, it must be true and CourseApi.hasValidExpiry must
            // accept the user. Example: {"expires_at":"soon"} without the flag gives false.
            if (!userJson.has("expires_at_known")) {
                Object rawExpiresAt = userJson.opt("expires_at");
                expiresAtKnown = CourseApi.parseIsoInstant(rawExpiresAt instanceof String ? (String) rawExpiresAt : null) != null;
            } else {
                expiresAtKnown = Intrinsics.areEqual(userJson.opt("expires_at_known"), Boolean.TRUE) && CourseApi.hasValidExpiry(userJson);
            }
            String avatarUrl = optNonBlankString("avatar_url", userJson);
            int avatarSeed = userJson.optInt("default_avatar_seed");
            String avatarUpdatedAt = optNonBlankString("avatar_updated_at", userJson);
            g6.b_2 gradeAccounts = AudioResolver.parseGradeAccounts(userJson.optJSONArray("grade_accounts"));
            StudentUser studentUser = new StudentUser(userId, userName, phone, className, expiresAt, avatarUrl, avatarSeed, avatarUpdatedAt, expiresAtKnown, campusName, gradeAccounts);
            JSONArray coursesJson = json.getJSONArray("courses");
            g6.b_2 courses = CourseApi.newListBuilder();
            int courseCount = coursesJson.length();
            for (int index = 0; index < courseCount; index++) {
                JSONObject item = coursesJson.getJSONObject(index);
                String authorizationId = item.getString("authorization_id");
                String courseId = item.getString("id");
                String title = item.getString("title");
                // display_title keeps any string, blank included, unlike the other optional text
                // fields, which go through optNonBlankString.
                Object rawDisplayTitle = item.opt("display_title");
                String displayTitle = rawDisplayTitle instanceof String ? (String) rawDisplayTitle : null;
                String catalogName = optNonBlankString("catalog_name", item);
                String versionLabel = optNonBlankString("version_label", item);
                String publisher = optNonBlankString("publisher", item);
                String grade = optNonBlankString("grade", item);
                String semester = optNonBlankString("semester", item);
                Integer publicationYear = optInteger("publication_year", item);
                int chapterCount = item.optInt("chapter_count");
                // lesson_count falls back to chapter_count, and both default to 0. Example:
                // {"chapter_count":5} gives 5 chapters and 5 lessons.
                int lessonCount = item.optInt("lesson_count", item.optInt("chapter_count"));
                boolean lessonsOnly = Intrinsics.areEqual(item.optString("learning_structure"), "LESSONS_ONLY_V1");
                int wordCount = item.optInt("word_count");
                String validFrom = optNonBlankString("valid_from", item);
                String validUntil = optNonBlankString("valid_until", item);
                String manifestUrl = item.getString("manifest_url");
                String coverUrl = optNonBlankString("cover_url", item);
                String packageContract = optNonBlankString("package_contract", item);
                String packagePublicationId = optNonBlankString("package_publication_id", item);
                List compatiblePublicationIds = CourseDataKt.parseCompatiblePublicationIds(item);
                String contentSha256 = optNonBlankString("content_sha256", item);
                PrivateCourseCover cover = CoverParser.parse(item.optJSONObject("cover"));
                // hasCover records whether the cover key exists at all, separately from what
                // CoverParser made of it.
                boolean hasCover = item.has("cover");
                Integer contentRevision = optInteger("content_revision", item);
                Integer publishedVersion = optInteger("published_version", item);
                CourseSummary course = new CourseSummary(authorizationId, courseId, title, catalogName, versionLabel, publisher, grade, semester, publicationYear, chapterCount, wordCount, validFrom,
                        validUntil, manifestUrl, coverUrl, lessonCount, packageContract, packagePublicationId, contentSha256, cover, hasCover, contentRevision, publishedVersion, displayTitle, compatiblePublicationIds, lessonsOnly, 8388608);
                // The archive state is parsed only when download_archive is present, and it is
                // applied to the summary built above.
                if (item.has("download_archive")) {
                    JSONObject archiveJson = item.getJSONObject("download_archive");
                    course = CourseSummary.withArchive(course, CourseApi.parseArchiveState(archiveJson, course));
                }
                courses.add(course);
            }
            g6.b_2 builtCourses = CourseApi.buildList(courses);
            g6.b_2 unavailable = CourseApi.newListBuilder();
            JSONArray unavailableJson = json.optJSONArray("unavailable_courses");
            // unavailable_courses and each required_capabilities list are optional and are read as
            // empty when absent.
            if (unavailableJson == null) {
                unavailableJson = new JSONArray();
            }
            int unavailableCount = unavailableJson.length();
            for (int index = 0; index < unavailableCount; index++) {
                JSONObject item = unavailableJson.getJSONObject(index);
                JSONArray requiredJson = item.optJSONArray("required_capabilities");
                if (requiredJson == null) {
                    requiredJson = new JSONArray();
                }
                String authorizationId = item.getString("authorization_id");
                String courseId = item.getString("course_id");
                String reason = item.getString("reason");
                g6.b_2 capabilities = CourseApi.newListBuilder();
                int capabilityCount = requiredJson.length();
                for (int capabilityIndex = 0; capabilityIndex < capabilityCount; capabilityIndex++) {
                    capabilities.add(requiredJson.getString(capabilityIndex));
                }
                g6.b_2 builtCapabilities = CourseApi.buildList(capabilities);
                unavailable.add(new UnavailableCourseSummary(authorizationId, courseId, reason, builtCapabilities));
            }
            g6.b_2 builtUnavailable = CourseApi.buildList(unavailable);
            // Courses pass through CourseApi.distinctByKey before the payload is built, while
            // unavailable courses are kept as listed.
            return new BootstrapPayload(studentUser, Objects.requireNonNull(json.getString("authorization_hash")), CourseApi.distinctByKey(builtCourses), builtUnavailable, null);
        } catch (Throwable th) {
            CourseDataKt.rethrowFatal(th);
            sessionPrefs.edit().remove("cached_bootstrap").apply();
            return null;
        }
    }

    /**
     * The journal is stored and returned as plain text, unlike the time checkpoint. Its key comes
     * from CourseDataKt.hashCacheKey with the same tag and ids that updateRoundLifecycle writes
     * under.
     */
    public final String loadRoundJournal(String studentId, String courseId, String scope) {
        String key = CourseDataKt.hashCacheKey("round-journal", studentId, courseId, scope);
        return learningPrefs.getString(key, null);
    }

    /**
     * Decrypt errors are not caught here, so callers see them instead of a null that would look
     * like no checkpoint.
     */
    public final String loadTimeCheckpoint(String studentId, String courseId, String scope) {
        String key = CourseDataKt.hashCacheKey("time-wal-v1", studentId, courseId, scope);
        String string = learningPrefs.getString(key, null);
        if (string != null) {
            return decrypt(string);
        }
        return null;
    }

    /**
     * The stored identity must equal the one rebuilt from the arguments, which rejects a record
     * found under a key it was not written for. parseHistoryReport only validates the data; its
     * result is dropped and the raw data object is returned. Failures return null without removing
     * the entry.
     */
    public final JSONObject loadReportHistory(String ownerId, String apiBase) {
        String identity = buildReportHistoryIdentity(ownerId, apiBase);
        String key = "history-v1:".concat(CourseDataKt.sha256Hex(identity));
        String string = ownerReportPrefs.getString(key, null);
        if (string == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(decrypt(string));
            if (!Intrinsics.areEqual(json.getString("identity"), identity)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            JSONObject data = json.getJSONObject("data");
            ReportHistory.parseHistoryReport(ownerId, data);
            return data;
        } catch (Throwable th) {
            CourseDataKt.rethrowFatal(th);
            return null;
        }
    }

    /**
     * Builds the identity as a JSON array of the student id and the rewritten fixed base, then
     * hashes it into the key. A failed read removes the entry and returns an empty list.
     */
    public final List loadPracticeHistory(String studentId, LearningApi api) {
        String apiBase = ApiClient.rewriteBaseUrl("https://www.learning-app.example/api/v1/");
        String identity = new JSONArray(CourseApi.listOf(new String[]{studentId, StringsKt.trimEnd(apiBase, '/')})).toString();
        String key = "practice-history-v1:".concat(CourseDataKt.sha256Hex(identity));
        SharedPreferences sessionPrefs = this.sessionPrefs;
        String string = sessionPrefs.getString(key, null);
        List empty = kotlin.collections.EmptyList.INSTANCE;
        if (string == null) {
            return empty;
        }
        try {
            return (List) CourseDataKt.parseRecords(studentId, apiBase, new JSONObject(decrypt(string)), api);
        } catch (Throwable th) {
            CourseDataKt.rethrowFatal(th);
            sessionPrefs.edit().remove(key).apply();
            return empty;
        }
    }

    /**
     * Reads a plain JSON array from the learning file, trimming each item and dropping empty ones;
     * for example [" a ", "", 3] gives ["a", "3"]. Any failure, including a value of another type
     * stored under the key, yields an empty list.
     */
    public final List loadStoredList(String key) {
        List empty = kotlin.collections.EmptyList.INSTANCE;
        try {
            String string = this.learningPrefs.getString(key, null);
            if (string == null) {
                return empty;
            }
            JSONArray array = new JSONArray(string);
            g6.b_2 items = CourseApi.newListBuilder();
            int length = array.length();
            for (int index = 0; index < length; index++) {
                String value = StringsKt.trim(array.optString(index)).toString();
                if (value.length() > 0) {
                    items.add(value);
                }
            }
            return CollectionUtils.toList(CourseApi.buildList(items));
        } catch (Throwable th) {
            return empty;
        }
    }

    /**
     * The entry has two layers: an outer plain JSON object with saved_at and the encrypted text,
     * and an inner record carrying identity and data. The identity is built from the fixed base. A
     * failed read removes the entry.
     */
    public final JSONObject loadStudentSurface(String studentId, String execution, String artifact) {
        String identity = buildIdentityKey(studentId, "https://www.learning-app.example/api/v1/", execution, artifact);
        String key = "student-surface-v1:".concat(CourseDataKt.sha256Hex(identity));
        SharedPreferences sessionPrefs = this.sessionPrefs;
        String string = sessionPrefs.getString(key, null);
        if (string == null) {
            return null;
        }
        try {
            String encrypted = new JSONObject(string).getString("encrypted");
            JSONObject json = new JSONObject(decrypt(encrypted));
            if (!Intrinsics.areEqual(json.getString("identity"), identity)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            return json.getJSONObject("data");
        } catch (Throwable th) {
            CourseDataKt.rethrowFatal(th);
            sessionPrefs.edit().remove(key).apply();
            return null;
        }
    }

    /**
     * Falls back to projecting the full surface when no display entry exists. This also covers
     * saveStudentSurface removing the display entry for an oversized projection. A stored but
     * unreadable display entry returns null and is kept, without trying the surface.
     */
    public final JSONObject loadStudentDisplay(String studentId, String execution, String artifact) throws JSONException {
        String identity = buildIdentityKey(studentId, "https://www.learning-app.example/api/v1/", execution, artifact);
        String key = "student-display-v1:".concat(CourseDataKt.sha256Hex(identity));
        String string = sessionPrefs.getString(key, null);
        if (string == null) {
            // Older caches only kept the full surface; derive the display data from it
            JSONObject surface = loadStudentSurface(studentId, execution, artifact);
            if (surface != null) {
                return ReportHistory.filterProjection(surface);
            }
            return null;
        }
        try {
            JSONObject json = new JSONObject(decrypt(string));
            if (!Intrinsics.areEqual(json.getString("identity"), identity)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            return json.getJSONObject("data");
        } catch (Throwable th) {
            CourseDataKt.rethrowFatal(th);
            return null;
        }
    }

    /**
     * Applies the same identity check as the other loaders and turns the data into a RecordResult
     * with ProtocolUtil.parseContact. Any failure returns null and keeps the entry.
     */
    public final RecordResult loadTeacherContact(String studentId) {
        String identity = buildTeacherContactIdentity(studentId);
        String key = "teacher-contact-v1:".concat(CourseDataKt.sha256Hex(identity));
        String string = sessionPrefs.getString(key, null);
        if (string == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(decrypt(string));
            if (!Intrinsics.areEqual(json.getString("identity"), identity)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            JSONObject data = json.getJSONObject("data");
            return ProtocolUtil.parseContact(data);
        } catch (Throwable th) {
            CourseDataKt.rethrowFatal(th);
            return null;
        }
    }

    /**
     * Runs under sessionLock and asks isCurrent twice, before reading and again after encrypting,
     * writing only if both answers are true. listened only ever turns on: the new record ORs the
     * argument with the stored flag, so a stored listened=true plus listened=false still saves
     * true. A stored record with the wrong schema or identity throws instead of being replaced.
     * Returns whether a write happened.
     */
    public final boolean markConfirmed(AssessmentNarrationIdentity narration, boolean listened, Callback isCurrent) {
        try {
            boolean saved;
            synchronized (sessionLock) {
                boolean current = (Boolean) isCurrent.invoke();
                saved = false;
                if (current) {
                    String string = narrationPrefs.getString(narration.storageKey(), null);
                    AssessmentNarrationHistory existing = null;
                    if (string != null) {
                        JSONObject json = new JSONObject(decrypt(string));
                        if (json.getInt("schema_version") != 1 || !Intrinsics.areEqual(json.getString("identity"), narration.identity())) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        existing = new AssessmentNarrationHistory(narration, json.getBoolean("confirmed"), json.getBoolean("listened"));
                    }
                    boolean hasListened = listened || existing != null && existing.listened;
                    JSONObject record = new JSONObject().put("schema_version", 1).put("identity", narration.identity())
                            .put("confirmed", true).put("listened", hasListened);
                    String encrypted = encrypt(record.toString());
                    // The caller may have moved on while the record was being encrypted
                    if ((Boolean) isCurrent.invoke()) {
                        if (!narrationPrefs.edit().putString(narration.storageKey(), encrypted).commit()) {
                            throw new IllegalStateException("Check failed.");
                        }
                        saved = true;
                    }
                }
            }
            return saved;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rejects records over 2,000,000 UTF-8 bytes before touching storage, so the previous entry
     * stays. One editor collects the pruning, the display entry and the surface entry, and a
     * single commit applies them together.
     */
    public final void saveStudentSurface(String studentId, String apiBase, String execution, String artifact, JSONObject data) throws JSONException {
        String identity = buildIdentityKey(studentId, apiBase, execution, artifact);
        String record = new JSONObject().put("identity", identity).put("data", data).toString();
        byte[] bytes = record.getBytes(Charsets.UTF_8);
        if (bytes.length > 2000000) {
            throw new IllegalArgumentException("\u672c\u673a\u9875\u9762\u7f13\u5b58\u8d85\u51fa\u5bb9\u91cf\uff0c\u5f53\u524d\u7ed3\u679c\u672a\u7f13\u5b58\uff0c\u539f\u6709\u8bb0\u5f55\u5df2\u4fdd\u7559\u3002");
        }
        String surfaceKey = "student-surface-v1:".concat(CourseDataKt.sha256Hex(identity));
        String displayKey = "student-display-v1:".concat(CourseDataKt.sha256Hex(identity));
        SharedPreferences sessionPrefs = this.sessionPrefs;
        SharedPreferences.Editor editor = sessionPrefs.edit();
        Map<String, ?> all = sessionPrefs.getAll();
        LinkedHashMap otherSurfaces = new LinkedHashMap<>();
        for (Map.Entry<String, ?> entry : all.entrySet()) {
            String key = entry.getKey();
            if (StringsKt.startsWith(key, "student-surface-v1:", false) && !key.equals(surfaceKey)) {
                otherSurfaces.put(entry.getKey(), entry.getValue());
            }
        }
        // Removes the surplus cached surfaces together with their display entries
        for (Map.Entry entry : (List<Map.Entry>) CollectionUtils.drop(23, CollectionUtils.sortedWith((Iterable) otherSurfaces.entrySet(), new EntryComparator(8)))) {
            editor.remove((String) entry.getKey());
            String staleDisplayKey = (String) entry.getKey();
            int start = StringsKt.indexOf(staleDisplayKey, "student-surface-v1:", 0, false);
            if (start >= 0) {
                staleDisplayKey = StringsKt.replaceRange(staleDisplayKey, start, "student-surface-v1:".length() + start, "student-display-v1:").toString();
            }
            editor.remove(staleDisplayKey);
        }
        // saved_at sits in the plain outer wrapper, outside the encryption.
        JSONObject surfaceRecord = new JSONObject().put("saved_at", System.currentTimeMillis()).put("encrypted", encrypt(record));
        JSONObject projection = ReportHistory.filterProjection(data);
        String displayRecord = new JSONObject().put("identity", identity).put("data", projection).toString();
        byte[] displayBytes = displayRecord.getBytes(Charsets.UTF_8);
        // A projection over 256000 bytes is not stored and any older one is removed.
        // loadStudentDisplay then falls back to the new surface instead of returning stale data.
        if (displayBytes.length <= 256000) {
            editor.putString(displayKey, encrypt(displayRecord));
        } else {
            editor.remove(displayKey);
        }
        if (!editor.putString(surfaceKey, surfaceRecord.toString()).commit()) {
            throw new IllegalStateException("Check failed.");
        }
    }

    /**
     * Serializes the contact with JSON nulls for missing optional fields and rejects records over
     * 64000 UTF-8 bytes. Under sessionLock it checks isCurrent, passes the stored value through
     * logDecryptFailure, encrypts, and checks isCurrent again before committing. A false result
     * means nothing was written.
     */
    public final boolean saveTeacherContact(String studentId, RecordResult contact, kotlin.jvm.functions.Function0 isCurrent) throws JSONException {
        String identity = buildTeacherContactIdentity(studentId);
        JSONObject withName = new JSONObject().put("name", contact.name);
        Object phone = contact.phone;
        JSONObject withPhone = withName.put("phone", phone == null ? JSONObject.NULL : phone);
        Object wechat = contact.wechat;
        JSONObject withCampus = withPhone.put("wechat", wechat == null ? JSONObject.NULL : wechat).put("campus", contact.campus);
        Object avatarUrl = contact.avatarUrl;
        JSONObject withAvatar = withCampus.put("avatar_url", avatarUrl == null ? JSONObject.NULL : avatarUrl);
        Object biography = contact.biography;
        JSONObject data = withAvatar.put("biography", biography == null ? JSONObject.NULL : biography);
        // Parsing the data back ensures only a valid contact is stored
        ProtocolUtil.parseContact(data);
        String record = new JSONObject().put("identity", identity).put("data", data).toString();
        byte[] bytes = record.getBytes(Charsets.UTF_8);
        if (bytes.length > 64000) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        String key = "teacher-contact-v1:".concat(CourseDataKt.sha256Hex(identity));
        synchronized (sessionLock) {
            if ((Boolean) isCurrent.invoke()) {
                logDecryptFailure(sessionPrefs.getString(key, null));
                String encrypted = encrypt(record);
                if (!(Boolean) isCurrent.invoke()) {
                    return false;
                }
                if (!sessionPrefs.edit().putString(key, encrypted).commit()) {
                    throw new IllegalStateException("Check failed.");
                }
                return true;
            }
        }
        return false;
    }

    // Rethrows checked exceptions without declaring them, as the callers expect unchecked failures
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so the original throwable is thrown unchanged.
        // The RuntimeException return type only lets callers write throw sneakyThrow(t) so the
        // compiler accepts the path as ending.
        throw (T) thrown;
    }

    // members for the startup loads
    // The startup config, cached bootstrap and read-only owner live in the session file.
    public final SharedPreferences preferences;
    /**
     * Same object as preferences and sessionPrefs, assigned in the constructor.
     */
    public final SharedPreferences ownerPreferences;

    /** The hex SHA-256 of the trimmed, rewritten base, so every key of one API base is the same. */
    public static String scopeKey(String apiBase) {
        // buildDeviceLearningKey returns this same digest behind its prefix, so the two agree as
        // long as both normalize the base the same way.
        try {
            byte[] bytes = StringsKt.trimEnd(ApiClient.rewriteBaseUrl(apiBase), '/').getBytes(Charsets.UTF_8);
            return CourseDataKt.toHex(MessageDigest.getInstance("SHA-256").digest(bytes));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Alias of decrypt, with the same envelope rules and failures.
     */
    public static String decode(String record) {
        return decrypt(record);
    }

    /**
     * Alias of loadBootstrap, including its removal of an unreadable cache.
     */
    public final BootstrapPayload loadCached() {
        return loadBootstrap();
    }

    public final void clearReadOnlyOwner() {
        // apply queues the removal to disk asynchronously, while the in-memory view changes at
        // once.
        sessionPrefs.edit().remove("campus-read-only-owner").apply();
    }
    // A chapter test's attempt (LearningActionContinuation kind 14). attemptIdFor reads the server attempt
    // id kept under the chapter's posttest attempt key, the key kind 14 drops once the attempt is recorded;
    // recordAttempt keeps the attempt id with its status and score (null when not known) as the chapter's recorded
    // attempt in the learning file.
    public final String attemptIdFor(String assessmentId, String chapterId, String publicationId) {
        // Reads a plain string from preferences, which is sessionPrefs and not the learning file
        // that recordAttempt writes. The chapter id is prefixed with "Posttest|" before the key is
        // built.
        return preferences.getString(CourseDataKt.hashCacheKey("test-attempt", assessmentId, "Posttest|".concat(chapterId), publicationId), null);
    }

    /**
     * Stores one encrypted JSON record per assessment, chapter and publication, and a later call
     * with the same ids replaces it. The attempt id, status and score are kept as explicit JSON
     * nulls when unknown.
     */
    public final void recordAttempt(String assessmentId, String chapterId, String publicationId, String attemptId, String status, Double score) {
        try {
            JSONObject record = new JSONObject();
            putNullableString("attempt_id", attemptId, record);
            putNullableString("status", status, record);
            record.put("score", score != null ? score : JSONObject.NULL);
            if (!learningPrefs.edit().putString(CourseDataKt.hashCacheKey("test-record", assessmentId, chapterId, publicationId), encrypt(record.toString())).commit()) {
                throw new IllegalStateException("Check failed.");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // SessionTask modes 11 and 12: the writes queued with apply() reach the disk before it returns.
    public final void flush() {
        // Commits an empty editor on each of the six files and ignores the returned value.
        for (SharedPreferences prefs : new SharedPreferences[]{devicePrefs, learningPrefs, loginReviewPrefs, narrationPrefs, ownerReportPrefs, sessionPrefs}) {
            prefs.edit().commit();
        }
    }
}
