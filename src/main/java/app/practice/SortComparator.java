package app.practice;

import app.learning2.CachedChapter;
import app.learning2.LocalTestResult;
import java.io.File;
import java.util.Comparator;

/**
 * The kind picks the key to compare. Each kind casts both arguments to its own element type, so
 * each comparator must only sort lists of that type or it throws ClassCastException.
 */
public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0:
                return k5.a_2.r(((CachedChapter) first).course_lesson_tree_path, ((CachedChapter) second).course_lesson_tree_path);
            case 1:
                return k5.a_2.r(((CachedChapter) first).chapter_id, ((CachedChapter) second).chapter_id);
            case 2:
                // Kinds 2 to 6 share one identical body and differ only in their kind number.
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
                return k5.a_2.r(((LocalTestResult) first).completed_at, ((LocalTestResult) second).completed_at);
            case 8:
                // Operands are swapped here, giving the reverse of the kind 7 order on
                // completed_at.
                return k5.a_2.r(((LocalTestResult) second).completed_at, ((LocalTestResult) first).completed_at);
            case 9:
                return k5.a_2.r(((CachedChapter) first).course_stage_tree_path, ((CachedChapter) second).course_stage_tree_path);
            // Any kind other than 0 to 9 orders File objects by name.
            default:
                return k5.a_2.r(((File) first).getName(), ((File) second).getName());
        }
    }
}
