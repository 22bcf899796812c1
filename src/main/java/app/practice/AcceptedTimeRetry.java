/*
 * Immutable value holder for a retry: it bundles a store stamp, a base snapshot, a round, a
 * journal, a visit time in milliseconds and two pending strings. Equality, hashing and the string
 * form each use all seven fields, so two retries built from equal inputs are interchangeable as
 * map keys or in sets.
 */
package app.practice;

import util.Equality;
import a2.Strings;

public final class AcceptedTimeRetry {
   public final PracticeStoreStamp expectedStamp;
   public final String baseSnapshot;
   public final String round;
   public final LearningRoundJournal journal;
   public final long visitMillis;
   public final String pending;
   public final String localPending;

   /**
    * Stores each argument as given, with no validation or copying.
    */
   public AcceptedTimeRetry(PracticeStoreStamp expectedStamp, String baseSnapshot, String round, LearningRoundJournal journal, long visitMillis, String pending, String localPending) {
      this.expectedStamp = expectedStamp;
      this.baseSnapshot = baseSnapshot;
      this.round = round;
      this.journal = journal;
      this.visitMillis = visitMillis;
      this.pending = pending;
      this.localPending = localPending;
   }

   @Override
   public final boolean equals(Object other) {
      boolean same;
      if(this == other) {
         same = true;
      } else {
         same = false;
         if(other instanceof AcceptedTimeRetry) {
            AcceptedTimeRetry retry = (AcceptedTimeRetry)other;
            // expectedStamp and round go through Equality.same, while baseSnapshot, journal,
            // pending and localPending call equals on this instance's value, so those four must be
            // non-null here.
            if(Equality.same(this.expectedStamp, retry.expectedStamp) && this.baseSnapshot.equals(retry.baseSnapshot) && Equality.same(this.round, retry.round) && this.journal.equals(retry.journal) && this.visitMillis == retry.visitMillis && this.pending.equals(retry.pending) && this.localPending.equals(retry.localPending)) {
               same = true;
            }
         }
      }

      return same;
   }

   @Override
   public final int hashCode() {
      // Builds the hash in one chain: expectedStamp's hash times 31 is folded with baseSnapshot,
      // then round, through Strings.hashWith with multiplier 31. The journal hash is then added
      // and visitMillis and pending are folded in. localPending's hash is added last, without a
      // multiplier.
      int hash = Strings.hashWith(Strings.hashWith(this.expectedStamp.hashCode() * 31, 31, this.baseSnapshot), 31, this.round);
      int hash1 = Strings.hashWith(AppUtils.hashWith((this.journal.hashCode() + hash) * 31, 31, this.visitMillis), 31, this.pending);
      return this.localPending.hashCode() + hash1;
   }

   @Override
   public final String toString() {
      // Fields are read into locals and appended in declaration order, giving text such as
      // AcceptedTimeRetry(expectedStamp=…, baseSnapshot=…, …, localPending=…).
      PracticeStoreStamp stamp = this.expectedStamp;
      String snapshot = this.baseSnapshot;
      String roundText = this.round;
      LearningRoundJournal roundJournal = this.journal;
      long millis = this.visitMillis;
      String pendingText = this.pending;
      String localPendingText = this.localPending;
      StringBuilder builder = new StringBuilder();
      builder.append("AcceptedTimeRetry(expectedStamp=");
      builder.append(stamp);
      builder.append(", baseSnapshot=");
      builder.append(snapshot);
      builder.append(", round=");
      builder.append(roundText);
      builder.append(", journal=");
      builder.append(roundJournal);
      builder.append(", visitMillis=");
      builder.append(millis);
      builder.append(", pending=");
      builder.append(pendingText);
      builder.append(", localPending=");
      builder.append(localPendingText);
      builder.append(")");
      return builder.toString();
   }
}
