/*
 * A one-argument t6.l_2 with two bodies chosen by kind. Kind 0 fills the x.f_2 scope passed in
 * from a map of unit lists. For each unit it adds an optional header keyed "unit-" plus the unit
 * key, then one entry per list element built by LearningRoundContent. Any other kind builds a
 * DeviceMemoryProjection from a DeviceLearningMemorySnapshot and a CourseCacheSession. It reads
 * the questions, rounds and answers cursors in that order through readers that share maps, then
 * checks each round against the statuses and eventHashes maps given to the answer reader.
 */
package app.practice;

import app.learning2.CachedCourseManifest;
import app.learning2.CourseCacheSession;
import app.learning2.DeviceLearningMemorySnapshot;
import app.learning2.DeviceLearningRoundRecord;
import app.learning2.DeviceMemoryLegacyPlanReceipt;
import app.learning2.DeviceMemoryProjection;
import app.learning2.OfflineCourseDatabase;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.json.JSONObject;

public final class UnitResultsMapper implements t6.l_2 {
    // Selects which of the merged mapper bodies runs.
    public final int kind;
    /**
     * Holds the map of unit lists in kind 0 and the DeviceLearningMemorySnapshot otherwise.
     */
    public final Object source;
    public final CachedCourseManifest manifest;
    public final LinkedHashMap entries;
    public final boolean flag;
    /**
     * Holds the selection state in kind 0 and the projection's state map otherwise.
     */
    public final Object state;
    public final String label;
    /**
     * Holds the header callback in kind 0 and the round index map otherwise. Likewise, handler
     * holds the item callback or the changed set, store holds the secondary state or the database,
     * and extra holds the select callback or the course id.
     */
    public final Object callback;
    public final Object handler;
    public final Object store;
    public final Object extra;

    /**
     * Builds the kind 0 mapper; onHeader is stored in callback and reaches both the header and the
     * item content.
     */
    public UnitResultsMapper(Map units, CachedCourseManifest manifest, LinkedHashMap entries, boolean flag, s0.u0_2 selection,
            String label, t6.l_2 onHeader, t6.p_2 onItem, s0.u0_2 secondary, t6.l_2 onSelect) {
        kind = 0;
        source = units;
        this.manifest = manifest;
        this.entries = entries;
        this.flag = flag;
        state = selection;
        this.label = label;
        callback = onHeader;
        handler = onItem;
        store = secondary;
        extra = onSelect;
    }

    @Override
    public final Object g(Object argument) {
        try {
            switch (kind) {
                case 0:
                    {
                        Map units = (Map) source;
                        s0.u0_2 selection = (s0.u0_2) state;
                        t6.l_2 onHeader = (t6.l_2) callback;
                        t6.p_2 onItem = (t6.p_2) handler;
                        s0.u0_2 secondary = (s0.u0_2) store;
                        t6.l_2 onSelect = (t6.l_2) extra;
                        x.f_2 listScope = (x.f_2) argument;
                        listScope.getClass();
                        for (Map.Entry entry : (Set<Map.Entry>) units.entrySet()) {
                            Integer key = (Integer) entry.getKey();
                            List value = (List) entry.getValue();
                            CachedCourseManifest courseManifest = manifest;
                            // With lessonsOnly true, no header is added and only the element
                            // entries appear; when lessonsOnly is false, even an empty list still
                            // gets its header.
                            boolean lessonsOnly = courseManifest.lessonsOnly;
                            LinkedHashMap entryMap = entries;
                            boolean enabled = flag;
                            if (!lessonsOnly) {
                                // Unit 3 gives the key "unit-3"; a null map key would give
                                // "unit-null".
                                String itemKey = "unit-" + key;
                                DownloadListContent header = new DownloadListContent(value, entryMap, enabled, key, units, selection, label, onHeader);
                                x.f_2.a(listScope, itemKey, new c1.h_2(717919772, true, header), 2);
                            }
                            PaintActions keyFactory = new PaintActions(7);
                            // The element count is taken from value, so the keys, the content
                            // types and the content all index the same list.
                            int size = value.size();
                            c0.v0_2 keys = new c0.v0_2(5, keyFactory, value);
                            ListItemLookup contentTypes = new ListItemLookup(value, 1, false);
                            LearningRoundContent content = new LearningRoundContent(value, entryMap, enabled, courseManifest, selection, onItem, secondary, onHeader, onSelect);
                            listScope.b(size, keys, contentTypes, new c1.h_2(802480018, true, content));
                        }
                        return e6.l_2.a;
                    }
                default:
                    {
                        DeviceLearningMemorySnapshot snapshot = (DeviceLearningMemorySnapshot) source;
                        LinkedHashMap stateMap = (LinkedHashMap) state;
                        OfflineCourseDatabase database = (OfflineCourseDatabase) store;
                        LinkedHashMap roundIndex = (LinkedHashMap) callback;
                        String courseId = (String) extra;
                        Set changed = (Set) handler;
                        CourseCacheSession session = (CourseCacheSession) argument;
                        session.getClass();
                        Iterable receipts = snapshot.legacyPlanReceipts;
                        // A null receipt list is replaced by f6.r_2.d, so the capacity step and
                        // the loop below work on that instead.
                        if (receipts == null) {
                            receipts = f6.r_2.d;
                        }
                        int capacity = f6.v_2.W0(f6.n_2.x0(receipts));
                        // Any computed capacity below 16, such as 4, is raised to 16.
                        int initialCapacity = capacity < 16 ? 16 : capacity;
                        LinkedHashMap receiptsById = new LinkedHashMap<>(initialCapacity);
                        for (Object receipt : receipts) {
                            // Receipts are indexed by planId; a repeated planId keeps the later
                            // receipt at the position of the first.
                            receiptsById.put(((DeviceMemoryLegacyPlanReceipt) receipt).planId, receipt);
                        }
                        LinkedHashSet touched = new LinkedHashSet<>();
                        LinkedHashMap entryMap = entries;
                        CachedCourseManifest courseManifest = manifest;
                        PlanSyncLambda planSync = new PlanSyncLambda(courseManifest, receiptsById, flag, database, touched, entryMap);
                        // The three cursors are read in order. The plan sync gets receiptsById and
                        // touched; rounds and roundRecords go to the round reader and then to the
                        // answer reader. rounds is checked only after both reads.
                        CourseCacheSession.readCursor(session.questionsCursor, planSync);
                        LinkedHashMap rounds = new LinkedHashMap<>();
                        LinkedHashMap roundRecords = new LinkedHashMap<>();
                        CourseQueryAction roundReader = new CourseQueryAction(session, label, roundIndex, rounds, roundRecords, courseManifest, courseId, changed, database, entryMap);
                        CourseCacheSession.readCursor(session.roundsCursor, roundReader);
                        LinkedHashMap statuses = new LinkedHashMap<>();
                        LinkedHashMap eventHashes = new LinkedHashMap<>();
                        LinkedHashMap grouped = new LinkedHashMap<>();
                        SessionStateBuilder answerReader = new SessionStateBuilder(rounds, statuses, eventHashes, roundIndex, roundRecords, changed, courseId, courseManifest, grouped, entryMap, stateMap, 2);
                        CourseCacheSession.readCursor(session.answersCursor, answerReader);
                        Collection collection = rounds.values();
                        for (DeviceLearningRoundRecord record : (Collection<DeviceLearningRoundRecord>) collection) {
                            String roundId = record.roundId;
                            JSONObject roundSnapshot = record.snapshot;
                            Integer status = (Integer) statuses.get(roundId);
                            // A missing status counts as 0, so a round with cursor 0 and no entry
                            // passes, while cursor 3 with status 2 fails.
                            if ((status != null ? status.intValue() : 0) == record.cursor) {
                                // isNull is true both for a JSON null and for an absent key, so
                                // either case hands null from the snapshot to u6.j_2.a alongside
                                // the eventHashes entry for the round.
                                if (u6.j_2.a(eventHashes.get(record.roundId),
                                        roundSnapshot.isNull("last_event_sha256") ? null : roundSnapshot.getString("last_event_sha256"))) {
                                    continue;
                                }
                                // A failed check passes "Check failed." to
                                // androidx.lifecycle.t0_2.t and, if that returns, the whole
                                // mapping returns null instead of a projection.
                                androidx.lifecycle.t0_2.t("Check failed.");
                            } else {
                                androidx.lifecycle.t0_2.t("Check failed.");
                            }
                            return null;
                        }
                        // Key order follows grouped, and each value goes through f6.m_2.i1 before
                        // the projection is built.
                        LinkedHashMap groupedLists = new LinkedHashMap<>(f6.v_2.W0(grouped.size()));
                        for (Map.Entry entry : (Set<Map.Entry>) grouped.entrySet()) {
                            groupedLists.put(entry.getKey(), f6.m_2.i1((Iterable) entry.getValue()));
                        }
                        return new DeviceMemoryProjection(entryMap, stateMap, groupedLists, touched);
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws thrown itself, so this outer throw is never reached and callers
            // get the original exception unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the kind 1 mapper; roundIndex goes to callback, courseId to extra and the changed set
     * to handler, which is where the default body reads them.
     */
    public UnitResultsMapper(DeviceLearningMemorySnapshot snapshot, LinkedHashMap entries, LinkedHashMap stateMap,
            CachedCourseManifest manifest, boolean flag, OfflineCourseDatabase database, String label,
            LinkedHashMap roundIndex, String courseId, Set changed) {
        kind = 1;
        source = snapshot;
        this.entries = entries;
        state = stateMap;
        this.manifest = manifest;
        this.flag = flag;
        store = database;
        this.label = label;
        callback = roundIndex;
        extra = courseId;
        handler = changed;
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
