/*
 * Runs one of three background jobs, chosen by which and fixed by the constructor used. Job 0
 * builds a student report from a learning summary, job 1 builds the word list with each entry
 * marked due or not, and job 2 stores an encrypted copy of a progress report's history. f casts
 * its arguments, o makes a fresh instance with the same captured values bound to a new
 * continuation, and r does the work. The fields query, payload, extra and receiver hold different
 * types in each job, so every branch casts them back to what its constructor stored. Exceptions
 * thrown inside r leave through rethrow without being wrapped.
 */
package app.practice;

import app.course2.CourseUtils;
import app.learning2.BootstrapPayload;
import app.learning2.EncryptedLocalStore;
import app.learning2.LearningApi;
import app.learning2.ProgressReport;
import app.learning2.StudentLearningReport;
import app.learning2.WordBookEntry;
import app.sync.SyncUtils;
import app.sync2.CourseSyncKt;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import org.json.JSONObject;

public final class HistoryStatsCoroutine extends k6.i_2 implements t6.p_2 {
    public final int which;
    public final AssessmentViewModel viewModel;
    /**
     * Holds the account id string in job 2. In jobs 0 and 1, o stores the scope value here
     * instead, and r in those jobs never reads it.
     */
    public Object receiver;
    /**
     * Holds a JSONObject request in jobs 0 and 1, and a query identity string in job 2.
     */
    public final Object query;
    /**
     * Holds a BootstrapPayload in jobs 0 and 1, and a ProgressReport in job 2.
     */
    public final Object payload;
    /**
     * Job 1 compares it with epoch milliseconds from Instant, and job 2 passes it to
     * isRequestCurrent.
     */
    public final long now;
    /**
     * Holds a List in jobs 0 and 1, and the t6.a_2 callback used by the currency checks in job 2.
     */
    public final Object extra;

    /**
     * This constructor sets which to 2. receiver is left non-final so that o can set it on the
     * other two jobs after construction.
     */
    public HistoryStatsCoroutine(AssessmentViewModel assessmentViewModel, String accountId, String queryIdentity,
            ProgressReport progressReport, long j, t6.a_2 check, i6.c_2 continuation) {
        super(2, continuation);
        this.which = 2;
        this.viewModel = assessmentViewModel;
        this.receiver = accountId;
        this.query = queryIdentity;
        this.payload = progressReport;
        this.now = j;
        this.extra = check;
    }

    @Override
    public final Object f(Object scope, Object completion) {
        int which = this.which;
        e7.y_2 coroutineScope = (e7.y_2) scope;
        i6.c_2 continuation = (i6.c_2) completion;
        // All three cases behave alike: each casts the new instance from o and runs it with
        // e6.l_2.a.
        switch (which) {
            case 0:
                return ((HistoryStatsCoroutine) o(continuation, coroutineScope)).r(e6.l_2.a);
            case 1:
                return ((HistoryStatsCoroutine) o(continuation, coroutineScope)).r(e6.l_2.a);
            default:
                return ((HistoryStatsCoroutine) o(continuation, coroutineScope)).r(e6.l_2.a);
        }
    }

    @Override
    public final i6.c_2 o(i6.c_2 continuation, Object value) {
        switch (this.which) {
            case 0:
                {
                    JSONObject jSONObject = (JSONObject) this.query;
                    BootstrapPayload bootstrapPayload = (BootstrapPayload) this.payload;
                    List list = (List) this.extra;
                    long j = this.now;
                    // The JSONObject-then-BootstrapPayload argument order selects the which = 0
                    // constructor. The scope value is stored in receiver afterwards.
                    HistoryStatsCoroutine historyStatsCoroutine = new HistoryStatsCoroutine(this.viewModel, jSONObject, bootstrapPayload, list, j, continuation);
                    historyStatsCoroutine.receiver = value;
                    return historyStatsCoroutine;
                }
            case 1:
                {
                    BootstrapPayload bootstrapPayload = (BootstrapPayload) this.payload;
                    JSONObject jSONObject = (JSONObject) this.query;
                    List list = (List) this.extra;
                    long j = this.now;
                    // Passing BootstrapPayload before JSONObject is what selects the which = 1
                    // constructor. Swapping the two would build a job 0 instead.
                    HistoryStatsCoroutine historyStatsCoroutine2 = new HistoryStatsCoroutine(this.viewModel, bootstrapPayload, jSONObject, list, j, continuation);
                    historyStatsCoroutine2.receiver = value;
                    return historyStatsCoroutine2;
                }
            default:
                {
                    String accountId = (String) this.receiver;
                    String queryIdentity = (String) this.query;
                    ProgressReport progressReport = (ProgressReport) this.payload;
                    t6.a_2 check = (t6.a_2) this.extra;
                    // receiver is passed on as the account id, and the scope value is dropped.
                    return new HistoryStatsCoroutine(this.viewModel, accountId, queryIdentity, progressReport, this.now, check, continuation);
                }
        }
    }

    @Override
    public final Object r(Object result) {
        try {
            switch (this.which) {
                case 0:
                    {
                        JSONObject request = (JSONObject) this.query;
                        a.a_2.T(result);
                        AssessmentViewModel assessmentViewModel = this.viewModel;
                        BootstrapPayload bootstrapPayload = (BootstrapPayload) this.payload;
                        List list = (List) this.extra;
                        long j = this.now;
                        Object summary;
                        try {
                            // A failure other than cancellation while building the summary is
                            // captured as a value, so parsing can still go on.
                            summary = CourseUtils.buildLearningSummary(assessmentViewModel.database, bootstrapPayload.user.id, request, list, j);
                        } catch (Throwable th) {
                            // Cancellation is thrown again so that it stops the job rather than
                            // being turned into a fallback value.
                            if (th instanceof CancellationException) {
                                throw th;
                            }
                            summary = new e6.g_2(th);
                        }
                        // Falls back to the request itself when the summary failed
                        JSONObject jSONObject2 = (JSONObject) (e6.h_2.a(summary) == null ? summary : request);
                        StudentLearningReport parseStudentReport = app.learning2.ApiClient.Companion.parseStudentReport(jSONObject2);
                        // projected is true only when the summary succeeded and the request has
                        // device_projection. A failed summary always gives false, even when that
                        // key is present.
                        boolean projected = !(summary instanceof e6.g_2) && request.has("device_projection");
                        return new ReportProjection(parseStudentReport, projected);
                    }
                case 1:
                    {
                        a.a_2.T(result);
                        AssessmentViewModel assessmentViewModel2 = this.viewModel;
                        BootstrapPayload bootstrapPayload2 = (BootstrapPayload) this.payload;
                        JSONObject jSONObject3 = (JSONObject) this.query;
                        Object source = jSONObject3;
                        List list2 = (List) this.extra;
                        long j2 = this.now;
                        Object projection;
                        try {
                            // Unlike job 0, every throwable is caught here, cancellation included,
                            // and it is sorted out just below.
                            projection = CourseUtils.buildLearningSummary(assessmentViewModel2.database, bootstrapPayload2.user.id, jSONObject3, list2, j2);
                        } catch (Throwable th2) {
                            projection = new e6.g_2(th2);
                        }
                        Throwable failure = e6.h_2.a(projection);
                        if (failure == null) {
                            source = projection;
                        } else {
                            // Cancellation is thrown again here, after the catch, so it still ends
                            // the job.
                            if (failure instanceof CancellationException) {
                                throw failure;
                            }
                            // When device_projection is present, a failed summary returns null.
                            // Without it, the raw request is parsed as the fallback.
                            if (jSONObject3.has("device_projection")) {
                                return null;
                            }
                        }
                        JSONObject jSONObject4 = (JSONObject) source;
                        ArrayList parseWordList = LearningApi.parseWordList(jSONObject4);
                        long j3 = this.now;
                        ArrayList updated = new ArrayList<>(f6.n_2.x0(parseWordList));
                        int size = parseWordList.size();
                        int index = 0;
                        // Walks the parsed list by index, so the output keeps the same order and
                        // length as the parsed list.
                        while (index < size) {
                            Object item = parseWordList.get(index);
                            index++;
                            WordBookEntry wordBookEntry = (WordBookEntry) item;
                            String nextDueAt = wordBookEntry.nextDueAt;
                            boolean due;
                            // An entry with no nextDueAt is never due.
                            if (nextDueAt != null) {
                                Object parsed;
                                try {
                                    // An entry is due when its instant is at or before now. For
                                    // example, an instant of 1000 ms with now = 1000 counts as
                                    // due, because the test is <=.
                                    parsed = Instant.parse(nextDueAt).toEpochMilli() <= j3;
                                } catch (Throwable th3) {
                                    parsed = new e6.g_2(th3);
                                }
                                Boolean bool = Boolean.FALSE;
                                // A nextDueAt that does not parse counts as not due, so one bad
                                // entry does not fail the whole list.
                                if (parsed instanceof e6.g_2) {
                                    parsed = bool;
                                }
                                due = (Boolean) parsed;
                            } else {
                                due = false;
                            }
                            // Each entry is replaced by a copy from withDueNow that carries the
                            // computed due flag.
                            updated.add(WordBookEntry.withDueNow(wordBookEntry, due));
                        }
                        return updated;
                    }
                default:
                    {
                        a.a_2.T(result);
                        AssessmentViewModel assessmentViewModel3 = this.viewModel;
                        EncryptedLocalStore encryptedLocalStore = assessmentViewModel3.localStore;
                        String str = (String) this.receiver;
                        String str2 = (String) this.query;
                        ProgressReport progressReport = (ProgressReport) this.payload;
                        long j4 = this.now;
                        t6.a_2 callback = (t6.a_2) this.extra;
                        // Writes only when the report's ownerId equals the receiver string.
                        // Otherwise a message is shown, stored data is left alone and null is
                        // returned.
                        if (u6.j_2.a(progressReport.ownerId, str)) {
                            // The identity is built from the account id and the query identity. It
                            // goes into the clear text and, hashed, into the storage key.
                            String textPart = EncryptedLocalStore.buildReportHistoryIdentity(str, str2);
                            // The clear text is a JSON object with identity as a quoted string.
                            // historyJson is appended unquoted, so it has to be valid JSON by itself.
                            StringBuilder insert = new StringBuilder();
                            insert.append("{\"identity\":");
                            insert.append(JSONObject.quote(textPart));
                            insert.append(",\"data\":");
                            insert.append(progressReport.historyJson);
                            insert.append('}');
                            String clearText = insert.toString();
                            // The size check counts bytes in the c7.a_2.a encoding, not
                            // characters.
                            byte[] clearBytes = clearText.getBytes(c7.a_2.a);
                            // Exactly 8000000 bytes is still accepted, and one byte more is
                            // rejected with a message.
                            if (clearBytes.length <= 8000000) {
                                // The key is "history-v1:" plus the SHA-256 hex of the identity,
                                // so each account and query identity pair has one slot. A later
                                // write for the same pair replaces the earlier one.
                                String storageKey = "history-v1:".concat(CourseSyncKt.sha256HexUnchecked(textPart));
                                boolean committed;
                                // Both currency checks, the encryption and the commit all run
                                // while sessionLock is held. No other holder of that lock can run
                                // between the check and the write.
                                synchronized (EncryptedLocalStore.sessionLock) {
                                    boolean current = AssessmentViewModel.isRequestCurrent(assessmentViewModel3, str, j4, str2, callback);
                                    committed = false;
                                    if (current) {
                                        // The value already stored under the key is read and
                                        // passed to logDecryptFailure before it is overwritten.
                                        // What that returns does not change the write.
                                        EncryptedLocalStore.logDecryptFailure(encryptedLocalStore.ownerReportPrefs.getString(storageKey, null));
                                        String encrypt = EncryptedLocalStore.encrypt(clearText);
                                        // Re-checked after encryption, the request may have gone stale meanwhile
                                        if (AssessmentViewModel.isRequestCurrent(assessmentViewModel3, str, j4, str2, callback)) {
                                            // commit writes synchronously and returns false when
                                            // it fails. That case throws IllegalStateException
                                            // rather than returning false.
                                            if (!encryptedLocalStore.ownerReportPrefs.edit().putString(storageKey, encrypt).commit()) {
                                                throw new IllegalStateException("Check failed.");
                                            }
                                            committed = true;
                                        }
                                    }
                                }
                                // Boxed as a Boolean: true after a successful write, and false
                                // when either currency check failed.
                                return committed;
                            }
                            // Message: the history statistics cache is over capacity, and the
                            // existing record is kept.
                            androidx.lifecycle.t0_2.o("历史统计缓存超出容量，原有记录已保留。");
                        } else {
                            // Message: the history statistics account does not match, and the
                            // existing record is kept.
                            androidx.lifecycle.t0_2.o("历史统计账号不一致，已有记录已保留。");
                        }
                        return null;
                    }
            }
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave a method that declares none, so callers see
            // the original exception.
            throw rethrow(thrown);
        }
    }

    /**
     * This constructor sets which to 0 and leaves receiver unset until o assigns it.
     */
    public HistoryStatsCoroutine(AssessmentViewModel assessmentViewModel, JSONObject jSONObject, BootstrapPayload bootstrapPayload, List list, long j, i6.c_2 continuation) {
        super(2, continuation);
        this.which = 0;
        this.viewModel = assessmentViewModel;
        this.query = jSONObject;
        this.payload = bootstrapPayload;
        this.extra = list;
        this.now = j;
    }

    public HistoryStatsCoroutine(AssessmentViewModel assessmentViewModel, BootstrapPayload bootstrapPayload, JSONObject jSONObject, List list, long j, i6.c_2 continuation) {
        super(2, continuation);
        this.which = 1;
        this.viewModel = assessmentViewModel;
        this.payload = bootstrapPayload;
        this.query = jSONObject;
        this.extra = list;
        this.now = j;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
