// Stand-in for Compose UI's LayoutNode under an invented name: its modifier chain (nodes) and parent. The stand-in
// renderer keeps modifier nodes off its Views, so a node's layout node is one root whose chain admits every kind.
package app.layout;

public class RequestTask {
    public final JobHandle nodes = new JobHandle();
    private final RequestTask parent;

    public RequestTask(RequestTask parent) {
        this.parent = parent;
        nodes.head = new app.modifier.ModifierNode();
        nodes.head.aggregateChildKindSet = -1;
    }

    public RequestTask getParent() {
        return parent;
    }
}
