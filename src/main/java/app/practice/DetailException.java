/*
 * Unchecked exception that keeps its message both as the exception message and in detail.
 */
package app.practice;

public final class DetailException extends RuntimeException {
    public final String detail;

    public DetailException(String detail) {
        super(detail);
        this.detail = detail;
    }

    public final String getDetail() {
        return this.detail;
    }
}
