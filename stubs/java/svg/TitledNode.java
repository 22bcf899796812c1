// Stand-in for the SVG DOM: an element, with its tag, id and attributes.
package svg;

import java.util.LinkedHashMap;

public class TitledNode extends LayoutNode {
    public String tag;
    public String id;
    public final LinkedHashMap<String, String> attributes = new LinkedHashMap<>();
}
