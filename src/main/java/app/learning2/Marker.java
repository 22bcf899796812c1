/*
 * Empty marker interface, with no methods for implementers to provide.
 */
package app.learning2;

public interface Marker {
}
