package app.broad;

/** Returned by find when nothing is stored for the attempt. */
public final class Absent implements LookupOutcome {
   public static final Absent INSTANCE = new Absent();

   private Absent() {
   }

   @Override
   public String toString() {
      return "Absent";
   }
}
