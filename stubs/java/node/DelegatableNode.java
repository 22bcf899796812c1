// Stand-in for Compose UI's DelegatableNode under an invented name; app.modifier.ModifierNode is one.
package node;

public interface DelegatableNode {
}
