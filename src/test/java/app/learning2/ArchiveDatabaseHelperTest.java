package app.learning2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import org.robolectric.RuntimeEnvironment;
import com.feihai.manfen.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ArchiveDatabaseHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void archiveKeepsOneMigrationRowAndRefusesUpgrades() {
        ArchiveDatabaseHelper helper = new ArchiveDatabaseHelper(context, "manfen_local_test_history_v1.db", null, 1, null);
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues row = new ContentValues();
        row.put("id", 1);
        row.put("raw_results", "[]");
        row.put("raw_acks", "[]");
        db.insertOrThrow("legacy_migration", null, row);
        row.put("id", 2);
        assertThrows(SQLiteConstraintException.class, () -> db.insertOrThrow("legacy_migration", null, row));
        helper.close();

        ArchiveDatabaseHelper newer = new ArchiveDatabaseHelper(context, "manfen_local_test_history_v1.db", null, 2, null);
        assertThrows(IllegalStateException.class, newer::getWritableDatabase);
        assertEquals("出错了，请稍后再试", context.getString(R.string.default_error_message));
    }
}
