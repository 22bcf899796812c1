/*
 * Filters the device learning rounds listed by a cursor down to those that belong to one course
 * request, and records them for the sync. Each row's round is loaded from the session store and
 * screened on mode, authorization, course and publication. It is then checked so that its words
 * lie inside the requested chapter. Rounds for the current publication whose manifest hash has
 * changed must also pass one of two checks: a matching device receipt with fully known vocabulary,
 * which saves the round and marks its chapter trusted, or an exact match of the chapter's word
 * set. Rounds that pass land in the four result maps, keyed by round id.
 */
package app.learning2;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import androidx.lifecycle.t0_2;
import collections.CollectionUtils;
import collections.Defaults;


import kotlin.Unit;

import util.Equality;
import json.JsonArrays;

/**
 * Walks a cursor of round ids and fills the caller's maps roundsById, chapterByRound,
 * snapshotsByRound and wordsByRound with the new_words rounds that belong to this request.
 * trustedChapterIds collects chapters accepted from memory. Returns Unit.INSTANCE after the
 * last row, or null at the first round that fails a check, leaving entries from earlier rows in
 * the maps.
 */
public final class CourseSyncCursorHandler implements functions.Callback2 {
    public final CourseCacheSession store;
    public final String profileId;
    public final CachedCourseManifest request;
    public final String publicationId;
    public final Set requestedPublicationIds;
    /**
     * Maps a chapter id to the set of word ids requested for that chapter; each round's declared
     * words are checked against it.
     */
    public final LinkedHashMap chapterWords;
    public final OfflineCourseDatabase database;
    public final LinkedHashSet trustedChapterIds;
    public final LinkedHashMap roundsById;
    public final LinkedHashMap chapterByRound;
    public final LinkedHashMap snapshotsByRound;
    public final LinkedHashMap wordsByRound;
    /**
     * Its knownWordIds decides whether a receipted round can be trusted without the chapter-group
     * check.
     */
    public final LearningMemory memory;

    public CourseSyncCursorHandler(CourseCacheSession store, String profileId, CachedCourseManifest request, String publicationId, Set requestedPublicationIds,
            LinkedHashMap chapterWords, OfflineCourseDatabase database, LinkedHashSet trustedChapterIds, LinkedHashMap roundsById,
            LinkedHashMap chapterByRound, LinkedHashMap snapshotsByRound, LinkedHashMap wordsByRound, LearningMemory memory) {
        this.store = store;
        this.profileId = profileId;
        this.request = request;
        this.publicationId = publicationId;
        this.requestedPublicationIds = requestedPublicationIds;
        this.chapterWords = chapterWords;
        this.database = database;
        this.trustedChapterIds = trustedChapterIds;
        this.roundsById = roundsById;
        this.chapterByRound = chapterByRound;
        this.snapshotsByRound = snapshotsByRound;
        this.wordsByRound = wordsByRound;
        this.memory = memory;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            Cursor cursor = (Cursor) obj;
            // Column 0 of each row is the key handed to loadRound. Rows are handled in cursor
            // order, so the linked result maps keep that order.
            while (cursor.moveToNext()) {
                String string = cursor.getString(0);
                CourseCacheSession store = this.store;
                String profileId = this.profileId;
                DeviceLearningRoundRecord roundRequest = store.loadRound(profileId, string);
                int serverCursor = roundRequest.cursor;
                JSONObject journal = roundRequest.snapshot;
                String roundId = roundRequest.roundId;
                JSONObject declaration = roundRequest.declaration;
                // Rounds of any other mode are skipped silently, as are rounds from another
                // authorization or course just below.
                if (Equality.areEqual(declaration.getString("mode"), "new_words")) {
                    String declaredAuthorizationId = declaration.getString("course_authorization_id");
                    CachedCourseManifest request = this.request;
                    String requestAuthorizationId = request.authorizationId;
                    DeviceLearningMemorySnapshot syncState = request.deviceLearningMemory;
                    if (Equality.areEqual(declaredAuthorizationId, requestAuthorizationId) && Equality.areEqual(declaration.getString("course_id"), request.courseId)) {
                        String declaredPublicationId = declaration.getString("publication_id");
                        String requestPublicationId = this.publicationId;
                        boolean isRequestedPublication = Equality.areEqual(declaredPublicationId, requestPublicationId);
                        Set requestedPublicationIds = this.requestedPublicationIds;
                        // A publication outside both the current id and the requested set skips
                        // the row rather than failing the whole walk.
                        if (!isRequestedPublication && !requestedPublicationIds.contains(declaredPublicationId)) {
                            continue;
                        }
                        RoundValidator.validateRound(declaration);
                        String chapterId = declaration.getString("chapter_id");
                        Map chapterWords = this.chapterWords;
                        boolean containsKey = chapterWords.containsKey(chapterId);
                        OfflineCourseDatabase database = this.database;
                        String declaredChapterId;
                        // When the declared chapter has no requested word set, the chapter is
                        // resolved through AudioResolver. The resolved id is then used for lookups
                        // and for chapterByRound, while declaredChapterId keeps the original for
                        // the chapter-group match further down.
                        if (containsKey) {
                            declaredChapterId = chapterId;
                        } else {
                            declaredChapterId = chapterId;
                            chapterId = AudioResolver.resolveChapter(database, profileId, roundRequest, request, requestedPublicationIds).chapterId;
                        }
                        Set requestedWords = (Set) collections.MapCapacity.getValue(chapterId, chapterWords);
                        JSONArray wordIds = declaration.getJSONArray("course_word_ids");
                        ArrayList wordIdList = JsonArrays.toStringList(wordIds);
                        List roundWords = wordIdList;
                        // Every declared word must be requested for the chapter. For example,
                        // words [w1, w2] against requested {w1} stop the walk with null at w2,
                        // leaving earlier rounds in the maps.
                        if (!wordIdList.isEmpty()) {
                            int size = wordIdList.size();
                            int index = 0;
                            while (index < size) {
                                Object wordId = wordIdList.get(index);
                                index++;
                                if (!requestedWords.contains((String) wordId)) {
                                    t0_2.u();
                                    return null;
                                }
                            }
                        }
                        // Only rounds of the current publication whose manifest hash differs from
                        // the request need re-proving; all others are recorded directly.
                        if (Equality.areEqual(declaredPublicationId, requestPublicationId) && !Equality.areEqual(declaration.getString("manifest_hash"), request.manifestHash)) {
                            Iterable receipts = syncState != null ? syncState.roundReceipts : null;
                            Object matchingChapter = null;
                            DeviceMemoryRoundReceipt receipt;
                            if (receipts != null) {
                                // The single receipt of this round and client instance, or null if there is none or more than one.
                                Iterator iterator = receipts.iterator();
                                Object matchingItem = null;
                                boolean found = false;
                                while (true) {
                                    if (iterator.hasNext()) {
                                        Object item = iterator.next();
                                        DeviceMemoryRoundReceipt candidate = (DeviceMemoryRoundReceipt) item;
                                        if (!candidate.clientInstanceId.equals(declaration.getString("client_instance_id")) || !candidate.roundId.equals(roundId)) {
                                            continue;
                                        }
                                        if (!found) {
                                            matchingItem = item;
                                            found = true;
                                            continue;
                                        }
                                    } else if (found) {
                                        break;
                                    }
                                    matchingItem = null;
                                    break;
                                }
                                receipt = (DeviceMemoryRoundReceipt) matchingItem;
                            } else {
                                receipt = null;
                            }
                            trustedMemory: {
                                // A receipt counts only for a completed journal with a positive
                                // server cursor, and only when the declaration hash, server cursor
                                // and last event hash all equal the receipt's. Any mismatch falls
                                // through to the chapter-group check.
                                if (syncState != null && Equality.areEqual(journal.getString("state"), "completed") && serverCursor > 0 && receipt != null
                                        && receipt.declarationSha256.equals(roundRequest.declarationSha256) && receipt.serverCursor == serverCursor
                                        && receipt.lastEventSha256.equals(journal.getString("last_event_sha256"))) {
                                    LinkedHashSet declaredIds = AudioResolver.declaredWordIds(declaration);
                                    // Exits to saving when every declared word id is in
                                    // memory.knownWordIds, or when there are none. The first
                                    // unknown word breaks out of trustedMemory instead, sending
                                    // the round to the chapter-group check.
                                    knownVocabulary: {
                                        if (!declaredIds.isEmpty()) {
                                            Iterator iterator = declaredIds.iterator();
                                            String declaredWordId;
                                            do {
                                                if (!iterator.hasNext()) {
                                                    break knownVocabulary;
                                                }
                                                declaredWordId = (String) iterator.next();
                                            } while (memory.knownWordIds.contains(declaredWordId));
                                            break trustedMemory;
                                        }
                                    }
                                    // A trusted round is saved and its chapter recorded, but it is
                                    // not added to the result maps. An IllegalArgumentException
                                    // from saving ends the walk with null.
                                    try {
                                        AudioResolver.saveRound(database, profileId, roundRequest, store);
                                    } catch (IllegalArgumentException e) {
                                        t0_2.u();
                                        return null;
                                    }
                                    trustedChapterIds.add(chapterId);
                                    continue;
                                }
                            }
                            // The chapter-group scope is taken from the first declared word.
                            // Exactly one chapter in the group must carry the declared chapter id;
                            // none or several return null.
                            Iterator iterator = AudioResolver.findChapterGroup(database, profileId, roundRequest, request,
                                    RoundValidator.extractScope((String) CollectionUtils.first(roundWords), declaration), requestedPublicationIds,
                                    Defaults.EMPTY).chapters.iterator();
                            boolean found = false;
                            while (iterator.hasNext()) {
                                Object element = iterator.next();
                                if (Equality.areEqual(((CachedChapter) element).chapterId, declaredChapterId)) {
                                    if (!found) {
                                        matchingChapter = element;
                                        found = true;
                                        continue;
                                    }
                                    t0_2.o("Collection contains more than one matching element.");
                                    return null;
                                }
                            }
                            if (!found) {
                                t0_2.f("Collection contains no element matching the predicate.");
                                return null;
                            }
                            Iterable words = ((CachedChapter) matchingChapter).words;
                            ArrayList chapterWordIds = new ArrayList<>(collections.CollectionUtils.collectionSizeOrDefault(words));
                            for (CachedWord word : (Iterable<CachedWord>) words) {
                                chapterWordIds.add(word.id);
                            }
                            // The chapter's word ids, taken as a set, must equal the requested set
                            // exactly, so a chapter with an extra or a missing word returns null.
                            if (!CollectionUtils.toSet(chapterWordIds).equals(requestedWords)) {
                                t0_2.o("Failed requirement.");
                                return null;
                            }
                        }
                        roundsById.put(roundId, roundRequest);
                        // This receives the possibly resolved chapter id, not the declared one.
                        chapterByRound.put(roundId, chapterId);
                        boolean hasMemoryPayload = AudioResolver.isRecognitionRound(declaration);
                        LinkedHashMap snapshotsByRound = this.snapshotsByRound;
                        if (hasMemoryPayload) {
                            snapshotsByRound.put(roundId, AudioResolver.readSnapshot(declaration));
                        }
                        // Read back from the map rather than taken from the put, so a snapshot
                        // stored for the same round id by an earlier row also applies. With a
                        // snapshot only its remaining word ids are kept; otherwise the declared
                        // list is kept.
                        LearningSnapshot snapshot = (LearningSnapshot) snapshotsByRound.get(roundId);
                        if (snapshot != null) {
                            roundWords = AudioResolver.remainingWordIds(snapshot);
                        }
                        this.wordsByRound.put(roundId, roundWords);
                    }
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any exception, including checked ones from the JSON getters, is rethrown unchanged;
            // sneakyThrow never returns, so this throw only closes the branch.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the JSON calls without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
