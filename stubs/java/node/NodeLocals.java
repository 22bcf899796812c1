// Stand-in for Compose UI's CompositionLocalConsumerModifierNode.currentValueOf under an invented name: the stand-in
// renderer resolves no locals for a modifier node.
package node;

public final class NodeLocals {
    private NodeLocals() {
    }

    public static Object currentValueOf(Object node, Object local) {
        return h2.k_2.h(node, local);
    }

    public static Object read(Object node, Object local) {
        return h2.k_2.h(node, local);
    }
}
