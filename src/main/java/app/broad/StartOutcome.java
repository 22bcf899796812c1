/*
 * Enumerates three outcomes a start can have.
 */
package app.broad;

public enum StartOutcome {
   CREATED,
   REPLAYED,
   RESUMED;

   private StartOutcome() {
   }

}
