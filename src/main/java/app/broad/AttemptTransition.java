/*
 * Moves an attempt one step forward as a Callback2 update, in one of two modes chosen by variant:
 * 0 ends a running attempt at the user's request, and any other value advances it and picks the
 * next slot to present. Both modes first pass the attempt and this transition's frame and bank
 * hashes to core.verifyAttempt, then call core.tick with the held clock, and act only on the
 * ticked copy. The ticked copy can also stop with PRECISION_TARGET or BANK_EXHAUSTED, or gain a
 * presented slot with shuffled options. The signature fits the update that
 * FileAttemptStore.openAttempt applies under its locks and stores when the result differs.
 */
package app.broad;

import androidx.lifecycle.t0_2;
import collections.CollectionUtils;
import collections.CollectionUtils;
import collections.MapCapacity;
import functions.Callback2;
import app.lesson.sync.KeyedComparator;

import app.source.BroadSource;
import app.study.StudyCore;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class AttemptTransition implements Callback2 {
   /**
    * Chooses the branch in invoke: 0 finishes, every other value advances.
    */
   public final int variant;

   public final StudyCore core;

   public final String frameSha256;

   public final String bankSha256;

   public final ClockReading clock;

   public AttemptTransition(StudyCore core, String frameSha256, String bankSha256, ClockReading clock, int variant) {
      this.variant = variant;
      this.core = core;
      this.frameSha256 = frameSha256;
      this.bankSha256 = bankSha256;
      this.clock = clock;
   }

   @Override
   public final Object invoke(Object input) {
      switch (this.variant) {
         case 0: {
            // Finishes a running attempt on the user's request and closes any pending slot.
            BroadAttempt attempt = (BroadAttempt) input;
            StudyCore core = this.core;
            BroadAttempt result;
            if (attempt != null) {
               core.verifyAttempt(attempt, this.frameSha256, this.bankSha256);
               // The tick runs before the stop check, so an attempt the tick has already stopped
               // is returned as it is rather than being marked finished.
               result = core.tick(attempt, this.clock);
               if (result.stop == RoundState.RUNNING) {
                  // Mask 6143 sets every keep bit except 2048, so stop is the only field replaced,
                  // here by USER_FINISHED.
                  result = BroadAttempt.copy(result, null, null, null, null, null, RoundState.USER_FINISHED, 6143);
                  String pendingSlotId = result.pendingSlotId;
                  if (pendingSlotId != null) {
                     // A slot that was presented but not answered is closed with a "close-" event
                     // so the answer events account for it; the slot is looked up in the deck's
                     // slotsById.
                     result = StudyCore.appendAnswer(result, "close-".concat(pendingSlotId),
                        (BroadSlot) MapCapacity.getValue(pendingSlotId, ((BroadDeck) core.first).slotsById),
                        ResponseOutcome.FINISH_PENDING_UNOBSERVED, null);
                  }
               }
            } else {
               t0_2.o("Required value was null.");
               result = null;
            }
            return result;
         }
         default: {
            // Advances the attempt and picks the next slot to present.
            BroadAttempt attempt = (BroadAttempt) input;
            StudyCore core = this.core;
            if (attempt == null) {
               t0_2.o("Required value was null.");
               return null;
            } else {
               core.verifyAttempt(attempt, this.frameSha256, this.bankSha256);
               BroadAttempt advanced = core.tick(attempt, this.clock);
               BroadDeck deck = (BroadDeck) core.first;
               // Selection only runs while the attempt is running and no slot is awaiting an
               // answer; in every other case the ticked attempt is returned unchanged.
               if (advanced.stop == RoundState.RUNNING && advanced.pendingSlotId == null) {
                  BroadScore estimate = ResultComputer.compute(deck, advanced);
                  LinkedHashMap slotsByGroup = deck.slotsByStratum;
                  BroadSource source = deck.source;
                  // The precision stop needs an estimate whose hasInternalMissing is false and
                  // that has a reference point. Example: a sampling range from 4200 to 5100 has
                  // width 900, which is at most 1000, so the attempt stops with PRECISION_TARGET.
                  if (!estimate.hasInternalMissing && estimate.referencePoint != null) {
                     z6.d_2 interval = estimate.samplingRange;
                     if (interval != null && interval.last - interval.first <= 1000) {
                        return BroadAttempt.copy(advanced, null, null, null, null, null, RoundState.PRECISION_TARGET, 6143);
                     }
                  }

                  // Every answer event's slotId counts as answered, whatever its outcome; the ids
                  // go into a set so the group scans below test membership directly.
                  Iterable answerEvents = advanced.answerEvents;
                  ArrayList answeredIds = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(answerEvents));
                  for (BroadAnswerEvent event : (Iterable<BroadAnswerEvent>) answerEvents) {
                     answeredIds.add(event.slotId);
                  }
                  Set answered = CollectionUtils.toSet(answeredIds);

                  // Groups that still hold at least one unanswered slot.
                  ArrayList groups = source.strata;
                  ArrayList openGroups = new ArrayList<>();
                  for (BroadStratum group : (Iterable<BroadStratum>) groups) {
                     for (BroadSlot slot : (Iterable<BroadSlot>) MapCapacity.getValue(group.id, slotsByGroup)) {
                        if (!answered.contains(slot.slotId)) {
                           openGroups.add(group);
                           break;
                        }
                     }
                  }
                  // When all slots of every group are answered, the attempt stops with
                  // BANK_EXHAUSTED and nothing is presented.
                  if (openGroups.isEmpty()) {
                     return BroadAttempt.copy(advanced, null, null, null, null, null, RoundState.BANK_EXHAUSTED, 6143);
                  }

                  // Number of answered slots per group.
                  int capacity = MapCapacity.mapCapacity(CollectionUtils.collectionSizeOrDefault(groups));
                  // Every group gets an entry, including groups with nothing left, so each lookup
                  // by group id below finds a count; the capacity never drops below 16.
                  Map answeredCounts = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                  for (BroadStratum group : (Iterable<BroadStratum>) groups) {
                     String groupId = group.id;
                     int count = 0;
                     for (BroadSlot slot : (Iterable<BroadSlot>) MapCapacity.getValue(groupId, slotsByGroup)) {
                        if (answered.contains(slot.slotId)) {
                           count++;
                        }
                     }
                     answeredCounts.put(groupId, count);
                  }

                  // underfilled only signals that some open group has fewer than 3 answers; the
                  // group actually chosen below can be a different one.
                  BroadStratum underfilled = null;
                  for (BroadStratum group : (Iterable<BroadStratum>) groups) {
                     if (((Number) MapCapacity.getValue(group.id, answeredCounts)).intValue() < 3 && openGroups.contains(group)) {
                        underfilled = group;
                        break;
                     }
                  }

                  BroadStratum chosen;
                  // Example: open group A with 2 answers, open group B with 0, and group C fully
                  // answered with 5. A is underfilled, the fewest count among open groups is 0, so
                  // B is chosen.
                  if (underfilled != null) {
                     // The first open group with the fewest answered slots.
                     Iterator iterator = openGroups.iterator();
                     if (!iterator.hasNext()) {
                        t0_2.c();
                        return null;
                     }
                     int fewest = ((Number) MapCapacity.getValue(((BroadStratum) iterator.next()).id, answeredCounts)).intValue();
                     while (iterator.hasNext()) {
                        int count = ((Number) MapCapacity.getValue(((BroadStratum) iterator.next()).id, answeredCounts)).intValue();
                        if (fewest > count) {
                           fewest = count;
                        }
                     }
                     chosen = null;
                     for (BroadStratum group : (Iterable<BroadStratum>) openGroups) {
                        if (((Number) MapCapacity.getValue(group.id, answeredCounts)).intValue() == fewest) {
                           chosen = group;
                           break;
                        }
                     }
                     if (chosen == null) {
                        t0_2.f("Collection contains no element matching the predicate.");
                        return null;
                     }
                  } else {
                     // Once every open group has at least 3 answers, the order comes from a
                     // KeyedComparator built over the counts, and the first group after sorting is
                     // taken.
                     KeyedComparator byCount = new KeyedComparator(19, answeredCounts);
                     chosen = (BroadStratum) CollectionUtils.first(CollectionUtils.sortedWith(openGroups, new KeyedComparator(20, byCount)));
                  }

                  BroadSlot next = null;
                  // The first unanswered slot of the chosen group, in the deck's slot order, is
                  // presented; since chosen is an open group, one exists.
                  for (BroadSlot slot : (Iterable<BroadSlot>) MapCapacity.getValue(chosen.id, slotsByGroup)) {
                     if (!answered.contains(slot.slotId)) {
                        next = slot;
                        break;
                     }
                  }
                  if (next == null) {
                     t0_2.f("Collection contains no element matching the predicate.");
                     return null;
                  }
                  String nextId = next.slotId;
                  // Mask 7679 clears only bit 512, so the list with nextId appended is the one
                  // field replaced.
                  BroadAttempt ordered = BroadAttempt.copy(advanced, null, null, null,
                     CollectionUtils.plus(advanced.orderedSlotIds, nextId), null, null, 7679);
                  // A held or empty slot is recorded at once with a "hold-" event and never
                  // becomes the pending slot.
                  if (deck.isHeldOrEmpty(next)) {
                     return StudyCore.appendAnswer(ordered, "hold-".concat(nextId), next, ResponseOutcome.REVIEW_HELD_UNOBSERVED, null);
                  }

                  LinkedHashMap itemsById = deck.cardsById;
                  String itemId = next.itemId;
                  if (itemId != null) {
                     BroadItem item = (BroadItem) MapCapacity.getValue(itemId, itemsById);
                     Iterable options = item.options;
                     ArrayList optionIds = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(options));
                     for (BroadOption option : (Iterable<BroadOption>) options) {
                        optionIds.add(option.optionId);
                     }
                     // Fisher-Yates shuffle driven by the core's random source.
                     ArrayList shuffled = new ArrayList<>(optionIds);
                     for (int index = shuffled.size() - 1; index > 0; index--) {
                        // core.third is called with index + 1 and must return a value from 0 to
                        // index. Example: with four options index runs 3, 2, 1 and the bounds
                        // passed are 4, 3, 2; any value outside the range makes the method return
                        // null.
                        int swap = ((Number) ((Callback2) core.third).invoke(index + 1)).intValue();
                        if (swap < 0 || swap > index) {
                           t0_2.o("Failed requirement.");
                           return null;
                        }
                        String current = (String) shuffled.get(index);
                        shuffled.set(index, shuffled.get(swap));
                        shuffled.set(swap, current);
                     }
                     String slotId = next.slotId;
                     Map optionOrders = ordered.optionOrders;
                     Map updatedOrders;
                     // The attempt's map is copied rather than changed; an empty one is replaced
                     // by an immutable single-entry map.
                     if (optionOrders.isEmpty()) {
                        updatedOrders = Collections.singletonMap(slotId, shuffled);
                     } else {
                        AbstractMap copy = new LinkedHashMap<>(optionOrders);
                        copy.put(slotId, shuffled);
                        updatedOrders = copy;
                     }
                     // Mask 7743 clears bits 64, 128 and 256, so the clock session (now carrying
                     // the item id), pendingSlotId and optionOrders are replaced. While this slot
                     // stays pending, later calls skip selection.
                     return BroadAttempt.copy(ordered, VocabularySession.copy$default(ordered.clockSession, null, 0L, item.itemId, null, null, 447),
                        slotId, updatedOrders, null, null, null, 7743);
                  }
                  t0_2.o("Required value was null.");
                  return null;
               }

               return advanced;
            }
         }
      }
   }
}
