/*
 * Handles SQLite corruption by throwing an exception whose Chinese message says local test records
 * are unreadable and the original is kept, instead of deleting the file the way Android's default
 * handler does.
 */
package app.learning2;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseCorruptException;

public final class CorruptionErrorHandler implements DatabaseErrorHandler {
    @Override
    public final void onCorruption(SQLiteDatabase database) {
        throw new SQLiteDatabaseCorruptException("本机测试记录暂不可读取，原件已保留。");
    }
}
