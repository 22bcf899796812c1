// Stand-in for Compose UI's DelegatableNodeKt.requireLayoutNode under an invented name.
package app.layout;

public final class NodeUtils {
    private static final RequestTask root = new RequestTask(null);

    private NodeUtils() {
    }

    public static RequestTask requireLayoutNode(Object node) {
        return root;
    }
}
