/*
 * Singleton property reference to CachedWord.id, built with the field name and its JVM getter
 * descriptor. get casts first, so any other type throws ClassCastException.
 */
package app.practice;

import app.learning2.CachedWord;

public final class IdPropertyRef extends u6.o_2 {
    public static final IdPropertyRef INSTANCE = new IdPropertyRef(CachedWord.class, "id", "getId()Ljava/lang/String;");

    public IdPropertyRef(Class cls, String str, String str2) {
        super(cls, str, str2);
    }

    @Override
    public final Object get(Object obj) {
        return ((CachedWord) obj).id;
    }
}
