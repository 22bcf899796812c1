/*
 * A single Comparator whose kind, fixed at construction, picks the element type and key to
 * compare. Callers must choose a kind that matches their elements, or the casts throw
 * ClassCastException. Each branch delegates to SyncUtils.compareNullable. Kinds 4, 5 and 6 pass
 * the second element first, which reverses the order compareNullable would give for completion
 * times.
 */
package app.learning2;

import app.sync.SyncUtils;
import e6.f_2;
import e6.g_2;

import java.io.File;
import java.util.Comparator;
import java.util.Map;

import org.json.JSONObject;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // A missing position becomes Integer.MAX_VALUE, the greatest int, so it compares
                // the same as a real position of Integer.MAX_VALUE.
                Integer num = ((AssessmentSpeechEvaluation) obj).position;
                if (num == null) {
                    num = Integer.MAX_VALUE;
                }
                Integer num2 = ((AssessmentSpeechEvaluation) obj2).position;
                if (num2 == null) {
                    num2 = Integer.MAX_VALUE;
                }
                return SyncUtils.compareNullable(num, num2);
            case 1:
                return SyncUtils.compareNullable(((File) obj).getName(), ((File) obj2).getName());
            case 2:
                // A null lastSeenAtMillis becomes Long.MIN_VALUE, the smallest long, so an unseen
                // candidate compares as if it had been seen before every real timestamp.
                Long l2 = ((DeviceDailyReviewCandidate) obj).lastSeenAtMillis;
                if (l2 == null) {
                    l2 = Long.MIN_VALUE;
                }
                Long l3 = ((DeviceDailyReviewCandidate) obj2).lastSeenAtMillis;
                if (l3 == null) {
                    l3 = Long.MIN_VALUE;
                }
                return SyncUtils.compareNullable(l2, l3);
            case 3:
                return SyncUtils.compareNullable((String) ((f_2) obj).e, (String) ((f_2) obj2).e);
            case 4:
            case 5:
            case 6:
                // The swapped arguments reverse the order by completedAtMillis, and all three
                // kinds behave identically.
                return SyncUtils.compareNullable(((LocalTestResult) obj2).completedAtMillis, ((LocalTestResult) obj).completedAtMillis);
            case 7:
                return SyncUtils.compareNullable(((AssessmentOption) obj).key, ((AssessmentOption) obj2).key);
            case 8: {
                // Orders entries by the "saved_at" time in their JSON value; values that fail to parse count as 0.
                Object defaultSavedAt = 0L;
                Object firstResult;
                try {
                    Object value = ((Map.Entry) obj).getValue();
                    value.getClass();
                    firstResult = new JSONObject((String) value).getLong("saved_at");
                } catch (Throwable th) {
                    // The failure is wrapped and then only tested with instanceof; it is never
                    // rethrown.
                    firstResult = new g_2(th);
                }
                Long firstSavedAt = (Long) (firstResult instanceof g_2 ? defaultSavedAt : firstResult);
                Object secondResult;
                try {
                    Object value2 = ((Map.Entry) obj2).getValue();
                    value2.getClass();
                    secondResult = new JSONObject((String) value2).getLong("saved_at");
                } catch (Throwable th2) {
                    secondResult = new g_2(th2);
                }
                return SyncUtils.compareNullable(firstSavedAt, (Long) (!(secondResult instanceof g_2) ? secondResult : defaultSavedAt));
            }
            case 9:
                return SyncUtils.compareNullable(((StudentDailyHomeworkDay) obj).date, ((StudentDailyHomeworkDay) obj2).date);
            case 10:
                return SyncUtils.compareNullable(((StudentDailyHomeworkChapter) obj).position, ((StudentDailyHomeworkChapter) obj2).position);
            // Every kind outside 0 to 10, negative values included, compares ArchiveEntry offsets.
            default:
                return SyncUtils.compareNullable(((ArchiveEntry) obj).offset, ((ArchiveEntry) obj2).offset);
        }
    }
}
