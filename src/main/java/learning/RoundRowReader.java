package learning;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import org.json.JSONObject;

import app.learning2.AudioResolver;
import app.learning2.CachedCourseManifest;
import app.learning2.CourseCacheSession;
import app.learning2.DeviceInitialLearningStatus;
import app.learning2.DeviceLearningRoundRecord;
import app.learning2.OfflineCourseDatabase;

/**
 * Reads the session's device rounds for the initial learning status (SessionStateBuilder): a new words round (a
 * pretest's or a practice round's words are not learned by it) of this manifest's authorization and course, of a
 * chapter the manifest lists, declared over the current publication
 * with this manifest hash or over a known publication, goes into rounds with its chapter, its declared words
 * as the words still remaining and, for a recognition round, its starting queue. The event reader that follows
 * advances remainingWords and snapshots over the same maps.
 */
public final class RoundRowReader implements t6.l_2 {
    public final CourseCacheSession session;
    public final String accountId;
    public final CachedCourseManifest manifest;
    public final String manifestHash;
    public final Set knownPublicationIds;
    public final LinkedHashMap chapterWords;
    public final OfflineCourseDatabase database;
    public final LinkedHashSet chapterIds;
    public final LinkedHashMap rounds;
    public final LinkedHashMap roundChapters;
    public final LinkedHashMap snapshots;
    public final LinkedHashMap remainingWords;
    public final DeviceInitialLearningStatus initialStatus;

    public RoundRowReader(CourseCacheSession session, String accountId, CachedCourseManifest manifest, String manifestHash,
            Set knownPublicationIds, LinkedHashMap chapterWords, OfflineCourseDatabase database, LinkedHashSet chapterIds,
            LinkedHashMap rounds, LinkedHashMap roundChapters, LinkedHashMap snapshots, LinkedHashMap remainingWords,
            DeviceInitialLearningStatus initialStatus) {
        this.session = session;
        this.accountId = accountId;
        this.manifest = manifest;
        this.manifestHash = manifestHash;
        this.knownPublicationIds = knownPublicationIds;
        this.chapterWords = chapterWords;
        this.database = database;
        this.chapterIds = chapterIds;
        this.rounds = rounds;
        this.roundChapters = roundChapters;
        this.snapshots = snapshots;
        this.remainingWords = remainingWords;
        this.initialStatus = initialStatus;
    }

    @Override
    public final Object g(Object object) {
        try {
            Cursor cursor = (Cursor) object;
            while (cursor.moveToNext()) {
                DeviceLearningRoundRecord record = session.loadRound(accountId, cursor.getString(0));
                JSONObject declaration = record.declaration;
                String chapterId = declaration.getString("chapter_id");
                String publicationId = declaration.getString("publication_id");
                if (!u6.j_2.a(declaration.getString("course_authorization_id"), manifest.authorizationId)
                        || !u6.j_2.a(declaration.getString("mode"), "new_words")
                        || !u6.j_2.a(declaration.getString("course_id"), manifest.courseId)
                        || !chapterWords.containsKey(chapterId)) {
                    continue;
                }
                boolean current = u6.j_2.a(publicationId, manifest.packagePublicationId)
                        && u6.j_2.a(declaration.getString("manifest_hash"), manifestHash);
                if (!current && !knownPublicationIds.contains(publicationId)) {
                    continue;
                }
                String roundId = record.roundId;
                rounds.put(roundId, record);
                roundChapters.put(roundId, chapterId);
                remainingWords.put(roundId, new ArrayList(AudioResolver.declaredWordIds(declaration)));
                if (declaration.has("recognition_initial_state")) {
                    snapshots.put(roundId, AudioResolver.readSnapshot(declaration));
                }
            }
            return kotlin.Unit.INSTANCE;
        } catch (Throwable error) {
            throw RoundRowReader.<RuntimeException>rethrow(error);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
