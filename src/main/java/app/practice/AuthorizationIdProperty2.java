/*
 * Exposes the authorizationId field of CourseSummary as a property object through one shared
 * instance built in the static block; get casts its argument to CourseSummary and reads that
 * field.
 */
package app.practice;

import app.learning2.CourseSummary;

public final class AuthorizationIdProperty2 extends u6.o_2 {
    public static final AuthorizationIdProperty2 authorizationIdProperty;

    static {
        AuthorizationIdProperty2 authorizationIdProperty2 = new AuthorizationIdProperty2(CourseSummary.class, "authorizationId", "getAuthorizationId()Ljava/lang/String;");
        authorizationIdProperty = authorizationIdProperty2;
    }

    public AuthorizationIdProperty2(Class cls, String str, String str2) {
        super(cls, str, str2);
    }

    @Override
    public final Object get(Object obj) {
        return ((CourseSummary) obj).authorizationId;
    }
}
