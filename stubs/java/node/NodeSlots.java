// Stand-in for Compose UI's ComposeUiNode.Companion (Constructor and the node setters) under an invented name.
package node;

public final class NodeSlots {
    public static final LayoutNode CONSTRUCTOR = ComposerRunners.Constructor;
    public static final LayoutSlot SET_MODIFIER = ComposerRunners.setModifier;
    public static final LayoutSlot SET_MEASURE_POLICY = ComposerRunners.setMeasurePolicy;
    public static final LayoutSlot SET_LOCALS = ComposerRunners.setLocals;
    public static final LayoutSlot SET_KEY_HASH = ComposerRunners.setCompositeKeyHash;
    public static final LayoutSlotModifier APPLY_KEY_HASH = ComposerRunners.reconcile;

    private NodeSlots() {
    }
}
