/*
 * Wraps a PathViolation in an IllegalArgumentException. Read the violation from the public cause
 * field, since it is not passed on to getCause().
 */
package app.broad;

public final class ValidationException extends IllegalArgumentException {
    public final PathViolation cause;

    public ValidationException(PathViolation pathViolation) {
        this.cause = pathViolation;
    }
}
