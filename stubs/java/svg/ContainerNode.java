// Stand-in for the SVG DOM: an element that holds children.
package svg;

import java.util.ArrayList;
import java.util.List;

public class ContainerNode extends TitledNode {
    final ArrayList<LayoutNode> children = new ArrayList<>();

    public List<LayoutNode> getChildren() { return children; }

    public void addChild(LayoutNode child) {
        child.parent = this;
        children.add(child);
    }
}
