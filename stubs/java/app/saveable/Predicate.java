// Stand-in for runtime-saveable's canBeSaved check under an invented name.
package app.saveable;

public interface Predicate {
}
