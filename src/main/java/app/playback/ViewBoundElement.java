/*
 * Turns measure and draw callbacks plus a ViewBoundConfig into a Controller node. update writes
 * new callbacks and config into an existing Controller; when it has a magnifier and the config,
 * view or layout anchor changed, the Controller is recreated. Position is updated at the end of
 * every update. equals is identity only, while hashCode mixes the callbacks and config with fixed
 * NaN, boolean and long constants.
 */
package app.playback;

import android.view.View;

import functions.Callback2;
import a2.Strings;
import util.Equality;
import app.modifier.Node;
import app.node.Dispatch;
import app.node.NodeElement;
import app.practice.AppUtils;
import app.semantics.Tracker;
import app.unit.DpMath;
import units.LayoutAnchor;

public final class ViewBoundElement extends NodeElement {
    public final Callback2 onDraw;
    public final Callback2 onMeasure;
    public final ViewBoundConfig config;

    public ViewBoundElement(Callback2 measureCallback, Callback2 drawCallback, ViewBoundConfig viewBoundConfig) {
        this.onMeasure = measureCallback;
        this.onDraw = drawCallback;
        this.config = viewBoundConfig;
    }

    @Override
    public final Node create() {
        return new Controller(this.onMeasure, this.onDraw, this.config);
    }

    @Override
    public final boolean equals(Object obj) {
        // Two distinct elements are never equal, even with the same callbacks and config.
        return this == obj;
    }

    @Override
    public final void update(Node node) {
        Controller controller = (Controller) node;
        // The previous config, view and anchor are captured before being overwritten, so the check
        // below compares old against current.
        ViewBoundConfig previousConfig = controller.config;
        View view = controller.view;
        LayoutAnchor coordinateLayoutInterceptor = controller.layoutAnchor;
        controller.onMeasure = this.onMeasure;
        controller.onDraw = this.onDraw;
        ViewBoundConfig newConfig = this.config;
        controller.config = newConfig;
        // The current view and layout anchor are read fresh from the node and compared with the
        // captured ones.
        View view2 = Dispatch.requireView(controller);
        LayoutAnchor coordinateLayoutInterceptor2 = Dispatch.requireLayoutNode(controller).layoutAnchor;
        // Without a magnifier no rebuild check runs; only the position update below happens.
        if (controller.magnifier != null) {
            Tracker tracker = Submission.tracker;
            // Rebuilds when the configuration, view or anchor changed since the last update.
            if ((!Float.isNaN(Float.NaN) || !Float.isNaN(Float.NaN)) && !newConfig.isSupported()
                    || !DpMath.sameValue(Float.NaN, Float.NaN) || !DpMath.sameValue(Float.NaN, Float.NaN)
                    || !newConfig.equals(previousConfig) || !view2.equals(view)
                    || !Equality.areEqual(coordinateLayoutInterceptor2, coordinateLayoutInterceptor)) {
                controller.recreate();
            }
        }
        // Runs on every update, whether or not the controller was recreated.
        controller.updatePosition();
    }

    @Override
    public final int hashCode() {
        int hashCode = AppUtils.combineHashBoolean(Strings.combineHashFloat(Float.NaN,
                Strings.combineHashFloat(Float.NaN,
                        AppUtils.combineHashLong(AppUtils.combineHashBoolean(Strings.combineHashFloat(Float.NaN, this.onMeasure.hashCode() * 961, 31), 31, true), 31, 9205357640488583168L),
                        31), 31), 31, true);
        // Each step multiplies by 31 before adding, and the config hash goes in last without a
        // multiplier.
        int hashCode2 = (this.onDraw.hashCode() + hashCode) * 31;
        return this.config.hashCode() + hashCode2;
    }
}
