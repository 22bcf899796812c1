/*
 * Holds in-memory copies of one account's rows from three tables (plans, device rounds and round
 * events) so they can be read after the database cursors are gone. open() reads all three inside
 * one transaction and copies them into MatrixCursors. The constructor then indexes the rounds copy
 * by round id, and loadRound turns an indexed row into a DeviceLearningRoundRecord, checking it
 * before caching it. runInTransaction hands a block a session inside a write transaction, opening
 * and closing one itself when the caller gives none. close() closes the three copies.
 */
package app.learning2;

import android.database.MatrixCursor;

import androidx.lifecycle.t0_2;
import app.practice.BackgroundTask;
import e6.i_2;
import f6.n_2;
import t6.l_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

public final class CourseCacheSession implements AutoCloseable {
    public final MatrixCursor answersCursor;
    public final String courseId;
    public final g6.f_2 cursorIndex;
    public final MatrixCursor questionsCursor;
    public final LinkedHashMap roundCache;
    public final MatrixCursor roundsCursor;

    public CourseCacheSession(String courseId, MatrixCursor questionsCursor, MatrixCursor roundsCursor, MatrixCursor answersCursor) {
        // Calling getClass on each argument throws NullPointerException at once if any of them is
        // null.
        courseId.getClass();
        questionsCursor.getClass();
        roundsCursor.getClass();
        answersCursor.getClass();
        this.courseId = courseId;
        this.questionsCursor = questionsCursor;
        this.roundsCursor = roundsCursor;
        this.answersCursor = answersCursor;
        g6.f_2 index = new g6.f_2();
        // Index each round row by its id (column 0) with the values of columns 1..5.
        while (roundsCursor.moveToNext()) {
            String roundId = roundsCursor.getString(0);
            roundId.getClass();
            z6.d_2 columns = new z6.f_2(1, 5, 1);
            ArrayList values = new ArrayList(n_2.x0(columns));
            z6.e_2 it = columns.iterator();
            while (it.f) {
                values.add(roundsCursor.getString(it.nextInt()));
            }
            index.put(roundId, values);
        }
        // The loop above leaves the cursor past its last row; rewinding to -1 lets the next reader
        // start from the first row.
        roundsCursor.moveToPosition(-1);
        this.cursorIndex = index.b();
        this.roundCache = new LinkedHashMap();
        this.lazyRounds = new i_2(new BackgroundTask(9, this));
    }

    /**
     * Runs reader.g from the start of the cursor and rewinds again in finally, so a reader that
     * stops early or throws still leaves the cursor at -1 for the next reader. A closed cursor is
     * never read: t0_2.t is called with "Check failed." instead, and null is returned if that call
     * returns.
     */
    public static Object readCursor(MatrixCursor cursor, l_2 reader) {
        if (!cursor.isClosed()) {
            cursor.moveToPosition(-1);
            try {
                return reader.g(cursor);
            } finally {
                cursor.moveToPosition(-1);
            }
        }
        t0_2.t("Check failed.");
        return null;
    }

    /**
     * Only the exact id the session was built with passes, and the comparison is case-sensitive;
     * any other id leads to the "Failed requirement." call.
     */
    public final void requireCourse(String courseId) {
        courseId.getClass();
        if (courseId.equals(this.courseId)) {
            return;
        }
        t0_2.o("Failed requirement.");
    }

    /**
     * Looks in roundCache first, then in the index built by the constructor. For rows from open(),
     * the list positions 0 to 4 hold declaration, declaration_sha256, snapshot, cursor and
     * acknowledged_cursor. The integer columns were stored as Long by copyRows, and
     * MatrixCursor.getString returns their text, which parseInt reads back. For example, a row
     * indexed as [decl, sha, snap, "3", "2"] yields answeredCount 3 and a last argument of 2.
     */
    public final DeviceLearningRoundRecord loadRound(String courseId, String roundId) {
        try {
            courseId.getClass();
            roundId.getClass();
            if (!courseId.equals(this.courseId)) {
                t0_2.o("Failed requirement.");
                return null;
            }
            LinkedHashMap cache = this.roundCache;
            Object cached = cache.get(roundId);
            if (cached == null) {
                List list = (List) this.cursorIndex.get(roundId);
                if (list == null) {
                    // An id missing from the index means no row for that round was loaded for this
                    // account when the session was opened.
                    t0_2.u();
                    return null;
                }
                JSONObject declaration = new JSONObject((String) list.get(0));
                String declarationSha256 = (String) list.get(1);
                JSONObject state = new JSONObject((String) list.get(2));
                int answeredCount = Integer.parseInt((String) list.get(3));
                DeviceLearningRoundRecord deviceLearningRoundRecord = new DeviceLearningRoundRecord(courseId, roundId, declaration, declarationSha256, state, answeredCount, Integer.parseInt((String) list.get(4)));
                // The record is built before both checks and cached only after passing them. A row
                // whose declaration hash or answered_count does not match is therefore never
                // cached, and it is parsed and checked again on every call.
                if (!AudioResolver.sha256Of(declaration).equals(declarationSha256)) {
                    t0_2.t("Device round content changed");
                    return null;
                }
                // getInt throws JSONException if answered_count is missing or not a number; the
                // catch below passes that exception on unchanged.
                if (state.getInt("answered_count") != answeredCount) {
                    t0_2.t("Device round cursor changed");
                    return null;
                }
                cache.put(roundId, deviceLearningRoundRecord);
                cached = deviceLearningRoundRecord;
            }
            return (DeviceLearningRoundRecord) cached;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override // java.lang.AutoCloseable
    public void close() {
        this.questionsCursor.close();
        this.roundsCursor.close();
        this.answersCursor.close();
    }

    public final i_2 lazyRounds;

    // The opener. The account's plans, device rounds and round events are read in one
    // transaction and copied into memory, so the three cursors show the same moment; the session's
    // courseId is the account id the rows belong to.
    public static CourseCacheSession open(OfflineCourseDatabase database, String accountId) {
        accountId.getClass();
        android.database.sqlite.SQLiteDatabase db = database.getReadableDatabase();
        String[] args = new String[]{accountId};
        MatrixCursor plans;
        MatrixCursor rounds;
        MatrixCursor answers;
        db.beginTransactionNonExclusive();
        try {
            // Each copy keeps its query's order: plans by updated_at and then plan_id, rounds by
            // insertion rowid, and events by round_id and then ordinal.
            plans = copyRows(db.rawQuery("SELECT plan_id, plan_sha256, cursor, payload FROM local_learning_plans WHERE account_id = ? ORDER BY updated_at, plan_id", args));
            rounds = copyRows(db.rawQuery("SELECT round_id, declaration, declaration_sha256, snapshot, cursor, acknowledged_cursor FROM device_learning_rounds WHERE account_id = ? ORDER BY rowid", args));
            answers = copyRows(db.rawQuery("SELECT round_id, ordinal, event_sha256, payload FROM device_learning_round_events WHERE account_id = ? ORDER BY round_id, ordinal", args));
            // If any query or copy throws, the transaction is never marked successful,
            // endTransaction still runs in finally, and no session is built.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // copyRows has already closed each database cursor, so the session holds only memory
        // copies. Callers still need close() to release the MatrixCursors.
        return new CourseCacheSession(accountId, plans, rounds, answers);
    }

    /**
     * Copies every row into a MatrixCursor sized from the source count and keeps each column's
     * SQLite type: NULL stays null, INTEGER becomes Long, FLOAT becomes Double, BLOB becomes
     * byte[], and any other type is read as a String. The source cursor is closed in finally, even
     * when copying throws.
     */
    private static MatrixCursor copyRows(android.database.Cursor cursor) {
        try {
            MatrixCursor copy = new MatrixCursor(cursor.getColumnNames(), cursor.getCount());
            int columns = cursor.getColumnCount();
            while (cursor.moveToNext()) {
                Object[] row = new Object[columns];
                for (int column = 0; column < columns; column++) {
                    switch (cursor.getType(column)) {
                        case android.database.Cursor.FIELD_TYPE_NULL:
                            break;
                        case android.database.Cursor.FIELD_TYPE_INTEGER:
                            row[column] = cursor.getLong(column);
                            break;
                        case android.database.Cursor.FIELD_TYPE_FLOAT:
                            row[column] = cursor.getDouble(column);
                            break;
                        case android.database.Cursor.FIELD_TYPE_BLOB:
                            row[column] = cursor.getBlob(column);
                            break;
                        default:
                            row[column] = cursor.getString(column);
                    }
                }
                copy.addRow(row);
            }
            return copy;
        } finally {
            cursor.close();
        }
    }

    // The first commit's SyncUtils.runInTransaction (CourseSyncKt.prepareCourseRound) and useLearningSnapshot
    // (LearningRoundBuilder.collectWordLinks): their blocks (SessionStateBuilder's default variant, ContentBlock2 kind
    // 2) read the account's cache session and keep the database they write to, so the block gets the given session,
    // or one opened for the account and closed after, inside one write transaction.
    public static Object runInTransaction(OfflineCourseDatabase database, String accountId, CourseCacheSession session, functions.Callback2 block) {
        android.database.sqlite.SQLiteDatabase db = database.getWritableDatabase();
        // The write transaction begins before any session is opened, so a session opened here
        // reads its rows while that transaction is active.
        db.beginTransaction();
        CourseCacheSession opened = null;
        try {
            if (session == null) {
                opened = open(database, accountId);
                session = opened;
            }
            // The result is returned only after the transaction is marked successful. If the block
            // throws, the transaction ends without that mark, and a session opened here is still
            // closed.
            Object result = block.invoke(session);
            db.setTransactionSuccessful();
            return result;
        } finally {
            // Only a session opened here is closed, and it is closed before endTransaction; a
            // session passed in by the caller stays open and is the caller's to close.
            if (opened != null) {
                opened.close();
            }
            db.endTransaction();
        }
    }
}
