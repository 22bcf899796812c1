package projection;

import java.util.LinkedHashMap;
import java.util.Set;

import app.learning2.CachedCourseManifest;
import app.learning2.CourseCacheSession;
import app.learning2.DeviceLearningMemorySnapshot;
import app.learning2.DeviceMemoryProjection;
import app.learning2.DeviceMemoryRoundReceipt;
import app.learning2.OfflineCourseDatabase;
import app.practice.UnitResultsMapper;
import e6.f_2;

/**
 * Rebuilds the device memory projection of a course from the account's cached rounds. The
 * snapshot's word memories are the starting point; the mapper replays plans, rounds and events.
 */
public final class MemoryProjector {
    private MemoryProjector() {
    }

    public static DeviceMemoryProjection project(CourseCacheSession session, String ownerId, CachedCourseManifest manifest,
            Set publicationIds, OfflineCourseDatabase database, boolean flag) {
        DeviceLearningMemorySnapshot snapshot = manifest.deviceLearningMemory;
        LinkedHashMap words = new LinkedHashMap(snapshot.words);
        LinkedHashMap lastSeenAtMillis = new LinkedHashMap();
        // Receipts are looked up by client instance and round id.
        LinkedHashMap receipts = new LinkedHashMap();
        if (snapshot.roundReceipts != null) {
            for (Object item : snapshot.roundReceipts) {
                DeviceMemoryRoundReceipt receipt = (DeviceMemoryRoundReceipt) item;
                receipts.put(new f_2(receipt.clientInstanceId, receipt.roundId), receipt);
            }
        }
        UnitResultsMapper mapper = new UnitResultsMapper(snapshot, words, lastSeenAtMillis, manifest, flag, database, ownerId,
                receipts, manifest.packagePublicationId, publicationIds);
        return (DeviceMemoryProjection) mapper.g(session);
    }
}
