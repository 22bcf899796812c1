// Stand-in for foundation's MutableInteractionSource under an invented name; the renamed t.j_2 is one. emit is its
// tryEmit.
package app.interaction;

public interface Observer {
    boolean emit(Object interaction);
}
