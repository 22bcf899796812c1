/*
 * A LookupOutcome that carries a single source attempt SHA-256 string. Two instances are equal
 * exactly when their strings are equal, and the hash is that string's hash.
 */
package app.broad;

import app.practice.AppUtils;

public final class Pending implements LookupOutcome {
   public final String sourceAttemptSha256;

   public Pending(String sourceAttemptSha256) {
      this.sourceAttemptSha256 = sourceAttemptSha256;
   }

   @Override
   public boolean equals(Object object) {
      if (this != object) {
         if (object instanceof Pending) {
            Pending other = (Pending)object;
            // sourceAttemptSha256 must be non-null for equals and hashCode.
            if (this.sourceAttemptSha256.equals(other.sourceAttemptSha256)) {
               return true;
            } else {
               return false;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      return this.sourceAttemptSha256.hashCode();
   }

   @Override
   public String toString() {
      return AppUtils.concatThree("Pending(sourceAttemptSha256=", this.sourceAttemptSha256, ")");
   }
}
