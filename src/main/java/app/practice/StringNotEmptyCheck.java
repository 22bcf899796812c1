/*
 * Provides a singleton function that returns whether a String has length above zero. A null
 * argument throws NullPointerException.
 */
package app.practice;

public final class StringNotEmptyCheck extends u6.h_2 implements t6.l_2 {
  /**
   * Arity 1 and the isNotEmpty(CharSequence) signature on c7.l_2 go to the superclass.
   */
  public static final StringNotEmptyCheck INSTANCE = new StringNotEmptyCheck(1, c7.l_2.class, "isNotEmpty", "isNotEmpty(Ljava/lang/CharSequence;)Z", 1);

  @Override
  public final Object g(Object p1) {
    String value = (String)p1;
    return value.length() > 0;
  }

  public StringNotEmptyCheck(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }
}
