package app.learning2;

import android.database.sqlite.SQLiteDatabase;

/** Kind 15 reads the local test history from the open database. */
public final class HistoryLoader implements t6.l_2 {
    public final int kind;

    public HistoryLoader(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object database) {
        return LocalTestStore.readHistory((SQLiteDatabase) database);
    }
}
