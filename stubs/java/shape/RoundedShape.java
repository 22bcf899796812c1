// Stand-in for foundation's RoundedCornerShape under an invented name; the renamed b0.d_2 is one.
package shape;

public interface RoundedShape extends p1.l0_2 {
}
