/*
 * Exposes the authorizationId field of a CachedCourseManifest as a property object through the
 * single shared AUTHORIZATION_ID instance, whose get reads the field directly from the cast
 * receiver.
 */
package app.practice;

import app.learning2.CachedCourseManifest;

public final class AuthorizationIdProperty extends u6.o_2 {
    public static final AuthorizationIdProperty AUTHORIZATION_ID = new AuthorizationIdProperty(CachedCourseManifest.class, "authorizationId", "getAuthorizationId()Ljava/lang/String;");

    @Override
    public final Object get(Object obj) {
        return ((CachedCourseManifest) obj).authorizationId;
    }

    public AuthorizationIdProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
