/*
 * Reads the id field of a StudentAssessment through get; ID is the single shared instance, built
 * from the owner class, field name and getter signature.
 */
package app.practice;

import app.learning2.StudentAssessment;

public final class IdProperty extends u6.o_2 {
    public static final IdProperty ID = new IdProperty(StudentAssessment.class, "id", "getId()Ljava/lang/String;");

    @Override
    public final Object get(Object receiver) {
        // The receiver is cast without a check, so an object of any other type throws
        // ClassCastException.
        return ((StudentAssessment) receiver).id;
    }

    public IdProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
