package app.study;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.LocaleList;
import android.util.SparseArray;
import android.view.View;

import app.source.BroadSource;

import app.broad.AttemptStore;
import app.broad.BandEvidence;
import app.broad.BankItem;
import app.broad.BroadAnswerEvent;
import app.broad.BroadAttempt;
import app.broad.BroadDeck;
import app.broad.BroadItem;
import app.broad.BroadOption;
import app.broad.BroadScore;
import app.broad.BroadSlot;
import app.broad.BroadStratum;
import app.broad.ClockReading;
import app.broad.FrequencyBand;
import app.broad.HttpPlatform;
import app.broad.OriginalAnswer;
import app.broad.ResponseOutcome;
import app.broad.ResultComputer;
import app.broad.RoundState;
import app.broad.VocabularySession;

import functions.Callback;
import functions.Callback2;

import calls.CallFactory;
import calls.CallSink;
import calls.CallSource;

import util.Equality;

import client.ClientConfig;

import app.markers.CallHandle;

import collections.ArrayUtils;
import collections.CollectionUtils;
import collections.CollectionUtils;

import collections.MapCapacity;

import com.feihai.manfen.MainActivity;

import app.course2.CourseUtils;

import config.ConfigHolder;

import containers.ArrayMap;
import containers.BitArrayUtils;
import containers.CacheHolder;

import app.startup.CounterHolder;

import app.course.CourseDataKt;

import imageload.LoadDefaults;

import emoji.EmojiCallback;
import emoji.EmojiNode;
import emoji.EmojiSegmenter;
import emoji.GlyphChecker;
import emoji.GlyphRecord;

import errors.ErrorReporter;

import flatbuffer.FlatBuffer;

import geometry.RectBounds;

import graphics.Canvas2;

import java.nio.ByteBuffer;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

import units.LayoutAnchor;


import app.learning2.EncryptedLocalStore;
import app.learning2.HttpMethod;
import app.learning2.OfflineCourseDatabase;
import app.learning2.PendingEvent;
import app.learning2.SyncRepository;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.practice.AppUtils;
import app.practice.DispatchTask2;
import app.practice.LearningRoundJournal;
import app.practice.RecordingClock;
import app.practice.SpeechSupport;
import app.practice.TaggedWrapper;
import app.practice.WrappedIoException2;

import app.learning3.ProtocolUtil;



import app.exam.ComposableCache;
import app.exam.IndexedList;
import app.exam.SlotArray;
import app.exam.SlotSentinel;
import app.exam.TextLayoutState;

import state.ModuleScope;
import state.State;

import stream.ScopeReader;
import stream.ScopeSink;
import stream.ScopedSource;
import stream.SourceWrapper;
import stream.StreamWrapper;

import text.Charsets;
import text.StringUtils;

import svg.ContainerNode;
import svg.LayoutNode;
import svg.RootNode;
import svg.SizeSpec;
import svg.TitledNode;

import tokens.TokenHolder;

import e6.f_2;

import app.ui.ActionDispatcher;
import app.ui.EmojiCatalog;

import work.RequestKind;
import app.layout.RequestTask;
import work.TaskSet;

/**
 * Shared holder whose three slots are used differently depending on {@link #kind}.
 */
public final class StudyCore implements ScopedSource {
    public final int kind;
    public Object first;
    public Object second;
    public Object third;

    /**
     * Each kind fills the slots for the methods that use it. Kind 2 holds a per-thread slot array
     * plus a lock, kind 4 the three task buckets, kind 20 the monitor for getLocales.
     */
    public StudyCore(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                first = new AtomicReference<>(ComposableCache.EMPTY);
                third = new Object();
                return;
            case 4:
                first = new StateBucket(7);
                second = new StateBucket(7);
                third = new StateBucket(7);
                return;
            case 6:
                return;
            case 13:
                first = new CacheHolder(8);
                return;
            case 18:
                {
                    long[] emptyGroup = BitArrayUtils.EMPTY_GROUP;
                    first = new ArrayMap();
                    return;
                }
            case 20:
                third = new LockHolder(0);
                return;
            default:
                first = new WeakHashMap<>();
                second = new WeakHashMap<>();
                third = new WeakHashMap<>();
                return;
        }
    }

    /**
     * Accepts only a POST time-slice event for this owner, publication and attempt. Its slice id
     * must equal the event id. The org.json getters throw on a missing key.
     */
    public static void validateEvent(String ownerId, String attemptId, String publication, PendingEvent event) throws JSONException {
        String eventOwner = event.ownerId;
        JSONObject payload = event.payload;
        String eventId = event.eventId;
        if (Equality.areEqual(eventOwner, ownerId) && Equality.areEqual(event.publication, publication) && event.method == HttpMethod.POST && !StringUtils.isBlank(eventId)) {
            if (ArrayUtils.asList(new String[]{AppUtils.concat("learning/sessions/", attemptId, "/time-slices"),
                    AppUtils.concat("learning/gate/", attemptId, "/time-slices")}).contains(event.endpoint)) {
                if (Equality.areEqual(payload.getString("client_slice_id"), eventId)) {
                    int duration = payload.getInt("duration_seconds");
                    // Duration must be 1 to 15 seconds: 15 passes, 16 and 0 fail.
                    if (1 <= duration && duration < 16) {
                        if (event.createdAt >= 0L && event.attempts >= 0) {
                            return;
                        }
                        androidx.lifecycle.t0_2.o("Failed requirement.");
                        return;
                    }
                }
                androidx.lifecycle.t0_2.o("Failed requirement.");
                return;
            }
            androidx.lifecycle.t0_2.o("Failed requirement.");
            return;
        }
        androidx.lifecycle.t0_2.o("Failed requirement.");
    }

    /**
     * The identity hash must be 64 lowercase hex characters, and the clock must be stopped.
     */
    public static void validateJournal(LearningRoundJournal journal) {
        String identityHash = journal.identityHash;
        if (AppUtils.matchesRegexChecked("[0-9a-f]{64}", identityHash, identityHash)) {
            RecordingClock clock = journal.clock;
            if (!clock.isRunning) {
                long baseline = journal.baselineMillis;
                if (baseline >= 0L) {
                    long enqueued = journal.enqueuedLocalMillis;
                    if (enqueued >= 0L && journal.nextOrdinal >= 0L) {
                        long accumulated = clock.accumulatedMillis;
                        // The enqueued time must fit inside the time accumulated since the
                        // baseline. For example, a baseline of 1000 and an accumulated 5000 allow
                        // at most 4000.
                        if (accumulated >= baseline && enqueued <= accumulated - baseline) {
                            return;
                        }
                        androidx.lifecycle.t0_2.o("Failed requirement.");
                        return;
                    }
                }
                androidx.lifecycle.t0_2.o("Failed requirement.");
                return;
            }
        }
        androidx.lifecycle.t0_2.o("Failed requirement.");
    }

    /**
     * Depth-first: each child is checked, then searched before its next sibling. Non-titled
     * children and their subtrees are skipped. Returns null when no node matches, and the
     * container itself must be a TitledNode.
     */
    public static TitledNode findById(ContainerNode container, String id) {
        TitledNode self = (TitledNode) container;
        if (id.equals(self.id)) {
            return self;
        }
        for (LayoutNode child : container.getChildren()) {
            if (!(child instanceof TitledNode)) {
                continue;
            }
            TitledNode titled = (TitledNode) child;
            if (id.equals(titled.id)) {
                return titled;
            }
            if (child instanceof ContainerNode) {
                TitledNode found = findById((ContainerNode) child, id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Distinguishes an explicit null, which returns null, from a missing key, which goes to the
     * "missing" call.
     */
    public static String readCheckpointField(String name, JSONObject object) throws JSONException {
        if (object.has(name)) {
            if (object.isNull(name)) {
                return null;
            }
            return object.getString(name);
        }
        androidx.lifecycle.t0_2.o("A required checkpoint field is missing.");
        return null;
    }

    /**
     * Appends one event to the attempt. An event whose id or slot already appears is refused. The
     * ordinal is 1-based, the list size plus one, which is what verifyAttempt requires.
     */
    public static BroadAttempt appendAnswer(BroadAttempt attempt, String eventId, BroadSlot slot, ResponseOutcome outcome, String optionId) {
        List events = attempt.answerEvents;
        if (!events.isEmpty()) {
            for (BroadAnswerEvent event : (List<BroadAnswerEvent>) events) {
                if (!event.eventId.equals(eventId) && !event.slotId.equals(slot.slotId)) {
                    continue;
                }
                androidx.lifecycle.t0_2.o("Failed requirement.");
                return null;
            }
        }
        // The event records the clock session's consumed time at the moment of appending.
        return BroadAttempt.copy(attempt, VocabularySession.copy$default(attempt.clockSession, null, 0L, null, null, null, 447), null, null, null,
                CollectionUtils.plus(events, new BroadAnswerEvent(eventId, slot.slotId, outcome, optionId, events.size() + 1, attempt.clockSession.consumedMillis)), null, 6975);
    }

    /**
     * Advances only a RUNNING attempt, using the deck in first. Any other state is returned
     * unchanged.
     */
    public BroadAttempt tick(BroadAttempt attempt, ClockReading reading) {
        BroadDeck deck = (BroadDeck) first;
        RoundState state = attempt.stop;
        VocabularySession session = attempt.clockSession;
        if (state != RoundState.RUNNING) {
            return attempt;
        }
        TaggedWrapper wrapper = new TaggedWrapper(17, session);
        VocabularySession advanced = new SyncRepository(deck.payload, wrapper).updateSession(session.attemptId, attempt.ownerId, reading);
        BroadAttempt updated = BroadAttempt.copy(attempt, advanced, null, null, null, null, null, 8127);
        // Branches on the declaration order of the status enum: ordinal 1 means DEADLINE and
        // ordinal 2 means an invalid-state close. Reordering that enum changes these outcomes.
        int ordinal = advanced.stop.ordinal();
        if (ordinal != 1) {
            if (ordinal != 2) {
                return updated;
            }
            return BroadAttempt.copy(updated, null, null, null, null, null, RoundState.INVALID_STATE_CLOSE_PRESERVE, 6143);
        }
        BroadAttempt deadline = BroadAttempt.copy(updated, null, null, null, null, null, RoundState.DEADLINE, 6143);
        String pendingSlotId = deadline.pendingSlotId;
        // At the deadline, a slot that is still pending is closed with the event id "close-" plus
        // the slot id and no option.
        return pendingSlotId != null ? appendAnswer(deadline, "close-".concat(pendingSlotId), (BroadSlot) MapCapacity.getValue(pendingSlotId, deck.slotsById), ResponseOutcome.DEADLINE_PENDING_UNOBSERVED, null)
                : deadline;
    }

    /**
     * Removes the third callback from the list under the key in second. A list left empty is not
     * written back.
     */
    public void removeListener() {
        ArrayMap map = (ArrayMap) first;
        String key = (String) this.second;
        List listeners = (List) map.get(key);
        if (listeners != null) {
            listeners.remove((Callback) third);
        }
        if (listeners != null && !listeners.isEmpty()) {
            map.set(key, listeners);
        }
    }

    /**
     * Checks a finished or running attempt against the deck and its clock session. Every rule that
     * fails calls t0_2.o with a message and returns, and all rules must hold for a normal
     * fall-through. The order matters: later loops look up slots by id with MapCapacity.getValue, and
     * they depend on the earlier membership checks having already passed.
     */
    public void verifyAttempt(BroadAttempt attempt, String attemptId, String ownerId) {
        BroadDeck deck = (BroadDeck) first;
        attempt.getClass();
        Map optionOrders = attempt.optionOrders;
        String pendingSlotId = attempt.pendingSlotId;
        List events = attempt.answerEvents;
        VocabularySession session = attempt.clockSession;
        List slotIds = attempt.orderedSlotIds;
        if (attempt.ownerId.equals(ownerId)) {
            String sessionAttemptId = session.attemptId;
            String sessionOwnerId = session.ownerId;
            Iterable answers = session.answers;
            if (Equality.areEqual(sessionAttemptId, attemptId)) {
                String frameSha256 = attempt.frameSha256;
                BroadSource source = deck.source;
                LinkedHashMap cardsById = deck.cardsById;
                Map slotsById = deck.slotsById;
                // The attempt must match the exact deck content it was built from: the frame
                // digest against the source digest, and the bank digest against the deck content
                // digest.
                if (Equality.areEqual(frameSha256, source.frameSha256) && Equality.areEqual(attempt.bankSha256, deck.contentDigest)) {
                    // Only this one scoring rule and one administration policy are accepted. The
                    // 600000 ms limit checked on answer events further down is tied to the policy
                    // name.
                    if (attempt.scoringVersion.equals("source-headword-ppr-prefix-8-v1") && attempt.administrationPolicyVersion.equals("fixed-panel-600000ms-v1")) {
                        TextLayoutState payload;
                        new SyncRepository(payload = deck.payload, new HttpPlatform(1)).validateSession(session, sessionOwnerId);
                        Iterable bands = (List) payload.lineEnds;
                        // Counts for each band: the bank items in the band, the session answers in
                        // the band, and the answers that match the item's correct option. An
                        // increment that wraps below zero goes to throwCountOverflow instead of
                        // going negative.
                        ArrayList evidence = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(bands));
                        Iterator bandIterator = bands.iterator();
                        while (true) {
                            boolean hasNext = bandIterator.hasNext();
                            int matched = 0;
                            if (!hasNext) {
                                break;
                            }
                            FrequencyBand band = (FrequencyBand) bandIterator.next();
                            ArrayList bandAnswers = new ArrayList<>();
                            for (Object candidate : answers) {
                                if (((OriginalAnswer) candidate).bandId.equals(band.bandId)) {
                                    bandAnswers.add(candidate);
                                }
                            }
                            String bandId = band.bandId;
                            int bandSize = band.populationFlemmas;
                            List bankItems = (List) payload.lineObjects;
                            int bankCount;
                            if (bankItems != null && bankItems.isEmpty()) {
                                bankCount = 0;
                            } else {
                                Iterator bankIterator = bankItems.iterator();
                                bankCount = 0;
                                while (bankIterator.hasNext()) {
                                    if (((BankItem) bankIterator.next()).bandId.equals(band.bandId) && ++bankCount < 0) {
                                        CourseUtils.throwCountOverflow();
                                        throw null;
                                    }
                                }
                            }
                            int answeredCount = bandAnswers.size();
                            if (!bandAnswers.isEmpty()) {
                                int answerCount = bandAnswers.size();
                                int answerIndex = 0;
                                while (answerIndex < answerCount) {
                                    Object answerItem = bandAnswers.get(answerIndex);
                                    answerIndex++;
                                    OriginalAnswer answer = (OriginalAnswer) answerItem;
                                    LinkedHashMap itemsById = (LinkedHashMap) payload.cache;
                                    if (((BankItem) MapCapacity.getValue(answer.itemId, itemsById)).correctOptionId.equals(answer.optionId) && ++matched < 0) {
                                        CourseUtils.throwCountOverflow();
                                        throw null;
                                    }
                                }
                            }
                            evidence.add(new BandEvidence(bandId, bandSize, bankCount, answeredCount, matched));
                        }
                        if (sessionOwnerId.equals(ownerId)) {
                            // Slot ids must be distinct. Converting to a set and back shrinks the
                            // list if there are duplicates, so the sizes differ.
                            if (CollectionUtils.toList(CollectionUtils.toMutableSet(slotIds)).size() == slotIds.size()) {
                                if (!slotIds.isEmpty()) {
                                    Iterator slotIdIterator = slotIds.iterator();
                                    while (slotIdIterator.hasNext()) {
                                        if (!slotsById.containsKey((String) slotIdIterator.next())) {
                                            androidx.lifecycle.t0_2.o("Failed requirement.");
                                            return;
                                        }
                                    }
                                }
                                ArrayList answeredSlotIds = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(events));
                                Iterator eventIterator = events.iterator();
                                while (eventIterator.hasNext()) {
                                    answeredSlotIds.add(((BroadAnswerEvent) eventIterator.next()).slotId);
                                }
                                // Answer events must cover a prefix of the slot order, in order.
                                // For example, slots [a,b,c] with two events require the events to
                                // be for a and then b.
                                if (answeredSlotIds.equals(CollectionUtils.take(slotIds, events.size()))) {
                                    // At most one slot may be open beyond the answered prefix.
                                    // With 5 slots and 4 events, a pending slot must exist, and it
                                    // must be the 5th.
                                    if (slotIds.size() == events.size() + (pendingSlotId == null ? 0 : 1)) {
                                        if (pendingSlotId != null && !pendingSlotId.equals(CollectionUtils.last(slotIds))) {
                                            androidx.lifecycle.t0_2.o("Failed requirement.");
                                            return;
                                        }
                                        ArrayList eventIds = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(events));
                                        Iterator idIterator = events.iterator();
                                        while (idIterator.hasNext()) {
                                            eventIds.add(((BroadAnswerEvent) idIterator.next()).eventId);
                                        }
                                        // Event ids must be unique across the attempt, and
                                        // appendAnswer enforces the same rule when it adds events.
                                        if (AppUtils.distinctCount(eventIds) == events.size()) {
                                            ArrayList strata = deck.source.strata;
                                            int strataCount = strata.size();
                                            int strataIndex = 0;
                                            // For each stratum, draw indexes are read in slot
                                            // order, not sorted. A stratum with three slots must
                                            // read exactly [1,2,3], so [2,1,3] fails.
                                            while (strataIndex < strataCount) {
                                                Object stratumItem = strata.get(strataIndex);
                                                strataIndex++;
                                                BroadStratum stratum = (BroadStratum) stratumItem;
                                                ArrayList slots = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(slotIds));
                                                Iterator slotIterator = slotIds.iterator();
                                                while (slotIterator.hasNext()) {
                                                    slots.add((BroadSlot) MapCapacity.getValue((String) slotIterator.next(), slotsById));
                                                }
                                                ArrayList stratumSlots = new ArrayList<>();
                                                int slotCount = slots.size();
                                                int slotIndex = 0;
                                                while (slotIndex < slotCount) {
                                                    Object slotItem = slots.get(slotIndex);
                                                    slotIndex++;
                                                    if (((BroadSlot) slotItem).stratumId.equals(stratum.id)) {
                                                        stratumSlots.add(slotItem);
                                                    }
                                                }
                                                ArrayList drawIndexes = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(stratumSlots));
                                                int drawCount = stratumSlots.size();
                                                int drawIndex = 0;
                                                while (drawIndex < drawCount) {
                                                    Object drawItem = stratumSlots.get(drawIndex);
                                                    drawIndex++;
                                                    drawIndexes.add(Integer.valueOf(((BroadSlot) drawItem).drawIndex));
                                                }
                                                int stratumTotal;
                                                if (slotIds.isEmpty()) {
                                                    stratumTotal = 0;
                                                } else {
                                                    Iterator countIterator = slotIds.iterator();
                                                    stratumTotal = 0;
                                                    while (countIterator.hasNext()) {
                                                        if (((BroadSlot) MapCapacity.getValue((String) countIterator.next(), slotsById)).stratumId
                                                                .equals(stratum.id) && ++stratumTotal < 0) {
                                                            CourseUtils.throwCountOverflow();
                                                            throw null;
                                                        }
                                                    }
                                                }
                                                // Draw indexes inside each stratum must run 1..n without gaps.
                                                if (!drawIndexes.equals(CollectionUtils.toList(new z6.f_2(1, stratumTotal, 1)))) {
                                                    androidx.lifecycle.t0_2.o("Failed requirement.");
                                                    return;
                                                }
                                            }
                                            // Every stored option order must belong to a listed,
                                            // non-held slot that has an item. It must have exactly
                                            // 4 entries, and their set must equal the card's
                                            // option ids. A repeated option shrinks the set, so it
                                            // fails. A slot without an item reports "Required
                                            // value was null." before the other checks run.
                                            for (Map.Entry entry : (Set<Map.Entry>) optionOrders.entrySet()) {
                                                String slotId = (String) entry.getKey();
                                                List order = (List) entry.getValue();
                                                BroadSlot slot = (BroadSlot) MapCapacity.getValue(slotId, slotsById);
                                                String itemId = slot.itemId;
                                                if (itemId != null) {
                                                    BroadItem item = (BroadItem) MapCapacity.getValue(itemId, cardsById);
                                                    if (slotIds.contains(slotId) && !deck.isHeldOrEmpty(slot) && order.size() == 4) {
                                                        Set orderSet = CollectionUtils.toSet(order);
                                                        Iterable options = item.options;
                                                        ArrayList optionIds = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(options));
                                                        for (BroadOption option : (Iterable<BroadOption>) options) {
                                                            optionIds.add(option.optionId);
                                                        }
                                                        if (orderSet.equals(CollectionUtils.toSet(optionIds))) {
                                                            continue;
                                                        }
                                                    }
                                                    androidx.lifecycle.t0_2.o("Failed requirement.");
                                                    return;
                                                }
                                                androidx.lifecycle.t0_2.o("Required value was null.");
                                                return;
                                            }
                                            Set orderedKeys = optionOrders.keySet();
                                            ArrayList unheldSlotIds = new ArrayList<>();
                                            Iterator unheldIterator = slotIds.iterator();
                                            while (unheldIterator.hasNext()) {
                                                Object candidate = unheldIterator.next();
                                                if (!deck.isHeldOrEmpty((BroadSlot) MapCapacity.getValue((String) candidate, slotsById))) {
                                                    unheldSlotIds.add(candidate);
                                                }
                                            }
                                            // The reverse direction: every non-held slot must have
                                            // an option order, so the keys must equal that set
                                            // exactly.
                                            if (Equality.areEqual(orderedKeys, CollectionUtils.toSet(unheldSlotIds))) {
                                                // The pending slot's item must be the session's
                                                // pending item. When nothing is pending, both sides
                                                // must be null.
                                                if (Equality.areEqual(pendingSlotId != null ? ((BroadSlot) MapCapacity.getValue(pendingSlotId, slotsById)).itemId : null, session.pendingItemId)) {
                                                    Iterator orderIterator = events.iterator();
                                                    long previousMillis = 0L;
                                                    int position = 0;
                                                    // Walks the events in order. Ordinals must run 1, 2,
                                                    // 3… with no gaps, and consumed time must never
                                                    // decrease or pass the session's consumed time. For
                                                    // example, consumed times 0, 1200, 1200 pass, and
                                                    // 1200 followed by 900 fails.
                                                    while (orderIterator.hasNext()) {
                                                        Object next = orderIterator.next();
                                                        int nextPosition = position + 1;
                                                        if (position < 0) {
                                                            CourseUtils.throwIndexOverflow();
                                                            throw null;
                                                        }
                                                        BroadAnswerEvent event = (BroadAnswerEvent) next;
                                                        int eventOrdinal = event.ordinal;
                                                        ResponseOutcome outcome = event.state;
                                                        long consumed = event.consumedMillis;
                                                        String chosenOptionId = event.optionId;
                                                        if (eventOrdinal == nextPosition) {
                                                            long sessionMillis = session.consumedMillis;
                                                            if (previousMillis <= consumed && consumed <= sessionMillis) {
                                                                BroadSlot eventSlot = (BroadSlot) MapCapacity.getValue(event.slotId, slotsById);
                                                                if (ResultComputer.ANSWER_KINDS.contains(outcome)) {
                                                                    // An answered event cannot sit on a review-held slot
                                                                    // and must come before 600000 ms.
                                                                    if (deck.isHeldOrEmpty(eventSlot) || consumed >= 600000L) {
                                                                        androidx.lifecycle.t0_2.o("Failed requirement.");
                                                                        return;
                                                                    }
                                                                    String eventItemId = eventSlot.itemId;
                                                                    if (eventItemId == null) {
                                                                        androidx.lifecycle.t0_2.o("Required value was null.");
                                                                        return;
                                                                    }
                                                                    BroadItem card = (BroadItem) MapCapacity.getValue(eventItemId, cardsById);
                                                                    if (chosenOptionId != null) {
                                                                        Iterable cardOptions = card.options;
                                                                        ArrayList cardOptionIds = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(cardOptions));
                                                                        for (BroadOption cardOption : (Iterable<BroadOption>) cardOptions) {
                                                                            cardOptionIds.add(cardOption.optionId);
                                                                        }
                                                                        if (!cardOptionIds.contains(chosenOptionId)) {
                                                                            androidx.lifecycle.t0_2.o("Failed requirement.");
                                                                            return;
                                                                        }
                                                                    }
                                                                    // The stored outcome must be what the chosen option
                                                                    // implies: no option gives EXPLICIT_UNKNOWN, the
                                                                    // correct option gives CORRECT, and any other option
                                                                    // gives INCORRECT.
                                                                    if (outcome != (chosenOptionId == null ? ResponseOutcome.EXPLICIT_UNKNOWN
                                                                            : chosenOptionId.equals(card.correctOptionId) ? ResponseOutcome.CORRECT
                                                                            : ResponseOutcome.INCORRECT)) {
                                                                        androidx.lifecycle.t0_2.o("Failed requirement.");
                                                                        return;
                                                                    }
                                                                } else if (chosenOptionId != null) {
                                                                    androidx.lifecycle.t0_2.o("Failed requirement.");
                                                                    return;
                                                                }
                                                                // REVIEW_HELD_UNOBSERVED is valid on exactly the
                                                                // held slots, whether or not the event is an answer
                                                                // kind.
                                                                ResponseOutcome heldOutcome = ResponseOutcome.REVIEW_HELD_UNOBSERVED;
                                                                boolean held = deck.isHeldOrEmpty(eventSlot);
                                                                if (outcome == heldOutcome) {
                                                                    if (!held) {
                                                                        androidx.lifecycle.t0_2.o("Failed requirement.");
                                                                        return;
                                                                    }
                                                                } else if (held) {
                                                                    androidx.lifecycle.t0_2.o("Failed requirement.");
                                                                    return;
                                                                }
                                                                position = nextPosition;
                                                                previousMillis = consumed;
                                                                continue;
                                                            }
                                                        }
                                                        androidx.lifecycle.t0_2.o("Failed requirement.");
                                                        return;
                                                    }
                                                    // Only answer-kind events have counterparts in the
                                                    // session's answers. Their ids must match those
                                                    // answers one-for-one and in the same order.
                                                    ArrayList answeredEvents = new ArrayList<>();
                                                    Iterator answeredIterator = events.iterator();
                                                    while (answeredIterator.hasNext()) {
                                                        Object candidateEvent = answeredIterator.next();
                                                        BroadAnswerEvent answeredEvent = (BroadAnswerEvent) candidateEvent;
                                                        if (ResultComputer.ANSWER_KINDS.contains(answeredEvent.state)) {
                                                            answeredEvents.add(candidateEvent);
                                                        }
                                                    }
                                                    ArrayList answeredEventIds = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(answeredEvents));
                                                    int answeredTotal = answeredEvents.size();
                                                    int answeredIndex = 0;
                                                    while (answeredIndex < answeredTotal) {
                                                        Object answeredItem = answeredEvents.get(answeredIndex);
                                                        answeredIndex++;
                                                        answeredEventIds.add(((BroadAnswerEvent) answeredItem).eventId);
                                                    }
                                                    ArrayList answerEventIds = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(answers));
                                                    for (OriginalAnswer original : (Iterable<OriginalAnswer>) answers) {
                                                        answerEventIds.add(original.eventId);
                                                    }
                                                    if (answeredEventIds.equals(answerEventIds)) {
                                                        ArrayList pairs = CollectionUtils.zip(answeredEvents, answers);
                                                        int pairCount = pairs.size();
                                                        int pairIndex = 0;
                                                        while (pairIndex < pairCount) {
                                                            Object pairItem = pairs.get(pairIndex);
                                                            pairIndex++;
                                                            f_2 pair = (f_2) pairItem;
                                                            BroadAnswerEvent pairedEvent = (BroadAnswerEvent) pair.first;
                                                            OriginalAnswer pairedAnswer = (OriginalAnswer) pair.second;
                                                            if (Equality.areEqual(((BroadSlot) MapCapacity.getValue(pairedEvent.slotId, slotsById)).itemId, pairedAnswer.itemId)) {
                                                                String pairedOptionId = pairedEvent.optionId;
                                                                // A missing option on the event is compared as
                                                                // "__unknown__", so the session must store that
                                                                // marker for an explicit unknown.
                                                                if (pairedOptionId == null) {
                                                                    pairedOptionId = "__unknown__";
                                                                }
                                                                // Elapsed time must agree exactly between the event
                                                                // and the session answer.
                                                                if (pairedOptionId.equals(pairedAnswer.optionId) && pairedEvent.consumedMillis == pairedAnswer.elapsedMillis) {
                                                                    continue;
                                                                }
                                                            }
                                                            androidx.lifecycle.t0_2.o("Failed requirement.");
                                                            break;
                                                        }
                                                        return;
                                                    }
                                                    androidx.lifecycle.t0_2.o("Failed requirement.");
                                                    return;
                                                }
                                                androidx.lifecycle.t0_2.o("Failed requirement.");
                                                return;
                                            }
                                            androidx.lifecycle.t0_2.o("Failed requirement.");
                                            return;
                                        }
                                        androidx.lifecycle.t0_2.o("Failed requirement.");
                                        return;
                                    }
                                    androidx.lifecycle.t0_2.o("Failed requirement.");
                                    return;
                                }
                                androidx.lifecycle.t0_2.o("Failed requirement.");
                                return;
                            }
                            androidx.lifecycle.t0_2.o("Failed requirement.");
                            return;
                        }
                        androidx.lifecycle.t0_2.o("Failed requirement.");
                        return;
                    }
                    androidx.lifecycle.t0_2.o("Failed requirement.");
                    return;
                }
                androidx.lifecycle.t0_2.o("Failed requirement.");
                return;
            }
        }
        androidx.lifecycle.t0_2.o("Failed requirement.");
    }

    public void addTask(RequestTask task, RequestKind requestKind) {
        StateBucket firstBucket = (StateBucket) first;
        StateBucket secondBucket = (StateBucket) this.second;
        StateBucket thirdBucket = (StateBucket) this.third;
        // Routes by the declaration order of RequestKind: 0 goes to first and third, 1 to second
        // and third, 2 to third if the task has a parent and to first otherwise, 3 to third if the
        // task has a parent and to second otherwise. Any other value goes to
        // ErrorReporter.noBranch.
        int ordinal = requestKind.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        if (task.getParent() != null) {
                            thirdBucket.add(task);
                            return;
                        }
                        secondBucket.add(task);
                        return;
                    }
                    ErrorReporter.noBranch();
                    return;
                }
                if (task.getParent() != null) {
                    thirdBucket.add(task);
                    return;
                }
                firstBucket.add(task);
                return;
            }
            secondBucket.add(task);
            thirdBucket.add(task);
            return;
        }
        firstBucket.add(task);
        thirdBucket.add(task);
    }

    /** Replays a pending time write-ahead log into the database and commits its cursor. */
    public void replayTimeWal(String ownerId, String attemptId, String publication, String timeWal) {
        try {
            byte[] bytes = timeWal.getBytes(Charsets.UTF_8);
            bytes.getClass();
            // Size cap on the raw text, measured in UTF-8 bytes rather than chars. A string of
            // 700000 three-byte characters is over the limit.
            if (bytes.length <= 2000000) {
                JSONObject object = new JSONObject(timeWal);
                // The WAL must be format version 1 and belong to this owner, attempt and
                // publication. The publication key must be present, but it may be null.
                if (object.getInt("version") == 1 && Equality.areEqual(object.getString("owner"), ownerId)
                        && Equality.areEqual(object.getString("attempt"), attemptId) && Equality.areEqual(readCheckpointField("publication", object), publication)) {
                    String before = readCheckpointField("before", object);
                    String after = object.getString("after");
                    after.getClass();
                    LearningRoundJournal journal = SpeechSupport.parseJournalEntry(after);
                    validateJournal(journal);
                    // A "before" journal may move the cursor only within the same identity.
                    // "before" may be null, as for a first write.
                    if (before != null && !Equality.areEqual(SpeechSupport.parseJournalEntry(before).identityHash, journal.identityHash)) {
                        androidx.lifecycle.t0_2.o("Failed requirement.");
                        return;
                    }
                    String storedJournal = ((EncryptedLocalStore) first).loadRoundJournal(ownerId, attemptId, publication);
                    // The stored journal must still be either the one this WAL replaces or the one
                    // it produces. Any other journal means a newer cursor was written, and this
                    // WAL is refused.
                    if (!Equality.areEqual(storedJournal, before) && !Equality.areEqual(storedJournal, after)) {
                        androidx.lifecycle.t0_2.t("An old WAL cannot overwrite a newer learning cursor.");
                        return;
                    }
                    JSONArray jsonArray = object.getJSONArray("events");
                    // At most 2000 events. Each one is checked by validateEvent before it is
                    // enqueued, so a bad event stops the replay partway, after the earlier events
                    // were enqueued.
                    if (jsonArray.length() <= 2000) {
                        int length = jsonArray.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject eventObject = jsonArray.getJSONObject(i);
                            String eventId = eventObject.getString("id");
                            String endpoint = AppUtils.getJsonString(eventId, "endpoint", eventObject);
                            JSONObject payload = eventObject.getJSONObject("payload");
                            payload.getClass();
                            long createdAt = eventObject.getLong("created_at");
                            int attempts = eventObject.getInt("attempts");
                            String method = eventObject.getString("method");
                            method.getClass();
                            HttpMethod httpMethod = HttpMethod.valueOf(method);
                            String eventPublication = readCheckpointField("publication", eventObject);
                            PendingEvent event = new PendingEvent(ownerId, eventId, endpoint, payload, createdAt, attempts, httpMethod, eventPublication);
                            // The onStep markers after each insert, after all inserts and after
                            // the cursor commit mark the stage reached.
                            validateEvent(ownerId, attemptId, publication, event);
                            ((OfflineCourseDatabase) second).enqueuePendingEvent(event);
                            ((Callback2) third).onStep("after-sql-" + i);
                        }
                        ((Callback2) third).onStep("after-sql");
                        EncryptedLocalStore store = (EncryptedLocalStore) first;
                        String round = journal.clock.describe();
                        store.getClass();
                        // The WAL is re-read under the store's lock, because another replay may
                        // have finished since it was first loaded.
                        synchronized (EncryptedLocalStore.learningLock) {
                            String currentWal = store.loadTimeCheckpoint(ownerId, attemptId, publication);
                            // The WAL is already gone. This replay only confirms that the stored
                            // journal and round equal what it would have written, and throws
                            // otherwise.
                            if (currentWal == null) {
                                if (!Equality.areEqual(store.loadRoundJournal(ownerId, attemptId, publication), after)
                                        || !Equality.areEqual(store.learningPrefs.getString(CourseDataKt.hashCacheKey("round", ownerId, attemptId, publication), null), round)) {
                                    throw new IllegalStateException("The completed checkpoint identity changed.");
                                }
                            } else {
                                // The WAL changed since it was first loaded, so this replay must
                                // not apply it.
                                if (!currentWal.equals(timeWal)) {
                                    throw new IllegalStateException("An old checkpoint cannot replace a newer checkpoint.");
                                }
                                // One synchronous commit writes the journal and round and removes
                                // the WAL, so none of the three changes without the others. A
                                // false return from commit throws.
                                if (!store.learningPrefs.edit().putString(CourseDataKt.hashCacheKey("round-journal", ownerId, attemptId, publication), after)
                                        .putString(CourseDataKt.hashCacheKey("round", ownerId, attemptId, publication), round)
                                        .remove(CourseDataKt.hashCacheKey("time-wal-v1", ownerId, attemptId, publication)).commit()) {
                                    throw new IllegalStateException("Check failed.");
                                }
                            }
                        }
                        ((Callback2) third).onStep("after-cursor");
                        return;
                    }
                    androidx.lifecycle.t0_2.o("Failed requirement.");
                    return;
                }
                androidx.lifecycle.t0_2.o("Failed requirement.");
                return;
            }
            androidx.lifecycle.t0_2.o("Failed requirement.");
        } catch (Throwable thrown) {
            // Rethrows checked JSON exceptions unchanged without declaring them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * True only for a task with a parent that is also in the first or second bucket.
     */
    public boolean isTrackedChild(RequestTask task) {
        int isRoot = task.getParent() == null ? 1 : 0;
        int tracked = !((TaskSet) ((StateBucket) first).items).contains(task) && !((TaskSet) ((StateBucket) second).items).contains(task) ? 0 : 1;
        return isRoot == 0 && tracked != 0;
    }

    @Override
    public void cancel() {
        switch (kind) {
            case 10:
                ((ScopedSource) first).cancel();
                return;
            // Every kind other than 10 must hold a CallFactory in third, or the cast fails.
            default:
                ((CallFactory) third).codec.cancel();
                return;
        }
    }

    /** Returns the value stored for the current thread. */
    public Object get() {
        // The main thread reads second directly, with no lock. Other threads look up their own
        // entry in the slot array.
        long threadId = ComposableCache.currentThreadId();
        if (threadId == SlotSentinel.MAIN_THREAD_ID) {
            return second;
        }
        SlotArray slots = (SlotArray) ((AtomicReference) first).get();
        int index = slots.find(threadId);
        if (index >= 0) {
            return slots.values[index];
        }
        return null;
    }

    public Canvas2 getTextStyle() {
        return ((ConfigHolder) third).params.textStyle;
    }

    public z2.b_2 getLocales() {
        LocaleList locales = LocaleList.getDefault();
        z2.b_2 current;
        synchronized ((LockHolder) third) {
            current = (z2.b_2) this.second;
            // The cached list is reused only while LocaleList.getDefault() returns the same
            // instance. A new but equal instance still rebuilds the list.
            if (current == null || locales != (LocaleList) first) {
                int size = locales.size();
                ArrayList items = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    items.add(new z2.a_2(locales.get(i)));
                }
                z2.b_2 created = new z2.b_2(items);
                first = locales;
                this.second = created;
                return created;
            }
        }
        return current;
    }

    public RectBounds documentBounds() {
        RootNode root = (RootNode) first;
        SizeSpec width = root.width;
        SizeSpec height = root.height;
        // Width must be present, non-zero and not of unit 9, 2 or 3, or the bounds come back as
        // all -1.
        if (width != null && !width.isZero()) {
            int widthUnit = width.unit;
            if (widthUnit != 9 && widthUnit != 2 && widthUnit != 3) {
                float widthValue = width.floatValue();
                float heightValue;
                if (height != null) {
                    int heightUnit;
                    if (height.isZero() || (heightUnit = height.unit) == 9 || heightUnit == 2 || heightUnit == 3) {
                        return new RectBounds(-1.0F, -1.0F, -1.0F, -1.0F);
                    }
                    heightValue = height.floatValue();
                } else {
                    // With no height, the height is derived from the viewBox ratio. For example, a
                    // viewBox of 200×100 with width 50 gives height 25. With no viewBox, the
                    // result is square.
                    RectBounds viewBox = ((RootNode) first).viewBox;
                    heightValue = viewBox != null ? viewBox.height * widthValue / viewBox.width : widthValue;
                }
                return new RectBounds(0.0F, 0.0F, widthValue, heightValue);
            }
        }
        return new RectBounds(-1.0F, -1.0F, -1.0F, -1.0F);
    }

    public long getTimeOffset() {
        return ((ConfigHolder) third).params.timeOffset;
    }

    /** Checks once, and caches in the record's flags, whether the paint can draw the given text. */
    public boolean hasGlyph(CharSequence sequence, int start, int end, GlyphRecord record) {
        // The low two bits of flags cache the result: 0 means not yet checked, 1 means no glyph, 2
        // means glyph present. Bit 4 is kept through the update. For example, flags 4 with a glyph
        // present becomes 6.
        if ((record.flags & 3) == 0) {
            GlyphChecker checker = (GlyphChecker) this.third;
            FlatBuffer metadata = record.metadata();
            int offset = metadata.offset(8);
            if (offset != 0) {
                ((ByteBuffer) metadata.buffer).getShort(offset + metadata.position);
            }
            checker.getClass();
            // The StringBuilder is one per thread and is cleared before each use, so calls from
            // different threads do not share text.
            ThreadLocal builders = GlyphChecker.STRING_BUILDER;
            if (builders.get() == null) {
                builders.set(new StringBuilder());
            }
            StringBuilder builder = (StringBuilder) builders.get();
            builder.setLength(0);
            for (; start < end; start++) {
                builder.append(sequence.charAt(start));
            }
            boolean hasGlyph = checker.paint.hasGlyph(builder.toString());
            int kept = record.flags & 4;
            record.flags = hasGlyph ? kept | 2 : kept | 1;
        }
        return (record.flags & 3) == 2;
    }

    @Override
    public ScopeSink sink() {
        switch (kind) {
            case 10:
                return (StreamWrapper) third;
            default:
                return (CallSink) first;
        }
    }

    @Override
    public ScopeReader source() {
        switch (kind) {
            case 10:
                return (SourceWrapper) second;
            default:
                return (CallSource) second;
        }
    }

    /**
     * True if any of the three buckets holds a task.
     */
    public boolean hasPending() {
        return !(((TaskSet) ((StateBucket) first).items).isEmpty() && ((TaskSet) ((StateBucket) third).items).isEmpty() && ((TaskSet) ((StateBucket) second).items).isEmpty());
    }

    /**
     * Inactive only when first's value equals the third marker and there is no parent or the
     * parent is inactive. The check recurses up the parent chain.
     */
    public boolean isActive() {
        if (((State) first).getValue() == third) {
            StudyCore parent = (StudyCore) this.second;
            if (parent == null || !parent.isActive()) {
                return false;
            }
        }
        return true;
    }

    /** Walks the text and reports each emoji sequence found to the callback. */
    public Object process(CharSequence sequence, int index, int end, int maxMatches, boolean replaceAll, EmojiCallback callback) {
        // Matches emoji by walking a trie of code points from the catalog root. Each segment
        // starts at segmentStart, and index moves forward as code points are consumed. index must
        // be below sequence.length() on entry, because the first code point is read before any
        // bound check.
        EmojiSegmenter segmenter = new EmojiSegmenter(((EmojiCatalog) second).root);
        int codePoint = Character.codePointAt(sequence, index);
        int matches = 0;
        boolean keepGoing = true;
        outer: while (true) {
            int segmentStart = index;
            // Stops when the end is reached, when maxMatches callbacks have run, or when the
            // callback returned false.
            while (index < end && matches < maxMatches && keepGoing) {
                SparseArray children = segmenter.current.children;
                EmojiNode child;
                if (children == null) {
                    child = null;
                } else {
                    child = (EmojiNode) children.get(codePoint);
                }
                int action;
                // Outside a match, a code point with a child starts a match. Without a child,
                // action 1 restarts one code point after segmentStart.
                if (segmenter.state != 2) {
                    if (child == null) {
                        segmenter.reset();
                        action = 1;
                    } else {
                        segmenter.state = 2;
                        segmenter.current = child;
                        segmenter.matchCount = 1;
                        action = 2;
                    }
                } else if (child != null) {
                    segmenter.current = child;
                    segmenter.matchCount++;
                    action = 2;
                } else if (codePoint == 65038) {
                    // Code point 65038 that has no child ends the whole attempt, and scanning
                    // restarts one code point after segmentStart.
                    segmenter.reset();
                    action = 1;
                } else if (codePoint != 65039) {
                    // Any other code point that has no child ends the sequence. A node with a
                    // record is flushed (action 3). A single-code-point match is flushed only when
                    // isDefaultEmoji holds.
                    EmojiNode current = segmenter.current;
                    if (current.record != null) {
                        if (segmenter.matchCount == 1) {
                            if (!segmenter.isDefaultEmoji()) {
                                segmenter.reset();
                                action = 1;
                            } else {
                                segmenter.flushNode = segmenter.current;
                                segmenter.reset();
                                action = 3;
                            }
                        } else {
                            segmenter.flushNode = current;
                            segmenter.reset();
                            action = 3;
                        }
                    } else {
                        segmenter.reset();
                        action = 1;
                    }
                } else {
                    // Code point 65039 that has no child is consumed without moving in the trie or
                    // raising matchCount.
                    action = 2;
                }
                segmenter.lastCodePoint = codePoint;
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            continue;
                        }
                        // A flush leaves index on the code point that ended the match, so that
                        // code point begins the next segment. Unless replaceAll is set, text the
                        // paint can already draw is skipped and no callback runs.
                        if (!replaceAll && hasGlyph(sequence, segmentStart, index, segmenter.flushNode.record)) {
                            continue outer;
                        }
                        keepGoing = callback.handle(sequence, segmentStart, index, segmenter.flushNode.record);
                        matches++;
                        continue outer;
                    }
                    index = Character.charCount(codePoint) + index;
                    if (index < end) {
                        codePoint = Character.codePointAt(sequence, index);
                    }
                    continue;
                }
                // No match: the restart point is computed from segmentStart, not index, so code
                // points consumed during a failed match are scanned again.
                index = Character.charCount(Character.codePointAt(sequence, segmentStart)) + segmentStart;
                if (index < end) {
                    codePoint = Character.codePointAt(sequence, index);
                }
                continue outer;
            }
            // A match still open at the end of the range is reported with the same rules as a
            // mid-text flush. The callback's return value is not used here.
            if (segmenter.state == 2 && segmenter.current.record != null && (segmenter.matchCount > 1 || segmenter.isDefaultEmoji()) && matches < maxMatches && keepGoing
                    && (replaceAll || !hasGlyph(sequence, segmentStart, index, segmenter.current.record))) {
                callback.handle(sequence, segmentStart, index, segmenter.current.record);
            }
            return callback.result();
        }
    }

    /** Posts at most one review reminder per day. */
    public void postReviewReminder(int count) {
        SharedPreferences prefs = (SharedPreferences) this.third;
        Context context = (Context) first;
        // Posts nothing for a count of zero or less, or on API 33+ without notification
        // permission.
        if (count > 0 && (Build.VERSION.SDK_INT < 33 || context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == 0)) {
            // The id includes today's date, so the posted_ids check allows one reminder per
            // calendar day. The id's hash is used as both the request code and the notification
            // id.
            String notificationId = "review-" + LocalDate.now();
            Set empty = kotlin.collections.EmptySet.INSTANCE;
            Set<String> stringSet = prefs.getStringSet("posted_ids", empty);
            // Copied because SharedPreferences must not have the set returned by getStringSet
            // modified.
            Set posted = CollectionUtils.toMutableSet((Iterable) (stringSet != null ? stringSet : empty));
            if (posted.add(notificationId)) {
                Intent intent = new Intent(context, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                PendingIntent activity = PendingIntent.getActivity(context, notificationId.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                ((NotificationManager) second)
                        .notify(notificationId.hashCode(),
                        new Notification.Builder(context, "manfen_student_updates")
                        .setSmallIcon(android.R.drawable.ic_dialog_info)
                        .setContentTitle("今天有 " + count + " 个词待复习")
                        .setContentText("打开满分完成间隔复习，让记忆保持得更久。")
                        .setContentIntent(activity).setAutoCancel(true).build());
                // The day is recorded only after notify, and apply writes it asynchronously.
                prefs.edit().putStringSet("posted_ids", posted).apply();
            }
        }
    }

    public LearningRoundJournal loadJournal(String ownerId, String attemptId, String publication) {
        try {
            EncryptedLocalStore store = (EncryptedLocalStore) first;
            ownerId.getClass();
            attemptId.getClass();
            try {
                // Any pending WAL is replayed first, so the returned journal includes it.
                String timeWal = store.loadTimeCheckpoint(ownerId, attemptId, publication);
                if (timeWal != null) {
                    replayTimeWal(ownerId, attemptId, publication, timeWal);
                }
                String roundJournal = store.loadRoundJournal(ownerId, attemptId, publication);
                if (roundJournal != null) {
                    return SpeechSupport.parseJournalEntry(roundJournal);
                }
                return null;
            } catch (Exception e) {
                // Passed through unchanged so it is not wrapped twice. Every other failure gets
                // the user-facing message.
                if (e instanceof WrappedIoException2) {
                    throw e;
                }
                throw new WrappedIoException2("本机学习记录尚未完成保存，请稍后重试；原有记录已保留。",
                        e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Resolves a "#id" reference (optionally quoted) to a node, caching the lookup. */
    public TitledNode resolveReference(String reference) {
        TitledNode result = null;
        if (reference != null) {
            // Strips one pair of matching quotes and unescapes the quote inside them. For example,
            // "'#a'" becomes "#a".
            if (reference.startsWith("\"") && reference.endsWith("\"")) {
                reference = reference.substring(1, reference.length() - 1).replace("\\\"", "\"");
            } else if (reference.startsWith("'") && reference.endsWith("'")) {
                reference = reference.substring(1, reference.length() - 1).replace("\\'", "'");
            }
            // Drops escaped line breaks and turns "\A" into a newline before the "#" prefix is
            // checked.
            String unescaped = reference.replace("\\\n", "").replace("\\A", "\n");
            if (unescaped.length() > 1 && unescaped.startsWith("#")) {
                String id = unescaped.substring(1);
                HashMap cache = (HashMap) this.third;
                if (id.length() == 0) {
                    return null;
                }
                // The root is matched before the cache is consulted. Misses are cached as null, so
                // a later lookup of the same id does not search again.
                if (id.equals(((RootNode) first).id)) {
                    return (RootNode) first;
                }
                if (cache.containsKey(id)) {
                    return (TitledNode) cache.get(id);
                }
                result = findById((RootNode) first, id);
                cache.put(id, result);
            }
        }
        return result;
    }

    public BroadScore score(BroadAttempt attempt, String ownerId) {
        attempt.getClass();
        // Checks run before scoring, with the session's own attempt id as the expected id.
        verifyAttempt(attempt, attempt.clockSession.attemptId, ownerId);
        Set answerKinds = ResultComputer.ANSWER_KINDS;
        return ResultComputer.compute((BroadDeck) first, attempt);
    }

    /** Stores the value for the current thread. */
    public void set(Object value) {
        long threadId = ComposableCache.currentThreadId();
        if (threadId == SlotSentinel.MAIN_THREAD_ID) {
            this.second = value;
            return;
        }
        // Only writers from threads other than the main thread take the lock. An existing entry is
        // updated in place; otherwise the reference is swapped for slots.with(threadId, value).
        // get reads the reference without the lock.
        synchronized (third) {
            SlotArray slots = (SlotArray) ((AtomicReference) first).get();
            int index = slots.find(threadId);
            if (index >= 0) {
                slots.values[index] = value;
                return;
            }
            ((AtomicReference) first).set(slots.with(threadId, value));
        }
    }

    public void setTextStyle(Canvas2 textStyle) {
        ((ConfigHolder) third).params.textStyle = textStyle;
    }

    public void setAnchor(LayoutAnchor anchor) {
        ((ConfigHolder) third).params.anchor = anchor;
    }

    public void setExtraBound(e3.m_2 extra) {
        ((ConfigHolder) third).params.extra = extra;
    }

    public void setTimeOffset(long timeOffset) {
        ((ConfigHolder) third).params.timeOffset = timeOffset;
    }

    public NotificationManager getNotificationManager() {
        return (NotificationManager) second;
    }

    public StudyCore(Application application) {
        kind = 8;
        application.getClass();
        first = application;
        NotificationManager manager = application.getSystemService(NotificationManager.class);
        second = manager;
        third = application.getSharedPreferences("student_notifications", Context.MODE_PRIVATE);
        // The channel id must match the one used in postReviewReminder. Creating an existing
        // channel again does not reset settings the user changed.
        NotificationChannel channel = new NotificationChannel("manfen_student_updates",
                "学习与账号提醒", NotificationManager.IMPORTANCE_DEFAULT);
        channel.setDescription("老师作业、积分、订单和课程授权提醒");
        manager.createNotificationChannel(channel);
    }

    public StudyCore(EncryptedLocalStore store, OfflineCourseDatabase database) {
        kind = 7;
        s2.e0_2 callback = new s2.e0_2(10);
        store.getClass();
        database.getClass();
        first = store;
        this.second = database;
        third = callback;
    }

    public StudyCore(ModuleScope scope) {
        kind = 12;
        first = new IndexedList(0);
        second = new TextLayoutState();
        third = new DispatchTask2(24, this, scope);
    }

    public StudyCore(ScopedSource delegate) {
        kind = 10;
        first = delegate;
        ScopeReader reader = delegate.source();
        reader.getClass();
        second = new SourceWrapper(reader);
        ScopeSink sink = delegate.sink();
        sink.getClass();
        third = new StreamWrapper(sink);
    }

    public StudyCore(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public StudyCore(View view) {
        kind = 17;
        first = view;
        third = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ActionDispatcher(14, this));
        second = new TaggedWrapper(view);
    }

    public StudyCore(ConfigHolder holder) {
        kind = 9;
        this.third = holder;
        first = new TaggedWrapper(4, this);
    }

    public StudyCore(Context context) {
        kind = 14;
        first = context.getApplicationContext();
        second = LoadDefaults.DEFAULT;
        third = new CounterHolder();
    }

    public StudyCore(EmojiCatalog catalog, HttpPlatform platform, GlyphChecker checker, Set set) {
        kind = 19;
        first = platform;
        this.second = catalog;
        this.third = checker;
        if (!set.isEmpty()) {
            for (int[] codePoints : (Set<int[]>) set) {
                String text = new String(codePoints, 0, codePoints.length);
                TokenHolder holder = new TokenHolder(text, 1);
                // Each code-point array is run once through process with at most one match.
                // replaceAll is true, so hasGlyph is not consulted.
                process(text, 0, text.length(), 1, true, holder);
            }
        }
    }

    public StudyCore(CallFactory factory) {
        kind = 11;
        this.third = factory;
        CallHandle codec;
        // The sink and the source both come from the same socket of the factory's codec.
        first = new CallSink(factory, (codec = factory.codec).socket().sink(), -1L, true);
        second = new CallSource(factory, codec.socket().source(), -1L, true);
    }

    public StudyCore(ClientConfig config, StudyCore parent) {
        kind = 0;
        first = config;
        this.second = parent;
        third = config.marker;
    }

    public StudyCore(BroadDeck deck, AttemptStore store, Callback2 callback) {
        kind = 15;
        deck.getClass();
        first = deck;
        this.second = store;
        this.third = callback;
    }

    /**
     * Erasure makes the cast unchecked, so the original throwable is thrown as is. The return type
     * only lets callers write "throw".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    // The stored session of an assessment's chapter (LearningActionContinuation kind 14, on kind 7's store):
    // its round journal as loadJournal reads it, locked while its round clock runs, at the revision of its next
    // ordinal; null when none is stored.
    public app.practice.SyncRecord findSession(String assessmentId, String chapterId, String publicationId) {
        LearningRoundJournal journal = loadJournal(assessmentId, chapterId, publicationId);
        if (journal == null) {
            return null;
        }
        return new app.practice.SyncRecord(new app.practice.AttemptProgress(journal.clock.isRunning, journal.nextOrdinal));
    }
}
