// Stand-in for the SVG DOM (invented names, one file per class): any node of the document tree.
package svg;

public class LayoutNode {
    public ContainerNode parent;
    public String text;
}
