/*
 * Implements a one-argument function whose behaviour depends on mode: 0 updates two boolean UI
 * states from a CompletionStatus, 1 fills a lazy list with a header, at most one status row and
 * the result rows, 2 walks a cursor of stored rounds and adds to a shared set the chapter ids
 * whose completed chapter pretests covered every word, 3 returns the word ids of the last matching
 * new_words or review round, 4 applies an answer to a BroadAttempt and 5 applies an answer to a
 * VocabularySession. Seven untyped slots hold the captured values; each constructor maps its
 * arguments onto them, so g must cast each slot to the type its mode stored. Mode 4 creates a
 * mode-5 instance and hands it to an ItemFactory, tying the two answer paths together. Checked
 * exceptions from the JSON reads escape g unchanged through sneakyThrow.
 */
package app.practice;

import android.database.Cursor;

import app.study.StudyCore;
import app.sync.SyncUtils;
import errors.ErrorReporter;
import app.learning2.AudioResolver;
import app.learning2.CachedChapter;
import app.learning2.CachedCourseManifest;
import app.learning2.CachedWord;
import app.learning2.CourseCacheSession;
import app.learning2.DeviceLearningRoundRecord;
import app.learning2.OfflineCourseDatabase;
import app.learning2.SyncRepository;
import app.learning2.RoundValidator;
import app.broad.BankItem;
import app.broad.BroadAnswerEvent;
import app.broad.BroadAttempt;
import app.broad.BroadDeck;
import app.broad.BroadItem;
import app.broad.BroadSlot;
import app.broad.ClockReading;
import app.broad.ClockStop;
import app.broad.OriginalAnswer;
import app.broad.ResultComputer;
import app.broad.ResponseOutcome;
import app.broad.RoundState;
import app.broad.ItemFactory;
import app.broad.VocabularySession;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public final class WordProgressLambda implements t6.l_2 {
    /**
     * 0, 1 and 2 are fixed by their dedicated constructors; 3, 4 and 5 come from the
     * eight-argument constructor, and any value other than 0 to 4 falls to the mode-5 branch.
     */
    public final int mode;
    /**
     * The seven arg slots have no fixed meaning; which value sits in which slot is decided per
     * mode by the constructors, and g reads them back with the matching casts.
     */
    public final Object argOne;
    public final Object argTwo;
    public final Object argThree;
    public final Object argFour;
    public final Object argFive;
    public final Object argSix;
    public final Object argSeven;

    /**
     * Mode 0: argOne and argFour hold the states compared against the strings in argTwo and
     * argThree, argFive the boolean gate, and argSix and argSeven the two states that g sets.
     */
    public WordProgressLambda(String str, String str2, s0.u0_2 mutableState, s0.u0_2 mutableState2, s0.u0_2 mutableState3, s0.u0_2 mutableState4, s0.u0_2 mutableState5) {
        this.mode = 0;
        this.argTwo = str;
        this.argThree = str2;
        this.argOne = mutableState;
        this.argFour = mutableState2;
        this.argFive = mutableState3;
        this.argSix = mutableState4;
        this.argSeven = mutableState5;
    }

    /**
     * Mode 2: session, account, manifest, valid publication set, cache of resolved manifests,
     * database and the output set of chapter ids; the map and the set are the caller's own
     * objects, so g fills them in place.
     */
    public WordProgressLambda(CourseCacheSession research, String account, CachedCourseManifest course, Set publications, LinkedHashMap mappedCourses, OfflineCourseDatabase database, LinkedHashSet result) {
        this.mode = 2;
        this.argThree = research;
        this.argTwo = account;
        this.argOne = course;
        this.argFour = publications;
        this.argFive = mappedCourses;
        this.argSix = database;
        this.argSeven = result;
    }

    /**
     * Shared by modes 3, 4 and 5 with different slot meanings: mode 3 takes a session, account,
     * client instance id, manifest, chapter id, current publication id and valid set; mode 4 a
     * StudyCore, account, client id, clock reading, event id, slot id and answer; mode 5 a
     * SyncRepository, attempt id, client id, clock reading, item id, option id and event id.
     */
    public WordProgressLambda(Object owner, String key, String clientInstanceId, Object subject, String firstId, String secondId, Object extra, int mode) {
        this.mode = mode;
        this.argOne = owner;
        this.argTwo = key;
        this.argThree = clientInstanceId;
        this.argFour = subject;
        this.argFive = firstId;
        this.argSix = secondId;
        this.argSeven = extra;
    }

    /**
     * Mode 1: dismiss callback, query state, retry counter, and the loading, error, results and
     * selection states.
     */
    public WordProgressLambda(t6.a_2 onDismiss, s0.u0_2 queryState, s0.a1_2 retryCounter, s0.u0_2 loadingState, s0.u0_2 errorState, s0.u0_2 resultsState, s0.u0_2 selectedState) {
        this.mode = 1;
        this.argTwo = onDismiss;
        this.argOne = queryState;
        this.argThree = retryCounter;
        this.argFour = loadingState;
        this.argFive = errorState;
        this.argSix = resultsState;
        this.argSeven = selectedState;
    }

    /**
     * Modes 0 to 2 return e6.l_2.a when they finish normally, modes 3 to 5 return a computed
     * value, and the paths that report a problem return null.
     */
    @Override
    public final Object g(Object p1) {
        try {
            switch (this.mode) {
                case 0: {
                    CompletionStatus it = (CompletionStatus) p1;
                    // Acts only when all three conditions hold: argOne's value matches argTwo,
                    // argFour's value matches argThree, and argFive is true; a null in argFive
                    // throws on unboxing. Otherwise nothing changes.
                    if (u6.j_2.a((String) ((s0.u0_2) this.argOne).getValue(), (String) this.argTwo)
                            && u6.j_2.a((String) ((s0.u0_2) this.argFour).getValue(), (String) this.argThree)
                            && (Boolean) ((s0.u0_2) this.argFive).getValue()) {
                        // Ordinal 0 sets argSix true and argSeven false, ordinal 1 the reverse,
                        // and ordinal 2 leaves both as they are; any other ordinal goes to
                        // ErrorReporter.unmatchedBranch and yields null.
                        switch (it.ordinal()) {
                            case 0:
                                ((s0.u0_2) this.argSix).setValue(Boolean.TRUE);
                                ((s0.u0_2) this.argSeven).setValue(Boolean.FALSE);
                                return e6.l_2.a;
                            case 1:
                                ((s0.u0_2) this.argSix).setValue(Boolean.FALSE);
                                ((s0.u0_2) this.argSeven).setValue(Boolean.TRUE);
                                return e6.l_2.a;
                            case 2:
                                return e6.l_2.a;
                            default:
                                ErrorReporter.unmatchedBranch();
                                return null;
                        }
                    }
                    return e6.l_2.a;
                }
                case 1: {
                    x.f_2 LazyColumn = (x.f_2) p1;
                    // The header row is added first on every call, built from the dismiss
                    // callback, the query state and the retry counter.
                    x.f_2.a(LazyColumn, null, new c1.h_2(876868898, true, new AssessmentContentLambda((t6.a_2) this.argTwo, (s0.u0_2) this.argOne, (s0.a1_2) this.argThree, 2)), 3);
                    // At most one status row follows, chosen in this order: the query check, then
                    // loading, then a non-null error message, then an empty result list. For
                    // example, loading with an error also set shows only the loading row.
                    if (c7.l_2.J0((String) ((s0.u0_2) this.argOne).getValue())) {
                        x.f_2.a(LazyColumn, null, ReportUtils.blankQueryItem, 3);
                    } else if ((Boolean) ((s0.u0_2) this.argFour).getValue()) {
                        x.f_2.a(LazyColumn, null, ReportUtils.loadingItem, 3);
                    } else if ((String) ((s0.u0_2) this.argFive).getValue() != null) {
                        // The error row is given the error state and the retry counter.
                        x.f_2.a(LazyColumn, null, new c1.h_2(1032423621, true, new ThumbnailStateLambda((s0.u0_2) this.argFive, (s0.a1_2) this.argThree, 1)), 3);
                    } else if (((List) ((s0.u0_2) this.argSix).getValue()).isEmpty()) {
                        x.f_2.a(LazyColumn, null, ReportUtils.emptyListItem, 3);
                    }
                    // Result rows are appended after whichever status row was chosen; the list is
                    // read once, so the item count and both lookups see the same list.
                    List l1 = (List) ((s0.u0_2) this.argSix).getValue();
                    IdPropertyRef idRef = IdPropertyRef.INSTANCE;
                    ItemRowContent rowContent = new ItemRowContent(l1, (s0.u0_2) this.argSeven, 2);
                    // One row per list element; the two ListItemLookup objects are built over l1,
                    // and each row is drawn by ItemRowContent with the selection state.
                    LazyColumn.b(l1.size(), new ListItemLookup(6, l1), new ListItemLookup(l1, 7, false), new c1.h_2(802480018, true, rowContent));
                    return e6.l_2.a;
                }
                case 2: {
                    // Each cursor row supplies a round id in column 0; the loop loads that round
                    // and considers only completed chapter_pretest rounds for this manifest's
                    // authorization and course.
                    CourseCacheSession me = (CourseCacheSession) this.argThree;
                    String account = (String) this.argTwo;
                    CachedCourseManifest cachedCourseManifest = (CachedCourseManifest) this.argOne;
                    Set valid = (Set) this.argFour;
                    LinkedHashMap replays = (LinkedHashMap) this.argFive;
                    OfflineCourseDatabase db = (OfflineCourseDatabase) this.argSix;
                    Collection target = (LinkedHashSet) this.argSeven;
                    Cursor it = (Cursor) p1;
                    while (it.moveToNext()) {
                        String string = it.getString(0);
                        DeviceLearningRoundRecord loaded = me.loadRound(account, string);
                        JSONObject progress = loaded.snapshot;
                        JSONObject m = loaded.declaration;
                        if (u6.j_2.a(m.getString("mode"), "chapter_pretest")
                                && u6.j_2.a(progress.getString("state"), "completed")
                                && u6.j_2.a(m.getString("course_authorization_id"), cachedCourseManifest.authorizationId)
                                && u6.j_2.a(m.getString("course_id"), cachedCourseManifest.courseId)) {
                            String publicationId = m.getString("publication_id");
                            // The round's publication must be either the manifest's current one,
                            // as given by SyncUtils.validManifestHash, or listed in the valid set;
                            // otherwise the row is skipped.
                            if (u6.j_2.a(publicationId, SyncUtils.validManifestHash(cachedCourseManifest)) || valid.contains(publicationId)) {
                                // For the current publication the stored manifest_hash must also
                                // match the manifest's, so a round made against a different
                                // manifest of the same publication is skipped.
                                if (u6.j_2.a(publicationId, SyncUtils.validManifestHash(cachedCourseManifest))
                                        && !u6.j_2.a(m.getString("manifest_hash"), cachedCourseManifest.manifestHash)) {
                                    continue;
                                }
                                RoundValidator.validateRound(m);
                                // Resolved manifests are cached per (publication id, manifest
                                // hash) pair in the caller's map, so several rounds for the same
                                // pair cause only one AudioResolver.resolveManifests call.
                                e6.f_2 mine = new e6.f_2(publicationId, m.getString("manifest_hash"));
                                Object contains = replays.get(mine);
                                if (contains == null) {
                                    List courses = d5.g_2.L(cachedCourseManifest);
                                    // The resolver gets a one-element course list and a map from
                                    // this manifest's authorization id to the valid publication
                                    // set.
                                    Map masks = Collections.singletonMap(cachedCourseManifest.authorizationId, valid);
                                    CachedCourseManifest mapped = (CachedCourseManifest) f6.m_2.W0(AudioResolver.resolveManifests(db, account, loaded, courses, masks, f6.r_2.d));
                                    replays.put(mine, mapped);
                                    contains = mapped;
                                }
                                // the only chapter with this id, or null when none or several match
                                CachedChapter chapter = null;
                                boolean found = false;
                                for (CachedChapter candidate : (Iterable<CachedChapter>) ((CachedCourseManifest) contains).chapters) {
                                    if (!u6.j_2.a(candidate.chapterId, m.getString("chapter_id"))) {
                                        continue;
                                    }
                                    if (found) {
                                        chapter = null;
                                        break;
                                    }
                                    found = true;
                                    chapter = candidate;
                                }
                                // A chapter id that matches no chapter, or more than one, leaves
                                // chapter null; that case goes to t0_2.u() and returns null,
                                // ending the whole scan.
                                if (chapter != null) {
                                    // Looks up the same chapter id in the current manifest with
                                    // the same rule: exactly one match, or null.
                                    CachedChapter there = null;
                                    boolean foundThere = false;
                                    for (CachedChapter candidate : (Iterable<CachedChapter>) cachedCourseManifest.chapters) {
                                        if (!u6.j_2.a(candidate.chapterId, chapter.chapterId)) {
                                            continue;
                                        }
                                        if (foundThere) {
                                            there = null;
                                            break;
                                        }
                                        foundThere = true;
                                        there = candidate;
                                    }
                                    // A chapter missing from the current manifest is accepted only
                                    // for a publication from the valid set that is not the current
                                    // one, and is then converted with
                                    // AudioResolver.toManifestChapter; for the current publication
                                    // a missing chapter ends the scan with null.
                                    if (there == null) {
                                        if (!valid.contains(publicationId) || u6.j_2.a(publicationId, SyncUtils.validManifestHash(cachedCourseManifest))) {
                                            androidx.lifecycle.t0_2.u();
                                            return null;
                                        }
                                        there = AudioResolver.toManifestChapter(chapter, cachedCourseManifest);
                                    }
                                    // Word ids of the round's chapter and of the current chapter
                                    // are compared as sets, so order and duplicates do not matter:
                                    // [a, b] and [b, a, a] are equal. Any other difference fails
                                    // the requirement below and returns null.
                                    Iterable chapterWords = chapter.words;
                                    ArrayList childrenIds = new ArrayList<>(f6.n_2.x0(chapterWords));
                                    for (CachedWord word : (Iterable<CachedWord>) chapterWords) {
                                        childrenIds.add(word.id);
                                    }
                                    Set childrenKeys = f6.m_2.i1(childrenIds);
                                    List thereWords = there.words;
                                    ArrayList parentIds = new ArrayList<>(f6.n_2.x0(thereWords));
                                    Iterator parentIterator = thereWords.iterator();
                                    while (parentIterator.hasNext()) {
                                        parentIds.add(((CachedWord) parentIterator.next()).id);
                                    }
                                    if (childrenKeys.equals(f6.m_2.i1(parentIds))) {
                                        // The round is saved as soon as its word set matches,
                                        // before and regardless of the completeness check that
                                        // follows.
                                        AudioResolver.saveRound(db, account, loaded, me);
                                        JSONArray ids = m.getJSONArray("course_word_ids");
                                        // A round counts as complete only if both its cursor and
                                        // its course_word_ids length equal the chapter's word
                                        // count; with 3 chapter words, cursor 3 and 3 ids pass,
                                        // while cursor 2 does not.
                                        if (loaded.cursor == thereWords.size() && ids.length() == thereWords.size()) {
                                            // Copies every id the index range yields from the JSON
                                            // array into a list, so it can be compared as a set
                                            // with the chapter's words.
                                            z6.d_2 local = s3.c_2.w(0, ids.length());
                                            ArrayList roundWordIds = new ArrayList<>(f6.n_2.x0(local));
                                            Iterator rangeIterator = local.iterator();
                                            while (true) {
                                                z6.e_2 progression = (z6.e_2) rangeIterator;
                                                if (!progression.f) {
                                                    break;
                                                }
                                                roundWordIds.add(ids.getString(progression.nextInt()));
                                            }
                                            Set roundKeys = f6.m_2.i1(roundWordIds);
                                            ArrayList expectedIds = new ArrayList<>(f6.n_2.x0(thereWords));
                                            Iterator expectedIterator = thereWords.iterator();
                                            while (expectedIterator.hasNext()) {
                                                expectedIds.add(((CachedWord) expectedIterator.next()).id);
                                            }
                                            // The chapter id is recorded only when the round
                                            // covered exactly the chapter's words and left no
                                            // remaining_course_word_ids; because the target is a
                                            // set, several such rounds for one chapter add it
                                            // once.
                                            if (roundKeys.equals(f6.m_2.i1(expectedIds))
                                                    && progress.getJSONArray("remaining_course_word_ids").length() == 0) {
                                                target.add(there.chapterId);
                                            }
                                        }
                                        // Rounds that match but are incomplete add nothing, and
                                        // the scan moves on to the next row.
                                        continue;
                                    }
                                    androidx.lifecycle.t0_2.o("Failed requirement.");
                                    return null;
                                }
                                androidx.lifecycle.t0_2.u();
                                return null;
                            }
                        }
                    }
                    // The real result is the filled target set; the return value only marks that
                    // the scan finished.
                    return e6.l_2.a;
                }
                case 3: {
                    CourseCacheSession session = (CourseCacheSession) this.argOne;
                    String account = (String) this.argTwo;
                    String clientInstanceId = (String) this.argThree;
                    CachedCourseManifest manifest = (CachedCourseManifest) this.argFour;
                    String chapterId = (String) this.argFive;
                    String currentPublicationId = (String) this.argSix;
                    Set valid = (Set) this.argSeven;
                    Cursor it = (Cursor) p1;
                    // Starts as f6.r_2.d and is replaced by each matching row, so the last match
                    // in cursor order wins; with no match the starting value is returned.
                    Object result = f6.r_2.d;
                    while (it.moveToNext()) {
                        String string = it.getString(0);
                        JSONObject m = session.loadRound(account, string).declaration;
                        // A round matches when it belongs to this client instance, authorization,
                        // course and chapter, and its mode is new_words or review.
                        if (u6.j_2.a(m.getString("client_instance_id"), clientInstanceId)
                                && (u6.j_2.a(m.getString("course_authorization_id"), manifest.authorizationId)
                                && u6.j_2.a(m.getString("course_id"), manifest.courseId)
                                && u6.j_2.a(m.getString("chapter_id"), chapterId)
                                && f6.l_2.r0(new String[]{"new_words", "review"}).contains(m.getString("mode")))) {
                            String publicationId = m.getString("publication_id");
                            // Its publication must be the given current one or be in the valid
                            // set; the row's course_word_ids are then read in index order.
                            if (u6.j_2.a(publicationId, currentPublicationId) || valid.contains(publicationId)) {
                                JSONArray ids = m.getJSONArray("course_word_ids");
                                z6.d_2 intRange = s3.c_2.w(0, ids.length());
                                ArrayList wordIds = new ArrayList<>(f6.n_2.x0(intRange));
                                Iterator rangeIterator = intRange.iterator();
                                while (true) {
                                    z6.e_2 progression = (z6.e_2) rangeIterator;
                                    if (!progression.f) {
                                        break;
                                    }
                                    wordIds.add(ids.getString(progression.nextInt()));
                                }
                                result = wordIds;
                            }
                        }
                    }
                    return result;
                }
                case 4: {
                    StudyCore studyCore = (StudyCore) this.argOne;
                    String account = (String) this.argTwo;
                    String clientInstanceId = (String) this.argThree;
                    ClockReading message = (ClockReading) this.argFour;
                    String eventId = (String) this.argFive;
                    String slotId = (String) this.argSix;
                    String answer = (String) this.argSeven;
                    // A null attempt yields the message "Required value was null." and a null
                    // result.
                    BroadAttempt returnV = (BroadAttempt) p1;
                    if (returnV != null) {
                        // The attempt is checked against the account and client instance first,
                        // then advanced with the clock reading; every later check uses the
                        // advanced copy.
                        studyCore.verifyAttempt(returnV, account, clientInstanceId);
                        BroadDeck deck = (BroadDeck) studyCore.first;
                        BroadAttempt merged = studyCore.tick(returnV, message);
                        // Event ids must be 1 to 100 letters, digits or hyphens; "ev-42" passes,
                        // while "ev_42" fails on the underscore and ends with "Failed
                        // requirement."
                        if (AppUtils.matches("[A-Za-z0-9-]{1,100}", eventId)) {
                            BroadAnswerEvent existing = null;
                            // Looks for an earlier answer event with the same id, so a retried
                            // submission is recognised.
                            for (BroadAnswerEvent event : (Iterable<BroadAnswerEvent>) merged.answerEvents) {
                                if (event.eventId.equals(eventId)) {
                                    existing = event;
                                    break;
                                }
                            }
                            // A replay must repeat the same slot and answer and have a state in
                            // ResultComputer.ANSWER_KINDS; the advanced attempt is then returned
                            // unchanged, and any mismatch gives "Conflicting replay".
                            if (existing != null) {
                                if (!existing.slotId.equals(slotId) || !u6.j_2.a(existing.optionId, answer)
                                        || !ResultComputer.ANSWER_KINDS.contains(existing.state)) {
                                    androidx.lifecycle.t0_2.o("Conflicting replay");
                                    return null;
                                }
                            } else if (merged.stop == RoundState.RUNNING) {
                                if (u6.j_2.a(merged.pendingSlotId, slotId)) {
                                    BroadSlot slot = (BroadSlot) f6.v_2.V0(slotId, deck.slotsById);
                                    LinkedHashMap items = deck.cardsById;
                                    String itemId = slot.itemId;
                                    if (itemId != null) {
                                        BroadItem item = (BroadItem) f6.v_2.V0(itemId, items);
                                        // A null answer is allowed and stands for an explicit
                                        // unknown; a non-null answer must be one of the options
                                        // listed for this slot in optionOrders.
                                        if (answer != null && !((List) f6.v_2.V0(slotId, merged.optionOrders)).contains(answer)) {
                                            androidx.lifecycle.t0_2.o("Failed requirement.");
                                            return null;
                                        }
                                        VocabularySession session = merged.clockSession;
                                        // The clock session is updated through a SyncRepository
                                        // over the deck payload, with a TaggedWrapper around the
                                        // current session as its store.
                                        TaggedWrapper storeLambda = new TaggedWrapper(17, session);
                                        SyncRepository hub = new SyncRepository(deck.payload, storeLambda);
                                        String resolvedItemId = item.itemId;
                                        // In the vocabulary session a null answer is recorded as
                                        // the string "__unknown__".
                                        String recordedAnswer = answer == null ? "__unknown__" : answer;
                                        Pattern pattern = Pattern.compile("[A-Za-z0-9-]{1,100}");
                                        if (pattern.matcher(eventId).matches()) {
                                            // ItemFactory.create receives a mode-5 instance
                                            // carrying the hub, the account in the attempt-id
                                            // slot, the client id, the clock reading, the item id,
                                            // the recorded answer and the event id; its result
                                            // becomes the attempt's new clock session.
                                            VocabularySession updated = ((ItemFactory) hub.dynamicCache)
                                                    .create(account, new WordProgressLambda(hub, account, clientInstanceId, message, resolvedItemId, recordedAnswer, eventId, 5));
                                            // A null answer gives EXPLICIT_UNKNOWN, an answer
                                            // equal to item.correctOptionId gives CORRECT, and
                                            // anything else gives INCORRECT.
                                            ResponseOutcome outcome = answer == null ? ResponseOutcome.EXPLICIT_UNKNOWN
                                                    : answer.equals(item.correctOptionId) ? ResponseOutcome.CORRECT : ResponseOutcome.INCORRECT;
                                            // The advanced attempt is copied with the updated
                                            // session, then the answer event for this slot is
                                            // appended.
                                            return StudyCore.appendAnswer(BroadAttempt.copy(merged, updated, null, null, null, null, null, 8127),
                                                    eventId, slot, outcome, answer);
                                        }
                                        androidx.lifecycle.t0_2.o("Failed requirement.");
                                        return null;
                                    }
                                    androidx.lifecycle.t0_2.o("Required value was null.");
                                    return null;
                                }
                                androidx.lifecycle.t0_2.o("Failed requirement.");
                                return null;
                            }
                            return merged;
                        }
                        androidx.lifecycle.t0_2.o("Failed requirement.");
                    } else {
                        androidx.lifecycle.t0_2.o("Required value was null.");
                    }
                    return null;
                }
                default: {
                    // A null session means no attempt was opened, and it is refused with its own
                    // message.
                    SyncRepository hub = (SyncRepository) this.argOne;
                    String attemptId = (String) this.argTwo;
                    String clientInstanceId = (String) this.argThree;
                    ClockReading message = (ClockReading) this.argFour;
                    String itemId = (String) this.argFive;
                    String optionId = (String) this.argSix;
                    String eventId = (String) this.argSeven;
                    VocabularySession session = (VocabularySession) p1;
                    if (session != null) {
                        // The session is validated for this client instance and must carry the
                        // expected attempt id before its clock segment is merged.
                        hub.validateSession(session, clientInstanceId);
                        if (u6.j_2.a(session.attemptId, attemptId)) {
                            VocabularySession finished = SyncRepository.mergeSegment(session, message);
                            List next = finished.answers;
                            OriginalAnswer original = null;
                            // An answer with the same event id is a replay: it must name the same
                            // item and option, and the merged session is then returned unchanged.
                            for (OriginalAnswer candidate : (Iterable<OriginalAnswer>) next) {
                                if (candidate.eventId.equals(eventId)) {
                                    original = candidate;
                                    break;
                                }
                            }
                            if (original != null) {
                                if (!original.itemId.equals(itemId) || !original.optionId.equals(optionId)) {
                                    androidx.lifecycle.t0_2.o("Conflicting answer replay");
                                    return null;
                                }
                            } else if (finished.stop == ClockStop.RUNNING) {
                                if (u6.j_2.a(finished.pendingItemId, itemId)) {
                                    // The bank item is looked up by id in the hub's item cache,
                                    // and the chosen option must be one of its optionIds.
                                    BankItem selected = (BankItem) f6.v_2.V0(itemId, (LinkedHashMap) ((app.exam.TextLayoutState) hub.warningEnd).cache);
                                    if (selected.optionIds.contains(optionId)) {
                                        // The new answer's sequence number is one past the current
                                        // count, so after 2 recorded answers it gets 3; it is
                                        // stamped with the merged session's consumedMillis.
                                        return VocabularySession.copy$default(finished, null, 0L, null,
                                                f6.m_2.S0(next,
                                                new OriginalAnswer(eventId, selected.id, selected.itemVersion, selected.flemmaId, selected.bandId, optionId, next.size() + 1, finished.consumedMillis)),
                                                null, 319);
                                    }
                                    androidx.lifecycle.t0_2.o("Failed requirement.");
                                    return null;
                                }
                                androidx.lifecycle.t0_2.o("Answer must refer to persisted pending item");
                                return null;
                            }
                            return finished;
                        }
                        androidx.lifecycle.t0_2.o("Failed requirement.");
                    } else {
                        androidx.lifecycle.t0_2.o("Unknown attempt; explicit open required");
                    }
                    return null;
                }
            }
        } catch (Throwable thrown) {
            // The catch adds no handling: whatever g throws, errors included, reaches the caller
            // as the same object.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
