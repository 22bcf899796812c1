// Stand-in for Compose UI's GraphicsLayerScope under the invented name app.graphics.Recorder: the renamed scope
// (p1.i0_2); record is setCompositingStrategy. The stand-in renderer keeps no layer.
package app.graphics;

public interface Recorder extends p1.i0_2 {
    default void record(int strategy) {
        h(strategy);
    }
}
