// Stand-in for Compose UI's ComposeUiNode.Companion (Constructor and the node setters) under an invented name.
package node;

public final class NodeSetters {
    public static final LayoutNode constructor = ComposerRunners.Constructor;
    public static final LayoutNode create = constructor;
    public static final LayoutSlot setModifier = ComposerRunners.setModifier;
    public static final LayoutSlot setMeasurePolicy = ComposerRunners.setMeasurePolicy;
    public static final LayoutSlot setPolicy = setMeasurePolicy;
    public static final LayoutSlot setLocals = ComposerRunners.setLocals;
    public static final LayoutSlot setLocalMap = setLocals;
    public static final LayoutSlot setKeyHash = ComposerRunners.setCompositeKeyHash;
    public static final LayoutSlotModifier checkNode = ComposerRunners.reconcile;
    public static final LayoutSlotModifier setOnAttach = checkNode;

    private NodeSetters() {
    }
}
