/*
 * Request methods a pending event can carry: POST, PUT or PATCH.
 */
package app.learning2;

public enum HttpMethod {
    POST,
    PUT,
    PATCH;

    private HttpMethod() {
    }
}
