// Stand-in for Compose UI's ComposeUiNode.Companion (Constructor and the node setters) under an invented name; the
// values are those of h2.f_2.
package node;

public final class ComposerRunners {
    public static final LayoutNode Constructor = () -> h2.f_2.b.a();
    public static final LayoutNode constructor = Constructor;
    public static final LayoutNode nodeFactory = Constructor;
    public static final LayoutNode factory = Constructor;
    public static final LayoutSlot setModifier = h2.f_2.d::f;
    public static final LayoutSlot modifierSetter = setModifier;
    public static final LayoutSlot modifierSlot = setModifier;
    public static final LayoutSlot setMeasurePolicy = h2.f_2.f::f;
    public static final LayoutSlot measurePolicySetter = setMeasurePolicy;
    public static final LayoutSlot policySlot = setMeasurePolicy;
    public static final LayoutSlot setLocals = h2.f_2.e::f;
    public static final LayoutSlot setLocalMap = setLocals;
    public static final LayoutSlot setDensity = setLocals;
    public static final LayoutSlot localMapSetter = setLocals;
    public static final LayoutSlot localsSlot = setLocals;
    public static final LayoutSlot setCompositeKeyHash = h2.f_2.g::f;
    public static final LayoutSlot setKeyHash = setCompositeKeyHash;
    public static final LayoutSlot setHash = setCompositeKeyHash;
    public static final LayoutSlot keyHashSetter = setCompositeKeyHash;
    public static final LayoutSlot keySlot = setCompositeKeyHash;
    public static final LayoutSlotModifier reconcile = h2.f_2.h::g;
    public static final LayoutSlotModifier applyMarker = reconcile;
    public static final LayoutSlotModifier applyKeyHash = reconcile;
    public static final LayoutSlotModifier applyUpdate = reconcile;
    public static final LayoutSlotModifier hashUpdater = reconcile;
    public static final LayoutSlotModifier keyHashUpdater = reconcile;
    public static final LayoutSlotModifier keyModifier = reconcile;
    public static final LayoutSlotModifier initNode = reconcile;
    public static final LayoutSlotModifier setLayoutDirection = reconcile;

    private ComposerRunners() {
    }
}
