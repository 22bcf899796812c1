/*
 * Holds one attempt as a value with final fields: the owner, frame and bank hashes, scoring and
 * policy versions, the clock session, a pending slot, per-slot option orders, the presented slot
 * ids, the recorded answer events and the stop state. New states come from copy, which rebuilds
 * the whole object from a source attempt and a keep mask. equals compares all twelve constructor
 * fields, and FileAttemptStore relies on it to skip rewriting an unchanged snapshot.
 */
package app.broad;

import util.Equality;
import app.practice.AppUtils;
import a2.Strings;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class BroadAttempt {
   public final String ownerId;
   public final String frameSha256;
   public final String bankSha256;
   public final String scoringVersion;
   public final String administrationPolicyVersion;

   // Each set bit of mask keeps the attempt's own value in place of the matching argument.
   public static BroadAttempt copy(BroadAttempt attempt, VocabularySession clockSession, String pendingSlotId, Map optionOrders, ArrayList orderedSlotIds, ArrayList answerEvents, RoundState stop, int mask) {
      // ownerId, the two hashes, both versions and knownPriorExposure are always taken from the
      // source, so mask bits below 64 have no effect. Example: mask 6143 keeps everything except
      // stop.
      String ownerId = attempt.ownerId;
      String frameSha256 = attempt.frameSha256;
      String bankSha256 = attempt.bankSha256;
      String scoringVersion = attempt.scoringVersion;
      String administrationPolicyVersion = attempt.administrationPolicyVersion;
      VocabularySession session = (mask & 64) != 0 ? attempt.clockSession : clockSession;
      pendingSlotId = (mask & 128) != 0 ? attempt.pendingSlotId : pendingSlotId;
      optionOrders = (mask & 256) != 0 ? attempt.optionOrders : optionOrders;
      List slotIds = (mask & 512) != 0 ? attempt.orderedSlotIds : orderedSlotIds;
      List events = (mask & 1024) != 0 ? attempt.answerEvents : answerEvents;
      // With bit 2048 set, the source's stop is kept; with it clear, the given stop is used even
      // if it is null.
      if ((mask & 2048) != 0) {
         stop = attempt.stop;
      }

      boolean knownPriorExposure = attempt.knownPriorExposure;
      return new BroadAttempt(ownerId, frameSha256, bankSha256, scoringVersion, administrationPolicyVersion, session, pendingSlotId, optionOrders, slotIds, events, stop, knownPriorExposure);
   }

   public final String getOwnerId() {
      return this.ownerId;
   }

   public BroadAttempt(
      String ownerId,
      String frameSha256,
      String bankSha256,
      String scoringVersion,
      String administrationPolicyVersion,
      VocabularySession clockSession,
      String pendingSlotId,
      Map optionOrders,
      List orderedSlotIds,
      List answerEvents,
      RoundState stop,
      boolean knownPriorExposure
   ) {
      this.ownerId = ownerId;
      this.frameSha256 = frameSha256;
      this.bankSha256 = bankSha256;
      this.scoringVersion = scoringVersion;
      this.administrationPolicyVersion = administrationPolicyVersion;
      this.clockSession = clockSession;
      this.pendingSlotId = pendingSlotId;
      this.optionOrders = optionOrders;
      this.orderedSlotIds = orderedSlotIds;
      this.answerEvents = answerEvents;
      this.stop = stop;
      this.knownPriorExposure = knownPriorExposure;
      // answerEvents must be non-null here; revision is left out of equals and hashCode because it
      // follows from answerEvents.
      this.revision = answerEvents.size();
   }

   // The state's revision: one step per recorded answer event (appendAnswer numbers each event's
   // ordinal as the count before it plus one). Not stored; derived from answerEvents.
   public final int revision;

   public final VocabularySession clockSession;
   public final String pendingSlotId;
   public final Map optionOrders;
   public final List orderedSlotIds;
   public final List answerEvents;
   public final RoundState stop;
   public final boolean knownPriorExposure;

   public final String getClockSessionId() {
      // FileAttemptStore compares this value with the session id on both read and write;
      // clockSession must be non-null.
      return this.clockSession.attemptId;
   }

   public final RoundState getStop() {
      return this.stop;
   }

   @Override
   public boolean equals(Object object) {
      if (this != object) {
         if (object instanceof BroadAttempt) {
            compare: {
               BroadAttempt other = (BroadAttempt)object;
               // ownerId and the two version strings are compared with equals, so they must be
               // non-null on this side; the hashes, session and pending slot tolerate null through
               // Equality.areEqual.
               if (this.ownerId.equals(other.ownerId)
                  && Equality.areEqual(this.frameSha256, other.frameSha256)
                  && Equality.areEqual(this.bankSha256, other.bankSha256)
                  && this.scoringVersion.equals(other.scoringVersion)
                  && this.administrationPolicyVersion.equals(other.administrationPolicyVersion)
                  && Equality.areEqual(this.clockSession, other.clockSession)
                  && Equality.areEqual(this.pendingSlotId, other.pendingSlotId)
                  && this.optionOrders.equals(other.optionOrders)
                  && this.orderedSlotIds.equals(other.orderedSlotIds)
                  && this.answerEvents.equals(other.answerEvents)
                  && this.stop == other.stop
                  && this.knownPriorExposure == other.knownPriorExposure) {
                  break compare;
               }

               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Hashing starts from 2 times 31, matching the schemaVersion=2 that toString prints, then
      // folds in the fields in the same order as equals, multiplying by 31 between steps.
      int hash = Strings.combineHashString(
            Strings.combineHashString(
               Strings.combineHashString(
                  Strings.combineHashString(
                     Strings.combineHashString(Integer.hashCode(2) * 31, 31, this.ownerId),
                     31,
                     this.frameSha256
                  ),
                  31,
                  this.bankSha256
               ),
               31,
               this.scoringVersion
            ),
            31,
            this.administrationPolicyVersion
         );
      // clockSession and stop are dereferenced directly, so hashCode needs both to be non-null; a
      // null pendingSlotId adds 0.
      int withSession = (this.clockSession.hashCode() + hash) * 31;
      String pendingSlotId = this.pendingSlotId;
      int withPending = (withSession + (pendingSlotId == null ? 0 : pendingSlotId.hashCode())) * 31;
      int withOrders = (this.optionOrders.hashCode() + withPending) * 31;
      int withSlotIds = AppUtils.combineHashList(this.orderedSlotIds, withOrders, 31);
      int withEvents = AppUtils.combineHashList(this.answerEvents, withSlotIds, 31);
      int withStop = (this.stop.hashCode() + withEvents) * 31;

      return Boolean.hashCode(this.knownPriorExposure) + withStop;
   }

   @Override
   public String toString() {
      // Prints every field except revision, after the fixed schemaVersion=2 label.
      StringBuilder builder = Strings.beginBuilder(
         "BroadAttempt(schemaVersion=2, ownerId=", this.ownerId, ", frameSha256=", this.frameSha256, ", bankSha256="
      );
      Strings.appendStrings(builder, this.bankSha256, ", scoringVersion=", this.scoringVersion, ", administrationPolicyVersion=");
      builder.append(this.administrationPolicyVersion);
      builder.append(", clockSession=").append(this.clockSession).append(", pendingSlotId=").append(this.pendingSlotId);
      builder.append(", optionOrders=").append(this.optionOrders);
      builder.append(", orderedSlotIds=").append(this.orderedSlotIds);
      builder.append(", answerEvents=").append(this.answerEvents);
      builder.append(", stop=").append(this.stop);
      builder.append(", knownPriorExposure=").append(this.knownPriorExposure);
      builder.append(")");
      return builder.toString();
   }
}
