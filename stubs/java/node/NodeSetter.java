// Stand-in for Compose UI's node setter type (ComposeUiNode.SetModifier and its kin) under an invented name.
package node;

public interface NodeSetter extends h2.d_2 {
}
