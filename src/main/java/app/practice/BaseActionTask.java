/*
 * Declares no members of its own; subclasses are t6.a_2 implementations.
 */
package app.practice;

public abstract class BaseActionTask implements t6.a_2 {
}
