// Stand-in for Compose UI's GraphicsLayerScope under its renamed name: the stand-in renderer keeps no layer.
package p1;

public interface i0_2 {
    /** the layer's draw (drawLayer) */
    default void a() {
    }

    /** setAlpha */
    default void c(float alpha) {
    }

    /** setClip */
    default void g(boolean clip) {
    }

    /** setCompositingStrategy */
    default void h(int strategy) {
    }

    /** setShape / outline */
    default void j(Object outline) {
    }
}
