/*
 * Pairs an english string with an optional chinese string and compares and hashes both fields.
 */
package app.learning2;

public final class WordExample {
   public final String english;
   public final String chinese;

   /**
    * english must be non-null, since hashCode calls it directly; chinese may be null and then
    * hashes as 0.
    */
   public WordExample(String english, String chinese) {
      this.english = english;
      this.chinese = chinese;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof WordExample)) {
         return false;
      } else {
         WordExample other = (WordExample) o;
         if (!u6.Intrinsics.areEqual(this.english, other.english)) {
            return false;
         } else {
            return u6.Intrinsics.areEqual(this.chinese, other.chinese);
         }
      }
   }

   @Override
   public int hashCode() {
      // Example: an english hash of 5 with a null chinese gives 5 * 31 + 0 = 155.
      int englishHash = this.english.hashCode() * 31;
      return englishHash + (this.chinese == null ? 0 : this.chinese.hashCode());
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("WordExample(english=");
      builder.append(this.english);
      builder.append(", chinese=");
      builder.append(this.chinese);
      builder.append(')');
      return builder.toString();
   }
}
