// Stand-in for Compose UI's DelegatableNodeKt statics under an invented name: a node's layout node and coordinator,
// and the next node off a visit's stack (null when it is empty).
package node;

public final class DelegatableNodes {
    private static final TreeNode root = new TreeNode(null);
    private static final Coordinator coordinator = new Coordinator();

    private DelegatableNodes() {
    }

    public static TreeNode layoutNodeOf(DelegatableNode node) {
        return root;
    }

    public static Coordinator coordinatorOf(DelegatableNode node) {
        return coordinator;
    }

    public static app.modifier.ModifierNode popNext(vectors.NodeVector stack) {
        if (stack == null || stack.size == 0) return null;
        stack.size--;
        app.modifier.ModifierNode last = (app.modifier.ModifierNode) stack.content[stack.size];
        stack.content[stack.size] = null;
        return last;
    }
}
