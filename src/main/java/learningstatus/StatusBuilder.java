package learningstatus;

import java.util.LinkedHashSet;
import java.util.Set;

import app.learning2.CachedCourseManifest;
import app.learning2.CourseCacheSession;
import app.learning2.DeviceInitialLearningStatus;
import app.learning2.OfflineCourseDatabase;
import app.practice.SessionStateBuilder;

/**
 * Rebuilds which words of a course are completed, started and pending from the account's cached
 * rounds, starting from the status the manifest itself gives.
 */
public final class StatusBuilder {
    private StatusBuilder() {
    }

    public static DeviceInitialLearningStatus build(CourseCacheSession session, String ownerId, CachedCourseManifest manifest,
            Set publicationIds, OfflineCourseDatabase database, DeviceInitialLearningStatus initialStatus) {
        LinkedHashSet knownWordIds = new LinkedHashSet(initialStatus.unknownWordIds);
        LinkedHashSet pendingWordIds = new LinkedHashSet();
        LinkedHashSet completedWordIds = new LinkedHashSet(initialStatus.completedWordIds);
        LinkedHashSet chapterIds = new LinkedHashSet(initialStatus.startedChapterIds);
        LinkedHashSet startedWordIds = new LinkedHashSet();
        SessionStateBuilder builder = new SessionStateBuilder(manifest, knownWordIds, pendingWordIds, completedWordIds,
                chapterIds, startedWordIds, manifest.packagePublicationId, ownerId, publicationIds, database, initialStatus, 3);
        return (DeviceInitialLearningStatus) builder.g(session);
    }
}
