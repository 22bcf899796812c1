/*
 * Implements one callback whose behaviour the variant field picks, with eleven untyped slots whose
 * meaning each constructor fixes. Variants 0 and 1 start the interaction timer when practice can
 * go on and return a ProgressTicker. Variant 2 walks a cursor of round answer events, checks each
 * against its round's hash chain and server receipt, and collects correct spelling or
 * pronunciation words per chapter plus updated word memories. Any other variant rebuilds a
 * DeviceInitialLearningStatus from a cached course session, accepting a round only when its stored
 * progress agrees with the replayed events. A failed check calls into androidx.lifecycle.t0_2 and
 * makes g return null.
 */
package app.practice;

import android.database.Cursor;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.learning2.CachedChapter;
import app.learning2.CachedCourseManifest;
import app.learning2.CachedWord;
import app.learning2.CourseCacheSession;
import app.learning2.DeviceInitialLearningStatus;
import app.learning2.DeviceLearningRoundRecord;
import app.learning2.DeviceMemoryRoundReceipt;
import app.learning2.DeviceWordMemory;
import app.learning2.AudioResolver;
import app.learning2.LearningSnapshot;
import app.learning2.OfflineCourseDatabase;
import learning.RoundRowReader;
import app.learning2.SpacedRecognitionWordState;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Each instance is bound once to its inputs; the map-filling variants write into the maps and sets
 * they were given rather than into fresh ones, so results build up across calls.
 */
public final class SessionStateBuilder implements t6.l_2 {
    /**
     * 0 and 1 are set by the two typed constructors; other values come from the general
     * constructor, and g treats every value other than 0, 1 and 2 as the course-status rebuild.
     */
    public final int variant;
    /**
     * The slots hold different things per variant: seventh holds the second state holder in
     * variant 0, the index counter in variant 1, and the publication id in variant 2 and the
     * default variant.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;
    public final Object tenth;
    public final Object eleventh;

    /**
     * Fills the slots for variant 0, where running, index and paused together decide whether the
     * timer starts.
     */
    public SessionStateBuilder(List items, s0.u0_2 running, s0.u0_2 index, s0.u0_2 paused, s0.u0_2 timer,
            s0.b1_2 firstLong, DailyEntry dailyEntry, s0.u0_2 firstState, s0.u0_2 secondState, s0.u0_2 thirdState,
            s0.b1_2 secondLong) {
        variant = 0;
        this.first = items;
        this.second = running;
        this.third = index;
        this.fourth = paused;
        this.fifth = timer;
        this.ninth = firstLong;
        this.eleventh = dailyEntry;
        this.sixth = firstState;
        this.seventh = secondState;
        this.eighth = thirdState;
        this.tenth = secondLong;
    }

    @Override
    public final Object g(Object o) {
        try {
            switch (variant) {
                case 0:
                    {
                        List items = (List) this.first;
                        s0.u0_2 running = (s0.u0_2) this.second;
                        s0.u0_2 index = (s0.u0_2) this.third;
                        s0.f2_2 paused = (s0.u0_2) this.fourth;
                        s0.u0_2 timer = (s0.u0_2) this.fifth;
                        s0.b1_2 firstLong = (s0.b1_2) this.ninth;
                        DailyEntry dailyEntry = (DailyEntry) this.eleventh;
                        s0.u0_2 firstState = (s0.u0_2) this.sixth;
                        s0.u0_2 secondState = (s0.u0_2) this.seventh;
                        s0.u0_2 thirdState = (s0.u0_2) this.eighth;
                        s0.b1_2 secondLong = (s0.b1_2) this.tenth;
                        c4.j_2 scope = (c4.j_2) o;
                        // The timer starts only while running is true, index still points at an
                        // item and paused is false; with five items, index 4 starts it but index
                        // 5, past the last item, does not.
                        if ((Boolean) running.getValue() && ((Number) index.getValue()).intValue() < items.size()
                                && !(Boolean) paused.getValue()) {
                            // The EffectiveInteractionTimer is replaced by the result of its
                            // start, stamped with SystemClock.elapsedRealtime, the time since
                            // boot, which wall-clock changes do not affect.
                            timer.setValue(((EffectiveInteractionTimer) timer.getValue()).start(SystemClock.elapsedRealtime()));
                        }
                        // A ProgressTicker is returned whether or not the timer was started.
                        return new ProgressTicker(scope, timer, firstLong, dailyEntry, firstState, secondState, index,
                                thirdState, running, secondLong);
                    }
                case 1:
                    {
                        List items = (List) this.first;
                        s0.a1_2 index = (s0.a1_2) this.seventh;
                        s0.f2_2 paused = (s0.u0_2) this.second;
                        s0.u0_2 timer = (s0.u0_2) this.third;
                        s0.b1_2 firstLong = (s0.b1_2) this.ninth;
                        DailyEntry dailyEntry = (DailyEntry) this.eleventh;
                        String text = (String) this.eighth;
                        s0.u0_2 firstState = (s0.u0_2) this.fourth;
                        s0.u0_2 secondState = (s0.u0_2) this.fifth;
                        s0.u0_2 thirdState = (s0.u0_2) this.sixth;
                        s0.b1_2 secondLong = (s0.b1_2) this.tenth;
                        c4.j_2 scope = (c4.j_2) o;
                        // Variant 1 reads the index from an s0.a1_2 through g() and has no running
                        // flag, so only the item count and paused gate the timer.
                        if (index.g() < items.size() && !(Boolean) paused.getValue()) {
                            timer.setValue(((EffectiveInteractionTimer) timer.getValue()).start(SystemClock.elapsedRealtime()));
                        }
                        // Unlike variant 0, this ticker gets the text value and no running holder.
                        return new ProgressTicker(scope, timer, firstLong, dailyEntry, text, firstState, secondState,
                                index, thirdState, secondLong);
                    }
                case 2:
                    {
                        // The maps belong to the caller: rounds is looked up by the cursor's first
                        // column, lastOrdinals and lastEventShas carry each round's chain position
                        // from row to row, receipts is keyed per client instance and round, and
                        // correctWords, wordMemories and practicedAt collect the results.
                        LinkedHashMap rounds = (LinkedHashMap) this.first;
                        LinkedHashMap lastOrdinals = (LinkedHashMap) this.second;
                        LinkedHashMap lastEventShas = (LinkedHashMap) this.third;
                        LinkedHashMap receipts = (LinkedHashMap) this.fourth;
                        LinkedHashMap roundWordIds = (LinkedHashMap) this.fifth;
                        Set knownPublicationIds = (Set) this.sixth;
                        String publicationId = (String) this.seventh;
                        CachedCourseManifest manifest = (CachedCourseManifest) this.eighth;
                        LinkedHashMap correctWords = (LinkedHashMap) this.ninth;
                        LinkedHashMap wordMemories = (LinkedHashMap) this.tenth;
                        Map practicedAt = (LinkedHashMap) this.eleventh;
                        // Rows are read in cursor order: column 0 names the round, 1 is the
                        // ordinal, 2 the stored event hash and 3 the event JSON.
                        Cursor cursor = (Cursor) o;
                        while (cursor.moveToNext()) {
                            DeviceLearningRoundRecord record = (DeviceLearningRoundRecord) rounds.get(cursor.getString(0));
                            // Rows whose round is not in rounds are skipped without touching any
                            // chain state.
                            if (record == null) {
                                continue;
                            }
                            JSONObject declaration = record.declaration;
                            String roundId = record.roundId;
                            JSONObject event = new JSONObject(cursor.getString(3));
                            int ordinal = cursor.getInt(1);
                            String eventSha = cursor.getString(2);
                            boolean noPrevious = event.isNull("previous_event_sha256");
                            Object matchedChapter = null;
                            // A JSON null previous_event_sha256 becomes Java null, which is also
                            // what lastEventShas yields for a round with no accepted event yet.
                            String previousSha = noPrevious ? null : event.getString("previous_event_sha256");
                            Integer lastOrdinal = (Integer) lastOrdinals.get(roundId);
                            // A round with no accepted event expects ordinal 1, and after ordinal
                            // 4 it expects 5; both the column and the event's own ordinal field
                            // must equal that number.
                            int expected = lastOrdinal != null ? lastOrdinal.intValue() : 0;
                            // Each event must continue the hash chain of its round.
                            if (ordinal == expected + 1 && ordinal == event.getInt("ordinal")) {
                                // The stored hash is checked with u6.j_2.a against
                                // AudioResolver.sha256 of the event JSON, and the previous hash
                                // against the last hash accepted for this round.
                                if (u6.j_2.a(eventSha, AudioResolver.sha256(event))
                                        && u6.j_2.a(previousSha, lastEventShas.get(roundId))) {
                                    // The event's round_id and declaration_sha256 are then checked
                                    // against this round's record.
                                    if (u6.j_2.a(event.getString("round_id"), roundId)
                                            && u6.j_2.a(event.getString("declaration_sha256"), record.declarationSha256)) {
                                        // The chain advances before the receipt and crediting
                                        // checks, so the next row of this round is checked against
                                        // this event even when this one earns no credit.
                                        lastOrdinals.put(roundId, ordinal);
                                        lastEventShas.put(roundId, eventSha);
                                        String clientInstanceId = declaration.getString("client_instance_id");
                                        DeviceMemoryRoundReceipt receipt =
                                                (DeviceMemoryRoundReceipt) receipts.get(new e6.f_2(clientInstanceId, roundId));
                                        // The event goes on when there is no receipt, when its
                                        // ordinal differs from the receipt's server cursor, or
                                        // when its hash passes u6.j_2.a against the receipt's last
                                        // hash; otherwise the else branch below is taken.
                                        if (receipt == null || ordinal != receipt.serverCursor
                                                || u6.j_2.a(eventSha, receipt.lastEventSha256)) {
                                            String courseWordId = event.getString("course_word_id");
                                            String mode = declaration.getString("mode");
                                            // Credit needs all of these: the word is in the
                                            // round's word set, the mode is spelling or
                                            // pronunciation, local_correct is true, and the
                                            // publication is either known or is this publication
                                            // with this manifest hash.
                                            if (((Set) f6.v_2.V0(roundId, roundWordIds)).contains(courseWordId)
                                                    && (f6.l_2.r0(new String[]{"spelling", "pronunciation"})
                                                    .contains(mode) && (knownPublicationIds.contains(declaration.getString("publication_id"))
                                                    || u6.j_2.a(declaration.getString("publication_id"), publicationId)
                                                    && u6.j_2.a(declaration.getString("manifest_hash"), manifest.manifestHash))
                                                    && event.getBoolean("local_correct"))) {
                                                // Only a chapter that matches exactly once is used.
                                                Iterator iterator = manifest.chapters.iterator();
                                                // candidate keeps the first chapter whose id passes
                                                // the check against the declaration's chapter_id.
                                                Object candidate = null;
                                                int found = 0;
                                                while (true) {
                                                    if (!iterator.hasNext()) {
                                                        if (found != 0) {
                                                            matchedChapter = candidate;
                                                        }
                                                        break;
                                                    }
                                                    Object next = iterator.next();
                                                    if (!u6.j_2.a(((CachedChapter) next).id, declaration.getString("chapter_id"))) {
                                                        continue;
                                                    }
                                                    // A second match stops the search with
                                                    // matchedChapter still null, so a repeated chapter
                                                    // id gives no credit; with no match it also stays
                                                    // null.
                                                    if (found != 0) {
                                                        break;
                                                    }
                                                    found = 1;
                                                    candidate = next;
                                                }
                                                CachedChapter chapter = (CachedChapter) matchedChapter;
                                                chapterCheck: {
                                                    if (chapter != null) {
                                                        List words = chapter.words;
                                                        // A chapter with no words, or whose words do not
                                                        // include the event's word, leaves correctWords
                                                        // unchanged.
                                                        if (words != null && !words.isEmpty()) {
                                                            Iterator wordIterator = words.iterator();
                                                            Object word;
                                                            do {
                                                                if (!wordIterator.hasNext()) {
                                                                    break chapterCheck;
                                                                }
                                                                word = wordIterator.next();
                                                            } while (!u6.j_2.a(((CachedWord) word).id, courseWordId));
                                                            String chapterId = chapter.id;
                                                            // Correct words are grouped by the pair of chapter
                                                            // id and mode, so a word is recorded at most once
                                                            // per chapter and mode; the set is created on first
                                                            // use.
                                                            e6.f_2 key = new e6.f_2(chapterId, mode);
                                                            Object wordIds = correctWords.get(key);
                                                            if (wordIds == null) {
                                                                wordIds = new LinkedHashSet<>();
                                                                correctWords.put(key, wordIds);
                                                            }
                                                            ((Set) wordIds).add(courseWordId);
                                                        }
                                                    }
                                                }
                                            }
                                            // Memories change only for events past the receipt's
                                            // server cursor and for words of the round: with a
                                            // server cursor of 3, ordinals 1 to 3 are skipped and
                                            // 4 onward update memory; without a receipt the cursor
                                            // counts as 0.
                                            if (ordinal <= (receipt != null ? receipt.serverCursor : 0)
                                                    || !((Set) f6.v_2.V0(roundId, roundWordIds)).contains(courseWordId)) {
                                                continue;
                                            }
                                            DeviceWordMemory memory = (DeviceWordMemory) wordMemories.get(courseWordId);
                                            if (memory != null) {
                                                String memoryMode = declaration.getString("mode");
                                                // The memory entry is replaced with what
                                                // CourseUtils.updateWordMemory derives from the
                                                // mode, local correctness, the raw answer's
                                                // timed_out flag (false when absent) and the event
                                                // time.
                                                wordMemories.put(courseWordId,
                                                        app.course2.CourseUtils.updateWordMemory(memory, memoryMode, event.getBoolean("local_correct"),
                                                        event.getJSONObject("raw_answer")
                                                        .optBoolean("timed_out", false),
                                                        event.getLong("occurred_at_ms")));
                                                // Pretest answers still update memory but do not set
                                                // the word's practiced time.
                                                if (!u6.j_2.a(declaration.getString("mode"), "chapter_pretest")) {
                                                    practicedAt.put(courseWordId, event.getLong("occurred_at_ms"));
                                                }
                                                continue;
                                            }
                                            // An eligible event for a word with no entry in
                                            // wordMemories calls androidx.lifecycle.t0_2.u and
                                            // ends the read with a null result.
                                            androidx.lifecycle.t0_2.u();
                                        } else {
                                            androidx.lifecycle.t0_2.u();
                                        }
                                    } else {
                                        // Each failed chain check passes its message to
                                        // androidx.lifecycle.t0_2.t before the method returns
                                        // null.
                                        androidx.lifecycle.t0_2.t("Check failed.");
                                    }
                                } else {
                                    androidx.lifecycle.t0_2.t("Check failed.");
                                }
                            } else {
                                androidx.lifecycle.t0_2.t("Check failed.");
                            }
                            // Reached only after a failed check, so the rows after this one are
                            // not read.
                            return null;
                        }
                        // Every row passed, so the shared maps hold the full replay.
                        return e6.l_2.a;
                    }
                default:
                    {
                        // The status is gathered into the caller's sets: completedWordIds,
                        // startedWordIds, pendingWordIds and chapterIds are written to, while the
                        // maps built below are local to this call.
                        CachedCourseManifest manifest = (CachedCourseManifest) this.first;
                        LinkedHashSet knownWordIds = (LinkedHashSet) this.second;
                        Set pendingWordIds = (Set) this.third;
                        Set completedWordIds = (Set) this.fourth;
                        LinkedHashSet chapterIds = (LinkedHashSet) this.fifth;
                        LinkedHashSet startedWordIds = (LinkedHashSet) this.sixth;
                        String publicationId = (String) this.seventh;
                        String instanceId = (String) this.eighth;
                        Set scopeIds = (Set) this.ninth;
                        OfflineCourseDatabase database = (OfflineCourseDatabase) this.tenth;
                        DeviceInitialLearningStatus initialStatus = (DeviceInitialLearningStatus) this.eleventh;
                        CourseCacheSession session = (CourseCacheSession) o;
                        LinkedHashMap rounds = new LinkedHashMap<>();
                        LinkedHashMap remainingWords = new LinkedHashMap<>();
                        LinkedHashMap snapshots = new LinkedHashMap<>();
                        LinkedHashMap roundChapters = new LinkedHashMap<>();
                        LinkedHashMap eventCounts = new LinkedHashMap<>();
                        LinkedHashMap lastEventShas = new LinkedHashMap<>();
                        Iterable chapters = manifest.chapters;
                        // The chapter map's capacity comes from the chapter count through f6
                        // helpers and is never below 16.
                        int expectedSize = f6.v_2.W0(f6.n_2.x0(chapters));
                        int capacity = expectedSize < 16 ? 16 : expectedSize;
                        LinkedHashMap chapterWords = new LinkedHashMap<>(capacity);
                        for (CachedChapter chapter : (Iterable<CachedChapter>) chapters) {
                            String chapterId = chapter.id;
                            Iterable words = chapter.words;
                            ArrayList wordIds = new ArrayList<>(f6.n_2.x0(words));
                            for (CachedWord word : (Iterable<CachedWord>) words) {
                                wordIds.add(word.id);
                            }
                            // Each chapter id maps to f6.m_2.i1 of its word ids in manifest order;
                            // a later chapter with a repeated id replaces the earlier entry.
                            chapterWords.put(chapterId, f6.m_2.i1(wordIds));
                        }
                        Iterable wordSets = (Iterable) chapterWords.values();
                        ArrayList allWordIds = new ArrayList<>();
                        for (Iterable wordSet : (Iterable<Iterable>) wordSets) {
                            f6.m_2.A0(allWordIds, wordSet);
                        }
                        // relevantWordIds comes from f6.m_2.M0 over the known word ids and all
                        // manifest word ids, and pending is then given w6.a_2.M of it against the
                        // completed ids.
                        Set relevantWordIds = f6.m_2.M0(knownWordIds, (Iterable) f6.m_2.i1(allWordIds));
                        Collection pending = (Collection) pendingWordIds;
                        f6.m_2.A0(pending, (Iterable) w6.a_2.M(relevantWordIds, (Iterable) completedWordIds));
                        LinkedHashMap matchedChapters = new LinkedHashMap<>();
                        entries: for (Map.Entry entry : (Set<Map.Entry>) chapterWords.entrySet()) {
                            Iterable wordIds = (Iterable) (Set) entry.getValue();
                            // Chapters with an empty word set are skipped; otherwise a chapter is
                            // kept as soon as one of its words is in relevantWordIds, and dropped
                            // when its iterator runs out without one.
                            if (!(wordIds instanceof Collection) || !((Collection) wordIds).isEmpty()) {
                                Iterator iterator = wordIds.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        continue entries;
                                    }
                                } while (!relevantWordIds.contains((String) iterator.next()));
                                matchedChapters.put(entry.getKey(), entry.getValue());
                            }
                        }
                        // The kept chapter ids go to chapterIds through f6.m_2.A0 before any round
                        // is read.
                        f6.m_2.A0(chapterIds, (Iterable) matchedChapters.keySet());
                        // The round reader receives the session, manifest, chapter map and the
                        // still-empty local maps, and reads the rounds cursor before the answer
                        // events are read.
                        RoundRowReader rowReader = new RoundRowReader(session, publicationId, manifest, instanceId,
                                scopeIds, chapterWords, database, chapterIds, rounds, roundChapters, snapshots,
                                remainingWords, initialStatus);
                        CourseCacheSession.readCursor(session.roundsCursor, rowReader);
                        c.c_2 eventReader = new c.c_2(rounds, remainingWords, eventCounts, lastEventShas, snapshots, 9);
                        // The answer reader works on the same rounds, remaining-word and snapshot
                        // maps plus the event counts and last hashes checked below.
                        CourseCacheSession.readCursor(session.answersCursor, eventReader);
                        Collection roundRecords = rounds.values();
                        for (DeviceLearningRoundRecord record : (Collection<DeviceLearningRoundRecord>) roundRecords) {
                            JSONObject declaration = record.declaration;
                            JSONObject progress = record.snapshot;
                            String roundId = record.roundId;
                            LinkedHashSet declaredWordIds = AudioResolver.declaredWordIds(declaration);
                            // The open words are the ones still to answer: f6.m_2.i1 of the
                            // remaining list when there is no snapshot, otherwise the snapshot's
                            // pending items that are not spacers.
                            List remaining = (List) f6.v_2.V0(roundId, remainingWords);
                            LearningSnapshot snapshot = (LearningSnapshot) snapshots.get(roundId);
                            Collection openWordIds;
                            if (snapshot == null) {
                                openWordIds = f6.m_2.i1(remaining);
                            } else {
                                Iterable snapshotWords = snapshot.items;
                                ArrayList pendingWords = new ArrayList<>();
                                for (Object item : snapshotWords) {
                                    SpacedRecognitionWordState word = (SpacedRecognitionWordState) item;
                                    if (!word.spacerOnly && word.state.equals("pending")) {
                                        pendingWords.add(item);
                                    }
                                }
                                // A LinkedHashSet keeps snapshot order and drops repeated word
                                // ids.
                                openWordIds = new LinkedHashSet<>();
                                int size = pendingWords.size();
                                int index = 0;
                                while (index < size) {
                                    Object item = pendingWords.get(index);
                                    index++;
                                    openWordIds.add(((SpacedRecognitionWordState) item).wordId);
                                }
                            }
                            Iterable openIds = (Iterable) openWordIds;
                            // finishedWordIds is derived by w6.a_2.M from the declared and open
                            // words, and must be a mutable set for the spacer removal below.
                            Set finishedWordIds = w6.a_2.M(declaredWordIds, openIds);
                            // A recognition round's spacers (completed words shown between its own, declared
                            // completed) are none of its words finished: the round starts at none completed.
                            if (snapshot != null) {
                                for (Object item : snapshot.items) {
                                    if (((SpacedRecognitionWordState) item).spacerOnly) {
                                        finishedWordIds.remove(((SpacedRecognitionWordState) item).wordId);
                                    }
                                }
                            }
                            // A snapshot counts only if its JSON hashes the same as
                            // AudioResolver.currentSnapshot rebuilt from the record; a mismatch
                            // fails the whole rebuild.
                            if (snapshot != null && !AudioResolver.sha256(snapshot.toJson())
                                    .equals(AudioResolver.sha256(AudioResolver.currentSnapshot(record).toJson()))) {
                                androidx.lifecycle.t0_2.u();
                            } else {
                                Integer eventCount = (Integer) eventCounts.get(roundId);
                                // The stored progress must match the replay: the event count must
                                // equal record.cursor, a round with no events counting as 0, and
                                // the last replayed hash is checked against last_event_sha256,
                                // taken as null when that is JSON null.
                                if ((eventCount != null ? eventCount.intValue() : 0) == record.cursor
                                        && u6.j_2.a(lastEventShas.get(roundId),
                                        progress.isNull("last_event_sha256") ? null : progress.getString("last_event_sha256"))) {
                                    JSONArray remainingIds = progress.getJSONArray("remaining_course_word_ids");
                                    // The remaining list is checked against
                                    // remaining_course_word_ids, the finished count must equal
                                    // completed_count, and state is checked against completed when
                                    // nothing remains and against active otherwise.
                                    if (u6.j_2.a(remaining, w6.a_2.e0(remainingIds))
                                            && finishedWordIds.size() == progress.getInt("completed_count")
                                            && u6.j_2.a(progress.getString("state"), remaining.isEmpty() ? "completed" : "active")) {
                                        // An accepted round passes its finished words to completed
                                        // and its open words to started through f6.m_2.A0, removes
                                        // both from pending and adds its roundChapters entry to
                                        // chapterIds.
                                        Collection completed = (Collection) completedWordIds;
                                        Iterable finishedIds = (Iterable) finishedWordIds;
                                        f6.m_2.A0(completed, finishedIds);
                                        f6.m_2.A0(startedWordIds, openIds);
                                        pending.removeAll(finishedIds instanceof Collection ? (Collection) finishedIds
                                                : f6.m_2.e1(finishedIds));
                                        pending.removeAll(openIds instanceof Collection ? (Collection) openIds
                                                : f6.m_2.e1(openIds));
                                        chapterIds.add(f6.v_2.V0(roundId, roundChapters));
                                        continue;
                                    }
                                }
                                // Progress that disagrees with the replay calls
                                // androidx.lifecycle.t0_2.u and falls through to the null return.
                                androidx.lifecycle.t0_2.u();
                            }
                            // One failed round makes the whole rebuild return null; the rounds
                            // after it are not checked.
                            return null;
                        }
                        // The result passes the completed and started sets through w6.a_2.M and
                        // adds the pending words and chapter ids.
                        return new DeviceInitialLearningStatus(w6.a_2.M(completedWordIds, startedWordIds),
                                pendingWordIds, chapterIds);
                    }
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * General constructor used for variant 2 and the default variant; each slot's meaning follows
     * the casts at the start of that variant's branch in g.
     */
    public SessionStateBuilder(Object first, Object second, Object third, Object fourth, Object fifth, Set sixth,
            String seventh, Object eighth, Object ninth, Object tenth, Object eleventh, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
        this.eleventh = eleventh;
    }

    /**
     * Fills the slots for variant 1 in another order than variant 0: index goes to seventh, paused
     * to second and timer to third.
     */
    public SessionStateBuilder(List items, s0.a1_2 index, s0.u0_2 paused, s0.u0_2 timer, s0.b1_2 firstLong,
            DailyEntry dailyEntry, String text, s0.u0_2 firstState, s0.u0_2 secondState, s0.u0_2 thirdState,
            s0.b1_2 secondLong) {
        variant = 1;
        this.first = items;
        this.seventh = index;
        this.second = paused;
        this.third = timer;
        this.ninth = firstLong;
        this.eleventh = dailyEntry;
        this.eighth = text;
        this.fourth = firstState;
        this.fifth = secondState;
        this.sixth = thirdState;
        this.tenth = secondLong;
    }

    // Lets checked JSON exceptions pass through the unchecked interface method.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
