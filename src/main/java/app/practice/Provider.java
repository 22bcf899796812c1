/*
 * Supplies a ResourceKind through its single no-argument get method.
 */
package app.practice;

public interface Provider {
    ResourceKind get();
}
