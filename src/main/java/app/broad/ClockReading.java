/*
 * Records one clock reading as wall time, elapsed time and a boot identity, and rejects bad input
 * at construction: both times must be non-negative and the boot identity must not be blank. bootId
 * and nowMillis repeat bootIdentity and wallMillis.
 */
package app.broad;

import androidx.lifecycle.t0_2;
import app.practice.AppUtils;
import text.StringUtils;
import kotlin.KotlinNothingValueException;

public final class ClockReading {
   public final long wallMillis;

   public final long elapsedMillis;

   public final String bootIdentity;

   // The names the sync store's freshness checks read the same values by.
   public final String bootId;

   public final long nowMillis;

   public ClockReading(long wallMillis, long elapsedMillis, String bootIdentity) {
      this.wallMillis = wallMillis;
      this.elapsedMillis = elapsedMillis;
      this.bootIdentity = bootIdentity;
      this.bootId = bootIdentity;
      this.nowMillis = wallMillis;
      boolean invalid;
      // Example: wallMillis 1000, elapsedMillis 0 and a non-blank identity pass; an elapsedMillis
      // of -1, or an identity made only of spaces, takes the failure path.
      if (wallMillis >= 0L && elapsedMillis >= 0L && !StringUtils.isBlank(bootIdentity)) {
         invalid = false;
      } else {
         invalid = true;
      }

      if (invalid) {
         t0_2.o("Failed requirement.");
         throw new KotlinNothingValueException();
      }
   }

   @Override
   public boolean equals(Object object) {
      if (this != object) {
         if (object instanceof ClockReading) {
            ClockReading other = (ClockReading)object;
            // The alias fields are left out of equals and hashCode because they always match the
            // fields they copy; bootIdentity must be non-null here.
            if (this.wallMillis == other.wallMillis && this.elapsedMillis == other.elapsedMillis && this.bootIdentity.equals(other.bootIdentity)) {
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
      return AppUtils.combineHashLong(Long.hashCode(this.wallMillis) * 31, 31, this.elapsedMillis) + this.bootIdentity.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("ClockReading(wallMillis=");
      builder.append(this.wallMillis).append(", elapsedMillis=").append(this.elapsedMillis);
      builder.append(", bootIdentity=").append(this.bootIdentity).append(")");
      return builder.toString();
   }
}
