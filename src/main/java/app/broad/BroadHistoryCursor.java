/*
 * Pairs a history revision with an optional cursor string, compared and hashed by value.
 */
package app.broad;

public final class BroadHistoryCursor {

   public final long revision;

   public final String cursor;

   public BroadHistoryCursor(long revision, String cursor) {
      this.revision = revision;
      this.cursor = cursor;
   }

   @Override
   public final int hashCode() {
      int result = Long.hashCode(this.revision) * 31;
      String cursor = this.cursor;
      // A null cursor adds 0, so revision 5 with no cursor hashes to Long.hashCode(5) * 31 = 155.
      return result + (cursor == null ? 0 : cursor.hashCode());
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BroadHistoryCursor)) {
         return false;
      } else {
         BroadHistoryCursor that = (BroadHistoryCursor)other;
         // Revision is compared first; the cursor comparison runs only when the revisions match.
         return this.revision != that.revision ? false : u6.j_2.a(this.cursor, that.cursor);
      }
   }

   @Override
   public final String toString() {
      return "BroadHistoryCursor(revision=" + this.revision + ", cursor=" + this.cursor + ")";
   }
}
