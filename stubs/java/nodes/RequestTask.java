// Stand-in for Compose UI's LayoutNode under an invented name: its layout delegate, lookahead root, children and
// remeasure requests. The stand-in renderer lays its Views out itself, so a request only marks the node. Its children
// come as the tracked vector (collection.VectorList) over childList.
package nodes;

public class RequestTask {
    public final ChapterNode delegate = new ChapterNode();
    public RequestTask lookaheadRoot;
    public final vectors.Vector childList = new vectors.Vector(new Object[16]);
    public boolean deactivated;
    public boolean measureRequested;

    public Object children() {
        return new collection.VectorList(childList);
    }

    public boolean isDeactivated() {
        return deactivated;
    }

    public static void requestRemeasure(RequestTask node, boolean forceRequest, int mask) {
        node.measureRequested = true;
    }

    public static void requestLookaheadRemeasure(RequestTask node, boolean forceRequest, int mask) {
        node.delegate.aheadMeasurePending = true;
    }
}
