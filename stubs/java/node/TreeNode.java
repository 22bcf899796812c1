// Stand-in for Compose UI's LayoutNode under an invented name: its modifier chain (nodes) and parent. The stand-in
// renderer keeps modifier nodes off its Views, so a node's layout node is one root whose chain admits every kind.
package node;

public class TreeNode {
    public final NodeChain nodes = new NodeChain();
    private final TreeNode parent;

    public TreeNode(TreeNode parent) {
        this.parent = parent;
        nodes.head = new app.modifier.ModifierNode();
        nodes.head.aggregateKindSet = -1;
        nodes.head.aggregateChildKindSet = -1;
    }

    public TreeNode parentNode() {
        return parent;
    }
}
