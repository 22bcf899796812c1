// Stand-in for Compose UI's ComposeUiNode.Companion (Constructor and the node setters) under an invented name.
package node;

public final class ComposeNodeDefaults {
    public static final ComposeNodeDefaults INSTANCE = new ComposeNodeDefaults();
    public static final ComposeNodeDefaults instance = INSTANCE;
    public static final ComposeNodeDefaults defaults = INSTANCE;
    public static final LayoutNode constructor = ComposerRunners.Constructor;
    public static final LayoutSlot setModifier = ComposerRunners.setModifier;
    public static final LayoutSlot setMeasurePolicy = ComposerRunners.setMeasurePolicy;
    public static final LayoutSlot setLocals = ComposerRunners.setLocals;
    public static final LayoutSlot setKeyHash = ComposerRunners.setCompositeKeyHash;
    public static final LayoutSlotModifier applyKeyHash = ComposerRunners.reconcile;

    private ComposeNodeDefaults() {
    }
}
