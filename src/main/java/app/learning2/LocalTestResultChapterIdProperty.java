/*
 * Singleton reference to LocalTestResult's chapterId: the superclass gets the owner class, the
 * name and the getter signature, and get casts the receiver and reads the field.
 */
package app.learning2;

import u6.o_2;

public final class LocalTestResultChapterIdProperty extends o_2 {
   public static final LocalTestResultChapterIdProperty INSTANCE = new LocalTestResultChapterIdProperty(
      LocalTestResult.class, "chapterId", "getChapterId()Ljava/lang/String;"
   );

   @Override
   public final Object get(Object receiver) {
      return ((LocalTestResult) receiver).chapterId;
   }

   public LocalTestResultChapterIdProperty(Class owner, String name, String signature) {
      super(owner, name, signature);
   }
}
