// Stand-in for Compose UI's TraversableNode under an invented name.
package h2;

public interface TreeNode extends nodes.TraversableNode {
}
