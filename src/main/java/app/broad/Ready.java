/*
 * LookupOutcome that ResultStore.find returns when the attempt's .result1 file exists; it wraps
 * the validated stored result.
 */
package app.broad;

public final class Ready implements LookupOutcome {
   public final BroadStoredResult result;

   public Ready(BroadStoredResult result) {
      this.result = result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Ready(result=");
      builder.append(this.result);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public final int hashCode() {
      // Hashing and equality delegate to the wrapped result, so two Ready values with equal
      // results are equal; result must be non-null.
      return this.result.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Ready)) {
         return false;
      } else {
         Ready that = (Ready)other;
         return this.result.equals(that.result);
      }
   }
}
