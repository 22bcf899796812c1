/*
 * Immutable timer that counts only active time. elapsedMillis holds time banked by earlier pauses,
 * and activeSinceMillis marks the start of the running span or is null while paused. Each
 * transition returns a new instance. effectiveMillisAt adds the running span to the banked total
 * without changing any state.
 */
package app.practice;

import kotlin.jvm.internal.Intrinsics;

public final class EffectiveInteractionTimer {
   public final long elapsedMillis;
   public final Long activeSinceMillis;

   /**
    * Bit 1 of defaults replaces elapsedMillis with 0, and either way the timer starts paused.
    * Example: (1, 500) gives 0 ms and (0, 500) gives 500 ms.
    */
   public EffectiveInteractionTimer(int defaults, long elapsedMillis) {
      this((defaults & 1) != 0 ? 0L : elapsedMillis, null);
   }

   public final long effectiveMillisAt(long nowMillis) {
      Long activeSince = this.activeSinceMillis;
      long elapsed = this.elapsedMillis;
      if (activeSince != null) {
         // Example: 1000 ms banked, a start at 5000 and now at 7000 add 2000 ms, for 3000 ms in
         // total.
         long activeMillis = nowMillis - activeSince;
         // A now earlier than the start counts as no time, so it never reduces the banked total.
         if (activeMillis < 0L) {
            activeMillis = 0L;
         }

         // Saturate instead of overflowing.
         if (Long.MAX_VALUE - elapsed < activeMillis) {
            return Long.MAX_VALUE;
         }

         elapsed += activeMillis;
      }

      return elapsed;
   }

   public final EffectiveInteractionTimer pause(long nowMillis) {
      // Banks the time up to now and stops, so pausing a paused timer returns an equal paused
      // copy.
      return new EffectiveInteractionTimer(this.effectiveMillisAt(nowMillis), null);
   }

   public final EffectiveInteractionTimer resume(long nowMillis) {
      // Resuming a running timer keeps the original start, so a second call does not lose the time
      // in between.
      if (this.activeSinceMillis != null) {
         return this;
      } else {
         return new EffectiveInteractionTimer(this.elapsedMillis, nowMillis);
      }
   }

   public final EffectiveInteractionTimer start(long nowMillis) {
      // start behaves exactly like resume.
      return this.resume(nowMillis);
   }

   @Override
   public final boolean equals(Object that) {
      if (this == that) {
         return true;
      }

      if (!(that instanceof EffectiveInteractionTimer)) {
         return false;
      }

      EffectiveInteractionTimer other = (EffectiveInteractionTimer)that;
      if (this.elapsedMillis != other.elapsedMillis) {
         return false;
      }

      if (!Intrinsics.areEqual(this.activeSinceMillis, other.activeSinceMillis)) {
         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int result = Long.hashCode(this.elapsedMillis) * 31;
      Long activeSince = this.activeSinceMillis;
      return result + (activeSince == null ? 0 : activeSince.hashCode());
   }

   @Override
   public final String toString() {
      return "EffectiveInteractionTimer(elapsedMillis=" + this.elapsedMillis + ", activeSinceMillis=" + this.activeSinceMillis + ")";
   }

   public EffectiveInteractionTimer(long elapsedMillis, Long activeSinceMillis) {
      this.elapsedMillis = elapsedMillis;
      this.activeSinceMillis = activeSinceMillis;
   }
}
