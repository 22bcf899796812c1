// Stand-in for foundation's SelectionHandleInfo under an invented name: which handle, where, its anchor and whether
// it is visible.
package selection;

public final class HandleInfo {
    public final app.ui2.x0_2 handle;
    public final long position;
    public final HandleAnchor anchor;
    public final boolean visible;

    public HandleInfo(app.ui2.x0_2 handle, long position, HandleAnchor anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }
}
