// Stand-in for coil-compose's AsyncImage measure policy (renamed): the stand-in renderer shows an ImageView with the
// placeholder picture.
package v4;

public final class i_2 {
    public static final host.material.ImagePolicy a = new host.material.ImagePolicy(null, null, null);

    private i_2() {
    }
}
