/*
 * Exposes the id field of CachedChapter through the single shared ID_PROPERTY. get casts its
 * argument to CachedChapter, so any other type raises ClassCastException.
 */
package app.practice;

import app.learning2.CachedChapter;

public final class AccountIdProperty extends u6.o_2 {

    public static final AccountIdProperty ID_PROPERTY =
            new AccountIdProperty(CachedChapter.class, "id", "getId()Ljava/lang/String;");

    @Override
    public final Object get(Object obj) {
        return ((CachedChapter) obj).id;
    }

    public AccountIdProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
