package app.codec;

import app.broad.PathViolation;
import app.broad.ValidationException;

public final class Checks {
    private Checks() {
    }

    /**
     * Throws a ValidationException naming the broken path rule when condition is false.
     */
    public static void require(boolean condition, PathViolation violation) {
        if (!condition) {
            throw new ValidationException(violation);
        }
    }
}
