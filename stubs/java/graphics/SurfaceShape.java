// Stand-in for Compose UI's graphics Shape under an invented name.
package graphics;

public interface SurfaceShape extends p1.l0_2 {
}
