/*
 * Exposes LocalTestResult.id as a property reference. The shared idProperty instance hands the
 * class, the property name and the getter signature to PropertyReference, and get casts each
 * receiver to LocalTestResult before reading id, so a receiver of another type throws
 * ClassCastException.
 */
package app.practice;

import app.learning2.LocalTestResult;
import internal.PropertyReference;

public final class IdPropertyReference extends PropertyReference {
    public static final IdPropertyReference idProperty = new IdPropertyReference(LocalTestResult.class, "id", "getId()Ljava/lang/String;");

    @Override
    public final Object get(Object receiver) {
        return ((LocalTestResult) receiver).id;
    }

    public IdPropertyReference(final Class receiver, final String property, final String method) {
        super(receiver, property, method);
    }
}
