// Stand-in for Compose UI's TraversableNode under an invented name; the invented h2.TreeNode is one.
package nodes;

public interface TraversableNode {
}
