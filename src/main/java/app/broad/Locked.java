package app.broad;

/** Returned by find when only an empty lock file stands for the attempt. */
public final class Locked implements LookupOutcome {
   public static final Locked INSTANCE = new Locked();

   private Locked() {
   }

   @Override
   public String toString() {
      return "Locked";
   }
}
