// Stand-in for foundation's traversable prefetch-state node under an invented name: the prefetch state (range) that
// a parent lazy layout collects from its descendants.
package y;

public class Modifier implements h2.TreeNode {
    public Range range;

    public Modifier(Range range) {
        this.range = range;
    }
}
