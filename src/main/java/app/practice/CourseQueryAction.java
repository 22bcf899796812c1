/*
 * Implements one callback with two unrelated behaviours, chosen by the constructor that was used.
 * Variant 0 fills a lazy list: a header, then either a single empty-state item or one item per
 * entry. Variant 1 walks a cursor of round ids and loads and validates each stored round. It keeps
 * the word ids scoped to the manifest's authorization and course, and checks them against any
 * server receipt, the current or known publications, a rebuilt manifest when the hash differs, and
 * the known words. Accepted rounds go into the caller's records and wordIdsByRound maps. A
 * rejected round stops the whole scan with null, and thrown exceptions propagate unchanged.
 */
package app.practice;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import app.learning2.BootstrapPayload;
import app.learning2.CachedChapter;
import app.learning2.CachedCourseManifest;
import app.learning2.CachedWord;
import app.learning2.CourseCacheSession;
import app.learning2.DeviceLearningRoundRecord;
import app.learning2.DeviceMemoryRoundReceipt;
import app.learning2.AudioResolver;
import app.learning2.OfflineCourseDatabase;
import app.learning2.RoundValidator;
import app.learning3.ProtocolUtil;
import app.screen.ScreenLambda;
import e6.f_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import x.LazyListScope;

/**
 * The ten Object fields are shared slots whose meaning depends on variant, and each branch of g
 * casts them back to the types its constructor stored.
 */
public final class CourseQueryAction implements t6.l_2 {
    /**
     * The first constructor sets 0 and the second sets 1. g treats any value other than 0 as
     * variant 1.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object third;
    public final Object eighth;
    public final Object ninth;
    public final Object tenth;

    /**
     * In this variant itemState is stored in third and callback in fourth, the reverse of their
     * parameter order.
     */
    public CourseQueryAction(ArrayList items, s0.u0_2 state, t6.a_2 callback, BootstrapPayload payload, Map firstMap, Map secondMap, s0.u0_2 itemState, Function1 firstHandler, Function1 secondHandler, Function1 thirdHandler) {
        this.variant = 0;
        this.first = items;
        this.second = state;
        this.fourth = callback;
        this.fifth = payload;
        this.sixth = firstMap;
        this.seventh = secondMap;
        this.third = itemState;
        this.eighth = firstHandler;
        this.ninth = secondHandler;
        this.tenth = thirdHandler;
    }

    /**
     * The receipts, knownPublicationIds, manifest and knownWords are only read, while records and
     * wordIdsByRound are filled in place by g.
     */
    public CourseQueryAction(CourseCacheSession session, String storeKey, LinkedHashMap receipts, LinkedHashMap records, LinkedHashMap wordIdsByRound, CachedCourseManifest manifest, String publicationId, Set knownPublicationIds, OfflineCourseDatabase database, LinkedHashMap knownWords) {
        this.variant = 1;
        this.first = session;
        this.second = storeKey;
        this.third = receipts;
        this.fourth = records;
        this.fifth = wordIdsByRound;
        this.sixth = manifest;
        this.seventh = publicationId;
        this.eighth = knownPublicationIds;
        this.ninth = database;
        this.tenth = knownWords;
    }

    @Override
    public final Object g(Object object) {
        // Exceptions thrown here, including JSONException from the org.json reads, are rethrown as
        // they are through sneakyThrow rather than wrapped.
        try {
            Unit unit = Unit.INSTANCE;
            switch (this.variant) {
                case 0: {
                    ArrayList items = (ArrayList) this.first;
                    s0.u0_2 state = (s0.u0_2) this.second;
                    t6.a_2 callback = (t6.a_2) this.fourth;
                    BootstrapPayload payload = (BootstrapPayload) this.fifth;
                    Map firstMap = (Map) this.sixth;
                    Map secondMap = (Map) this.seventh;
                    s0.u0_2 itemState = (s0.u0_2) this.third;
                    Function1 firstHandler = (Function1) this.eighth;
                    Function1 secondHandler = (Function1) this.ninth;
                    Function1 thirdHandler = (Function1) this.tenth;
                    LazyListScope scope = (LazyListScope) object;
                    // Variant 0 requires a non-null LazyListScope argument.
                    scope.getClass();
                    ReviewContent header = new ReviewContent(state, callback);
                    // The header item is always added first, whether or not the list is empty.
                    LazyListScope.a(scope, null, new c1.h_2(-562137841, true, header), 3);
                    // An empty list produces exactly one placeholder item. Otherwise, items.size()
                    // entries are added, with keys and content types computed over the same list.
                    if (items.isEmpty()) {
                        ScreenLambda emptyContent = new ScreenLambda(4, payload, state);
                        LazyListScope.a(scope, null, new c1.h_2(1470609236, true, emptyContent), 3);
                    } else {
                        WordbookDefaults defaults = WordbookDefaults.INSTANCE;
                        int size = items.size();
                        IndexedLookup keys = new IndexedLookup(10, items);
                        IndexedLookup contentTypes = new IndexedLookup(11, items, false);
                        WordbookItemLambda itemContent = new WordbookItemLambda(items, firstMap, secondMap, itemState, (t6.l_2) firstHandler::invoke, (t6.l_2) secondHandler::invoke, (t6.l_2) thirdHandler::invoke);
                        scope.b(size, keys, contentTypes, new c1.h_2(802480018, true, itemContent));
                    }
                    return unit;
                }
                default: {
                    CourseCacheSession session = (CourseCacheSession) this.first;
                    String storeKey = (String) this.second;
                    LinkedHashMap receipts = (LinkedHashMap) this.third;
                    Map records = (LinkedHashMap) this.fourth;
                    Map wordIdsByRound = (LinkedHashMap) this.fifth;
                    CachedCourseManifest manifest = (CachedCourseManifest) this.sixth;
                    String publicationId = (String) this.seventh;
                    Set knownPublicationIds = (Set) this.eighth;
                    OfflineCourseDatabase database = (OfflineCourseDatabase) this.ninth;
                    Map knownWords = (LinkedHashMap) this.tenth;
                    Cursor cursor = (Cursor) object;
                    // Variant 1 requires a non-null Cursor argument. Each row's column 0 holds a
                    // round id, and rows are read until moveToNext returns false.
                    cursor.getClass();
                    while (cursor.moveToNext()) {
                        String roundId = cursor.getString(0);
                        roundId.getClass();
                        DeviceLearningRoundRecord record = session.loadRound(storeKey, roundId);
                        int roundCursor = record.cursor;
                        String recordRoundId = record.roundId;
                        JSONObject declaration = record.declaration;
                        // The declaration is validated before any of its fields are read.
                        RoundValidator.validateRound(declaration);
                        JSONArray wordIdArray = declaration.getJSONArray("course_word_ids");
                        // Indices run from 0 up to but not including the array length. For
                        // example, an array of 3 ids yields indices 0, 1 and 2 in order.
                        z6.d_2 range = s3.c_2.until(0, wordIdArray.length());
                        ArrayList wordIds = new ArrayList<>(f6.n_2.x0(range));
                        Iterator iterator = range.iterator();
                        while (true) {
                            z6.e_2 rangeIterator = (z6.e_2) iterator;
                            if (!rangeIterator.f) {
                                break;
                            }
                            wordIds.add(wordIdArray.getString(rangeIterator.nextInt()));
                        }
                        // keep only the words scoped to this course authorization
                        ArrayList scopedWordIds = new ArrayList<>();
                        int size = wordIds.size();
                        int index = 0;
                        while (index < size) {
                            Object item = wordIds.get(index);
                            index++;
                            String wordId = (String) item;
                            wordId.getClass();
                            JSONObject scope = RoundValidator.extractScope(wordId, declaration);
                            // A word is kept only when both its authorization id and its course id
                            // equal the manifest's.
                            if (u6.j_2.a(scope.getString("course_authorization_id"), manifest.authorizationId)
                                    && u6.j_2.a(scope.getString("course_id"), manifest.courseId)) {
                                scopedWordIds.add(item);
                            }
                        }
                        // Turning the list into a set removes duplicate ids. A round with no
                        // scoped words skips everything below and is not recorded.
                        Set wordIdSet = f6.m_2.i1(scopedWordIds);
                        if (!wordIdSet.isEmpty()) {
                            String clientInstanceId = declaration.getString("client_instance_id");
                            // The receipt is looked up by the pair of client instance id and
                            // stored round id.
                            DeviceMemoryRoundReceipt receipt = (DeviceMemoryRoundReceipt) receipts.get(new f_2(clientInstanceId, recordRoundId));
                            // The round is accepted when it has no receipt, or when the receipt's
                            // declaration hash matches and the server cursor is not ahead of the
                            // local one. For example, with server cursor 5, a local cursor of 7 or
                            // 5 passes and a local cursor of 4 ends the scan.
                            if (receipt == null || receipt.declarationSha256.equals(record.declarationSha256) && receipt.serverCursor <= roundCursor) {
                                // Words are checked only when the local cursor is past the server
                                // cursor, or past 0 without a receipt. With server cursor 5 and
                                // local cursor 5, the round is recorded without any word checks.
                                if (roundCursor > (receipt != null ? receipt.serverCursor : 0)) {
                                    for (String wordId : (Set<String>) wordIdSet) {
                                        wordId.getClass();
                                        JSONObject scope = RoundValidator.extractScope(wordId, declaration);
                                        String scopePublicationId = scope.getString("publication_id");
                                        // Each word's publication must be the current
                                        // publicationId or one in knownPublicationIds. Otherwise
                                        // the scan ends with null.
                                        if (!u6.j_2.a(scopePublicationId, publicationId) && !knownPublicationIds.contains(scopePublicationId)) {
                                            androidx.lifecycle.t0_2.u();
                                            return null;
                                        }
                                        // The manifest is rebuilt only for words of the current
                                        // publication whose recorded manifest hash differs from
                                        // the cached manifest's.
                                        if (u6.j_2.a(scopePublicationId, publicationId)
                                                && !u6.j_2.a(scope.getString("manifest_hash"), manifest.manifestHash)) {
                                            CachedCourseManifest rebuilt = AudioResolver.findChapterGroup(database, storeKey, record, manifest, scope, knownPublicationIds, f6.r_2.d);
                                            ProtocolUtil.checkReceiptNow(record, rebuilt, scope);
                                            // the chapter must match exactly once
                                            Iterator chapters = rebuilt.chapters.iterator();
                                            int found = 0;
                                            Object match = null;
                                            while (true) {
                                                if (!chapters.hasNext()) {
                                                    // A scan that finds no chapter with the scope's
                                                    // chapter_id leaves match null.
                                                    if (found == 0) {
                                                        match = null;
                                                    }
                                                    break;
                                                }
                                                Object candidate = chapters.next();
                                                if (!u6.j_2.a(((CachedChapter) candidate).chapterId, scope.getString("chapter_id"))) {
                                                    continue;
                                                }
                                                // A second chapter with the same id also makes match
                                                // null, so for example two chapters both named in
                                                // the scope fail the requirement below.
                                                if (found != 0) {
                                                    match = null;
                                                    break;
                                                }
                                                match = candidate;
                                                found = 1;
                                            }
                                            CachedChapter chapter = (CachedChapter) match;
                                            List words;
                                            // A missing or ambiguous chapter, or a chapter with no
                                            // words, ends the scan with null.
                                            if (chapter == null || (words = chapter.words) == null || words.isEmpty()) {
                                                androidx.lifecycle.t0_2.o("Failed requirement.");
                                                return null;
                                            }
                                            Iterator wordIterator = words.iterator();
                                            // The word must appear among the matched chapter's
                                            // words. Reaching the end without a match ends the
                                            // scan with null.
                                            do {
                                                if (!wordIterator.hasNext()) {
                                                    androidx.lifecycle.t0_2.o("Failed requirement.");
                                                    return null;
                                                }
                                            } while (!u6.j_2.a(((CachedWord) wordIterator.next()).id, wordId));
                                        }
                                        // Every word that reaches this point must already be in
                                        // knownWords, whether or not it went through the manifest
                                        // check.
                                        if (knownWords.containsKey(wordId)) {
                                            continue;
                                        }
                                        androidx.lifecycle.t0_2.u();
                                        return null;
                                    }
                                }
                                // put replaces the value for a repeated round id but, in a
                                // LinkedHashMap, keeps that key's first insertion position.
                                records.put(recordRoundId, record);
                                wordIdsByRound.put(recordRoundId, wordIdSet);
                                continue;
                            }
                            androidx.lifecycle.t0_2.u();
                            return null;
                        }
                    }
                    // Unit is returned only after every cursor row was accepted or skipped. Any
                    // rejection returns null earlier.
                    return unit;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The unchecked cast to T is erased at run time, so the original throwable is thrown
     * unchanged, even when it is a checked exception. The RuntimeException return type lets
     * callers write throw sneakyThrow(...) with no code needed after it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
