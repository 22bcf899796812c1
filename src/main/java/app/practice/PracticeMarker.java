/*
 * Interface with no members; implementing it adds only the type.
 */
package app.practice;

public interface PracticeMarker {}
