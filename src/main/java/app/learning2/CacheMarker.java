/*
 * Declares no members, so implementing it adds no methods or state.
 */
package app.learning2;

public interface CacheMarker {}
