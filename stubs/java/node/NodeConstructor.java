// Stand-in for Compose UI's ComposeUiNode.Constructor type (a node factory) under an invented name.
package node;

public interface NodeConstructor extends h2.e_2 {
}
