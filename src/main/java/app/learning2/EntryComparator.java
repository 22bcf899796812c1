package app.learning2;

import java.util.Comparator;
import java.util.Map;

import org.json.JSONObject;

/**
 * Orders cached surface entries newest first by the saved_at of their plain wrapper, so the
 * oldest come last; an entry whose wrapper cannot be read counts as the oldest.
 */
public final class EntryComparator implements Comparator<Object> {
    public final int kind;

    public EntryComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Long.compare(savedAt((Map.Entry) second), savedAt((Map.Entry) first));
    }

    private static long savedAt(Map.Entry entry) {
        try {
            return new JSONObject((String) entry.getValue()).optLong("saved_at");
        } catch (Exception e) {
            return 0L;
        }
    }
}
