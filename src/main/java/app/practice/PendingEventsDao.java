/*
 * Runs one of two operations on the pending_events table of the view model's
 * OfflineCourseDatabase, chosen by variant: 0 reads queued events for one account and endpoint,
 * and any other value adds one to the attempts count of a single event. The key field holds the
 * endpoint for the read and the event id for the update. Every Throwable from either branch is
 * rethrown unchanged through sneakyThrow.
 */
package app.practice;

import android.database.Cursor;

import org.json.JSONObject;

public final class PendingEventsDao implements t6.a_2 {
    public final int variant;
    public final String accountId;
    public final String key;
    public final AssessmentViewModel viewModel;

    public PendingEventsDao(AssessmentViewModel assessmentViewModel, String str, String str2, int i) {
        this.variant = i;
        this.viewModel = assessmentViewModel;
        this.accountId = str;
        this.key = str2;
    }

    @Override
    public final Object a() {
        try {
            switch (this.variant) {
                case 0: {
                    app.learning2.OfflineCourseDatabase oi = this.viewModel.database;
                    String accountId = this.accountId;
                    String endpoint = this.key;
                    // Returns at most two rows, oldest created_at first with event_id breaking
                    // ties; the column order in this projection fixes the indexes 0 to 7 read
                    // below.
                    Cursor cursor = oi.getReadableDatabase().query("pending_events", new String[]{"account_id", "event_id", "endpoint", "payload", "created_at", "attempts", "http_method", "publication_id"}, "account_id = ? AND endpoint = ?", new String[]{accountId, endpoint}, null, null, "created_at ASC, event_id ASC", "2");
                    g6.b_2 events;
                    try {
                        g6.b_2 list = d5.g_2.u();
                        while (cursor.moveToNext()) {
                            String accountId2 = cursor.getString(0);
                            String eventId = cursor.getString(1);
                            String string = cursor.getString(2);
                            // A payload that is not valid JSON, or an http_method that names no
                            // HttpMethod constant, throws and ends the read.
                            JSONObject jSONObject = new JSONObject(cursor.getString(3));
                            long j = cursor.getLong(4);
                            int i = cursor.getInt(5);
                            String string2 = cursor.getString(6);
                            list.add(new app.learning2.PendingEvent(accountId2, eventId, string, jSONObject, j, i, app.learning2.HttpMethod.valueOf(string2), cursor.getString(7)));
                        }
                        events = d5.g_2.n(list);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            k5.a_2.p(cursor, th);
                        }
                    }
                    cursor.close();
                    return events;
                }
                default: {
                    app.learning2.OfflineCourseDatabase oi2 = this.viewModel.database;
                    String accountId3 = this.accountId;
                    String eventId2 = this.key;
                    // When the account and event id pair matches no row nothing changes, and
                    // e6.l_2.a is returned either way.
                    oi2.getWritableDatabase().execSQL("UPDATE pending_events SET attempts = attempts + 1 WHERE account_id = ? AND event_id = ?", new String[]{accountId3, eventId2});
                    return e6.l_2.a;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
