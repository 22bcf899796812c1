/*
 * Creates the SQLite schema for a local archive of completed events and their acknowledgements,
 * plus tables that hold legacy data for a one-time migration. onCreate builds every table, and
 * onUpgrade rejects any version change, so the schema only exists at the version it was first
 * created with.
 */
package app.learning2;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class ArchiveDatabaseHelper extends SQLiteOpenHelper {
    @Override
    public final void onCreate(final SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL("CREATE TABLE originals(\n                owner_key TEXT NOT NULL, event_id TEXT NOT NULL, completed_at INTEGER NOT NULL,\n                payload TEXT NOT NULL, payload_sha256 TEXT NOT NULL,\n                PRIMARY KEY(owner_key,event_id))");
        // Serves per-owner history reads with the newest first; event_id breaks ties between rows
        // with equal completed_at values.
        sqLiteDatabase.execSQL("CREATE INDEX originals_history ON originals(owner_key,completed_at DESC,event_id DESC)");
        sqLiteDatabase.execSQL("CREATE TABLE acknowledgements(\n                owner_key TEXT NOT NULL,event_id TEXT NOT NULL,PRIMARY KEY(owner_key,event_id))");
        sqLiteDatabase.execSQL("CREATE TABLE legacy_acknowledgements(sync_key TEXT PRIMARY KEY NOT NULL)");
        // CHECK(id=1) limits this table to a single row.
        sqLiteDatabase.execSQL("CREATE TABLE legacy_migration(\n                id INTEGER PRIMARY KEY CHECK(id=1),raw_results TEXT NOT NULL,raw_acks TEXT NOT NULL)");
    }
    
    @Override
    public final void onUpgrade(final SQLiteDatabase sqLiteDatabase, final int n, final int n2) {
        // Raising the version passed to the constructor above the stored one makes opening the
        // database fail here.
        throw new IllegalStateException("Unsupported local test archive version");
    }

    public ArchiveDatabaseHelper(final Context context, final String name, final SQLiteDatabase.CursorFactory factory, final int version, final DatabaseErrorHandler handler) {
        super(context, name, factory, version, handler);
    }
}
