/*
 * IllegalStateException whose message is also kept in the public detail field.
 */
package app.learning2;

public final class ClientStateException extends IllegalStateException {

    public final String detail;

    public ClientStateException(String detail) {
        super(detail);
        this.detail = detail;
    }
}
