/*
 * Property object for CachedWord's id. The shared ID instance carries the owner class, field name
 * and getter signature, and get reads the field directly.
 */
package app.learning2;

public final class CachedWordIdProperty extends u6.o_2 {
   public static final CachedWordIdProperty ID = new CachedWordIdProperty(CachedWord.class, "id", "getId()Ljava/lang/String;");

   public Object get(Object word) {
      return ((CachedWord)word).id;
   }

   public CachedWordIdProperty(Class owner, String name, String signature) {
      super(owner, name, signature);
   }
}
