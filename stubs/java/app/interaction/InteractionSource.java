// Stand-in for foundation's InteractionSource under an invented name; the renamed t.i_2 is one.
package app.interaction;

public interface InteractionSource {
}
