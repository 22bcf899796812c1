/*
 * Immutable triple of a revision, a Phase and a reason string, compared and hashed by value over
 * all three fields.
 */
package app.broad;

public final class BroadDeliveryState {
   public final long revision;
   public final Phase phase;
   public final String reason;

   public BroadDeliveryState(long revision, Phase phase, String reason) {
      this.revision = revision;
      this.phase = phase;
      this.reason = reason;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("BroadDeliveryState(revision=");
      builder.append(this.revision);
      builder.append(", phase=");
      builder.append(this.phase);
      builder.append(", reason=");
      builder.append(this.reason);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public final int hashCode() {
      // reason is dereferenced here and in equals, so it must be non-null; the long revision goes
      // through Long.hashCode before the two multiplications by 31.
      return (Long.hashCode(this.revision) * 31 + this.phase.hashCode()) * 31 + this.reason.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BroadDeliveryState)) {
         return false;
      } else {
         BroadDeliveryState that = (BroadDeliveryState)other;
         if (this.revision != that.revision) {
            return false;
         } else if (this.phase != that.phase) {
            return false;
         } else {
            return this.reason.equals(that.reason);
         }
      }
   }
}
