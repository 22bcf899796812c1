// Stand-in for foundation's MagnifierNode under an invented name: its callbacks, platform factory (config), the View
// and density it was made for, the platform magnifier, the anchor offset and the layout coordinates' state. The
// stand-in renderer shows no platform magnifier, so the magnifier stays null and there is nothing to move or rebuild.
package app.playback;

public class Controller extends app.modifier.Node {
    public functions.Callback2 onMeasure;
    public functions.Callback2 onDraw;
    public ViewBoundConfig config;
    public android.view.View view;
    public units.LayoutAnchor layoutAnchor;
    public Object magnifier;
    /** Offset.Unspecified until a position is known */
    public long anchorOffset = 9205357640488583168L;
    public final s0.u0_2 coordinatesState = s0.p_2.v(null);

    public Controller(functions.Callback2 onMeasure, functions.Callback2 onDraw, ViewBoundConfig config) {
        this.onMeasure = onMeasure;
        this.onDraw = onDraw;
        this.config = config;
    }

    /** recreateMagnifier: a new platform magnifier for the current View and density */
    public void recreate() {
        view = app.node.Dispatch.requireView(this);
        layoutAnchor = app.node.Dispatch.requireLayoutNode(this).layoutAnchor;
    }

    /** updateMagnifier: moves the platform magnifier, if there is one */
    public void updatePosition() {
        if (magnifier == null) return;
    }
}
