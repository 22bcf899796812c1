// Stand-in for a foundation traversable modifier node under an invented name: whether it may be picked (eligible);
// the one caller keeps the first eligible node of a traversal.
package selection;

public class TargetNode implements nodes.TraversableNode {
    public boolean eligible;
}
