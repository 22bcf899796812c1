// Stand-in for Compose UI's NodeChain under an invented name: the first (head) and last (tail) node of a layout
// node's modifier chain.
package node;

public class NodeChain {
    public app.modifier.ModifierNode head;
    public app.modifier.ModifierNode tail;
}
