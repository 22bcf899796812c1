/*
 * Works out, for a course's installed items against a BootstrapPayload snapshot, either per-course
 * download states or a reconciliation of the offline database. The first constructor fixes variant
 * 2. The second takes the variant, and o keeps it when making the copy that f runs r on. Variants
 * 0 and 1 return a LinkedHashMap from each snapshot course id to a CourseDownloadState. Variant 2
 * merges each installed item with its single matching snapshot course and passes them to
 * CourseSync.reconcile. If that throws CourseSyncException, it rewrites every item through
 * CourseWriter inside a CourseCacheSession. Either way it returns an e6.f_2 of the recovered flag
 * and the SyncOutcome.
 */
package app.practice;

import app.learning2.BootstrapPayload;
import app.learning2.CourseCacheSession;
import app.learning2.CourseDownloadState;
import app.learning2.CourseSummary;
import app.learning2.CourseSync;
import app.learning2.CourseSyncException;
import app.learning2.EntryStatus;
import app.learning2.InstalledCourse;
import app.learning2.NoSyncChanges;
import app.learning2.OfflineCourseDatabase;
import app.learning2.SyncOutcome;
import app.offline.CourseWriter;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DownloadStatesCollector extends k6.i_2 implements t6.p_2 {
    /**
     * Branch selector for f, o and r: 2 from the first constructor, the caller's value from the
     * second.
     */
    public final int variant;
    public final List items;
    public final AssessmentViewModel repository;
    public final String courseId;
    public final BootstrapPayload snapshot;

    /**
     * Creates the reconciling instance, with variant fixed at 2.
     */
    public DownloadStatesCollector(List items, AssessmentViewModel repository, String courseId,
            BootstrapPayload snapshot, i6.c_2 completion) {
        super(2, completion);
        variant = 2;
        this.items = items;
        this.repository = repository;
        this.courseId = courseId;
        this.snapshot = snapshot;
    }

    @Override
    public final Object f(Object o, Object o1) {
        int variant = this.variant;
        e7.y_2 scope = (e7.y_2) o;
        i6.c_2 completion = (i6.c_2) o1;
        switch (variant) {
            case 0:
                return ((DownloadStatesCollector) o(completion, scope)).r(e6.l_2.a);
            case 1:
                return ((DownloadStatesCollector) o(completion, scope)).r(e6.l_2.a);
            default:
                return ((DownloadStatesCollector) o(completion, scope)).r(e6.l_2.a);
        }
    }

    @Override
    public final i6.c_2 o(i6.c_2 completion, Object value) {
        switch (variant) {
            case 0:
                {
                    String courseId = this.courseId;
                    // Copies keep the variant, so f on a variant 0 instance runs the state-map
                    // branch of r on a fresh object bound to the new completion.
                    return new DownloadStatesCollector(this.snapshot, items, repository, courseId, completion, 0);
                }
            case 1:
                {
                    String courseId = this.courseId;
                    return new DownloadStatesCollector(this.snapshot, items, repository, courseId, completion, 1);
                }
            default:
                {
                    String courseId = this.courseId;
                    BootstrapPayload snapshot = this.snapshot;
                    return new DownloadStatesCollector(items, repository, courseId, snapshot, completion);
                }
        }
    }

    @Override
    public final Object r(Object o) {
        switch (variant) {
            case 0:
                {
                    a.a_2.T(o);
                    Iterable courses = this.snapshot.courses;
                    // Map capacity comes from the course collection through f6.v_2.W0 and
                    // f6.n_2.x0, with a floor of 16.
                    int capacity = f6.v_2.W0(f6.n_2.x0(courses));
                    int initialCapacity = capacity < 16 ? 16 : capacity;
                    Map map = new LinkedHashMap<>(initialCapacity);
                    for (CourseSummary course : (Iterable<CourseSummary>) courses) {
                        int listed = 0;
                        List items = this.items;
                        int matches;
                        // matches counts the installed items that InstalledCourses.matches pairs
                        // with this course; an empty list gives 0 without iterating.
                        if (items != null && items.isEmpty()) {
                            matches = 0;
                        } else {
                            Iterator iterator = items.iterator();
                            matches = 0;
                            while (iterator.hasNext()) {
                                if (InstalledCourses.matches((InstalledCourse) iterator.next(), course)
                                        && ++matches < 0) {
                                    d5.g_2.k0();
                                    throw null;
                                }
                            }
                        }
                        // Exactly one matching item is required. With two matches for the same
                        // course, complete stays 0 and the status falls through to the later
                        // checks.
                        int complete = matches == 1 ? 1 : 0;
                        search: {
                            // listed becomes 1 when any item has this course's id by u6.j_2.a,
                            // even if matches rejected that item; an empty item list leaves it 0.
                            if (items == null || !items.isEmpty()) {
                                Iterator iterator = items.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break search;
                                    }
                                } while (!u6.j_2.a(((InstalledCourse) iterator.next()).id, course.id));
                                listed = 1;
                            }
                        }
                        String id = course.id;
                        // Status precedence is Complete, then Paused if
                        // courseCache.isPending(courseId, id, null), then UpdateAvailable if
                        // listed, else NotDownloaded. Example: an item with this id that matches
                        // rejects, on a course that is not pending, gives UpdateAvailable. A
                        // repeated id in snapshot.courses overwrites the earlier value.
                        map.put(id,
                                new CourseDownloadState(complete != 0 ? EntryStatus.Complete
                                : this.repository.courseCache.isPending(courseId, id, null) ? EntryStatus.Paused
                                : listed != 0 ? EntryStatus.UpdateAvailable : EntryStatus.NotDownloaded,
                                0L, 0L, 0, 0, null, 62));
                    }
                    // The map's iteration order follows snapshot.courses.
                    return map;
                }
            case 1:
                {
                    // Same computation as variant 0, step for step.
                    a.a_2.T(o);
                    Iterable courses = this.snapshot.courses;
                    int capacity = f6.v_2.W0(f6.n_2.x0(courses));
                    int initialCapacity = capacity < 16 ? 16 : capacity;
                    Map map = new LinkedHashMap<>(initialCapacity);
                    for (CourseSummary course : (Iterable<CourseSummary>) courses) {
                        int listed = 0;
                        List items = this.items;
                        int matches;
                        if (items != null && items.isEmpty()) {
                            matches = 0;
                        } else {
                            Iterator iterator = items.iterator();
                            matches = 0;
                            while (iterator.hasNext()) {
                                if (InstalledCourses.matches((InstalledCourse) iterator.next(), course)
                                        && ++matches < 0) {
                                    d5.g_2.k0();
                                    throw null;
                                }
                            }
                        }
                        int complete = matches == 1 ? 1 : 0;
                        search: {
                            if (items == null || !items.isEmpty()) {
                                Iterator iterator = items.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break search;
                                    }
                                } while (!u6.j_2.a(((InstalledCourse) iterator.next()).id, course.id));
                                listed = 1;
                            }
                        }
                        String id = course.id;
                        map.put(id,
                                new CourseDownloadState(complete != 0 ? EntryStatus.Complete
                                : this.repository.courseCache.isPending(courseId, id, null) ? EntryStatus.Paused
                                : listed != 0 ? EntryStatus.UpdateAvailable : EntryStatus.NotDownloaded,
                                0L, 0L, 0, 0, null, 62));
                    }
                    return map;
                }
            default:
                {
                    BootstrapPayload snapshot = this.snapshot;
                    NoSyncChanges noChanges = NoSyncChanges.INSTANCE;
                    AssessmentViewModel repository = this.repository;
                    List items = this.items;
                    a.a_2.T(o);
                    e6.f_2 outcome;
                    try {
                        // keeps the catch clause below legal for javac
                        if (false) {
                            throw (CourseSyncException) null;
                        }
                        // The normal path reports FALSE for recovered whether or not reconcile
                        // ran.
                        Boolean recovered = Boolean.FALSE;
                        SyncOutcome result;
                        // An empty item list skips the database and uses NoSyncChanges.INSTANCE as
                        // the result.
                        if (!items.isEmpty()) {
                            OfflineCourseDatabase database = repository.database;
                            String courseId = this.courseId;
                            String userId = repository.currentUserId();
                            List installed = this.items;
                            long now = AssessmentViewModel.nowMillis(repository);
                            int capacity = f6.v_2.W0(f6.n_2.x0(items));
                            int initialCapacity = capacity < 16 ? 16 : capacity;
                            LinkedHashMap map = new LinkedHashMap<>(initialCapacity);
                            // Maps each id to the InstalledCourses.toEntry merge. Two items with
                            // the same id leave only the later entry, kept at the first one's
                            // position.
                            for (InstalledCourse entry : (List<InstalledCourse>) items) {
                                String id = entry.id;
                                Iterator iterator = snapshot.courses.iterator();
                                int found = 0;
                                Object match = null;
                                // the single course with this id, or null when none or several match
                                while (true) {
                                    // Example with courses [A, B, A2] where A and A2 share the
                                    // item's id: A sets match and found, B is skipped, and A2
                                    // reaches the reset to null. With only [B], the iterator ends
                                    // with found 0 and match stays null.
                                    if (iterator.hasNext()) {
                                        Object candidate = iterator.next();
                                        if (!u6.j_2.a(((CourseSummary) candidate).id, entry.id)) {
                                            continue;
                                        }
                                        if (found == 0) {
                                            match = candidate;
                                            found = 1;
                                            continue;
                                        }
                                    } else if (found != 0) {
                                        break;
                                    }
                                    match = null;
                                    break;
                                }
                                map.put(id, InstalledCourses.toEntry(entry, (CourseSummary) match));
                            }
                            // installed is the same list as items; it is passed with the merged
                            // map and the time from nowMillis.
                            result = CourseSync.reconcile(database, courseId, userId, installed, now, map);
                        } else {
                            result = noChanges;
                        }
                        outcome = new e6.f_2(recovered, result);
                    } catch (CourseSyncException e) {
                        // Recovery opens one CourseCacheSession for the course and writes every
                        // installed item through CourseWriter.write, with its merged entry and
                        // true.
                        CourseCacheSession session = CourseCacheSession.open(repository.database, this.courseId);
                        String courseId = this.courseId;
                        try {
                            for (InstalledCourse entry : (List<InstalledCourse>) items) {
                                OfflineCourseDatabase database = repository.database;
                                Iterator iterator = snapshot.courses.iterator();
                                int found = 0;
                                Object match = null;
                                // Same single-match search as the reconcile path: the result is
                                // null when no course, or more than one, has this id.
                                while (true) {
                                    if (iterator.hasNext()) {
                                        Object candidate = iterator.next();
                                        if (!u6.j_2.a(((CourseSummary) candidate).id, entry.id)) {
                                            continue;
                                        }
                                        if (found == 0) {
                                            match = candidate;
                                            found = 1;
                                            continue;
                                        }
                                    } else if (found != 0) {
                                        break;
                                    }
                                    match = null;
                                    break;
                                }
                                CourseWriter.write(database, courseId, entry,
                                        InstalledCourses.toEntry(entry, (CourseSummary) match), session, true);
                            }
                        } catch (Throwable t) {
                            // If any write throws, a.a_2.m(session, t) still runs through finally
                            // and t is rethrown, so no fallback result is produced.
                            try {
                                throw t;
                            } finally {
                                a.a_2.m(session, t);
                            }
                        }
                        // After every write succeeds, the same call is made with null in place of
                        // the throwable.
                        a.a_2.m(session, null);
                        // The recovery path always returns TRUE with NoSyncChanges.INSTANCE, never
                        // a reconcile result.
                        Boolean recovered = Boolean.TRUE;
                        outcome = new e6.f_2(recovered, noChanges);
                    }
                    return outcome;
                }
        }
    }

    /**
     * Constructor used by o for variants 0 and 1. Unlike the first constructor, it takes snapshot
     * first and the variant as an argument.
     */
    public DownloadStatesCollector(BootstrapPayload snapshot, List items, AssessmentViewModel repository,
            String courseId, i6.c_2 completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.snapshot = snapshot;
        this.items = items;
        this.repository = repository;
        this.courseId = courseId;
    }
}
