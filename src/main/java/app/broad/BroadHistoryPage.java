package app.broad;

import java.util.List;

/**
 * One page of history rows plus an optional next-page cursor, compared and hashed by value.
 */
public final class BroadHistoryPage {
   /**
    * Held as Object and cast back to List by getRows; it must be non-null because hashCode and
    * equals dereference it.
    */
   public final Object rows;
   public final String nextCursor;

   public BroadHistoryPage(List rows, String nextCursor) {
      this.rows = rows;
      this.nextCursor = nextCursor;
   }

   public final List getRows() {
      return (List)this.rows;
   }

   @Override
   public final int hashCode() {
      // A null nextCursor adds 0 to the row list's hash multiplied by 31.
      return this.rows.hashCode() * 31 + (this.nextCursor == null ? 0 : this.nextCursor.hashCode());
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BroadHistoryPage)) {
         return false;
      } else {
         BroadHistoryPage that = (BroadHistoryPage)other;
         return !this.rows.equals(that.rows) ? false : u6.j_2.a(this.nextCursor, that.nextCursor);
      }
   }

   @Override
   public final String toString() {
      return "BroadHistoryPage(rows=" + this.rows + ", nextCursor=" + this.nextCursor + ")";
   }
}
