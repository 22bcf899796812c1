// Stand-in for foundation's CornerBasedShape under an invented name; the renamed b0.d_2 is one.
package shape;

public interface CornerShape extends RoundedShape {
}
