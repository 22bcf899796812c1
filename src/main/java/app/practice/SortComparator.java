/*
 * A single comparator whose kind picks the sort key, with each key passed to k5.a_2.r. Kinds 0, 1
 * and 9 compare fields of cached chapters, kinds 2 to 6 compare the e field of pairs, and kinds 7
 * and 8 compare completion times of local test results. Any other kind compares file names.
 */
package app.practice;

import app.learning2.CachedChapter;
import app.learning2.LocalTestResult;
import java.io.File;
import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0:
                return k5.a_2.r(((CachedChapter) first).lessonPosition, ((CachedChapter) second).lessonPosition);
            case 1:
                return k5.a_2.r(((CachedChapter) first).chapterId, ((CachedChapter) second).chapterId);
            case 2:
                // Kinds 2 to 6 run identical code: each reads the e field of two pairs and casts
                // it to Comparable. A non-Comparable e fails with ClassCastException.
                return k5.a_2.r((Comparable) ((e6.f_2) first).e, (Comparable) ((e6.f_2) second).e);
            case 3:
                return k5.a_2.r((Comparable) ((e6.f_2) first).e, (Comparable) ((e6.f_2) second).e);
            case 4:
                return k5.a_2.r((Comparable) ((e6.f_2) first).e, (Comparable) ((e6.f_2) second).e);
            case 5:
                return k5.a_2.r((Comparable) ((e6.f_2) first).e, (Comparable) ((e6.f_2) second).e);
            case 6:
                return k5.a_2.r((Comparable) ((e6.f_2) first).e, (Comparable) ((e6.f_2) second).e);
            case 7:
                // Compares completion times with first before second.
                return k5.a_2.r(((LocalTestResult) first).completedAtMillis, ((LocalTestResult) second).completedAtMillis);
            case 8:
                // Same key as kind 7 with the operands swapped, so its result is the opposite
                // order of kind 7's.
                return k5.a_2.r(((LocalTestResult) second).completedAtMillis, ((LocalTestResult) first).completedAtMillis);
            case 9:
                return k5.a_2.r(((CachedChapter) first).position, ((CachedChapter) second).position);
            default:
                // Every kind outside 0 to 9 lands here and compares the two file names.
                return k5.a_2.r(((File) first).getName(), ((File) second).getName());
        }
    }
}
