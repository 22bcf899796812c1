/*
 * Singleton property reference to MemoSourceGroup.normalizedLexeme, registered with its JVM getter
 * descriptor. get reads the field directly after casting, so a non-MemoSourceGroup argument throws
 * ClassCastException.
 */
package app.practice;

public final class NormalizedLexemePropertyRef extends u6.o_2 {
    public static final NormalizedLexemePropertyRef INSTANCE = new NormalizedLexemePropertyRef(MemoSourceGroup.class, "normalizedLexeme", "getNormalizedLexeme()Ljava/lang/String;");

    public NormalizedLexemePropertyRef(Class cls, String str, String str2) {
        super(cls, str, str2);
    }

    @Override
    public final Object get(Object obj) {
        return ((MemoSourceGroup) obj).normalizedLexeme;
    }
}
