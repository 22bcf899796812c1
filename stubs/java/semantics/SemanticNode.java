// Stand-in for Compose UI's SemanticsNode under an invented name: its configuration, parent, children, layout node
// (its place order) and bounds. The stand-in renderer builds no semantics tree, so a node stands alone unless
// joined to a parent.
package semantics;

public class SemanticNode {
    public final SemanticConfig config = new SemanticConfig();
    public final Layout layoutNode = new Layout();
    public final java.util.List<SemanticNode> children = new java.util.ArrayList<>();
    public SemanticNode parentNode;
    public final Bounds bounds = new Bounds();

    public static final class Layout {
        public int placeOrder;

        public int placeOrder() {
            return placeOrder;
        }
    }

    /** The node's bounds in the root, left, top, right and bottom in px. */
    public static final class Bounds {
        public float left, top, right, bottom;

        /** The centre as a packed Offset. */
        public long center() {
            float x = (left + right) / 2f, y = (top + bottom) / 2f;
            return (long) Float.floatToRawIntBits(x) << 32 | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
        }
    }

    public SemanticConfig config() {
        return config;
    }

    public SemanticNode parent() {
        return parentNode;
    }

    public Bounds boundsRect() {
        return bounds;
    }

    /** getChildren(includeReplacedSemantics, includeFakeNodes, ...) by the flags of the call site. */
    public static java.util.List<SemanticNode> childrenOf(int flags, SemanticNode node) {
        return node.children;
    }
}
