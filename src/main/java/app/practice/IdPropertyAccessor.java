/*
 * Provides one shared accessor, ID_PROPERTY, that reads the id field of a StudentAssessment
 * through the generic get(Object).
 */
package app.practice;

import app.learning2.StudentAssessment;
import u6.o_2;

public final class IdPropertyAccessor extends o_2 {
   public static final IdPropertyAccessor ID_PROPERTY = new IdPropertyAccessor(StudentAssessment.class, "id", "getId()Ljava/lang/String;");

   @Override
   public final Object get(Object var1) {
      // A non-StudentAssessment argument throws ClassCastException; null throws
      // NullPointerException.
      return ((StudentAssessment)var1).id;
   }

   public IdPropertyAccessor(Class owner, String name, String signature) {
      super(owner, name, signature);
   }
}
