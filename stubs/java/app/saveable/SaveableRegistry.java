// Stand-in for runtime-saveable's SaveableStateRegistry under an invented name.
package app.saveable;

public interface SaveableRegistry {
}
