/*
 * Holds one shared instance naming LocalTestResult.chapterId; get reads that field from a receiver
 * cast to LocalTestResult and throws ClassCastException for any other type.
 */
package app.learning2;

import u6.o_2;

public final class LocalTestResultChapterIdRef extends o_2 {
   public static final LocalTestResultChapterIdRef INSTANCE = new LocalTestResultChapterIdRef(
      LocalTestResult.class, "chapterId", "getChapterId()Ljava/lang/String;"
   );

   @Override
   public final Object get(Object receiver) {
      return ((LocalTestResult) receiver).chapterId;
   }

   public LocalTestResultChapterIdRef(Class owner, String name, String signature) {
      super(owner, name, signature);
   }
}
