/*
 * Property reference that exposes StudentAssessment.id as a getter object, shared through the
 * ID_PROPERTY constant.
 */
package app.practice;

import app.learning2.StudentAssessment;
import internal.PropertyReference;

public final class RequestIdAccessor extends PropertyReference {
    public static final RequestIdAccessor ID_PROPERTY = new RequestIdAccessor(StudentAssessment.class, "id", "getId()Ljava/lang/String;");

    @Override
    public final Object get(Object p0) {
        // The argument is cast, so anything other than a StudentAssessment throws
        // ClassCastException.
        return ((StudentAssessment) p0).id;
    }

    public RequestIdAccessor(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
