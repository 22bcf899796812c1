/*
 * Immutable value record for one band of a stored broad result: an id, four counts, an optional
 * first-missing draw index and an interval, with field-by-field equality and hashing.
 * ResultStore.readResult builds exactly eight of these per stored result and reads their fields in
 * constructor order.
 */
package app.broad;

public final class BroadBandResult {
   public final String id;
   public final int population;
   public final int visitedSlots;
   public final int effectivePrefix;
   public final int correct;
   /**
    * Null when absent; readResult reads a value here only after a true presence flag, and hashCode
    * counts null as 0.
    */
   public final Integer firstMissingDrawIndex;
   public final z6.f_2 interval;

   public BroadBandResult(String id, int population, int visitedSlots, int effectivePrefix, int correct, Integer firstMissingDrawIndex, z6.f_2 interval) {
      this.id = id;
      this.population = population;
      this.visitedSlots = visitedSlots;
      this.effectivePrefix = effectivePrefix;
      this.correct = correct;
      this.firstMissingDrawIndex = firstMissingDrawIndex;
      this.interval = interval;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("BroadBandResult(id=");
      builder.append(this.id);
      builder.append(", population=");
      builder.append(this.population);
      builder.append(", visitedSlots=");
      builder.append(this.visitedSlots);
      builder.append(", effectivePrefix=");
      builder.append(this.effectivePrefix);
      builder.append(", correct=");
      builder.append(this.correct);
      builder.append(", firstMissingDrawIndex=");
      builder.append(this.firstMissingDrawIndex);
      builder.append(", interval=");
      builder.append(this.interval);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public final int hashCode() {
      // Folds the fields in declaration order as hash = hash * 31 + field. With an id hash of 1,
      // all four ints 0, a null index and an interval hash of 0, the steps are 31, 961, 29791,
      // 923521, 28629151, then 887503681 (31^6). id and interval are dereferenced, so neither may
      // be null.
      int result = this.id.hashCode() * 31;
      result = (result + Integer.hashCode(this.population)) * 31;
      result = (result + Integer.hashCode(this.visitedSlots)) * 31;
      result = (result + Integer.hashCode(this.effectivePrefix)) * 31;
      result = (result + Integer.hashCode(this.correct)) * 31;
      Integer missing = this.firstMissingDrawIndex;
      result = (result + (missing == null ? 0 : missing.hashCode())) * 31;
      return this.interval.hashCode() + result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BroadBandResult)) {
         return false;
      } else {
         BroadBandResult that = (BroadBandResult)other;
         // Compares fields in declaration order and returns at the first difference; the nullable
         // index and the interval go through u6.j_2.a instead of a direct equals call.
         if (!this.id.equals(that.id)) {
            return false;
         } else if (this.population != that.population) {
            return false;
         } else if (this.visitedSlots != that.visitedSlots) {
            return false;
         } else if (this.effectivePrefix != that.effectivePrefix) {
            return false;
         } else if (this.correct != that.correct) {
            return false;
         } else if (!u6.j_2.a(this.firstMissingDrawIndex, that.firstMissingDrawIndex)) {
            return false;
         } else {
            return u6.j_2.a(this.interval, that.interval);
         }
      }
   }
}
