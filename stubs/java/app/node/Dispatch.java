// Stand-in for Compose UI's DelegatableNode statics (currentValueOf, requireView, requireLayoutNode, requireOwner)
// under an invented name: the stand-in renderer resolves no locals for a modifier node, its View is the activity's
// decor View, its density the display's.
package app.node;

public final class Dispatch {
    private Dispatch() {
    }

    /** The layout node of a modifier node: its density (layoutAnchor). */
    public static final class Layout {
        public final units.LayoutAnchor layoutAnchor = () -> host.ui.ViewNode.context == null ? 1f
                : host.ui.ViewNode.context.getResources().getDisplayMetrics().density;
    }

    /** The owner of a modifier node: its view configuration (touchTarget). */
    public static final class Owner {
        public final app.touch.TouchTarget touchTarget = new app.touch.TouchTarget();
    }

    private static final Layout layout = new Layout();
    private static final Owner owner = new Owner();

    public static Object currentValueOf(Object node, Object local) {
        return h2.k_2.h(node, local);
    }

    public static android.view.View requireView(Object node) {
        return host.ui.ViewNode.context instanceof android.app.Activity
                ? ((android.app.Activity) host.ui.ViewNode.context).getWindow().getDecorView() : null;
    }

    public static Layout requireLayoutNode(Object node) {
        return layout;
    }

    public static Owner hostOf(Object node) {
        return owner;
    }
}
