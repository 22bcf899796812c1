// Stand-in for Compose UI's GraphicsLayerScope under its renamed name: the stand-in renderer keeps no layer.
package p1;

public interface i0_2 {
    /** setAlpha */
    default void c(float alpha) {
    }
}
