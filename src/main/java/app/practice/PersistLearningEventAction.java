/*
 * Writes one learning event into the offline database and advances the local plan's cursor, all in
 * a single transaction. Before touching the database it requires four non-blank ids, an ordinal
 * exactly one past the plan's cursor, and lowercase 64-digit hex hashes. Inside the transaction,
 * the stored cursor must still equal the plan's cursor. Then the event is appended, a
 * local_learning_events row is inserted, and the plan row is updated under the old cursor. Any
 * failure ends the transaction without marking it successful.
 */
package app.practice;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import org.json.JSONObject;

public final class PersistLearningEventAction extends k6.i_2 implements t6.p_2 {
    public final AssessmentViewModel repository;
    public final app.learning2.LearningEvent event;
    public final app.learning2.LearningServerPlan plan;
    public final ArrayList pendingEvents;
    public final boolean acknowledged;
    public final JSONObject snapshot;
    public final long updatedAt;

    public PersistLearningEventAction(AssessmentViewModel repository, app.learning2.LearningEvent event, app.learning2.LearningServerPlan plan, ArrayList pendingEvents, boolean acknowledged, JSONObject snapshot, long updatedAt, i6.c_2 completion) {
        super(2, completion);
        this.repository = repository;
        this.event = event;
        this.plan = plan;
        this.pendingEvents = pendingEvents;
        this.acknowledged = acknowledged;
        this.snapshot = snapshot;
        this.updatedAt = updatedAt;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object f(Object scopeObj, Object completionObj) {
        e7.y_2 scope = (e7.y_2) scopeObj;
        // f builds a fresh copy through o, runs its r with Unit, and returns Unit whatever r
        // produced.
        PersistLearningEventAction action = (PersistLearningEventAction) o((i6.c_2) completionObj, scope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        action.r(unit);
        return unit;
    }

    @Override
    public final i6.c_2 o(i6.c_2 completion, Object value) {
        JSONObject snapshot = this.snapshot;
        long updatedAt = this.updatedAt;
        // The copy takes every field unchanged except the completion, and the value argument is
        // ignored.
        return new PersistLearningEventAction(repository, event, plan, pendingEvents, acknowledged, snapshot, updatedAt, completion);
    }

    @Override
    public final Object r(Object result) {
        try {
            a.a_2.T(result);
            app.learning2.OfflineCourseDatabase database = repository.offlineDatabase;
            int serverCursor = plan.cursor;
            // "active" is written only when events are still pending and not acknowledged. An
            // empty pendingEvents list gives "local_complete_pending_ack" even when acknowledged
            // is false.
            String state = !pendingEvents.isEmpty() && !acknowledged ? "active" : "local_complete_pending_ack";
            JSONObject snapshotJson = snapshot;
            long updatedAt = this.updatedAt;
            database.getClass();
            app.learning2.LearningEvent event = this.event;
            String previousEventSha256 = event.previousEventSha256;
            String eventSha256 = event.eventSha256;
            String questionInstanceId = event.questionInstanceId;
            String eventId = event.eventId;
            int ordinal = event.ordinal;
            String planId = event.planId;
            String accountId = event.accountId;
            // Each of the four ids must pass the c7.l_2.J0 check. Otherwise the method reaches the
            // "Failed requirement." call below and returns null.
            if (!c7.l_2.J0(accountId) && !c7.l_2.J0(planId) && !c7.l_2.J0(eventId) && !c7.l_2.J0(questionInstanceId)) {
                // Example: a plan cursor of 7 accepts only ordinal 8. The hash pattern allows
                // lowercase hex only, so an uppercase digest fails.
                if (ordinal == serverCursor + 1 && AppUtils.matchesRegex("[a-f0-9]{64}", eventSha256)) {
                    // A null previous hash is accepted, but a non-null one must have the same
                    // 64-digit lowercase form.
                    if (previousEventSha256 != null && !AppUtils.matchesRegex("[a-f0-9]{64}", previousEventSha256)) {
                        androidx.lifecycle.t0_2.o("Failed requirement.");
                        return null;
                    }
                    SQLiteDatabase writableDatabase = database.getWritableDatabase();
                    writableDatabase.beginTransaction();
                    Cursor cursor;
                    try {
                        // If the query throws, the transaction is ended before the error is
                        // rethrown.
                        cursor = writableDatabase.rawQuery("SELECT cursor FROM local_learning_plans WHERE account_id = ? AND plan_id = ?", new String[]{accountId, planId});
                    } catch (Throwable queryError) {
                        writableDatabase.endTransaction();
                        throw queryError;
                    }
                    Integer storedCursor;
                    try {
                        // A missing plan row gives null, which is rejected below.
                        if (cursor.moveToFirst()) {
                            storedCursor = cursor.getInt(0);
                        } else {
                            storedCursor = null;
                        }
                    } catch (Throwable readError) {
                        // On a read failure, the cursor is closed through closeWithSuppressed
                        // together with readError, the transaction is ended, and readError itself
                        // propagates.
                        try {
                            throw readError;
                        } catch (Throwable closeError) {
                            try {
                                app.sync.SyncUtils.closeWithSuppressed(cursor, readError);
                                throw closeError;
                            } catch (Throwable finalError) {
                                writableDatabase.endTransaction();
                                throw finalError;
                            }
                        }
                    }
                    try {
                        // The cursor is closed before the check, so it is never left open on the
                        // paths below.
                        cursor.close();
                        // The stored plan cursor must still match the one the event was built on.
                        if (storedCursor == null || storedCursor.intValue() != serverCursor) {
                            throw new app.learning2.CacheIdentityChangedException();
                        }
                        // The appended record and both row writes share one transaction, so they
                        // are committed together or not at all.
                        app.sync.SyncUtils.appendLocalSevenEvent(writableDatabase, event, snapshotJson);
                        ContentValues eventValues = new ContentValues();
                        eventValues.put("account_id", accountId);
                        eventValues.put("plan_id", planId);
                        eventValues.put("event_id", eventId);
                        eventValues.put("event_ordinal", Integer.valueOf(ordinal));
                        eventValues.put("question_instance_id", questionInstanceId);
                        eventValues.put("event_sha256", eventSha256);
                        eventValues.put("previous_event_sha256", previousEventSha256);
                        eventValues.put("payload", event.payload.toString());
                        eventValues.put("created_at", Long.valueOf(event.createdAt));
                        // Each inserted event starts with zero attempts.
                        eventValues.put("attempts", Integer.valueOf(0));
                        // insertOrThrow throws on a constraint error, such as a duplicate row. The
                        // catch below then ends the transaction uncommitted.
                        writableDatabase.insertOrThrow("local_learning_events", null, eventValues);
                        ContentValues planValues = new ContentValues();
                        planValues.put("cursor", Integer.valueOf(ordinal));
                        planValues.put("state", state);
                        planValues.put("snapshot", snapshotJson.toString());
                        planValues.put("updated_at", Long.valueOf(updatedAt));
                        // The update is guarded by the old cursor and moves it to ordinal, for
                        // example from 7 to 8. Matching no rows or more than one raises
                        // CacheIdentityChangedException.
                        if (writableDatabase.update("local_learning_plans", planValues, "account_id = ? AND plan_id = ? AND cursor = ?", new String[]{accountId, planId, String.valueOf(serverCursor)}) != 1) {
                            throw new app.learning2.CacheIdentityChangedException();
                        }
                        writableDatabase.setTransactionSuccessful();
                    } catch (Throwable commitError) {
                        writableDatabase.endTransaction();
                        throw commitError;
                    }
                    // This endTransaction call follows setTransactionSuccessful, so it commits.
                    writableDatabase.endTransaction();
                    return kotlin.Unit.INSTANCE;
                }
                androidx.lifecycle.t0_2.o("Failed requirement.");
                return null;
            }
            androidx.lifecycle.t0_2.o("Failed requirement.");
            return null;
        } catch (Throwable unexpected) {
            // Any Throwable is rethrown as itself, not wrapped.
            throw rethrowUnchecked(unexpected);
        }
    }

    /**
     * Because T is erased, a checked exception can escape here without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
