/*
 * Immutable value holding a saved assessment position, an elapsed-seconds count and an autosave
 * version. Equality and hashing cover all three ints in that order.
 */
package app.learning2;

public final class AssessmentAutosaveResult {
   public final int currentPosition;
   public final int elapsedSeconds;
   public final int autosaveVersion;

   public AssessmentAutosaveResult(int currentPosition, int elapsedSeconds, int autosaveVersion) {
      this.currentPosition = currentPosition;
      this.elapsedSeconds = elapsedSeconds;
      this.autosaveVersion = autosaveVersion;
   }

   /**
    * Two results are equal only when all three ints match. Any other type, including null, gives
    * false.
    */
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof AssessmentAutosaveResult)) {
         return false;
      } else {
         AssessmentAutosaveResult other = (AssessmentAutosaveResult)obj;
         if (this.currentPosition != other.currentPosition) {
            return false;
         } else if (this.elapsedSeconds != other.elapsedSeconds) {
            return false;
         } else {
            return this.autosaveVersion == other.autosaveVersion;
         }
      }
   }

   public int hashCode() {
      int positionHash = Integer.hashCode(this.currentPosition);
      int elapsedHash = Integer.hashCode(this.elapsedSeconds);
      // Integer.hashCode returns the int itself, so this is (position*31 + elapsed)*31 + version.
      // Position 1, elapsed 2 and version 3 give (31+2)*31+3 = 1026.
      return Integer.hashCode(this.autosaveVersion) + (elapsedHash + positionHash * 31) * 31;
   }

   @Override
   public String toString() {
      return "AssessmentAutosaveResult(currentPosition=" + this.currentPosition + ", elapsedSeconds=" + this.elapsedSeconds + ", autosaveVersion=" + this.autosaveVersion + ")";
   }
}
