// Stand-in for Compose UI's ComposeUiNode.Constructor type (a node factory) under an invented name.
package node;

public interface LayoutNode extends NodeFactory, NodeConstructor {
    /** ComposeUiNode.Companion */
    ComposeNodeDefaults companion = ComposeNodeDefaults.INSTANCE;
}
