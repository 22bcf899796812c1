// Stand-in for foundation-layout's Arrangement.HorizontalOrVertical under its renamed name.
package v;

public interface f_2 extends r_2, c_2 {
    @Override
    int gravity();

    @Override
    default float spacing() {
        return 0f;
    }
}
