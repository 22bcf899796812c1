// Stand-in for Compose UI's ComposeUiNode (its companion) under an invented name.
package node;

public final class UiNodes {
    public static final ComposeNodeDefaults Companion = ComposeNodeDefaults.INSTANCE;

    private UiNodes() {
    }
}
