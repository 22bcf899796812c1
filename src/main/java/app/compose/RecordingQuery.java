/*
 * One function object whose behaviour is chosen by kind at construction, with filterValue as the
 * parameter every branch uses. Depending on kind, it builds description entries on a z_2 receiver
 * or counts stale recording submissions in a store's result folder. Other kinds test strings, JSON
 * records or word contexts against filterValue, hash a distractor cache key, blank one whole word
 * in a sentence, or query local test results by owner. Any Throwable, checked ones included,
 * leaves through rethrow unchanged.
 */
package app.compose;

import android.database.sqlite.SQLiteDatabase;

import app.course.CourseDataKt;
import app.practice.AssessmentSentenceSubmission;
import app.practice.MemoWordContext;
import app.practice.SubmissionPhase;
import app.practice.SentenceSubmissionStore;
import app.practice.StreamPipeline;
import app.practice.SubmissionMetaFilter;
import app.learning2.LocalTestStore;
import c7.h_2;
import p2.v_2;
import p2.x_2;
import p2.z_2;

import java.io.File;
import java.security.MessageDigest;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

import org.json.JSONObject;

public final class RecordingQuery implements t6.l_2 {
    /**
     * Selects the switch branch in g, and any value outside 0 to 9 takes the database query
     * branch.
     */
    public final int kind;
    public final String filterValue;

    public RecordingQuery(String filterValue, int kind) {
        this.kind = kind;
        this.filterValue = filterValue;
    }

    @Override
    public final Object g(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    z_2 beginStruct = (z_2) obj;
                    a7.d_2[] properties = x_2.a;
                    // Kind 0 sets the v_2.d entry of the receiver to filterValue.
                    beginStruct.a(v_2.d, this.filterValue);
                    return e6.l_2.a;
                case 1:
                    SentenceSubmissionStore store = (SentenceSubmissionStore) obj;
                    store.getClass();
                    // The active keys are turned into a Set once, before the loop, and any
                    // submission whose candidateId is among them is excluded.
                    ConcurrentHashMap.KeySetView inFlight = StreamPipeline.activeKeys;
                    inFlight.getClass();
                    Set syncedAttemptIds = f6.m_2.i1(inFlight);
                    long currentTimeMillis = System.currentTimeMillis();
                    SentenceSubmissionStore.checkIdentity(this.filterValue);
                    File[] listFiles = store.resultFolder.listFiles(new SubmissionMetaFilter());
                    // File.listFiles returns null when the folder is not a directory or cannot be
                    // read, and the empty array then yields a count of 0.
                    if (listFiles == null) {
                        listFiles = new File[0];
                    }
                    int count = 0;
                    for (File file : listFiles) {
                        Object decoded;
                        // A file that fails to resolve, read or decode is captured as e6.g_2 and
                        // then turned into null, so one bad file is skipped instead of ending the
                        // count.
                        try {
                            file.getClass();
                            decoded = store.decodeMetadata(store.readBytes(store.resolveInRoot(file)));
                        } catch (Throwable th) {
                            decoded = new e6.g_2(th);
                        }
                        if (decoded instanceof e6.g_2) {
                            decoded = null;
                        }
                        AssessmentSentenceSubmission submission = (AssessmentSentenceSubmission) decoded;
                        if (submission != null) {
                            // Besides the account, phase and age checks, a submission must be
                            // missing from the active keys and accepted by store.isSafeToReplace.
                            // 86,400,000 ms is 24 hours, measured against updatedAtEpochMillis.
                            SubmissionPhase phase = submission.phase;
                            // recordings of this account left in recording state for more than a day
                            if (u6.j_2.a(submission.accountId, this.filterValue) && phase != SubmissionPhase.ANSWERED && !syncedAttemptIds.contains(submission.candidateId) && phase == SubmissionPhase.RECORDING && currentTimeMillis - submission.updatedAtEpochMillis > 86400000L && store.isSafeToReplace(submission)) {
                                count++;
                            }
                        }
                    }
                    return count;
                case 2:
                    String key = (String) obj;
                    // Kind 2 is an equality test of the given key against filterValue through
                    // u6.j_2.a.
                    return u6.j_2.a(key, this.filterValue);
                case 3:
                    String wordId = (String) obj;
                    wordId.getClass();
                    // Kind 3 hashes filterValue, the fixed |distractor| marker and the word id
                    // with SHA-256 over c7.a_2.a-encoded bytes. It returns the word id paired with
                    // the hex digest, so the same inputs always give the same key.
                    String cacheKey = this.filterValue + "|distractor|" + wordId;
                    MessageDigest instance = MessageDigest.getInstance("SHA-256");
                    byte[] bytes = cacheKey.getBytes(c7.a_2.a);
                    bytes.getClass();
                    byte[] digest = instance.digest(bytes);
                    digest.getClass();
                    return new e6.f_2(wordId, CourseDataKt.toHexString(digest));
                case 4:
                    z_2 beginArray = (z_2) obj;
                    beginArray.getClass();
                    // Kind 4 adds a fixed description text, sets v_2.b to filterValue, then calls
                    // x_2.d with 0.
                    x_2.c(beginArray, "朗读录音区域");
                    beginArray.a(v_2.b, this.filterValue);
                    x_2.d(beginArray, 0);
                    return e6.l_2.a;
                case 5:
                    MemoWordContext memoWordContext = (MemoWordContext) obj;
                    memoWordContext.getClass();
                    // A null filterValue matches every word; otherwise the word's publicationId
                    // must equal it.
                    return this.filterValue == null || u6.j_2.a(memoWordContext.word.publicationId, this.filterValue);
                case 6:
                    JSONObject description = (JSONObject) obj;
                    // JSONObject.getString throws when recording_name is absent, and that
                    // exception leaves through rethrow.
                    return u6.j_2.a(description.getString("recording_name"), this.filterValue);
                case 7:
                    z_2 desc = (z_2) obj;
                    desc.getClass();
                    x_2.c(desc, this.filterValue);
                    return e6.l_2.a;
                case 8:
                    z_2 receiver = (z_2) obj;
                    x_2.c(receiver, this.filterValue);
                    // Kind 8 does what kind 7 does, then also calls x_2.e with 5.
                    x_2.e(receiver, 5);
                    return e6.l_2.a;
                case 9:
                    // blanks out the single whole-word occurrence of filterValue
                    String filtered = (String) obj;
                    String filter = this.filterValue;
                    filtered.getClass();
                    // Returns null for an empty filter, or when the sentence already holds a run
                    // of two or more underscores, so an existing blank is never added to.
                    if (filter.length() == 0) {
                        return null;
                    }
                    Pattern pattern = Pattern.compile("_{2,}");
                    pattern.getClass();
                    if (pattern.matcher(filtered).find()) {
                        return null;
                    }
                    String quoted = Pattern.quote(filter);
                    quoted.getClass();
                    // The lookarounds reject a match next to a letter, mark, digit, connector,
                    // apostrophe or hyphen. So filter cat matches in "a cat." but not in "cats" or
                    // "cat-like".
                    String regex = "(?<![\\p{L}\\p{M}\\p{N}\\p{Pc}'’‘-])" + quoted + "(?![\\p{L}\\p{M}\\p{N}\\p{Pc}'’‘-])";
                    c7.j_2 regex2 = new c7.j_2(regex, 0);
                    // Matches are limited by m0 with 2 and collected into a list, and any count
                    // other than exactly one returns null.
                    List matches = b7.m_2.n0(b7.m_2.m0(c7.j_2.a(regex2, filtered), 2));
                    if (matches.size() != 1) {
                        return null;
                    }
                    z6.d_2 range = ((h_2) f6.m_2.W0(matches)).c();
                    range.getClass();
                    String prefix = c7.l_2.R0(filtered, range.d, range.e + 1, "____").toString();
                    pattern = Pattern.compile("[\\p{L}\\p{N}]");
                    pattern.getClass();
                    // If taking out the blank leaves no letter or digit, for example when the
                    // sentence was just the word, null is returned.
                    if (!pattern.matcher(c7.s_2.s0(prefix, "____", "", false)).find()) {
                        return null;
                    }
                    return prefix;
                default:
                    SQLiteDatabase db = (SQLiteDatabase) obj;
                    db.getClass();
                    String owner = this.filterValue;
                    // Rows are picked by owner key, which is owner: followed by filterValue, or
                    // legacy:null when filterValue is null. The SQL also requires a null event_id
                    // and a null sync_key.
                    String str = owner == null ? "legacy:null" : "owner:".concat(owner);
                    return LocalTestStore.queryResults(db, "r.owner_key = ? AND a.event_id IS NULL AND l.sync_key IS NULL", new String[]{str}, null);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // rethrows checked exceptions unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure the cast to T does nothing at run time, so the original Throwable is
        // thrown unchanged and the RuntimeException return is never reached; throw rethrow(th)
        // only ends the branch.
        throw (T) thrown;
    }
}
